/*
 * Summarizes one paper: the last question reached, a finished flag, the right-answer count, a
 * float grade and per-question answers. Each QuestionEntity in the list holds its own OptionEntity
 * list, giving the nesting that the JSON sample above the fields shows.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class PagerInfo implements Serializable {
    /**
     * LastQuestionId : 0
     * IsFinished : true
     * RightCount : 0
     * QuestionModelList : [{"QuestionId":0,"OptionModelList":[{"OptionId":0,"IsChoosed":true}],"IsRight":true}]
     * Grade:float 试卷分数
     */

    private int LastQuestionId;
    private boolean IsFinished;
    /**
     * Nothing here ties RightCount to the number of QuestionEntity entries whose IsRight is true;
     * both are set independently and can disagree.
     */
    private int RightCount;
    /**
     * A float, so a grade such as 87.5 keeps its fraction, unlike RightCount, which is a whole
     * int.
     */
    private float Grade;
    private List<QuestionEntity> QuestionModelList;

    public float getGrade() {
        return Grade;
    }

    public void setGrade(float Grade) {
        this.Grade = Grade;
    }

    public int getLastQuestionId() {
        return LastQuestionId;
    }

    public void setLastQuestionId(int LastQuestionId) {
        this.LastQuestionId = LastQuestionId;
    }

    public boolean isIsFinished() {
        return IsFinished;
    }

    public void setIsFinished(boolean IsFinished) {
        this.IsFinished = IsFinished;
    }

    public int getRightCount() {
        return RightCount;
    }

    public void setRightCount(int RightCount) {
        this.RightCount = RightCount;
    }

    public List<QuestionEntity> getQuestionModelList() {
        return QuestionModelList;
    }

    public void setQuestionModelList(List<QuestionEntity> QuestionModelList) {
        this.QuestionModelList = QuestionModelList;
    }
}
