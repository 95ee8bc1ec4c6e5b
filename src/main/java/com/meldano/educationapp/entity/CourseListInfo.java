/*
 * Wraps a List of CourseListBean entries. The setter stores the caller's list reference, and the
 * getter returns that same reference.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class CourseListInfo implements Serializable {

    /**
     * The list is null, not empty, until setCourseList is called.
     */
    private List<CourseListBean> CourseList;

    public List<CourseListBean> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<CourseListBean> CourseList) {
        this.CourseList = CourseList;
    }

}
