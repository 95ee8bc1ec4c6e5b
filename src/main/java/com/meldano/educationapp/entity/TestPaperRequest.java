/*
 * Serializable paging holder with a Token, int CourseId and Type, and int Page and PageSize.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class TestPaperRequest implements Serializable {
    private String Token;
    private int CourseId;
    private int Type;
    /**
     * Page and PageSize default to 0 and are not range-checked, so callers choose both values;
     * whether page numbering starts at 0 or 1 is not fixed by this class.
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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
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
