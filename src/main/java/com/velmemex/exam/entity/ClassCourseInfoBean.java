/*
 * Holds one course of a class as returned by the server: its numeric id and display name.
 */
package com.velmemex.exam.entity;

/**
 * A course of a class.
 */
public class ClassCourseInfoBean {
    private int CourseId;
    private String CourseName;

    public int getCourseId() {
        return CourseId;
    }

    public String getCourseName() {
        return CourseName;
    }
}
