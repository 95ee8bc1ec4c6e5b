/*
 * Pairs a token with a course id; the constructor sets both once, and no accessor reads them.
 */
package com.velmemex.course.request;

/**
 * A course's teacher and description.
 */
public class CourseInfoRequest {
    private String Token;
    private int CourseId;

    public CourseInfoRequest(String token, int courseId) {
        Token = token;
        CourseId = courseId;
    }
}
