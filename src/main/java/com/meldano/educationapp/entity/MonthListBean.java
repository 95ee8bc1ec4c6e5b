/*
 * Groups one month's exam entries; YearListBean holds a list of these.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The exams of a month.
 */
public class MonthListBean implements Serializable {
    /**
     * The month is text; TestList stays null until set.
     */
    private String Month;
    private List<TestListBean> TestList;

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public List<TestListBean> getTestList() {
        return TestList;
    }

    public void setTestList(List<TestListBean> testList) {
        TestList = testList;
    }
}
