package com.velmemex.course.bean;

import java.io.Serializable;

/**
 * A course of a class. Serializable: the course list goes to the more-courses screen in a Bundle.
 */
public class ClassCourseInfoBean implements Serializable {
    private int CourseId;
    private String CourseName;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }
}
