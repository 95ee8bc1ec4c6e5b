/*
 * Logs the user in to and out of the Tencent live SDK through its shared login manager, passing an
 * id and a signature. Neither call returns a result or throws one to the caller. The outcome of
 * each call reaches only the log, through the success and error callbacks.
 */
package com.velmemex.base.utils;

import android.content.Context;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Logs the user in to and out of the live SDK, which the live classes need.
 */
public class ILiveLoginHelper {
    private static final String TAG = "ILiveLoginHelper";
    public ILiveLoginHelper(Context context) {
    }

    /**
     * The id and sig are handed on unchanged, with no check for null or empty values.
     */
    public void iLiveLogin(String id, String sig) {
        ILiveLoginManager.getInstance().iLiveLogin(id, sig, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                KLog.i(TAG, "live login succeeded");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The module, error code and message are joined with spaces, so one log line holds
                // the SDK's whole error.
                KLog.e(TAG, "live login failed: " + module + " " + errCode + " " + errMsg);
            }
        });
    }

    public void iLiveLogout() {
        ILiveLoginManager.getInstance().iLiveLogout(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                KLog.i(TAG, "live logout succeeded");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                KLog.e(TAG, "live logout failed: " + module + " " + errCode + " " + errMsg);
            }
        });
    }
}
