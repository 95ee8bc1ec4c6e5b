/*
 * Serializable request of a Token, an int CourseId, an int Stars count and a Content string.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class EvaluationSubmitRequest implements Serializable{
    private String Token;
    private int CourseId;
    /**
     * Stars is stored unchecked, so keeping zero or negative values out is left to the caller.
     */
    private int Stars;
    /**
     * Content stays null if it is never set.
     */
    private String Content;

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

    public int getStars() {
        return Stars;
    }

    public void setStars(int stars) {
        Stars = stars;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
