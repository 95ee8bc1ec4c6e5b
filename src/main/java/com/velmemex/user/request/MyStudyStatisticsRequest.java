package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Asks for the user's study figures in a class.
 */
public class MyStudyStatisticsRequest extends BaseRequest {
    private int ClassId;

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
