package com.velmemex.home.request;

/**
 * Asks for the class's lessons on one day ("Y-M-D", not zero-padded).
 */
public class ScheduleGetCourseRequest {
    private String Token;
    private int ClassId;
    private String Date;

    public void setToken(String token) {
        Token = token;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setDate(String date) {
        Date = date;
    }
}
