/*
 * Keeps one shared Toast: each show cancels the previous toast before making a new one, so quick
 * messages replace each other instead of queueing. The application context is used, so the kept
 * toast does not hold an activity.
 */
package org.selreza.com.cn.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new text replaces the one on screen.
 */
public class Toastor {
    private static final Toastor INSTANCE = new Toastor();
    private Toast toast;

    public static Toastor getInstance() {
        return INSTANCE;
    }

    public void toast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public void toastByLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private void show(Context context, String msg, int duration) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.show();
    }
}
