/*
 * Serializable holder of a Token, int Progress, WareId and CourseId values, and an IsFinish flag.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SubmitVideoProgress implements Serializable {
    private String Token;
    private int Progress;
    private int WareId;
    private int CourseId;
    /**
     * IsFinish is independent of Progress; no code here sets it when Progress reaches any value,
     * so callers must set both.
     */
    private boolean IsFinish;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public int getWareId() {
        return WareId;
    }

    public void setWareId(int wareId) {
        WareId = wareId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    /**
     * The getter name is the is prefix plus the field name, so JavaBeans introspection sees this
     * property as isFinish.
     */
    public boolean isIsFinish() {
        return IsFinish;
    }

    public void setIsFinish(boolean isFinish) {
        IsFinish = isFinish;
    }
}
