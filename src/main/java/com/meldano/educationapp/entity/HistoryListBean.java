/*
 * One row of study history, shaped like the entries in LearnCurveBean's UserHistoryList sample,
 * with every display value already formatted as text.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class HistoryListBean implements Serializable {

    /**
     * CourseName : 消防安全管理人培训
     * StudyTime : 时长：2小时
     * LearnedType : 0
     * NumOrTime : 2小时
     */

    private String CourseName;
    /**
     * StudyTime repeats NumOrTime behind a label prefix: "时长：2小时" for NumOrTime "2小时".
     */
    private String StudyTime;
    /**
     * In the sample data, LearnedType 0 goes with a duration ("2小时") and 1 with a question count
     * ("20题").
     */
    private int LearnedType;
    private String NumOrTime;

    public String getStudyTime() {
        return StudyTime;
    }

    public void setStudyTime(String studyTime) {
        StudyTime = studyTime;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public int getLearnedType() {
        return LearnedType;
    }

    public void setLearnedType(int learnedType) {
        LearnedType = learnedType;
    }

    public String getNumOrTime() {
        return NumOrTime;
    }

    public void setNumOrTime(String numOrTime) {
        NumOrTime = numOrTime;
    }
}
