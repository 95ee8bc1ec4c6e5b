/*
 * Serializable model of one chapter in a course list: its name and id, a flag for the chapter
 * studied most recently, and its DemandWareInfoModel entries. Values are only stored and returned,
 * and the list is null until set.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class WareListChangeModel implements Serializable{

    private String ChapterName;
    private int ChapterId;                              //知识点ID
    /**
     * Read through isChapterIsLastStudy; false until set.
     */
    private boolean ChapterIsLastStudy;                 //是否为最近学习的知识点
    private List<DemandWareInfoModel> ChapterList;       //课时集合

    public String getChapterName() {
        return ChapterName;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    public int getChapterId() {
        return ChapterId;
    }

    public void setChapterId(int chapterId) {
        ChapterId = chapterId;
    }

    public boolean isChapterIsLastStudy() {
        return ChapterIsLastStudy;
    }

    public void setChapterIsLastStudy(boolean chapterIsLastStudy) {
        ChapterIsLastStudy = chapterIsLastStudy;
    }

    public List<DemandWareInfoModel> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(List<DemandWareInfoModel> chapterList) {
        ChapterList = chapterList;
    }
}
