/*
 * Request body for one page of a class's daily practice, filled through setters; the token is set
 * through BaseRequest.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * One page of a class's daily practice.
 */
public class DailyPracticeRequest extends BaseRequest {
    private int ClassId;
    /**
     * DailyPracticeViewModel starts this at 1 and sends ten per page.
     */
    private int Page;
    private int PageSize;

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
