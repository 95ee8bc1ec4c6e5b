// Stand-in for MVVMHabit's image binding adapters: an image from a URL (Glide) or from a resource.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ViewAdapter {
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // An empty URL shows the placeholder here, unlike MVVMHabit, which leaves the image as it
        // was.
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }

    @BindingAdapter("imageSrc")
    public static void setImageSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
