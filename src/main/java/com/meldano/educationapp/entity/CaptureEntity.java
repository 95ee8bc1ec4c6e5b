/*
 * Serializable pair of strings, CourseId and Token, each set and read on its own through plain
 * accessors.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class CaptureEntity implements Serializable{
    /**
     * CourseId is a String here, while every other CourseId field in these files is an int.
     */
    private String CourseId;
    private String Token;

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
