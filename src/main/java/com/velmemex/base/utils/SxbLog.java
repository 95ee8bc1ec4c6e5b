package com.velmemex.base.utils;

import android.util.Log;

/**
 * Log of the live room.
 */
public class SxbLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
