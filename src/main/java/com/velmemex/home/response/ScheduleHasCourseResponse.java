package com.velmemex.home.response;

import com.velmemex.home.entity.ScheduleHasCourseList;

import java.util.List;

/**
 * The days of a month on which the class has lessons.
 */
public class ScheduleHasCourseResponse {
    private List<ScheduleHasCourseList> DateList;

    public List<ScheduleHasCourseList> getDateList() {
        return DateList;
    }
}
