/*
 * Sends the class-change broadcast: an intent with action ChangeClass whose extras carry a fixed
 * change flag and the caller's source flag.
 */
package com.meldano.educationapp.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 用来发送切换课程的广播
 */
public class BroadcaseUtils {
	
	public static final int FROM_MAIN_FLAG = 20001;

	public static final int CHANGE_CLASS_FLAG = 10001;
	
	public static final String CLASS_CHANGE_ACTION = "ChangeClass";
	
	public static void sendBroadcase(Context context, int flag) {
		Intent intent = new Intent();
		intent.setAction(CLASS_CHANGE_ACTION);
		Bundle bundle = new Bundle();
		// CHANGECLASSFLAG is always 10001, while BROADFROMFLAG carries the caller's flag, for
		// example FROM_MAIN_FLAG 20001, so receivers can tell senders apart.
		bundle.putInt(BundleKey.CHANGECLASSFLAG, CHANGE_CLASS_FLAG);
		bundle.putInt(BundleKey.BROADFROMFLAG, flag);
		intent.putExtras(bundle);
		context.sendBroadcast(intent);
	}
	
}
