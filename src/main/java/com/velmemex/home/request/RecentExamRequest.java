package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Asks for the class's next exam.
 */
public class RecentExamRequest extends BaseRequest {
    private int ClassId;

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
