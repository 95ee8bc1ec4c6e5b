/*
 * BaseResponse plus one Info holding the question list, so questions are reached through getInfo
 * and then getQuestionList.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 题目实体类（学习中心）
 */
public class QuestionListResponse extends BaseResponse implements Serializable {

    private QuestionListModel Info;

    public QuestionListModel getInfo() {
        return Info;
    }

    public void setInfo(QuestionListModel info) {
        Info = info;
    }
}
