/*
 * Serializable holder for one int Date value, which is 0 until setDate is called.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class DateListBean implements Serializable {

    private int Date;

    public int getDate() {
        return Date;
    }

    public void setDate(int Date) {
        this.Date = Date;
    }

}
