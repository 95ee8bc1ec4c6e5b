package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

/**
 * The class the user picked in the top bar.
 */
public class SubmitUserSelectClassRequest extends BaseRequest {
    private int ClassId;

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
