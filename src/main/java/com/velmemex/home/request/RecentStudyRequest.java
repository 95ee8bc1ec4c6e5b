package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Asks for the user's most recent study in a class.
 */
public class RecentStudyRequest extends BaseRequest {
    private int ClassId;

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
