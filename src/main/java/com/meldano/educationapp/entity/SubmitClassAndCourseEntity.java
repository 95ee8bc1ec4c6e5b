/*
 * Serializable holder combining a Token with int ClassId and CourseId. Both ids read 0 when their
 * setters are never called, so an unset id cannot be told apart from an explicit 0.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SubmitClassAndCourseEntity implements Serializable {
    private String Token;
    private int ClassId;
    private int CourseId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
