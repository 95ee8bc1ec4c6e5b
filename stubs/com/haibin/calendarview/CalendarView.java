// Stand-in for CalendarView (haibin): shows the days of one month as a grid of buttons, starting at today's month.
// A tap on a day selects it (onCalendarSelect, isClick true); scrollToCalendar/scrollToCurrent show that day's
// month (onYearChange/onMonthChange when they change) and select the day. Days given by setSchemeDate are marked
// (activated, tinted).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Lays one month out as seven-column rows of day numbers, with day 1 always in the first column
 * and no weekday offset or month paging, unlike the library's pager of weekday-aligned months. The
 * smoothScroll argument is ignored. setRange does nothing and onCalendarOutOfRange is never
 * called, whereas the library limits the days that can be selected to the range.
 */
public class CalendarView extends GridLayout {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int year = getCurYear();
    private int month = getCurMonth();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        showMonth();
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** The range of days that can be shown; days outside it are not offered here. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes = mSchemeDates;
        showMonth();
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay(), true);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        boolean yearChanged = year != this.year;
        boolean monthChanged = yearChanged || month != this.month;
        this.year = year;
        this.month = month;
        showMonth();
        if (yearChanged && yearListener != null) {
            yearListener.onYearChange(year);
        }
        if (monthChanged && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
        select(Math.min(day, daysInMonth()), false);
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void showMonth() {
        removeAllViews();
        for (int d = 1; d <= daysInMonth(); d++) {
            final int day = d;
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(d));
            cell.setPadding(16, 8, 16, 8);
            cell.setActivated(schemes.containsKey(calendar(d).toString()));
            if (cell.isActivated()) {
                cell.setBackgroundColor(0x33009688);
            }
            cell.setOnClickListener(v -> select(day, true));
            addView(cell);
        }
    }

    private void select(int day, boolean isClick) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == day - 1);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar(day), isClick);
        }
    }

    private Calendar calendar(int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }
}
