/*
 * Logs the user in to and out of the iLive SDK and reports the outcome to a LoginView or a
 * LogoutView. A successful login stores the id and signature in MySelfInfo and its preferences
 * cache; a successful logout wipes both. onDestory drops the views, so late results only update
 * MySelfInfo.
 */
package com.meldano.educationapp.presenters;

import android.content.Context;

import com.meldano.educationapp.entity.MySelfInfo;
import com.meldano.educationapp.presenters.viewinface.LoginView;
import com.meldano.educationapp.presenters.viewinface.LogoutView;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;

/**
 * Logs the user in to and out of the live SDK and keeps MySelfInfo in step.
 */
public class LoginHelper {
    private Context mContext;
    private LoginView mLoginView;
    private LogoutView mLogoutView;

    /**
     * Each constructor sets only one of the two views; the other stays null, so a helper made for
     * login ignores logout results, and the reverse.
     */
    public LoginHelper(Context context, LoginView loginView) {
        mContext = context;
        mLoginView = loginView;
    }

    public LoginHelper(Context context, LogoutView logoutView) {
        mContext = context;
        mLogoutView = logoutView;
    }

    /** Logs in with the account id and its signature; the id is kept in MySelfInfo. */
    public void standardLogin(final String id, final String sig) {
        ILiveLoginManager.getInstance().iLiveLogin(id, sig, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The id and signature are stored and cached only on success; the nickname is
                // cached with them as whatever MySelfInfo already held.
                MySelfInfo.getInstance().setId(id);
                MySelfInfo.getInstance().setUserSig(sig);
                MySelfInfo.getInstance().writeToCache(mContext);
                if (mLoginView != null) mLoginView.loginSucc();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure, MySelfInfo is left unchanged.
                if (mLoginView != null) mLoginView.loginFail(module, errCode, errMsg);
            }
        });
    }

    public void iLiveLogout() {
        ILiveLoginManager.getInstance().iLiveLogout(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Success wipes both the cache file and the cached fields; on failure they stay.
                MySelfInfo.getInstance().clearCache(mContext);
                if (mLogoutView != null) mLogoutView.logoutSucc();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mLogoutView != null) mLogoutView.logoutFail();
            }
        });
    }

    public void onDestory() {
        // Pending callbacks then find no view and only update MySelfInfo.
        mLoginView = null;
        mLogoutView = null;
    }
}
