/*
 * One section within a chapter's learning progress, listed in LearnWareInfoModel's SectionList.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class LearnPartInfoModel implements Serializable {
    /**
     * SectionId : 0
     * SectionName : 1.区域重大火灾风险防控
     * LearnProgress : 0
     * LearnedHour : 未开始
     * PeopleCount : 0
     */

    private int SectionId;
    private String SectionName;
    /**
     * An int progress value; the sample gives 0 for a section that has not started.
     */
    private int LearnProgress;
    /**
     * Display text, not a duration number: the sample holds the label "未开始" instead of hours.
     */
    private String LearnedHour;
    /**
     * Held as a String even though the sample shows 0, so counting or summing needs parsing.
     */
    private String PeopleCount;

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

    public int getLearnProgress() {
        return LearnProgress;
    }

    public void setLearnProgress(int learnProgress) {
        LearnProgress = learnProgress;
    }

    public String getLearnedHour() {
        return LearnedHour;
    }

    public void setLearnedHour(String learnedHour) {
        LearnedHour = learnedHour;
    }

    public String getPeopleCount() {
        return PeopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        PeopleCount = peopleCount;
    }
}
