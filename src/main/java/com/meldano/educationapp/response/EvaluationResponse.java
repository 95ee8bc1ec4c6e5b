/*
 * Carries an EvaluationListModel as Info beside the fields inherited from BaseResponse; Info stays
 * null until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * Answer of Course/GetCourseEvaluationList.
 */
public class EvaluationResponse extends BaseResponse implements Serializable {
    private EvaluationListModel Info;

    public EvaluationListModel getInfo() {
        return Info;
    }

    public void setInfo(EvaluationListModel info) {
        Info = info;
    }
}
