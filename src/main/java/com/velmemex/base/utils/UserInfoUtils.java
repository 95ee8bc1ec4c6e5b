/*
 * Keeps the logged-in user's profile, token and playback choices in the shared SPUtils store under
 * the SPKeyGlobal keys. saveUserInfo writes a whole login response in one go. The small getters
 * and setters then read or replace single entries. Two institution ids are stored: login sets both
 * from the same value, but their setters can change them apart. The class also builds the app's
 * version name and a description of the device.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.global.SPKeyGlobal;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The logged-in user's data, kept in SPUtils under the SPKeyGlobal keys.
 */
public class UserInfoUtils {
    private static final String CLASS_LIST = "user_class_list";

    /**
     * Writes each field of the response under its own key and overwrites earlier values. The
     * institution id goes to both USER_CURRENT_TRAINING_ID and TRAINING_INSTITUTION_ID, so the two
     * agree right after login.
     */
    public static void saveUserInfo(UserInfoBean info) {
        SPUtils sp = SPUtils.getInstance();
        sp.put(SPKeyGlobal.USER_TOKEN, info.getToken());
        sp.put(SPKeyGlobal.USER_ID, info.getUserId());
        sp.put(SPKeyGlobal.USER_PHONE, info.getPhone());
        sp.put(SPKeyGlobal.USER_REALNAME, info.getRealName());
        sp.put(SPKeyGlobal.USER_SEX, info.getSex());
        sp.put(SPKeyGlobal.USER_AGE, info.getAge());
        sp.put(SPKeyGlobal.USER_BIRTHDAY, info.getBirthday());
        sp.put(SPKeyGlobal.USER_CardNo, info.getCardNo());
        sp.put(SPKeyGlobal.USER_PICURL, info.getPicUrl());
        sp.put(SPKeyGlobal.USER_tLiveSig, info.getTLiveSig());
        sp.put(SPKeyGlobal.USER_CURRENT_TRAINING_ID, info.getInstitutionId());
        sp.put(SPKeyGlobal.TRAINING_INSTITUTION_ID, info.getInstitutionId());
        sp.put(SPKeyGlobal.SCHOOL_NAME, info.getInstitutionName());
    }

    public static String getToken() {
        return SPUtils.getInstance().getString(SPKeyGlobal.USER_TOKEN);
    }

    /**
     * Replaces only the token and leaves the rest of the saved profile as it was.
     */
    public static void setToken(String token) {
        SPUtils.getInstance().put(SPKeyGlobal.USER_TOKEN, token);
    }

    public static int getUserId() {
        // No default is given here, so when no id has been saved the store's own default for ints
        // is returned.
        return SPUtils.getInstance().getInt(SPKeyGlobal.USER_ID);
    }

    public static String getPhone() {
        return SPUtils.getInstance().getString(SPKeyGlobal.USER_PHONE);
    }

    /**
     * Returns exactly the string that savePassword last stored.
     */
    public static String getPassword() {
        return SPUtils.getInstance().getString(SPKeyGlobal.USER_PASSWORD);
    }

    public static void savePassword(String md5Password) {
        SPUtils.getInstance().put(SPKeyGlobal.USER_PASSWORD, md5Password);
    }

    public static void saveOriPassword(String password) {
        SPUtils.getInstance().put(SPKeyGlobal.USER_ORI_PASSWORD, password);
    }

    public static String getRealName() {
        return SPUtils.getInstance().getString(SPKeyGlobal.USER_REALNAME);
    }

    public static String getSex() {
        return SPUtils.getInstance().getString(SPKeyGlobal.USER_SEX);
    }

    public static void setSex(String sex) {
        SPUtils.getInstance().put(SPKeyGlobal.USER_SEX, sex);
    }

    public static String getAge() {
        return SPUtils.getInstance().getString(SPKeyGlobal.USER_AGE);
    }

    public static void setAge(String age) {
        SPUtils.getInstance().put(SPKeyGlobal.USER_AGE, age);
    }

    public static String getBirthday() {
        return SPUtils.getInstance().getString(SPKeyGlobal.USER_BIRTHDAY);
    }

    public static void setBirthday(String birthday) {
        SPUtils.getInstance().put(SPKeyGlobal.USER_BIRTHDAY, birthday);
    }

    public static String getCardNo() {
        return SPUtils.getInstance().getString(SPKeyGlobal.USER_CardNo);
    }

    public static String getPicUrl() {
        return SPUtils.getInstance().getString(SPKeyGlobal.USER_PICURL);
    }

    public static void saveUserHead(String picUrl) {
        SPUtils.getInstance().put(SPKeyGlobal.USER_PICURL, picUrl);
    }

    /** The institution whose content the user sees. */
    public static int getTrainingInstitutionId() {
        // Returns 0 before login or any call to setTrainingInstitutionId.
        return SPUtils.getInstance().getInt(SPKeyGlobal.TRAINING_INSTITUTION_ID, 0);
    }

    public static void setTrainingInstitutionId(int id) {
        // Changes only this id; getCurrentTrainingId keeps its own value.
        SPUtils.getInstance().put(SPKeyGlobal.TRAINING_INSTITUTION_ID, id);
    }

    /** The institution sent as TrainingId with the user's requests. */
    public static int getCurrentTrainingId() {
        // Returns 0 until login or setCurrentTrainingId stores a value.
        return SPUtils.getInstance().getInt(SPKeyGlobal.USER_CURRENT_TRAINING_ID, 0);
    }

    public static void setCurrentTrainingId(int id) {
        SPUtils.getInstance().put(SPKeyGlobal.USER_CURRENT_TRAINING_ID, id);
    }

    public static String getSchoolName() {
        return SPUtils.getInstance().getString(SPKeyGlobal.SCHOOL_NAME);
    }

    public static void setSchoolName(String name) {
        SPUtils.getInstance().put(SPKeyGlobal.SCHOOL_NAME, name);
    }

    /**
     * Joins the ids with commas and no spaces, so [3, 7, 12] is stored as "3,7,12". An empty list
     * stores an empty string, and a null element is written as "null".
     */
    public static void setClassList(List<Integer> classIds) {
        StringBuilder ids = new StringBuilder();
        for (Integer id : classIds) {
            // A comma goes before each id except the first, which is found by checking whether the
            // builder is still empty.
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        SPUtils.getInstance().put(CLASS_LIST, ids.toString());
    }

    public static String getDefinition() {
        return SPUtils.getInstance().getString(SPKeyGlobal.DEFINITION);
    }

    public static void setDefinition(String definition) {
        SPUtils.getInstance().put(SPKeyGlobal.DEFINITION, definition);
    }

    /** true: play the audio track when a section has one. */
    public static boolean getUserPlayType() {
        // Returns false, meaning no audio, until saveUserPlayType stores a choice.
        return SPUtils.getInstance().getBoolean(SPKeyGlobal.PLAY_TYPE, false);
    }

    public static void saveUserPlayType(boolean audio) {
        SPUtils.getInstance().put(SPKeyGlobal.PLAY_TYPE, audio);
    }

    public static float getUserPlaySpeed() {
        // Returns 1f until saveUserPlaySpeed stores another speed.
        return SPUtils.getInstance().getFloat(SPKeyGlobal.PLAY_SPEED, 1f);
    }

    public static void saveUserPlaySpeed(float speed) {
        SPUtils.getInstance().put(SPKeyGlobal.PLAY_SPEED, speed);
    }

    public static String getVerName(Context context) {
        try {
            // Reads versionName from this app's own package info.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, an empty string is returned instead of throwing.
            return "";
        }
    }

    public static String getDeviceInfo() {
        // Joins manufacturer, model and the word Android with the release string, separated by
        // single spaces.
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
