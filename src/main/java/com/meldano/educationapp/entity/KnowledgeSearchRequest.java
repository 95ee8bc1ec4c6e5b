/*
 * Paged knowledge search request that selects points by the text PointStr within one course, along
 * with the page number and size.
 */
package com.meldano.educationapp.entity;

import com.alibaba.fastjson.serializer.SerializeFilter;

/**
 * Implements fastjson's SerializeFilter instead of java.io.Serializable, so unlike the
 * neighbouring request classes it does not declare Java serialization support.
 */
public class KnowledgeSearchRequest implements SerializeFilter {
    private String PointStr;
    private int PageNum;
    private int PageSize;
    private int CourseId;

    public String getPointStr() {
        return PointStr;
    }

    public void setPointStr(String pointStr) {
        PointStr = pointStr;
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
