/*
 * Binds the bannerurls attribute: it sets the list of image URLs on a Banner, loads them through
 * GlideImageLoader and starts playback, while an empty list leaves the banner unchanged.
 */
package com.velmemex.home.adapter;

import androidx.databinding.BindingAdapter;

import com.velmemex.home.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.List;

public class ViewAdapter {

    @BindingAdapter({"bannerurls"})
    public static void setBannerurls(Banner banner, List<String> list) {
        if (list.size() == 0){
            return;
        }
        banner.setImages(list);
        banner.setImageLoader(new GlideImageLoader());
        //开始播放
        banner.start();
    }


}
