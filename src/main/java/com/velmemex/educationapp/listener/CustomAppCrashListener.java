/*
 * Reports a crash when the user restarts the app from the crash error screen. It reads the crash
 * details carried in the current activity's intent, adds the application id, user phone and API
 * base address, and, only if the network is up, posts them through ApiService.ReportCrashInfo on
 * RxUtils' schedulers. The launch and close callbacks do nothing.
 */
package com.velmemex.educationapp.listener;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.service.ApiService;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;
import me.goldze.mvvmhabit.entity.AppCrashInfoEntity;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class CustomAppCrashListener implements CustomActivityOnCrash.EventListener {

    @SuppressLint("CheckResult")
    @Override
    public void onRestartAppFromErrorActivity() {
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        // The crash details travel in the intent that opened the error activity, which is expected
        // to be the current activity here.
        AppCrashInfoEntity appCrashInfoFromIntent = CustomActivityOnCrash.getAppCrashInfoFromIntent(currentActivity, currentActivity.getIntent());
        appCrashInfoFromIntent.setApplicationId(BuildConfigHelper.getApplicationId());
        appCrashInfoFromIntent.setUserPhone(UserInfoUtils.getPhone());
        appCrashInfoFromIntent.setWebApiUrl("https://appapi.example/api/");
        // Without a network the report is dropped; it is not queued or retried.
        if (NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            RetrofitClient.getInstance().create(ApiService.class)
                    .ReportCrashInfo(appCrashInfoFromIntent)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(result -> {
                    }, throwable -> {
                    });
        }
    }


    @Override
    public void onLaunchErrorActivity() {
    }


    @Override
    public void onCloseAppFromErrorActivity() {

    }
}
