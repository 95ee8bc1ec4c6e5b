/*
 * Serializable request of a Token plus four int keys, CourseId, QuestionSrcType, QuestionId and
 * KeyId, each set independently.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class DelectMistakeRequest implements Serializable{
    private String Token;
    private int CourseId;
    /**
     * QuestionSrcType is a plain int with no range check, so whatever the caller stores is kept.
     */
    private int QuestionSrcType;
    private int QuestionId;
    /**
     * All four int fields default to 0, so any left unset read back as 0 rather than as absent.
     */
    private int KeyId;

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

    public int getQuestionSrcType() {
        return QuestionSrcType;
    }

    public void setQuestionSrcType(int questionSrcType) {
        QuestionSrcType = questionSrcType;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public int getKeyId() {
        return KeyId;
    }

    public void setKeyId(int keyId) {
        KeyId = keyId;
    }
}
