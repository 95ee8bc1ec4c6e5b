package com.meldano.educationapp.utils;

import android.util.Log;

/**
 * Log lines of the live screens.
 */
public class SxbLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
