/*
 * Result of a collection request: a status kept as text and the int id of the question it
 * concerns, which reads 0 until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 收藏实体类
 */
public class SubmitCollectionInfoModel implements Serializable {
    /**
     * Status is a String with no values listed here, and it is null until set.
     */
    private String Status;
    private int QuestionId;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }
}
