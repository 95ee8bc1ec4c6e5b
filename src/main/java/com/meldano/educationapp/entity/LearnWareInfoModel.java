/*
 * One chapter of a course's learning progress, with its own totals and the list of its sections.
 * The chapter's LearnProgress, LearnedHour and PeopleCount are set on their own, and nothing here
 * derives them from SectionList. In the sample, six sections with ids 0 to 5 are all not started,
 * while the chapter shows "1小时20分钟" learned.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class LearnWareInfoModel implements Serializable {
    /**
     * ChapterId : 1
     * SectionList : [{"SectionId":0,"SectionName":"1.区域重大火灾风险防控","LearnProgress":0,"LearnedHour":"未开始","PeopleCount":0},{"SectionId":1,"SectionName":"2.区域重大火灾风险防控","LearnProgress":0,"LearnedHour":"未开始","PeopleCount":0},{"SectionId":2,"SectionName":"3.区域重大火灾风险防控","LearnProgress":0,"LearnedHour":"未开始","PeopleCount":0},{"SectionId":3,"SectionName":"4.区域重大火灾风险防控","LearnProgress":0,"LearnedHour":"未开始","PeopleCount":0},{"SectionId":4,"SectionName":"5.区域重大火灾风险防控","LearnProgress":0,"LearnedHour":"未开始","PeopleCount":0},{"SectionId":5,"SectionName":"6.区域重大火灾风险防控","LearnProgress":0,"LearnedHour":"未开始","PeopleCount":0}]
     * LearnProgress : 0
     * LearnedHour : 1小时20分钟
     * ChapterName : 第一章 综合安全知识
     * PeopleCount : 0
     * First : true
     */

    private int ChapterId;
    private int LearnProgress;
    /**
     * Formatted display text such as "1小时20分钟", not a count of minutes.
     */
    private String LearnedHour;
    private String ChapterName;
    /**
     * A String even though the sample shows 0, matching LearnPartInfoModel.
     */
    private String PeopleCount;
    private boolean First;
    /**
     * Ordered as received. The sample numbers SectionId from 0, so a section id of 0 is a real
     * section, not an unset value.
     */
    private List<LearnPartInfoModel> SectionList;

    public boolean isFirst() {
        return First;
    }

    public void setFirst(boolean first) {
        First = first;
    }

    public int getChapterId() {
        return ChapterId;
    }

    public void setChapterId(int chapterId) {
        ChapterId = chapterId;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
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

    public List<LearnPartInfoModel> getSectionList() {
        return SectionList;
    }

    public void setSectionList(List<LearnPartInfoModel> sectionList) {
        SectionList = sectionList;
    }
}
