/*
 * Serializable test-paper entry. It holds a Show flag, an IsFirst flag, an int TestPaperId, a
 * TestPaperName and a QuestionCount kept as text.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class ExamInfoModel implements Serializable {
    /**
     * Show is declared with its accessors ahead of the other fields, but it is an ordinary
     * separate flag that defaults to false.
     */
    private boolean Show;

    public boolean isShow() {
        return Show;
    }

    public void setShow(boolean show) {
        Show = show;
    }

    private boolean IsFirst;
    private int TestPaperId;
    private String TestPaperName;
    /**
     * QuestionCount is a String, so callers needing a number must parse it and handle null or
     * non-numeric text.
     */
    private String QuestionCount;

    public boolean isIsFirst() {
        return IsFirst;
    }

    public void setIsFirst(boolean isFirst) {
        IsFirst = isFirst;
    }

    public int getTestPaperId() {
        return TestPaperId;
    }

    public void setTestPaperId(int testPaperId) {
        TestPaperId = testPaperId;
    }

    public String getTestPaperName() {
        return TestPaperName;
    }

    public void setTestPaperName(String testPaperName) {
        TestPaperName = testPaperName;
    }

    public String getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(String questionCount) {
        QuestionCount = questionCount;
    }
}
