/*
 * Paging parameters for the industry list call: a page number and a page size. Both read 0 until
 * set.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 分页参数
 */
public class IndustryEntity implements Serializable {
    private int PageNum;
    private int PageSize;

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
