package com.velmemex.course.request;

/**
 * A course's chapters and sections, with what the user learned of them in the class.
 */
public class AppIndexChapterListRequest {
    private String Token;
    private int CourseId;
    private int ClassId;

    public AppIndexChapterListRequest(String token, int courseId, int classId) {
        Token = token;
        CourseId = courseId;
        ClassId = classId;
    }
}
