/*
 * Serializable holder for one int CourseId, which is 0 until setCourseId is called.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetCourseDescEntity implements Serializable {
    private int CourseId;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
