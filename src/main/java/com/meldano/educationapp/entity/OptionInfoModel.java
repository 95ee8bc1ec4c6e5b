/*
 * Describes one option of a question as shown: id, content text, title, whether it is a correct
 * answer and whether it was chosen before. QuestionInfoModel keeps a list of these, apart from
 * OptionEntity, which carries only an id and a chosen flag.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class OptionInfoModel implements Serializable {
    private int OptionId;
    private boolean HasAnswer;//是否正确，答案
    private String OptionContent;

    /**
     * False by default, so an option whose flag is never set never shows as the earlier choice.
     */
    private boolean HasLastChoice;//判断当前选项是否为之前选择过的选项
    private String Title; //标题

    public int getOptionId() {
        return OptionId;
    }

    public void setOptionId(int optionId) {
        OptionId = optionId;
    }

    public boolean isHasAnswer() {
        return HasAnswer;
    }

    public void setHasAnswer(boolean hasAnswer) {
        HasAnswer = hasAnswer;
    }

    public String getOptionContent() {
        return OptionContent;
    }

    public void setOptionContent(String optionContent) {
        OptionContent = optionContent;
    }

    public boolean isHasLastChoice() {
        return HasLastChoice;
    }

    public void setHasLastChoice(boolean hasLastChoice) {
        HasLastChoice = hasLastChoice;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
