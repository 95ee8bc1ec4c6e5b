/*
 * Serializable summary of one daily practice entry. It holds an ExamId, an int RightRate, a
 * combined DateAndPeople string and a HasStart flag.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class DailyPracticeInfoModel implements Serializable{
    private int ExamId;
    /**
     * RightRate is an int, so any fractional rate must already be whole before it is stored.
     */
    private int RightRate;
    /**
     * DateAndPeople keeps both values in a single string, and nothing here splits it.
     */
    private String DateAndPeople;
    /**
     * HasStart is false until set and is read through isHasStart.
     */
    private boolean HasStart;


    public int getExamId() {
        return ExamId;
    }

    public void setExamId(int examId) {
        ExamId = examId;
    }

    public int getRightRate() {
        return RightRate;
    }

    public void setRightRate(int rightRate) {
        RightRate = rightRate;
    }

    public String getDateAndPeople() {
        return DateAndPeople;
    }

    public void setDateAndPeople(String dateAndPeople) {
        DateAndPeople = dateAndPeople;
    }

    public boolean isHasStart() {
        return HasStart;
    }

    public void setHasStart(boolean hasStart) {
        HasStart = hasStart;
    }
}
