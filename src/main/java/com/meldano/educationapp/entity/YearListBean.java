/*
 * Groups a year's months of exams, each month a MonthListBean with its own test list.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The exams of a year, by month.
 */
public class YearListBean implements Serializable {
    /**
     * The year is an int, unlike the text month inside each MonthListBean; MonthList stays null
     * until set.
     */
    private int Year;
    private List<MonthListBean> MonthList;

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    public List<MonthListBean> getMonthList() {
        return MonthList;
    }

    public void setMonthList(List<MonthListBean> monthList) {
        MonthList = monthList;
    }
}
