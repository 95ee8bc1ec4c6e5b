package com.velmemex.live.request;

/**
 * The user's evaluation of a course: stars and text.
 */
public class EvaluationSubmitRequest {
    private String Token;
    private int CourseId;
    private int Stars;
    private String Content;

    public EvaluationSubmitRequest(String token, int courseId, int stars, String content) {
        Token = token;
        CourseId = courseId;
        Stars = stars;
        Content = content;
    }
}
