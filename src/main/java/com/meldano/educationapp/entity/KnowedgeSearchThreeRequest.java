/*
 * Paged request for search results under one knowledge point, chosen by its int id rather than by
 * text. PageNum and PageSize read 0 until set.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class KnowedgeSearchThreeRequest implements Serializable {
    private int PointId;
    private int PageNum;
    private int PageSize;

    public int getPointId() {
        return PointId;
    }

    public void setPointId(int pointId) {
        PointId = pointId;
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
}
