/*
 * Serializable model of one chapter: its id and name, a first-chapter flag, a question count and
 * the list of PartInfoModel sections beneath it. It only stores and returns values, and the flag's
 * getter is named isIsFirst after the field.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class WareInfoModel implements Serializable{

    private boolean IsFirst;
    private int ChapterId;                              //知识点ID
    private String ChapterName;                            //知识点名称
    /**
     * Held as a String, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String QuestionCount;                       //知识点习题数量
    private List<PartInfoModel> SectionModelList;       //课时集合

    public boolean isIsFirst() {
        return IsFirst;
    }

    public void setIsFirst(boolean isFirst) {
        IsFirst = isFirst;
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

    public String getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(String questionCount) {
        QuestionCount = questionCount;
    }

    public List<PartInfoModel> getSectionModelList() {
        return SectionModelList;
    }

    public void setSectionModelList(List<PartInfoModel> sectionModelList) {
        SectionModelList = sectionModelList;
    }
}
