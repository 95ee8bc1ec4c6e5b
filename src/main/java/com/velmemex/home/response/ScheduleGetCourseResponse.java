/*
 * Holds the list of lessons read from the server's answer for one day.
 */
package com.velmemex.home.response;

import com.velmemex.home.entity.ScheduleCourseList;

import java.util.List;

/**
 * The class's lessons on one day.
 */
public class ScheduleGetCourseResponse {
    private List<ScheduleCourseList> CourseList;

    /**
     * Returns the list as stored, which is null when the answer carried none.
     */
    public List<ScheduleCourseList> getCourseList() {
        return CourseList;
    }
}
