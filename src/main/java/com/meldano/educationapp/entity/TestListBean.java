/*
 * Serializable list item carrying the date Strings Date, MonthDay, Month and MonthForEnglish, a
 * TestName, an IsMy flag and two more flags, isHead and isLast.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class TestListBean implements Serializable {

    /**
     * All date parts are separate Strings; nothing here derives MonthDay, Month or MonthForEnglish
     * from Date, so callers must keep them in step.
     */
    private String Date;
    private String MonthDay;
    private String TestName;
    private boolean IsMy;
    private String Month;
    /**
     * isHead and isLast use the accessors isHead/setHead and isLast/setLast, so JavaBeans
     * introspection names these properties head and last, while IsMy, with getter isIsMy, becomes
     * isMy.
     */
    private boolean isHead;
    private boolean isLast;
    private String MonthForEnglish;

    public String getMonthForEnglish() {
        return MonthForEnglish;
    }

    public void setMonthForEnglish(String monthForEnglish) {
        MonthForEnglish = monthForEnglish;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getMonthDay() {
        return MonthDay;
    }

    public void setMonthDay(String monthDay) {
        MonthDay = monthDay;
    }

    public String getTestName() {
        return TestName;
    }

    public void setTestName(String testName) {
        TestName = testName;
    }

    public boolean isIsMy() {
        return IsMy;
    }

    public void setIsMy(boolean isMy) {
        IsMy = isMy;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
