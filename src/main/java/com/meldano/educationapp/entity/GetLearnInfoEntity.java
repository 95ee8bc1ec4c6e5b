/*
 * Serializable pair of a Token string and an int CourseId. The CourseId is 0 until setCourseId is
 * called.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetLearnInfoEntity implements Serializable {
    private String Token;
    private int CourseId;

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
}
