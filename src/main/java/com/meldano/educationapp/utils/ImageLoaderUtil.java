/*
 * Sets up the global Universal Image Loader instance and builds the display option sets that
 * callers pass when loading images. initImageLoader has to run once before any image is displayed,
 * because ImageLoader needs a configuration before it can display anything. The option builders
 * differ in two ways. One is bitmap quality: RGB_565 with power-of-two downsampling, or ARGB_8888
 * with exact scaling. The other is which drawable shows while loading, on failure and for an empty
 * URI. All of them cache in memory and on disk and wait 100 ms before loading.
 */
package com.meldano.educationapp.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.meldano.educationapp.R;

public class ImageLoaderUtil {
    /**
     * Builds one configuration and installs it on the ImageLoader singleton. It uses 3 loader
     * threads at priority NORM_PRIORITY - 2 = 3, below the UI thread. Memory-cached bitmaps are
     * capped at 480 by 800 pixels, with one size per URI. The disk cache is capped at 50 × 1024 ×
     * 1024 = 52,428,800 bytes or 100 files. LIFO queuing makes the most recently requested image
     * load first.
     */
    public static void initImageLoader(Context context) {
        StorageUtils.getOwnCacheDirectory(context,
                "bee_k77/Cache");//获取到缓存的目录地址
        // 创建配置ImageLoader(所有的选项都是可选的,只使用那些你真的想定制)，这个可以设定在APPLACATION里面，设置为全局的配置参数
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(
                context)
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(50 * 1024 * 1024) // 50Mb sd卡(本地)缓存的最大值
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheFileCount(100) // 可以缓存的文件数量
                .writeDebugLogs()
				.build();
        // Initialize ImageLoader with configuration. 全局初始化此配置
        ImageLoader.getInstance().init(configuration);

    }

    /**
     * Passes the loading drawable, so that one image covers all three placeholders: during
     * loading, on failure and for an empty URI.
     */
    public static DisplayImageOptions getDefaultOptions() {
        return getDefaultOptionsWithPic(R.drawable.loading);
    }

    /**
     * Low-memory preset. RGB_565 stores 2 bytes per pixel instead of 4, so a 480×800 bitmap takes
     * 768,000 bytes rather than 1,536,000. IN_SAMPLE_POWER_OF_2 decodes at a power-of-two
     * reduction. resource covers failure and empty URI, while the loading drawable stays fixed.
     */
    public static DisplayImageOptions getDefaultOptionsWithPic(int resource) {
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(false)
                .delayBeforeLoading(100) // 下载前的延迟时间(毫秒)
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片Bitmap编码为不透明
                .cacheInMemory(true)// 是否緩存都內存中
                .cacheOnDisk(true)// 是否緩存到sd卡上
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageOnLoading(R.drawable.loading) // 设置图片下载期间显示的图片
                .showImageOnFail(resource) // 设置图片加载/解码过程中错误时候显示的图片
                .showImageForEmptyUri(resource)// 设置图片Uri为空或是错误的时候显示的图片
                .build();
        return displayImageOptions;
    }

    /**
     * Same as the default preset but with no failure or empty-URI drawable; only the loading
     * drawable is set.
     */
    public static DisplayImageOptions getDefaultOptionsWithNullEmptyImg() {
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(false)
                .delayBeforeLoading(100) // 下载前的延迟时间(毫秒)
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片Bitmap编码为不透明
                .cacheInMemory(true)// 是否緩存都內存中
                .cacheOnDisk(true)// 是否緩存到sd卡上
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageOnLoading(R.drawable.loading) // 设置图片下载期间显示的图片
                .build();
        return displayImageOptions;
    }

    /**
     * High-quality preset that uses the loading drawable for every placeholder.
     */
    public static DisplayImageOptions getHighOptions() {
        return getHighOptionsWithPic(R.drawable.loading);
    }

    /**
     * ARGB_8888 keeps alpha at 4 bytes per pixel, and EXACTLY scales the decoded image to the
     * target size, trading memory for quality.
     */
    public static DisplayImageOptions getHighOptionsWithPic(int resource) {
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(false)
                .delayBeforeLoading(100) // 下载前的延迟时间(毫秒)
                .bitmapConfig(Bitmap.Config.ARGB_8888) // 设置图片Bitmap编码为带透明度的高质量格式
                .cacheInMemory(true)// 是否緩存都內存中
                .cacheOnDisk(true)// 是否緩存到sd卡上
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.drawable.loading) // 设置图片下载期间显示的图片
                .showImageOnFail(resource) // 设置图片加载/解码过程中错误时候显示的图片
                .showImageForEmptyUri(resource)// 设置图片Uri为空或是错误的时候显示的图片
                .build();
        return displayImageOptions;
    }

    /**
     * Unlike getHighOptionsWithPic, resource also replaces the loading drawable, so one image
     * shows in all three states.
     */
    public static DisplayImageOptions getHighOptionsWithLoadingPic(int resource) {
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(false)
                .delayBeforeLoading(100) // 下载前的延迟时间(毫秒)
                .bitmapConfig(Bitmap.Config.ARGB_8888) // 设置图片Bitmap编码为带透明度的高质量格式
                .cacheInMemory(true)// 是否緩存都內存中
                .cacheOnDisk(true)// 是否緩存到sd卡上
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(resource) // 设置图片下载期间显示的图片
                .showImageOnFail(resource) // 设置图片加载/解码过程中错误时候显示的图片
                .showImageForEmptyUri(resource)// 设置图片Uri为空或是错误的时候显示的图片
                .build();
        return displayImageOptions;
    }
}
