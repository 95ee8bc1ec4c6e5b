/*
 * Request body for fetching a course's questions, carrying an auth token and four int selectors.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * Type, KeyId and ShowType have no values documented here; each int reads 0 until set, so a caller
 * that skips a setter sends 0 for that field.
 */
public class GetQuestionResquest implements Serializable {
    private String Token;
    private int CourseId;
    private int Type;

    private int KeyId;
    private int ShowType;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getKeyId() {
        return KeyId;
    }

    public void setKeyId(int keyId) {
        KeyId = keyId;
    }

    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }
}
