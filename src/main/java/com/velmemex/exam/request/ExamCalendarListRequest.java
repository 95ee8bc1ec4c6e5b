package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * The exams of an institution: the user's own (Type 1) or all (Type 2).
 */
public class ExamCalendarListRequest extends BaseRequest {
    private int TrainingInstitutionId;
    private int Type;

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public void setType(int type) {
        Type = type;
    }
}
