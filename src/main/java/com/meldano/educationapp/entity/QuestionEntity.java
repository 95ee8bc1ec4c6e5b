/*
 * Records one answered question: its id, whether it was right, and its list of OptionEntity
 * choices. PagerInfo holds a list of these.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionEntity implements Serializable{
    private int QuestionId;
    private boolean IsRight;
    private List<OptionEntity> OptionModelList;

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public List<OptionEntity> getOptionModelList() {
        return OptionModelList;
    }

    public void setOptionModelList(List<OptionEntity> optionModelList) {
        OptionModelList = optionModelList;
    }

    /**
     * Reader keeps the Is prefix as isIsRight, so the getter and setIsRight both name the bean
     * property isRight.
     */
    public boolean isIsRight() {
        return IsRight;
    }

    public void setIsRight(boolean isRight) {
        IsRight = isRight;
    }
}
