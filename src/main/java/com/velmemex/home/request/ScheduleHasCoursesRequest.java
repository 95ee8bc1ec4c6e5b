package com.velmemex.home.request;

/**
 * Asks which days of a month the class has lessons.
 */
public class ScheduleHasCoursesRequest {
    private String Token;
    private int ClassId;
    private int Year;
    private int Month;

    public void setToken(String token) {
        Token = token;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setYear(int year) {
        Year = year;
    }

    public void setMonth(int month) {
        Month = month;
    }
}
