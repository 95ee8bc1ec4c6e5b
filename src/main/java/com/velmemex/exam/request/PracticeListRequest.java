package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * The chapters and sections of a course to practise, with their question counts.
 */
public class PracticeListRequest extends BaseRequest {
    private int ClassId;
    private int CourseId;

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
