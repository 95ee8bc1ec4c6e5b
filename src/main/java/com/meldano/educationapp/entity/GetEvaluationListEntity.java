/*
 * Serializable paged request of a Token, an int CourseId, a PageSize and a PageNum.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetEvaluationListEntity implements Serializable {
    private String Token;
    private int CourseId;
    /**
     * PageSize and PageNum stay 0 until their setters run, and nothing checks that they are
     * positive.
     */
    private int PageSize;
    private int PageNum;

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

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }
}
