/*
 * Serializable paged request of a Token, an int CourseId and the paging pair Page and PageSize.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetDailyPracticeListEntity implements Serializable {
    private String Token;
    private int CourseId;
    /**
     * Page and PageSize are not validated and are both 0 until set. This class names the page
     * field Page, where GetEvaluationListEntity uses PageNum.
     */
    private int Page;
    private int PageSize;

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

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
