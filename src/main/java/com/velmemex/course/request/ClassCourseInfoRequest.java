/*
 * Pairs a token with a class id; the constructor sets both once, and no accessor reads them.
 */
package com.velmemex.course.request;

/**
 * The courses of a class.
 */
public class ClassCourseInfoRequest {
    private String Token;
    private int ClassId;

    public ClassCourseInfoRequest(String token, int classId) {
        Token = token;
        ClassId = classId;
    }
}
