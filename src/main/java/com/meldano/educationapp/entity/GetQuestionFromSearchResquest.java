/*
 * Request body for fetching questions tied to a searched knowledge point: an auth token plus a
 * point id and a course id. Both ints read 0 until set.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetQuestionFromSearchResquest implements Serializable {
    private String Token;
    private int PointId;
    private int CourseId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getPointId() {
        return PointId;
    }

    public void setPointId(int pointId) {
        PointId = pointId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
