/*
 * Serializable holder of a Token, a QuestionStr string, int PageNum and PageSize, and an int
 * CourseId, each with a plain getter and setter.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class TitleSrearchRequest implements Serializable {
    private String Token;
    /**
     * QuestionStr is stored exactly as given, with no trimming or null check, so an empty or null
     * value passes through unchanged.
     */
    private String QuestionStr;
    /**
     * PageNum and PageSize default to 0 and accept any int, including negative values.
     */
    private int PageNum;
    private int PageSize;
    private int CourseId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getQuestionStr() {
        return QuestionStr;
    }

    public void setQuestionStr(String questionStr) {
        QuestionStr = questionStr;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
