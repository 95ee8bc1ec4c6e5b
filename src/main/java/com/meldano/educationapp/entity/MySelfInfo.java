/*
 * One shared instance, created when the class loads, holds the live SDK identity. LoginHelper
 * fills it after login and clears it after logout, and LiveHelper reads the role from it. Three of
 * the four fields go to a private preferences file and back through writeToCache and getCache.
 */
package com.meldano.educationapp.entity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The live SDK identity of the user (id, signature, nickname, role in a room), cached in preferences.
 */
public class MySelfInfo {
    private static final String CACHE = "MySelfInfo";
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static MySelfInfo ourInstance = new MySelfInfo();
    private String id;
    private String userSig;
    private String nickName;
    /**
     * The role is never cached: after getCache it keeps whatever it held before, and clearCache
     * leaves it as well.
     */
    private int idStatus;

    public static MySelfInfo getInstance() {
        return ourInstance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public void writeToCache(Context context) {
        // apply writes to disk in the background, but a getCache right after it in the same
        // process already sees the new values.
        context.getSharedPreferences(CACHE, Context.MODE_PRIVATE).edit().putString("id", id)
                .putString("userSig", userSig).putString("nickName", nickName).apply();
    }

    public void getCache(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CACHE, Context.MODE_PRIVATE);
        // A key that was never written comes back as null.
        id = sp.getString("id", null);
        userSig = sp.getString("userSig", null);
        nickName = sp.getString("nickName", null);
    }

    public void clearCache(Context context) {
        // Clears the whole preferences file, not only the three keys.
        context.getSharedPreferences(CACHE, Context.MODE_PRIVATE).edit().clear().apply();
        id = null;
        userSig = null;
        nickName = null;
    }
}
