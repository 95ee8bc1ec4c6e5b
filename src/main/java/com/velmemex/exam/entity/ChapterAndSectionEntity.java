package com.velmemex.exam.entity;

/**
 * A section (with its chapter's name) and how many of its questions are wrong or collected.
 */
public class ChapterAndSectionEntity {
    private int SectionId;
    private String SectionName;
    private String ChapterName;
    private String QuestionCount;

    public int getSectionId() {
        return SectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public String getQuestionCount() {
        return QuestionCount;
    }
}
