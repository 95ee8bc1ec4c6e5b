package com.velmemex.exam.entity;

/**
 * One exam in the calendar: its name, year and month-day ("05-16").
 */
public class ExamCalendarEntity {
    private String TestName;
    private String Year;
    private String MonthDay;

    public String getTestName() {
        return TestName;
    }

    public String getYear() {
        return Year;
    }

    public String getMonthDay() {
        return MonthDay;
    }
}
