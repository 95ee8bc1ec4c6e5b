/*
 * Data-binding adapters that let layout attributes drive progress values, colors and a blurred
 * image. Each static method receives the view and the bound value and applies it straight to the
 * view.
 */
package com.velmemex.base.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmemex.base.view.RoundProgressBar;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class OtherViewAdapter {

    @BindingAdapter("progress")
    public static void setUrl(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }

    @BindingAdapter("circleProgressColor")
    public static void setCircleProgressColor(RoundProgressBar roundProgressBar, int circleProgressColor) {
        // The bound int must be a color resource id, not an ARGB color, because it is resolved
        // through the view's context before it is applied.
        roundProgressBar.setCircleProgressColor(ContextCompat.getColor(roundProgressBar.getContext(), circleProgressColor));
    }

    @BindingAdapter("circleProgress")
    public static void setCircleProgress(RoundProgressBar roundProgressBar, int circleProgress) {
        roundProgressBar.setProgress(circleProgress);
    }

    @BindingAdapter("otherTextColor")
    public static void setOtherTextColor(TextView view, int textColor) {
        // Same rule as circleProgressColor: pass a color resource id, which is looked up in the
        // view's context.
        view.setTextColor(ContextCompat.getColor(view.getContext(), textColor));
    }

    /**
     * Applies only to MaterialProgressBar; other ProgressBar types keep the framework's own
     * android:max handling.
     */
    @BindingAdapter("android:max")
    public static void setMax(MaterialProgressBar progressBar, int max) {
        progressBar.setMax(max);
    }


    @BindingAdapter("gaosiurl")
    public static void setGaosiUrl(ImageView imageView, String url) {
        Context context = imageView.getContext();
        // The blur comes from BlurTransformation with value 100, and dontAnimate shows the result
        // without a fade-in.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()          //不使用动画
                .transform(new BlurTransformation(100));            //高斯模糊
        // Glide.with(context) ties the request to the view's context, and into(imageView) sets the
        // result on the view when it is ready.
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }
}
