/*
 * Serializable holder for one int Day value, which reads 0 until set.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SignDate implements Serializable {
    private int Day;

    public int getDay() {
        return Day;
    }

    public void setDay(int day) {
        Day = day;
    }
}
