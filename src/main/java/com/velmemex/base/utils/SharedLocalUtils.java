package com.velmemex.base.utils;

import com.velmemex.base.global.SPKeyGlobal;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The institution's logo and video watermark, kept locally for the screens that show them.
 */
public class SharedLocalUtils {
    public static void saveTrainingLogo(String logoUrl) {
        SPUtils.getInstance().put(SPKeyGlobal.TRAINING_LOGO, logoUrl);
    }

    public static void saveWaterMarking(String waterMarking) {
        SPUtils.getInstance().put(SPKeyGlobal.TRAINING_WATER_MARKING, waterMarking);
    }

    public static String getWaterMarking() {
        return SPUtils.getInstance().getString(SPKeyGlobal.TRAINING_WATER_MARKING);
    }
}
