package com.velmemex.exam.entity;

/**
 * A mock or real paper and how many of its questions are wrong or collected.
 */
public class WrongOrCollectionPaperEntity {
    private int CourseId;
    private int TestPaperId;
    private String TestPaperName;
    private String QuestionCount;

    public int getCourseId() {
        return CourseId;
    }

    public int getTestPaperId() {
        return TestPaperId;
    }

    public String getTestPaperName() {
        return TestPaperName;
    }

    public String getQuestionCount() {
        return QuestionCount;
    }
}
