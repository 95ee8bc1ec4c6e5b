/*
 * Displays a course section's PDF page in a WebView, driven by broadcasts rather than by
 * arguments. onCreateView binds the WebView and the no-info view, turns on JavaScript, DOM
 * storage, database storage and the app cache, and creates the receiver. onResume registers the
 * receiver for the "FragmentToActivity" action, with the JPUSH_MESSAGE permission required of
 * senders, and onPause unregisters it, so updates arrive only while the page is resumed. An Intent
 * whose Flag extra is 10003 or 10008 supplies a CourseSectionInfoModel whose page URL is loaded;
 * an empty URL shows the no-info view instead. The cache mode is chosen from connectivity during
 * setup and again before each load.
 */
package com.meldano.educationapp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.meldano.educationapp.response.CourseSectionInfoModel;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.view.NoInfoView;

import org.selreza.com.cn.BaseV4Fragment;
import com.velmemex.base.utils.Internet;

public class DemandWebFragment extends BaseV4Fragment {
    private static final String TAG = "DemandWebFragment";
    private static final String MTA_NAME="DemandWebFragment";

    @BindView(R.id.fragment_demand_web_webview)
    WebView mWebView;

    @BindView(R.id.fragment_demand_web_noinfoview)
    NoInfoView noInfoView;

    /**
     * Last page URL taken from a broadcast; it stays empty until the first matching broadcast
     * arrives.
     */
    private String url = "";

    /**
     * Created in onCreateView and registered only between onResume and onPause; unregistering in
     * onPause relies on onResume having registered it.
     */
    private MyBroadcast myBroadcast;

    /**
     * Suffixes appended in initWebView: the first to the app's files directory for the database
     * path, the second to its cache directory for the app cache path.
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private static final String WEBCACHE = "/webviewCache";

    /**
     * Takes no arguments, because the page to show arrives later by broadcast.
     */
    public static DemandWebFragment getInstance()
    {
        return new DemandWebFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demand_web, null);

        ButterKnife.bind(this, view);

        initWebView();

        // The receiver must exist before onResume registers it, which holds because onResume
        // follows onCreateView in the fragment lifecycle.
        myBroadcast = new MyBroadcast();

        return view;
    }

    private void initWebView()
    {
        //设置能够解析Js
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Cache mode is set here from the current connectivity; setWebShow sets it again before
        // each load, because the network may have changed in the meantime.
        setCaheMode();

        // 开启 DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);
        //开启 database storage API 功能
        mWebView.getSettings().setDatabaseEnabled(true);
        // Database files go under the app's internal files directory and the app cache under its
        // internal cache directory.
        String cacheDirPath = mContext.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        String cachePath = mContext.getCacheDir().getAbsolutePath() + WEBCACHE;
        mWebView.getSettings().setDatabasePath(cacheDirPath);
        //     设置  Application Caches 缓存目录
        mWebView.getSettings().setAppCachePath(cachePath);
        // 开启 Application Caches 功能
        mWebView.getSettings().setAppCacheEnabled(true);

        // Every method overridden in both clients calls through to its super method, so page
        // loading, errors and JS dialogs behave as in a plain WebView.
        mWebView.setWebViewClient(webViewClient);

        mWebView.setWebChromeClient(webChromeClient);
    }

    private WebViewClient webViewClient = new WebViewClient() {

        /**
         * 得到展示网页的加载情况
         */
        @Override
        public void onLoadResource(WebView view, String url) {

            super.onLoadResource(view, url);
        }

        /**
         * 重写判断网页加载委托事件
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * 网页开始加载的时候
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        /**
         * 网页加载结束的时候
         */
        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }

        /**
         * 加载错误的时候 第一个参数 errorCode是错误码，
         * 第二个参数 description是错误描述　
         * 第三个参数failingUrl 是失败的地址
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {

            super.onReceivedError(view, errorCode, description, failingUrl);

        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        /**
         * 是否拦截alert消息 重写方法，返回true,就不会执行js的window.alert() 如果，返回false就会继续执行
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {

            return super.onJsAlert(view, url, message, result);
        }

        /**
         * js确认消息的拦截 returnfalse的时候：当js触发onJsConfirm方法的时候，代码继续执行
         * return true的时候 js不继续执行，返回false的时候
         */

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {

            return super.onJsConfirm(view, url, message, result);
        }

        /**
         * js弹出确认消息框的时候的拦截
         * return false的时候，js会继续执行代码 返回true，js不继续执行，当调用了confirm 或者赋值result
         * 是继续执行的，否则不继续执行 第一个参数WebView是指当前浏览器对象，第二个参数String产生该事件的URL，第三个参数
         * String 消息的内容，第四个参数String 消息弹出框的默认值，第五个参数 消息的结果
         */

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    };

    private void setCaheMode()
    {
        // When online, pages always come from the network and ignore the cache. When offline, only
        // cached pages load, so pages viewed before can still display and others fail.
        if (Internet.getInstance().isConnectingToInternet(mContext)) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }else{
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext,MTA_NAME);
        startOrStopBroad(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext,MTA_NAME);
        startOrStopBroad(false);
    }

    private void startOrStopBroad(boolean start)
    {
        if (start)
        {
            IntentFilter intentFilter = new IntentFilter();
            // Only this action is received, and only from senders holding the JPUSH_MESSAGE
            // permission declared for the app.
            intentFilter.addAction("FragmentToActivity");
            mContext.registerReceiver(myBroadcast, intentFilter,
                    com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE, null);
        }else{
            // Pairs with the register in onResume; unregistering a receiver that was never
            // registered throws IllegalArgumentException.
            mContext.unregisterReceiver(myBroadcast);
        }
    }

    private void initBundle(Intent intent)
    {
        Bundle bundle = intent.getExtras();

        // Intents without extras are ignored.
        if (bundle != null)
            getInfo(bundle);
    }

    private void getInfo(Bundle bundle)
    {
        // A missing Flag reads as 0 and matches no case, so such broadcasts change nothing.
        int flag = bundle.getInt("Flag");

        switch (flag)
        {
            case 10003:
            case 10008:
                setWebShow(bundle);
                break;
        }
    }

    private void setWebShow(Bundle bundle)
    {
        // The model is read from the "WareModel" extra as a Serializable, and its PDF page URL
        // decides between the no-info view and loading the page.
        CourseSectionInfoModel courseSectionInfoModel = (CourseSectionInfoModel) bundle.getSerializable("WareModel");
        url = courseSectionInfoModel.getPdfH5Url();
        if (url.equals(""))
            setNoInfoViewShow(true);
        else {
            setNoInfoViewShow(false);
            // The cache mode is refreshed right before loading, so the connectivity at that moment
            // decides between network-only and cache-only.
            setCaheMode();
            mWebView.loadUrl(url);
        }
    }

    // 无 PDF 页面地址时显示无资源视图
    private void setNoInfoViewShow(boolean is)
    {
        // NoInfoUtil receives the WebView, the no-info view and a mode code; which of the two
        // views ends up visible is decided inside NoInfoUtil from that code.
        if (is)
            NoInfoUtil.setNoInfoViewShow(mWebView, noInfoView, 6, null);
        else
            NoInfoUtil.setNoInfoViewShow(mWebView, noInfoView, 4, null);
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread, where touching the
     * WebView through initBundle is allowed.
     */
    class MyBroadcast extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent) {
            initBundle(intent);
        }

    }
}
