package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * One page of a course's mock (Type 1) or real (Type 2) papers in a class.
 */
public class TestPaperRequest extends BaseRequest {
    private int ClassId;
    private int Type;
    private int Page;
    private int PageSize;
    private int CourseId;

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
