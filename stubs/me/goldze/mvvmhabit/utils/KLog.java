// Stand-in for MVVMHabit's KLog: logging through android.util.Log when enabled.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";
    private static boolean enabled = true;

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (enabled) {
            // The message is logged as it is in this stub, unlike the library's KLog, which puts
            // the caller's file, line number and method in front of it.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, Object msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
