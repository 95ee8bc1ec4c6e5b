package com.meldano.educationapp.utils;

import android.content.Context;

/**
 * dp to pixels on the device's screen.
 */
public class DpToPx {
    public static int Dp2Px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
