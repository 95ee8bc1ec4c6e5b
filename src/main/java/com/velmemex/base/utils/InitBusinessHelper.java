package com.velmemex.base.utils;

import android.content.Context;

import com.tencent.ilivesdk.ILiveSDK;
import com.velmemex.base.global.Constants;

/**
 * Starts the live SDK with the app's Tencent ids before anything logs in to it.
 */
public class InitBusinessHelper {
    /** The Tencent account type; like the app ids in Constants, the sources carry a placeholder. */
    private static final int ACCOUNT_TYPE = 0;

    public static void initApp(Context context) {
        ILiveSDK.getInstance().initSdk(context, Constants.TENCENT_IM_SDKAPPID, ACCOUNT_TYPE);
    }
}
