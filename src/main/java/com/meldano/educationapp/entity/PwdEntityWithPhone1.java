/*
 * Adds a Mark string and an int AppTypeId to the EntityWithPhone fields; this Mark is a String,
 * unlike the int Mark in MarkModel.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class PwdEntityWithPhone1 extends EntityWithPhone implements Serializable{
    private String Mark;
    private int AppTypeId;

    public String getMark() {
        return Mark;
    }

    public void setMark(String mark) {
        Mark = mark;
    }

    public int getAppTypeId() {
        return AppTypeId;
    }

    public void setAppTypeId(int appTypeId) {
        AppTypeId = appTypeId;
    }
}
