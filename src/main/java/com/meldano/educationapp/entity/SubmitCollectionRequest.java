/*
 * Serializable holder of a Token and five int fields: Type, CourseId, QuestionSrcType, QuestionId
 * and KeyId. Every field is a plain value with a getter and setter and no checks, and nothing here
 * gives meaning to particular Type or QuestionSrcType numbers.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SubmitCollectionRequest implements Serializable {
    private String Token;
    /**
     * Type and QuestionSrcType are raw ints; an unset value reads as 0, the same as an explicit 0.
     */
    private int Type;
    private int CourseId;
    private int QuestionSrcType;
    private int QuestionId;
    private int KeyId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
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
