package com.velmemex.base.utils;

import android.view.View;

import com.velmemex.base.view.NoInfoView;

/**
 * Switches a screen between its content and its no-data view.
 */
public class NoInfoUtil {
    /**
     * flag 4 shows the content; 2 (no network) shows the no-data view with a retry that calls the listener.
     */
    public static void setNoInfoViewShow(View view, NoInfoView noInfoView, int flag, View.OnClickListener onClickListener) {
        boolean show = flag != 4;
        view.setVisibility(show ? View.GONE : View.VISIBLE);
        noInfoView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (flag == 2) {
            noInfoView.setNoInternet(onClickListener);
        }
    }
}
