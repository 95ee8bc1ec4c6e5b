package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * The class whose question bank (paper counts, today's practice) is asked for.
 */
public class ExamBankIndexRequest extends BaseRequest {
    private int ClassId;

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
