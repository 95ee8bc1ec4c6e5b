/*
 * Shows long toasts from string resource ids, using the context given at construction, with a new
 * Toast each time.
 */
package org.selreza.com.cn.utils.assist;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts for one screen's helper (UiHelp).
 */
public class Toastor {
    private final Context context;

    public Toastor(Context context) {
        this.context = context;
    }

    public void showLongToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
