// Stand-in for MVVMHabit's Utils: holds the application context.
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        // A missing init gives IllegalStateException in this stub, unlike the library's Utils,
        // which throws NullPointerException.
        if (context == null) {
            throw new IllegalStateException("Utils.init was not called");
        }
        return context;
    }
}
