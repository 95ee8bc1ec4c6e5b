/*
 * Mutable row for the wrong or collected practice list, filled through setters by whoever builds
 * the list, so one class carries both row kinds. Course fields matter on course rows and section
 * fields on section rows.
 */
package com.velmemex.exam.entity;

/**
 * One row of the wrong/collected practice list: a course (Type 0) or one of its sections (Type 1).
 */
public class PracticeBaseModel {
    /**
     * Written only through its setter here; the value decides which row kind a consumer draws.
     */
    private int Type;
    private int CourseId;
    private String CourseName;
    private int SectionId;
    private String SectionName;
    private String ChapterName;
    /**
     * Kept as the server's text rather than a number, so the row shows the count exactly as sent.
     */
    private String QuestionCount;

    public void setType(int type) {
        Type = type;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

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
}
