/*
 * Converts a whole dp count to pixels with the application's display metrics and truncates toward
 * zero: at density 1.5, 7dp gives 10.5 and returns 10.
 */
package com.meldano.educationapp.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.meldano.educationapp.application.EduApplication;

public class DimenUtils {
    public static int dp2px(int dpValue) {
        Resources resources = EduApplication.getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,dpValue, dm);
    }
}
