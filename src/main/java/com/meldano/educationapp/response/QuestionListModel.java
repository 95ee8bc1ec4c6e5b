/*
 * Holds a single list of QuestionInfoModel items and nothing else. It is the Info of
 * QuestionListResponse, and its setter keeps the given list without copying it.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.QuestionInfoModel;

import java.io.Serializable;
import java.util.List;

/**
 * 题目列表实体类
 */
public class QuestionListModel implements Serializable {
    private List<QuestionInfoModel> QuestionList;

    public List<QuestionInfoModel> getQuestionList() {
        return QuestionList;
    }

    public void setQuestionList(List<QuestionInfoModel> questionList) {
        QuestionList = questionList;
    }
}
