/*
 * Describes one section by id and name, together with its question count.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class PartInfoModel implements Serializable{
    private int SectionId;
    private String SectionName;
    /**
     * A String rather than an int, so any arithmetic first needs parsing, e.g.
     * Integer.parseInt("12") gives 12.
     */
    private String QuestionCount;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(String questionCount) {
        QuestionCount = questionCount;
    }
}
