/*
 * Serializable request of a Token, an int CourseId and an int Type.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetCollectionOrMistakeRequest implements Serializable{
    private String Token;
    private int CourseId;
    /**
     * Type is an unchecked int, so a request where setType is skipped carries the default 0.
     */
    private int Type;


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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
