/*
 * Paged request for live videos with a course id, page settings and entry type, built on
 * MainRequest. Each int reads 0 until set.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 分页取直播视频列表 接口 参数
 */
public class LiveRequestEntity extends MainRequest implements Serializable{
    /**
     * ClassId : 课程Id
     * PageNum : 页码
     * PageSize : 页size
     * Type : 入口类型、0、首页直播、1、课程表直播列表、2、认证信息
     */
    private int ClassId;
    private int PageNum;
    private int PageSize;
    private int Type;

    /**
     * Overrides MainRequest's accessor to read this class's own int ClassId, so calls through a
     * MainRequest reference return this field's value.
     */
    @Override
    public int getClassId() {
        return ClassId;
    }

    @Override
    public void setClassId(int classId) {
        ClassId = classId;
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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
