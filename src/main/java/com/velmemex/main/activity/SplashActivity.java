/*
 * Decides the first screen after launch. onCreate initializes app-wide services, then either
 * re-logs in at once when the one-shot continue_login flag is set, or waits one second and calls
 * inMain. inMain sends a first launch to the guide and a user with no stored token to login.
 * Everyone else goes through reLogin, which signs in again with the stored phone and password.
 * Each navigation starts the next screen and finishes this one, so Back never returns to the
 * splash.
 */
package com.velmemex.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.InitBusinessHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/main/Splash")
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first, before either branch reads stored settings or sends a request.
        InitBusinessHelper.initApp(getApplication().getApplicationContext());
        if (SPUtils.getInstance().getBoolean("continue_login", false)) {
            // The flag is cleared before reLogin is called, so the immediate re-login happens once
            // per setting and later launches take the normal delayed path.
            SPUtils.getInstance().put("continue_login", false);
            try {
                reLogin();
            }catch (Exception e){
                // Only exceptions thrown while building or subscribing the request are caught
                // here; failures of the request itself reach the error consumer in reLogin.
                KLog.i("relogin","exception "+e);
            }
        } else {
            // Created on the main thread, so inMain runs on it after the 1000 ms delay.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inMain();
                }
            }, 1000);
        }
    }

    /**
     * 进入app
     */
    @SuppressLint("CheckResult")
    private void inMain() {
        // first_login defaults to true, so a fresh install with nothing stored shows the guide; it
        // is set to false right after, so later launches skip the guide.
        if (SPUtils.getInstance().getBoolean("first_login", true)) {
            startActivity(new Intent(this, GuideActivity.class));
            SPUtils.getInstance().put("first_login", false);
            finish();
        } else {
            // A stored token only decides which path to take; reLogin signs in again with the
            // saved credentials instead of reusing the token.
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("UserToken"))) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                //重新登录刷新token
                try {
                    reLogin();
                }catch (Exception e){
                    KLog.i("relogin","exception "+e);
                }
            }
        }
    }

    /**
     * 调接口重新登录
     */
    @SuppressLint("CheckResult")
    private void reLogin() {
        // The live session is logged out before signing in again; the success branch logs it back
        // in with the signature from the response.
        new ILiveLoginHelper(getApplication().getApplicationContext()).iLiveLogout();
        // Uses the phone and password saved by UserInfoUtils, plus the application ID and
        // customized flag from BuildConfigHelper.
        LoginRequest request = new LoginRequest(UserInfoUtils.getPhone(), UserInfoUtils.getPassword());
        request.setApplicationId(BuildConfigHelper.getApplicationId());
        request.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance().create(ApiService.class).Login(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // isMsg true marks success; the info is cast to UserInfoBean and saved
                        // before the live login and alias steps use it.
                        if (baseResponse.isMsg()) {
                            UserInfoBean userInfoBean = (UserInfoBean) baseResponse.getInfo();
                            UserInfoUtils.saveUserInfo(userInfoBean);
                            new ILiveLoginHelper(getApplication().getApplicationContext()).iLiveLogin(userInfoBean.getPhone(),
                                    userInfoBean.getTLiveSig());
                            // userId is read back from shared preferences after saveUserInfo and
                            // passed to JPush both as the sequence number and, as a string, as the
                            // alias.
                            int userId = SPUtils.getInstance().getInt("userId");
                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        } else {
                            ToastUtils.showShort(baseResponse.getMessage());
                            // Clearing the token means the next normal launch goes straight to the
                            // login screen instead of trying reLogin again.
                            UserInfoUtils.setToken(null);
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error shows the no-network toast and opens login; unlike the
                        // failed-login branch, the stored token is kept.
                        ToastUtils.showShortSafe("无网络，请检查您的网络连接！");
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        finish();
                    }
                });
    }
}
