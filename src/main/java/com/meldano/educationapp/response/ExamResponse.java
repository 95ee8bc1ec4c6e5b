/*
 * Response envelope that adds an ExamQuestionListModel payload, Info, to the fields inherited from
 * BaseResponse.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class ExamResponse extends BaseResponse implements Serializable {
    private ExamQuestionListModel Info;
    public ExamQuestionListModel getInfo() {
        return Info;
    }
    public void setInfo(ExamQuestionListModel info) {
        Info = info;
    }
}
