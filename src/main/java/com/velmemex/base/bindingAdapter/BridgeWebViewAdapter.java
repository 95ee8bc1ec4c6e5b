/*
 * Connects data-binding attributes on a BridgeWebView to web view setup and to the JavaScript
 * bridge. Binding the url attribute applies a fixed set of WebSettings and then loads the page.
 * The other adapters install a BridgeWebViewClient, register a getUserData handler that answers
 * the page with a bound string, and call the page's submitTestResult() script. Data binding runs
 * each adapter when its bound value changes, so the url adapter reapplies the settings for every
 * new url.
 */
package com.velmemex.base.bindingAdapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.databinding.BindingAdapter;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.base.jsBridge.CallBackFunction;

public class BridgeWebViewAdapter {
    @SuppressLint("SetJavaScriptEnabled")
    private static void initOptions(BridgeWebView bridgeWebView) {
        WebSettings bridgeWebViewSettings = bridgeWebView.getSettings();
        bridgeWebViewSettings.setJavaScriptEnabled(true);
        bridgeWebViewSettings.setUseWideViewPort(true);
        //设置在js中可以打开window
        bridgeWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持HTML5的配置
        bridgeWebViewSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        bridgeWebViewSettings.setLoadWithOverviewMode(true);
        bridgeWebViewSettings.setAppCacheEnabled(false);
        //缓存模式
        bridgeWebViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        bridgeWebViewSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        bridgeWebViewSettings.setDomStorageEnabled(true);
        //禁止访问文件数据
        bridgeWebViewSettings.setAllowFileAccess(false);
        bridgeWebViewSettings.setAllowFileAccessFromFileURLs(false);
        bridgeWebViewSettings.setAllowUniversalAccessFromFileURLs(false);

        // 适配5.0以上版本的webview
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bridgeWebViewSettings.setMixedContentMode(0);
        }

        // 设置WebView支持缩放
        bridgeWebViewSettings.setUseWideViewPort(true);
        bridgeWebViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        bridgeWebViewSettings.setLoadWithOverviewMode(true);
        bridgeWebViewSettings.setSupportZoom(true);
        bridgeWebViewSettings.setBuiltInZoomControls(true);
        bridgeWebViewSettings.setDisplayZoomControls(false);
    }

    @BindingAdapter("url")
    public static void setUrl(BridgeWebView bridgeWebView, String url) {
        // Settings are applied before loadUrl so that the very first load already uses them.
        initOptions(bridgeWebView);
        bridgeWebView.loadUrl(url);
    }

    @BindingAdapter("webViewClient")
    public static void setWebViewClient(BridgeWebView bridgeWebView, String webViewClient) {
        // The bound string is not used. The subclass overrides onPageStarted only to call super,
        // so the client behaves exactly like BridgeWebViewClient.
        BridgeWebViewClient bridgeWebViewClient = new BridgeWebViewClient(bridgeWebView) {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }
        };
        bridgeWebView.setWebViewClient(bridgeWebViewClient);
    }

    @BindingAdapter("getUserData")
    public static void setGetUserData(BridgeWebView bridgeWebView, String userData) {
        bridgeWebView.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // userData is captured when the attribute is bound. The page receives that value
                // on each call until the attribute changes and this adapter runs again, and the
                // data the page sends with its request is ignored.
                function.onCallBack(userData);
            }
        });
    }

    @BindingAdapter("submitTestResult")
    public static void submitTestResult(BridgeWebView bridgeWebView, String isSubmit) {
        // isSubmit must not be null, since equals is called on it. The value undone skips the
        // call, while any other value runs the page's submitTestResult() and discards its result.
        if (isSubmit.equals("undone")) {
            return;
        }
        bridgeWebView.evaluateJavascript("submitTestResult()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }
}
