package com.velmemex.home.entity;

/**
 * One lesson of a day: its name, where and when it starts.
 */
public class ScheduleCourseList {
    private String Name;
    private String Place;
    private String StartTime;

    public String getName() {
        return Name;
    }

    public String getPlace() {
        return Place;
    }

    public String getStartTime() {
        return StartTime;
    }
}
