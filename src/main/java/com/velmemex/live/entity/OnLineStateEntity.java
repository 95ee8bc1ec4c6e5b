package com.velmemex.live.entity;

/**
 * Whether the live's teacher is online.
 */
public class OnLineStateEntity {
    private boolean TeacherOnlineSatus;

    public boolean isTeacherOnlineSatus() {
        return TeacherOnlineSatus;
    }
}
