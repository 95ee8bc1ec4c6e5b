/*
 * Shows a web page whose address comes from the launching intent's "H5ActivityUrl" extra, in a
 * WebView with JavaScript, DOM storage, a database and an app cache turned on. initData reads the
 * address and initWidget then configures the view and loads it, so the address must be read first.
 * The page title replaces the title bar text, and the back key walks web history before leaving
 * the screen.
 */
package com.meldano.educationapp.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.view.TitleView;

public class H5Activity extends BaseYActivity {

    private static final String MTA_NAME = "H5Activity";
    /**
     * webview
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    /**
     * The database goes under the app's files directory plus "/webcache"; the app cache goes under
     * its cache directory plus this name.
     */
    private static final String WEBCACHE = "/webviewCache";
    /**
     * Stays empty when the extra is missing; also compared in onKeyDown to spot the start page.
     */
    private String h5Url = "";

    @BindView(R.id.activity_h5_titleview)
    TitleView titleView;

    @BindView(R.id.activity_h5_webview)
    WebView mWebView;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_h5);
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        // initIntentInfo must run before initWebView, because loadUrl reads h5Url.
        initIntentInfo();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    private void initIntentInfo() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras or a missing key leave h5Url at its empty default.
            h5Url = bundle.getString("H5ActivityUrl", "");
        }
    }

    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        String dir = aty.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        String WebCachePath = aty.getCacheDir().getAbsolutePath() + WEBCACHE;
        mWebView.getSettings().setDatabasePath(dir);
        mWebView.getSettings().setAppCachePath(WebCachePath);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.loadUrl(h5Url);
    }

    /**
     * Every override forwards to super unchanged, so loading, errors and redirects behave as in a
     * plain WebViewClient.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }
    };

    /**
     * Only onReceivedTitle adds behaviour; the JavaScript dialog hooks keep the default handling.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsConfirm(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // A null title leaves the title bar text as it was.
            if (s != null) {
                titleView.setTitleTv(s);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through web history while there is history and the current URL differs
            // from the start URL. At the start URL, without history, or before any page is loaded,
            // back falls through to default handling.
            if (mWebView.canGoBack() && mWebView.getUrl() != null && !mWebView.getUrl().equals(h5Url)) {
                mWebView.goBack();
                return true;
            }
        }
        // Other keys, and back presses the page history does not take, get the activity's default
        // handling.
        return super.onKeyDown(keyCode, event);
    }
}
