/*
 * Carries only a course id for the tourist course-list call; the id is 0 if never set.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 获取课程列表 接口 参数
 */
public class GetWareListTouristEntity implements Serializable {
    private int CourseId;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

}
