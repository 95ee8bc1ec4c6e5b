/*
 * Keeps the days of the month on which the user signed in, as ints stored in SharedPreferences
 * through ShareInfoUtils, and answers whether a given day is among them. The stored list is a size
 * entry plus one entry per index. getSignDateArray reads it into signs, and addToday appends
 * today's day at the next index. useSignDateCache checks the loaded list against today and the
 * stored month and clears it on a mismatch, so the list has to be loaded first.
 */
package com.meldano.educationapp.utils;

import android.content.Context;
import android.util.Log;

import com.meldano.educationapp.activity.UserInfoActivity;
import com.meldano.educationapp.view.MyCalendarView;

import java.util.ArrayList;
import java.util.Date;

import org.selreza.com.cn.utils.SharedPreferencesUtil;

public class SignDateUtil {
    /**
     * In-memory copy of the stored days, filled only by getSignDateArray and emptied by
     * useSignDateCache.
     */
    private ArrayList<Integer> signs = new ArrayList<>();
    private SharedPreferencesUtil sharedPreferencesUtil;
    private int size;
    public SignDateUtil(Context context, Boolean load) {
        sharedPreferencesUtil = new SharedPreferencesUtil(context);
        // load is a Boolean, so passing null throws a NullPointerException on unboxing. Passing
        // false leaves signs empty until getSignDateArray is called.
        if (load) {
            getSignDateArray();
        }
    }

    public MyCalendarView.CalendarState check(int rdate) {
        for (Integer day : signs) {
            // day is unboxed for ==, so values compare by number rather than by Integer identity.
            if (day == rdate) {
                return MyCalendarView.CalendarState.hasSign;
            }
        }
        return MyCalendarView.CalendarState.noSign;
    }

    public boolean checkToday(int rdate) {
        for (Integer day : signs) {
            if (rdate == day) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<Integer> getSignDateArray() {
        size = ShareInfoUtils.getSignDateListSize(sharedPreferencesUtil);
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                // Entry i of the stored list goes to position i; with size 3 this reads indices 0,
                // 1 and 2.
                signs.add(i, Integer.valueOf(ShareInfoUtils.getSignDate(sharedPreferencesUtil, i)));
                Log.e("-xlp-e", "SignDateUtil-getSignDateArray: sign[" + i + "] :" + String.valueOf(signs.get(i)));
            }
        }
        return signs;
    }

    public boolean useSignDateCache() {
        Date date = new Date();
        // The stored month is copied into the static UserInfoActivity.month as a side effect,
        // before any check runs.
        UserInfoActivity.month = ShareInfoUtils.getSignMonth(sharedPreferencesUtil);
        // Example: signs holds 3 and 5 and today is the 5th. If the stored month equals
        // DateUtil.getMonth() the cache is kept; otherwise signs is cleared and false is returned.
        if (checkToday(date.getDate())) {
            if (UserInfoActivity.month != DateUtil.getMonth()) {
                signs.clear();
                return false;
            } else {
                return true;
            }
        }else {
            signs.clear();
            return false;
        }
    }

    public void addToday() {
        size = ShareInfoUtils.getSignDateListSize(sharedPreferencesUtil);
        // The new size is written before the date. With 3 stored days the size becomes 4 and today
        // goes to index 3; the in-memory signs list is left unchanged.
        ShareInfoUtils.saveSignDateListSize(sharedPreferencesUtil, size + 1);
        ShareInfoUtils.saveSignDate(sharedPreferencesUtil, DateUtil.getCurrentMonthDay(), size);
    }
}
