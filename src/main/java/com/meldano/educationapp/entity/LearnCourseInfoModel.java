/*
 * One course entry in a list, with its id, name, position and two display flags.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class LearnCourseInfoModel implements Serializable {
    /**
     * Last : true
     * Index : 0
     * IsShow : true
     * CourseName : 危险化学品安全经营管理人员
     * CourseId : 1
     */

    private boolean Last;
    /**
     * The entry's position in the list; the sample shows 0.
     */
    private int Index;
    private boolean IsShow;
    private String CourseName;
    private int CourseId;

    /**
     * The getter is named isIsShow because the field already carries the Is prefix, so bean
     * introspection sees the property as "isShow", the same name the setter gives.
     */
    public boolean isIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean isShow) {
        IsShow = isShow;
    }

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

    public boolean isLast() {
        return Last;
    }

    public void setLast(boolean last) {
        Last = last;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }
}
