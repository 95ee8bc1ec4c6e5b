/*
 * Reads and writes four on/off settings in the SPUtils store under the SPKeyGlobal.Setting keys.
 * Each getter gives its own default until the user saves a value. Auto-play also starts as true,
 * while IsJumpHead starts as false.
 */
package com.velmemex.base.utils;

import com.velmemex.base.global.SPKeyGlobal;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The user's settings, kept locally. Push is on and Wi-Fi-only download is on until the user turns them off.
 */
public class SettingUtils {
    public static boolean getIsPushOn() {
        return SPUtils.getInstance().getBoolean(SPKeyGlobal.Setting.IsPushOn, true);
    }

    /**
     * The value is stored at once, and the next getIsPushOn call reads it back in place of the
     * default.
     */
    public static void setIsPushOn(boolean on) {
        SPUtils.getInstance().put(SPKeyGlobal.Setting.IsPushOn, on);
    }

    public static boolean getIsWifiDownload() {
        return SPUtils.getInstance().getBoolean(SPKeyGlobal.Setting.IsWifiDownload, true);
    }

    public static void setIsWifiDownload(boolean on) {
        SPUtils.getInstance().put(SPKeyGlobal.Setting.IsWifiDownload, on);
    }

    public static boolean getIsAutoPlay() {
        return SPUtils.getInstance().getBoolean(SPKeyGlobal.Setting.IsAutoPlay, true);
    }

    public static void setIsAutoPlay(boolean on) {
        SPUtils.getInstance().put(SPKeyGlobal.Setting.IsAutoPlay, on);
    }

    /**
     * This is the only one of the four settings that defaults to false.
     */
    public static boolean getIsJumpHead() {
        return SPUtils.getInstance().getBoolean(SPKeyGlobal.Setting.IsJumpHead, false);
    }

    public static void setIsJumpHead(boolean on) {
        SPUtils.getInstance().put(SPKeyGlobal.Setting.IsJumpHead, on);
    }
}
