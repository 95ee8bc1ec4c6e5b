/*
 * Configures a WebView the same way from every constructor: scripts, file access, geolocation,
 * zoom, DOM and database storage, wide-viewport overview layout, multiple windows and plugins are
 * switched on, the app's version name is added to the user agent, and long presses are swallowed.
 * All setup runs in initWebViewSeting, so each constructor path ends with identical settings.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.selreza.com.cn.utils.AppUtil;

public class HWebView extends WebView {
    private Context mContext;

    public HWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebViewSeting(context);
    }

    public HWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSeting(context);
    }

    public HWebView(Context context) {
        super(context);
        initWebViewSeting(context);
    }


    private void initWebViewSeting(Context context) {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        //设置缩放
        webSettings.setSupportZoom(true);

        //设置用户代理，获取当前版本
        String UA = webSettings.getUserAgentString() + "kkb-app-agent" + "/" + AppUtil.getPackageInfo(context).versionName;
        webSettings.setUserAgentString(UA);

        //设置排版
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");

        //设置缓存器模式
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        //网页按宽视口排版并缩放至适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBlockNetworkImage(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        //仅在19及以上版本自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        // Long.MAX_VALUE sets no size limit of its own on the application cache.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //启用插件
        webSettings.setPluginState(WebSettings.PluginState.ON);


        //屏蔽长按事件
        setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as consumed, so the WebView's own long-press
                // handling, such as text selection, does not run.
                return true;
            }
        });

    }

}
