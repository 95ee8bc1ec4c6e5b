/*
 * Sets up process-wide services when the app starts. A static block fixes the default header and
 * footer builders for every refresh layout. onCreate then installs crash handling, runs the module
 * initialisers, configures the image loader, registers activity statistics and finally starts
 * crash reporting with an id read from manifest meta-data. attachBaseContext installs MultiDex
 * before onCreate runs.
 */
package com.velmemex.educationapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.imsdk.crashreport.CrashReport;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.velmemex.base.config.ModuleLifecycleConfig;
import com.velmemex.educationapp.listener.CustomAppCrashListener;
import com.velmemex.main.activity.SplashActivity;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.crash.DefaultErrorActivity;
import me.goldze.mvvmhabit.utils.KLog;

import org.jetbrains.annotations.NotNull;

public class AppApplication extends BaseApplication {
    /**
     * Root directory on external storage for the image loader's disk cache. It is built when the
     * instance is constructed, so it is ready by the time onCreate calls getImageLoader.
     */
    public String TOUXIANG_PATH = Environment.getExternalStorageDirectory() + "/VelmemexEducation/" + "image/";

    static {
        // Runs once when the class is loaded, ahead of any activity. Each SmartRefreshLayout that
        // has no header of its own then gets a ClassicsHeader tinted with the two theme colours.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NotNull
            public RefreshHeader createRefreshHeader(@NotNull Context context, @NotNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.smart_head_color, R.color.smart_head_text_color);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NotNull
            public RefreshFooter createRefreshFooter(@NotNull Context context, @NotNull RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.init(true);
        // Crash handling is configured first, so the initialisation steps after it already run
        // with this handler in place.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT) //背景模式
                .enabled(true) //是否启动全局异常捕获
                .showErrorDetails(true) //是否显示错误详细信息
                .showRestartButton(true) //是否显示重启按钮
                .showErrorButton(false) //是否显示错误信息按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(3000) //崩溃的间隔时间(毫秒)
                .errorDrawable(R.mipmap.no_data_children) //错误图标
                .restartActivity(SplashActivity.class) //重新启动后的activity
                .errorActivity(DefaultErrorActivity.class) //当应用程序崩溃时要启动的Activity
                .eventListener(new CustomAppCrashListener())//设置错误监听器
                .apply();
        ModuleLifecycleConfig.getInstance().initModuleAhead(this); // 初始化全部组件
        ModuleLifecycleConfig.getInstance().initModuleLow(this); // 初始化全部组件
        // Must run before any code loads images through ImageLoader.getInstance(), since that
        // singleton is only usable after init.
        getImageLoader();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        //关闭日志
        StatConfig.setDebugEnable(false);
        //统计活动数据
        StatService.registerActivityLifecycleCallbacks(this);

        // GET_META_DATA is needed for appInfo.metaData to be filled. The Bugly id comes from the
        // BUGLY_APPID meta-data entry of the manifest rather than from code, and Bundle.getString
        // yields null when that key is missing.
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String appid = appInfo.metaData.getString("BUGLY_APPID");
        //初始化bugly异常收机
        CrashReport.initCrashReport(getApplicationContext(), appid, false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext, which runs before onCreate, so classes kept in secondary dex
        // files can be loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    /**
     * 配置ImageLoader信息
     */
    public void getImageLoader() {
        // Decoded images for the memory cache are capped at 480x800, and three loader threads run
        // at priority Thread.NORM_PRIORITY - 2 = 3. LIFO order serves the most recently queued
        // request first. Disk cache files sit under TOUXIANG_PATH with MD5-hashed names.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getApplicationContext())
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(3)//线程池内加载的数量
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheFileCount(100) // 缓存的File数量
                .diskCache(new UnlimitedDiskCache(new File(TOUXIANG_PATH)))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(
                        new BaseImageDownloader(getApplicationContext(), 5 * 1000, 30 * 1000)) // connectTimeout(5s), readTimeout(30s)超时时间
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);
    }


}
