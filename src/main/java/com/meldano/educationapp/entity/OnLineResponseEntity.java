/*
 * Holds a single teacher-online flag; it is false until set, so a missing value reads the same as
 * an explicit false.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class OnLineResponseEntity implements Serializable{

    /**
     * TeacherOnlineSatus : true
     */

    private boolean TeacherOnlineSatus;

    public boolean isTeacherOnlineSatus() {
        return TeacherOnlineSatus;
    }

    public void setTeacherOnlineSatus(boolean TeacherOnlineSatus) {
        this.TeacherOnlineSatus = TeacherOnlineSatus;
    }
}
