package com.velmemex.exam.response;

import com.velmemex.exam.entity.ExamCalendarEntity;

import java.util.List;

/**
 * The exams of the calendar, in date order.
 */
public class ExamCalendarListResponse {
    private List<ExamCalendarEntity> TestList;

    public List<ExamCalendarEntity> getTestList() {
        return TestList;
    }
}
