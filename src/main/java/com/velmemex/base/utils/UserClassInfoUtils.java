/*
 * Stores the id and name of the selected class in SPUtils and reads the id back.
 */
package com.velmemex.base.utils;

import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.global.SPKeyGlobal;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The class the user has selected, kept locally.
 */
public class UserClassInfoUtils {
    public static void saveUserSelectClassInfo(ClassInfoBean classInfo) {
        SPUtils.getInstance().put(SPKeyGlobal.USER_SELECT_CLASS_ID, classInfo.getClassId());
        SPUtils.getInstance().put(SPKeyGlobal.USER_SELECT_CLASS_NAME, classInfo.getClassName());
    }

    public static int getUserSelectClassId() {
        // Returns 0 when no class id has been saved.
        return SPUtils.getInstance().getInt(SPKeyGlobal.USER_SELECT_CLASS_ID, 0);
    }
}
