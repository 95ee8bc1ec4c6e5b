package com.velmemex.home.request;

/**
 * Asks for the sign-in details of the class and course a scanned code names.
 */
public class SweepCodeClassInfoRequest {
    private String Token;
    private int ClassId;
    private int CourseId;

    public void setToken(String token) {
        Token = token;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
