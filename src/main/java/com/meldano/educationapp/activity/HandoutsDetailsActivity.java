/*
 * Shows one lecture handout for a section and lets the user mark it learned or jump to its video
 * or exercises. initData reads the section ID and title from the intent extras and posts a fetch
 * tagged 1. requestJsonOnSucceed routes that reply to setJson, which keeps the lecture info and
 * loads its H5 address into the WebView. Pressing the mastered button posts a submit tagged 2,
 * whose reply recolors the button. typeFlag records whether the last failure came from the request
 * or the WebView, so the retry button either refetches the lecture or reloads the page.
 */
package com.meldano.educationapp.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.HandoutsRequest;
import com.meldano.educationapp.entity.SubmitHandoutsEntity;
import com.meldano.educationapp.response.HandoutsResponse;
import com.meldano.educationapp.response.SubmitHandoutsResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.HWebView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

/**
 * Describe: 讲义详情
 */

public class HandoutsDetailsActivity extends BaseYActivity implements View.OnClickListener {

    private static final String TAG = "HandoutsDetailsActivity";
    private static final String MTA_NAME = "HandoutsDetailsActivity";
    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.tv_grasp)
    TextView tvGrasp;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_exercise)
    TextView tvExercise;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.webview)
    HWebView mWebView;
    @BindView(R.id.webview_error)
    NoInfoView webviewError;
    /**
     * Read from the "SectionId" extra; it keeps 0 when the intent carries no extras, and then no
     * fetch is made at all.
     */
    private int sectionId = 0; //小节ID
    private String webViewUrl;
    /**
     * Set to 0 by requestJsonOnError and to 1 by onReceivedError; nothing else resets it, so once
     * a page error occurs later page starts skip the progress dialog.
     */
    private int typeFlag = 0; //  0 请求错误 ； 1：webview 错误
    /**
     * Set true in initWebView and cleared by onProgressChanged at 100%, so the network-image
     * unblock runs at most once per activity.
     */
    private boolean blockLoadingNetworkImage = false; //是否加载图片
    /**
     * Null until a successful fetch; canSubmit, the video button and the exercise button all check
     * it before using it.
     */
    private HandoutsResponse.InfoEntity handoutInfo = null;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_handouts_details);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);

        // WebView.setWebContentsDebuggingEnabled exists only from API 19, so older devices skip
        // it.
        if (Build.VERSION.SDK_INT >= 19) {
            mWebView.setWebContentsDebuggingEnabled(true);
        }
        initWebView();

    }

    @Override
    public void initData() {
        super.initData();
        initIntent();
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

    /**
     * The fetch starts only when the intent has extras, since the section ID comes from them.
     */
    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sectionId = bundle.getInt("SectionId");
            titleview.setTitleTv(bundle.getString("TitleContent"));
            getData();
        }
    }

    /**
     * Tag 1 makes requestJsonOnSucceed send the reply to setJson.
     */
    private void getData() {
        showProDialog();
        setHttpParamsHead("https://api.example/api/Course/GetLecture");
        HandoutsRequest handoutsRequest = new HandoutsRequest();
        handoutsRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        handoutsRequest.setSectionId(sectionId);
        setHttpParams(handoutsRequest);
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Course/GetLecture", httpParams, 1);
    }


    /**
     * 是否可提交
     */
    private boolean canSubmit() {
        // Submitting needs loaded info, a lecture not yet learned and a non-empty H5 address. Once
        // setSubmitJson marks it learned, this returns false and blocks repeat submits.
        if (handoutInfo != null && !handoutInfo.isHasLearned() && !TextUtils.isEmpty(handoutInfo.getLectureH5Url())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 提交
     */

    private void submit() {
        showProDialog(getString(R.string.submit_handouts));
        SubmitHandoutsEntity submitHandoutsEntity = new SubmitHandoutsEntity();
        submitHandoutsEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        submitHandoutsEntity.setLectureId(handoutInfo.getLectureId());
        setHttpParamsHead("https://api.example/api/Course/SubmitLectureProgress");
        setHttpParams(submitHandoutsEntity);
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Course/SubmitLectureProgress", httpParams, 2);
    }


    @Override
    public void requestJsonOnSucceed(String json, int flag) {
        super.requestJsonOnSucceed(json, flag);
        // The flag is the tag passed to jsonPostValueRemoveCache: 1 for the lecture fetch, 2 for
        // the submit. Other tags are ignored.
        switch (flag) {
            case 1:
                setJson(json);
                break;
            case 2:
                setSubmitJson(json);
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     *
     * @param json
     */
    private void setSubmitJson(String json) {
        SubmitHandoutsResponse response = getTByJsonString(json, SubmitHandoutsResponse.class);
        // On a good code with msg true, the button is recolored and the local info is also marked
        // learned, so canSubmit rejects further taps without another fetch.
        if (ResultCode.checkCode(response.getResultCode(), aty)) {
            if (response.isMsg()) {
                setTextShow(true);
                handoutInfo.setHasLearned(true);
            }
        }
    }

    private void setJson(String json) {
        // An empty reply returns without changing the display state.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        // A null response, a rejected result code or msg false all fall through to state 3 below.
        // Only the success path returns early.
        HandoutsResponse handoutsResponse = getTByJsonString(json, HandoutsResponse.class);
        if (handoutsResponse != null) {
            if (ResultCode.checkCode(handoutsResponse.getResultCode(), HandoutsDetailsActivity.this)) {
                if (handoutsResponse.isMsg()) {
                    handoutInfo = handoutsResponse.getInfo();
                    webViewUrl = handoutInfo.getLectureH5Url();
                    // With an address, the state switches to 4 and the page loads. Without one,
                    // state 6 is shown and nothing loads.
                    if (!TextUtils.isEmpty(webViewUrl)) {
                        setShowStaute(4);
                        mWebView.loadUrl(webViewUrl);
                    } else {
                        setShowStaute(6);
                    }
                    setTextShow(handoutInfo.isHasLearned());
                    return;
                }
            }
        }
        setShowStaute(3);
    }

    /**
     * 根据是否掌握显示
     *
     * @param isHasLearned
     */
    private void setTextShow(boolean isHasLearned) {
        // A learned lecture gets the title background color on the mastered button. Otherwise it
        // gets the main text color.
        if (isHasLearned) {
            tvGrasp.setTextColor(getResources().getColor(R.color.title_bg_common));
        } else {
            tvGrasp.setTextColor(getResources().getColor(R.color.main_text_color));
        }
    }

    @Override
    public void requestJsonOnError(int flag) {
        super.requestJsonOnError(flag);
        // A failed request shows state 2 and sets typeFlag to 0, so the retry button refetches the
        // lecture instead of reloading the page.
        setShowStaute(2);
        typeFlag = 0;
    }

    private void initWebView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制为竖屏

        // Turns off hardware or software layer caching for the WebView.
        mWebView.setLayerType(View.LAYER_TYPE_NONE, null);

        blockLoadingNetworkImage = true;
        mWebView.setWebViewClient(new HWebViewClient());
        mWebView.setWebChromeClient(new HWebViewChromeClient());
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    class HWebViewClient extends WebViewClient {
        /**
         * Holds the start time of the current page load, set in onPageStarted and read in
         * onPageFinished.
         */
        long millis;

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation, including link taps, is loaded inside this same WebView rather
            // than handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            millis = System.currentTimeMillis();
            mWebView.setVisibility(View.VISIBLE);
            // The dialog shows only while typeFlag is 0, so reloads after a WebView error happen
            // without it.
            if (typeFlag == 0) {
                showProDialog();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dissmissProDialog();
            long currentTime = System.currentTimeMillis();
            long webTime = currentTime - millis;

            // Turns automatic image loading back on if something switched it off.
            if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
                mWebView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            dissmissProDialog();
            // Any page load error shows state 2 and sets typeFlag to 1, so the retry button
            // reloads the page instead of refetching.
            setShowStaute(2);
            typeFlag = 1;
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            dissmissProDialog();
            // Cancelling rejects the certificate, so a page with an SSL error does not load. The
            // dialog is dismissed first so it is not left open.
            handler.cancel();
        }
    }

    class HWebViewChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final android.webkit.JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // once the page has fully loaded, stop blocking network images
            if (newProgress >= 100 && blockLoadingNetworkImage) {
                mWebView.getSettings().setBlockNetworkImage(false);
                blockLoadingNetworkImage = false;
            }
        }
    }

    @OnClick({R.id.tv_grasp, R.id.tv_video, R.id.tv_exercise, R.id.no_info_layout_reset_tv})
    @Override
    public void onClick(View view) {
        // Set only by the video and exercise branches. The activity is started after the switch
        // only when a branch chose one.
        Class nextActivtiy = null;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_grasp:  //掌握
                if (canSubmit()) {
                    submit();
                }
                break;
            case R.id.tv_video: //视频
                if (handoutInfo != null) {
                    nextActivtiy = DemandActivity.class;
                    // The course ID comes from shared preferences, not the intent, and is passed
                    // along with this activity's section ID.
                    bundle.putInt("CourseId", ShareInfoUtils.getCourseId(shareUtil));
                    bundle.putInt("SectionId", sectionId);
                }

                break;
            case R.id.tv_exercise: //练习
                // Without loaded info, or when the lecture has no practice, a toast is shown
                // instead.
                if (handoutInfo != null && handoutInfo.isHasPractice()) {
                    nextActivtiy = QuestionActivity.class;
                    bundle.putInt("QuestionActivityType", 3);
                    bundle.putInt("QuestionRequestId", sectionId);
                } else {
                    ToastorByShort(R.string.no_practice);
                }

                break;
            case R.id.no_info_layout_reset_tv:
                // typeFlag 0 means the request failed, so the lecture is fetched again. Otherwise
                // the page is reloaded after the view switches to state 4.
                if (typeFlag == 0) {
                    getData();
                } else {
                    setShowStaute(4);
                    mWebView.reload();
                }

                break;
        }

        if (nextActivtiy != null) {
            startNextActivity(bundle, nextActivtiy);
        }
    }

    /**
     * Passes the WebView, the error view and the state code to NoInfoUtil, which decides which
     * view is visible.
     */
    private void setShowStaute(int showStaute) {
        NoInfoUtil.setNoInfoViewShow(mWebView, webviewError, showStaute, HandoutsDetailsActivity.this);
    }
}
