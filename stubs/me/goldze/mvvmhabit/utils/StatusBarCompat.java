// Stand-in for MVVMHabit's StatusBarCompat: the status bar's height and colour.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.Context;

public class StatusBarCompat {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void compat(Activity activity, int statusColor) {
        activity.getWindow().setStatusBarColor(statusColor);
    }
}
