/*
 * Course learning summary used as the Info payload of LearnResponse: course name, an int progress,
 * two String learning-time fields and a list of LearnWareInfoModel chapters. It does not extend
 * BaseResponse.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.LearnWareInfoModel;

import java.io.Serializable;
import java.util.List;

public class LearnCourseResponse implements Serializable {
    private String CourseName;
    private int LearnProgress;
    /**
     * Both time values are Strings, so no arithmetic is done on them here and callers must parse
     * them if needed.
     */
    private String AlreadyLearned;
    private String TotalLearnHour;
    private List<LearnWareInfoModel> ChapterList;

    public List<LearnWareInfoModel> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(List<LearnWareInfoModel> chapterList) {
        ChapterList = chapterList;
    }

    public int getLearnProgress() {
        return LearnProgress;
    }

    public void setLearnProgress(int learnProgress) {
        LearnProgress = learnProgress;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getAlreadyLearned() {
        return AlreadyLearned;
    }

    public void setAlreadyLearned(String alreadyLearned) {
        AlreadyLearned = alreadyLearned;
    }

    public String getTotalLearnHour() {
        return TotalLearnHour;
    }

    public void setTotalLearnHour(String totalLearnHour) {
        TotalLearnHour = totalLearnHour;
    }
}
