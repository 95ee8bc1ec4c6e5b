package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

/**
 * A page of the class's lives: Type 1 the live list, 2 the replay list.
 */
public class LiveListRequest extends BaseRequest {
    private int ClassId;
    private int Type;
    private int PageNum;
    private int PageSize;

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
