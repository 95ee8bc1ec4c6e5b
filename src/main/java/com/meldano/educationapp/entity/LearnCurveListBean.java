/*
 * One point on a learning curve: a text label and an int count.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class LearnCurveListBean implements Serializable {

    /**
     * Date : 周六
     * DataCount : 142
     */

    private String Date;
    /**
     * Date is a text label, such as the weekday name "周六" with count 142 in the sample, not a date
     * type.
     */
    private int DataCount;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getDataCount() {
        return DataCount;
    }

    public void setDataCount(int dataCount) {
        DataCount = dataCount;
    }
}
