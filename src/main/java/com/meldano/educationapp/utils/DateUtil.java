package com.meldano.educationapp.utils;

import java.util.Calendar;

/**
 * Today's date and the day grid of a month.
 */
public class DateUtil {
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentMonthDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The month (1 to 12) as 6 weeks of 7 days from Sunday: the days before the 1st are the previous
     * month's last days, the cells after the last day count on from 1.
     */
    public static int[][] getMonthNumFromDate(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int first = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.add(Calendar.MONTH, -1);
        int before = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int[][] num = new int[6][7];
        for (int i = 0; i < 42; i++) {
            int day = i - first + 1;
            num[i / 7][i % 7] = day < 1 ? before + day : day > days ? day - days : day;
        }
        return num;
    }
}
