package com.velmemex.home.entity;

/**
 * A day of the month with lessons (the day number, as a string).
 */
public class ScheduleHasCourseList {
    private String Date;

    public String getDate() {
        return Date;
    }
}
