// Stand-in for the Tencent iLive SDK sign-in. The live service is a host: here sign-in and sign-up succeed at once
// (answered on the main thread), and the signed-in user id is kept in memory.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveLoginManager {
    private static final ILiveLoginManager INSTANCE = new ILiveLoginManager();

    private String myUserId;

    public interface TILVBStatusListener {
        void onForceOffline(int error, String message);
    }

    public static ILiveLoginManager getInstance() {
        return INSTANCE;
    }

    /** No other device signs in here, so the listener is never told of a forced sign-out. */
    public void setUserStatusListener(TILVBStatusListener listener) {
    }

    public void iLiveLogin(String id, String sig, ILiveCallBack<?> callBack) {
        myUserId = id;
        succeed(callBack);
    }

    public void iLiveLogout(ILiveCallBack<?> callBack) {
        myUserId = null;
        succeed(callBack);
    }

    public String getMyUserId() {
        return myUserId;
    }

    public void tlsRegister(String id, String password, ILiveCallBack<?> callBack) {
        succeed(callBack);
    }

    private static void succeed(ILiveCallBack<?> callBack) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(null));
        }
    }
}
