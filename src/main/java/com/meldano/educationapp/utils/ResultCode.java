/*
 * Server result codes, plus a check that turns any non-success code into user feedback.
 */
package com.meldano.educationapp.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.meldano.educationapp.R;

public class ResultCode {
    public static final int CODE_WITHOUT_MSG=10000;
    public static final int CODE_WITH_MSG=10001;
    public static final int CODE_WITH_DATA=10002;
    public static final int ERROR=20000;
    public static final int ERROR_NAME=20001;
    public static final int ERROR_PWD=20002;
    public static final int ERROR_CODE=20003;
    public static final int ERROR_FORGET_PHONE=20004;
    public static final int ERROR_REGIST=20005;
    public static final int ERROR_NULL_POINTER=20006;
    public static final int ERROR_TOKEN=20007;
    public static final int ERROR_SIGN=20008;
    public static final int ERROR_ARRAY=20009;
    public static final int ERROR_METHOD=20010;

    public static final int ERROR_UPDATE_NAME=30000;
    public static final int ERROR_UPDATE_SEX=30001;
    public static final int ERROR_UPDATE_BIR=30002;
    public static final int ERROR_UPDATE_PHONE=30003;


    /**
     * Broadcast action sent by checkCode when the token is rejected; receivers register for this
     * string.
     */
    public static final String TO_LOGIN_ACTION="ToLoginIn";

    /**
     * Returns true only for 10000, 10001 and 10002. For 20007 it broadcasts ToLoginIn with
     * BaseYactivityFlag = 10001 and returns false. Any other code, for example 20002, shows a
     * short error toast and returns false, so call it on a thread with a Looper.
     */
    public static boolean checkCode(int code, Context context) {
        if ((code != ResultCode.CODE_WITHOUT_MSG) && (code != ResultCode.CODE_WITH_MSG) && (code != ResultCode.CODE_WITH_DATA)) {
            if (code == ResultCode.ERROR_TOKEN) {
                Bundle bundle=new Bundle();
                bundle.putInt("BaseYactivityFlag",10001);
                Intent intent=new Intent();
                intent.setAction(ResultCode.TO_LOGIN_ACTION);
                intent.putExtras(bundle);
                context.sendBroadcast(intent);
            } else {
                Toast.makeText(context, context.getString(R.string.http_error_for_msgfalse), Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }
}
