/*
 * Paged request for the courses a tourist can choose by occupation category.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 获取游客职业可选课程 接口 参数
 */
public class InterestClassEntity implements Serializable {
    private int PageNum;
    private int PageSize;
    /**
     * Several category ids travel in this one String; nothing here fixes their separator or checks
     * the contents.
     */
    private String CategoryIds;

    public String getCategoryIds() {
        return CategoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        CategoryIds = categoryIds;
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
