/*
 * Hosts a web exam page in a bridged WebView and answers the requests the page sends through named
 * bridge handlers. initData builds the page address from the launch extras and stores it in the
 * view model. initWidget then adds a loading indicator for each page load and registers the
 * handlers. The getUserData and reLogin handlers act only when the loaded page's scheme and host
 * match that address, and reLogin keeps the page's callback so fresh user data can be returned
 * after a password re-login succeeds. JavaScript is on only between onResume and onStop, and
 * onDestroy detaches and destroys the WebView.
 */
package com.velmemex.exam.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.base.jsBridge.CallBackFunction;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.share.ShareParameters;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ActivityExaminationaBinding;
import com.velmemex.exam.viewModel.ExaminationViewModel;
import com.umeng.socialize.utils.Log;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/exam/examination")
public class ExaminationActivity extends BaseActivity<ActivityExaminationaBinding, ExaminationViewModel> {
    private BridgeWebView webView;
    /**
     * JSON user data last sent to the page, rebuilt by getUserInfo on each getUserData request and
     * after a successful re-login.
     */
    private String reLoginInfo;
    /**
     * Single holder that getUserInfo refills from stored user details before each serialization.
     */
    private WebViewUserData webViewUserData;
    /**
     * True from an accepted reLogin request until the user presses either dialog button; while
     * true, further reLogin requests are dropped.
     */
    private boolean isReloginRunning;
    /**
     * Callback from the most recently accepted reLogin request; usePasswordLogin answers it with
     * the new user JSON only when the server accepts the login.
     */
    private CallBackFunction reloadFunction;
    /**
     * Taken from the "skip_daily" extra; when true, goBack opens the daily practice screen after
     * closing this one.
     */
    private boolean isSkipToDailyPractice;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_examinationa;
    }

    @Override
    public int initVariableId() {
        return BR.examinationViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        webViewUserData = new WebViewUserData();
        Bundle bundles = getIntent().getExtras();
        String url;
        // Without extras viewModel.url is never set here, so isExamPage compares against whatever
        // that field already holds.
        if (bundles != null) {
            isSkipToDailyPractice = bundles.getBoolean("skip_daily", false);
            int showType = bundles.getInt("ShowType", 0);
            int type = bundles.getInt("Type", 0);
            // Any nonzero ShowType selects examTest; with ShowType 0, Type 4 selects examTest and
            // any other Type, such as 1, selects examIntro.
            url = showType != 0 || type == 4 ? "https://quiz.example/examTest" : "https://quiz.example/examIntro";
            boolean isDailyPractice = bundles.getBoolean("is_practice", false);
            // The is_practice extra overrides both choices above.
            if (isDailyPractice) url = "https://quiz.example/exercises";
            // Only the title is URI-encoded, because every other value is an int. For example,
            // CourseId 12, PaperId 3, ShowType 0 and Type 4 give
            // "?CourseId=12&PaperId=3&ShowType=0&Type=4&showAnswer=0&…", with ClassId appended
            // last.
            url = url + "?CourseId=" + bundles.getInt("CourseId", 0)
                    + "&PaperId=" + bundles.getInt("PaperId", 0)
                    + "&ShowType=" + showType
                    + "&Type=" + type
                    + "&showAnswer=" + bundles.getInt("showAnswer", 0)
                    + "&instId=" + SPUtils.getInstance().getInt("institution_id")
                    + "&title=" + Uri.encode(bundles.getString("title", ""))
                    + "&fromApp=ExamApp&ClassId=" + UserClassInfoUtils.getUserSelectClassId();
            // isExamPage later checks the WebView's current page against this value.
            viewModel.url.set(url);
        }
        // Runs even without extras, so webView is assigned before onResume uses it.
        initWidget();
    }

    private void initWidget() {
        webView = binding.examinationWebView;
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Fires on every page start, including navigation inside the page; in this class
                // the dialog is closed only by hideLoading or by usePasswordLogin's result
                // handlers.
                showLoadingDialog();
            }
        });
        webView.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A page on another scheme or host gets no callback at all, not even an empty one.
                if (!isExamPage()) {
                    return;
                }
                reLoginInfo = getUserInfo();
                function.onCallBack(reLoginInfo);
            }
        });
        webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //退回
                finish();
                // finish() runs first; the daily practice screen is then started through the view
                // model using the canonical class name of the object the route returns.
                if (isSkipToDailyPractice) {
                    Object usefixedFragmentActivity = ARouter.getInstance()
                            .build("/exam/daily")
                            .navigation();
                    String classPath = usefixedFragmentActivity.getClass().getCanonicalName();

                    viewModel.startContainerActivity(classPath);
                }
            }
        });
        webView.registerHandler("reLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The callback is stored only when the request is accepted; a request that arrives
                // while the dialog is pending gets no response.
                if (!isReloginRunning && isExamPage()) {
                    reLogin();
                    reloadFunction = function;
                    isReloginRunning = true;
                }
            }
        });

        webView.registerHandler("goShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //分享功能
                goShare(data);
            }
        });

        //打开loading
        webView.registerHandler("showLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                showLoadingDialog();
            }
        });

        //关闭loading
        webView.registerHandler("hideLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismissLoadingDialog();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onResume() {
        // Re-enabled on each resume, because onStop turns JavaScript off whenever the activity
        // leaves the screen.
        webView.getSettings().setJavaScriptEnabled(true);
        super.onResume();
    }

    @Override
    protected void onStop() {
        webView.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view is removed from its parent and stopped before destroy(). Any Throwable from
            // destroy() is only logged, so super.onDestroy() still runs.
            webView.setVisibility(View.GONE);
            ViewParent parent = webView.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable e) {
                Log.e("webView销毁失败！", e.toString());
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so the system never closes the activity here. The page receives
        // onHardwareBack, its reply is ignored, and leaving relies on the page calling goBack.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        webView.callHandler("onHardwareBack", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                
            }
        });
        return true;
    }

    /**
     * Compares only scheme and host, ignoring case, path and query, so any page on the same host
     * passes. It returns false if either URL is null or the current URL lacks a host or scheme.
     */
    private boolean isExamPage() {
        String current = webView.getUrl();
        String expected = viewModel.url.get();
        if (current == null || expected == null) {
            return false;
        }
        Uri currentUri = Uri.parse(current);
        Uri expectedUri = Uri.parse(expected);
        return currentUri.getHost() != null
                && currentUri.getHost().equalsIgnoreCase(expectedUri.getHost())
                && currentUri.getScheme() != null
                && currentUri.getScheme().equalsIgnoreCase(expectedUri.getScheme());
    }

    private String getUserInfo() {
        String userInfo;

        // UserId is filled from the stored token, while PersonId gets the user id.
        webViewUserData.setUserId(UserInfoUtils.getToken());
        // Integer.valueOf throws NumberFormatException if the stored age or sex text is not
        // numeric.
        webViewUserData.setAge(Integer.valueOf(UserInfoUtils.getAge()));
        webViewUserData.setBirthday(UserInfoUtils.getBirthday());
        webViewUserData.setCardNo(UserInfoUtils.getCardNo());
        webViewUserData.setPicUrl(UserInfoUtils.getPicUrl());
        webViewUserData.setPersonId(UserInfoUtils.getUserId());
        webViewUserData.setPhone(UserInfoUtils.getPhone());
        webViewUserData.setRealName(UserInfoUtils.getRealName());
        webViewUserData.setSex(Integer.valueOf(UserInfoUtils.getSex()));

        userInfo = JSON.toJSONString(webViewUserData);

        return userInfo;
    }

    private void goShare(String data) {
        try {
            // A parse failure or any other exception is caught below and only logged, so no share
            // starts.
            ShareParameters shareParameters = JSON.parseObject(data, new TypeReference<ShareParameters>() {
            });
            String url = shareParameters.getShareUrl();
            if (url != null && !url.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("ShareLink", url);
                bundle.putString("ShareTitle", getString(R.string.app_name));
                // Both branches join five strings in order; the mock-or-real text embeds the grade
                // and the other embeds the count.
                if (shareParameters.isMockOrReal()) {
                    bundle.putString("ShareContent", String.format("%s%s%s%s%s",
                            getString(R.string.result_share0),
                            getString(R.string.app_name),
                            getString(R.string.result_share_score1),
                            shareParameters.getGrade(),
                            getString(R.string.result_share_score2)));
                } else {
                    bundle.putString("ShareContent", String.format("%s%s%s%s%s",
                            getString(R.string.result_share0),
                            getString(R.string.app_name),
                            getString(R.string.result_share1),
                            shareParameters.getCount(),
                            getString(R.string.result_share2)));
                }
                startActivity(ShareActivity.class, bundle);
            } else {
                // A null or empty share URL shows a tip instead of opening the share screen.
                ToastUtils.showShort(R.string.share_tips);
            }
        } catch (Exception e) {
            android.util.Log.e("尝试转换出错", e.toString());
        }
    }

    private void reLogin() {
        // Both buttons clear isReloginRunning and dismiss the dialog. On the negative path the
        // stored page callback is never answered.
        reLoginDialog(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                switch (which) {
                    case POSITIVE:
                        usePasswordLogin();
                        // usePasswordLogin only starts the request, so the flag is cleared before
                        // the result arrives, and a new reLogin request can replace reloadFunction
                        // in the meantime.
                        isReloginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(ExaminationActivity.this).setDialogNull();
                        break;
                    case NEGATIVE:
                        // The token is stored as an empty string before every activity is finished
                        // and the login route is opened.
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        isReloginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(ExaminationActivity.this).setDialogNull();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void usePasswordLogin() {
        showLoadingDialog();
        ILiveLoginHelper liveLoginHelper = new ILiveLoginHelper(getApplication().getApplicationContext());
        // The existing live session is logged out before the new login request is sent.
        liveLoginHelper.iLiveLogout();
        ReLoginRequest reLoginRequest = new ReLoginRequest(UserInfoUtils.getPhone(), UserInfoUtils.getPassword());
        reLoginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
        reLoginRequest.setCustomized(BuildConfigHelper.getIsCustomized());
        // The subscription is not kept, so the request is not cancelled if the activity finishes
        // first.
        RetrofitClient.getInstance().create(MineBaseService.class).ReLogin(reLoginRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The loading dialog is closed before either branch.
                        dismissLoadingDialog();
                        // On success the user info is saved, the live session is logged in with
                        // the returned phone and signature, the push alias is set from the stored
                        // userId, and the rebuilt user JSON is sent to the stored page callback.
                        if (baseResponse.isMsg()) {
                            UserInfoBean userInfoBean = (UserInfoBean) baseResponse.getInfo();
                            UserInfoUtils.saveUserInfo(userInfoBean);
                            ILiveLoginHelper iLiveLoginHelper = new ILiveLoginHelper(getApplication().getApplicationContext());
                            iLiveLoginHelper.iLiveLogin(userInfoBean.getPhone(), userInfoBean.getTLiveSig());
                            //登录极光推送
                            int userId = SPUtils.getInstance().getInt("userId");
                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            reLoginInfo = getUserInfo();
                            reloadFunction.onCallBack(reLoginInfo);
                            ToastUtils.showShort(R.string.login_success);
                        } else {
                            // On rejection the server message is shown, the token is cleared, and
                            // every activity is replaced by the login route, so the page callback
                            // gets nothing.
                            ToastUtils.showShort(baseResponse.getMessage());
                            UserInfoUtils.setToken(null);
                            AppManager.getAppManager().finishAllActivity();
                            ARouter.getInstance().build("/main/Login").navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error shows the no-network message whatever its cause; the page
                        // callback is not answered and the user stays on this screen.
                        ToastUtils.showShortSafe("无网络，请检查您的网络连接！");
                        dismissLoadingDialog();
                    }
                });
    }
}
