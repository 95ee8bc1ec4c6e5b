/*
 * Records one answer option by id with a chosen flag; QuestionEntity holds lists of these, and
 * PagerInfo holds lists of QuestionEntity.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class OptionEntity implements Serializable{
    private int OptionId;
    private boolean IsChoosed;

    public int getOptionId() {
        return OptionId;
    }

    public void setOptionId(int optionId) {
        OptionId = optionId;
    }

    /**
     * Reader keeps the Is prefix as isIsChoosed, matching setIsChoosed.
     */
    public boolean isIsChoosed() {
        return IsChoosed;
    }

    public void setIsChoosed(boolean isChoosed) {
        IsChoosed = isChoosed;
    }
}
