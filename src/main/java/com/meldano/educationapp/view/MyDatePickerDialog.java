/*
 * A DatePickerDialog that cuts its title just after the first 日 character and drops the rest of
 * the text.
 */
package com.meldano.educationapp.view;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

public class MyDatePickerDialog extends DatePickerDialog {

    private Calendar mCalendar;

    public MyDatePickerDialog(Context context, OnDateSetListener callback,
                                int year, int monthOfYear, int dayOfMonth) {
        super(context, callback, year, monthOfYear, dayOfMonth);
    }

    public MyDatePickerDialog(Context context, int theme, OnDateSetListener callBack,
                                int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, callBack, year, monthOfYear, dayOfMonth);
    }

    /**
     * 标题只保留到"日"为止
     */
    @Override
    public void setTitle(CharSequence title) {
        String text = title.toString();
        int index = text.indexOf("日");
        // Example: a title of the form 'X日Y' becomes 'X日'; a title without 日 is passed on whole.
        String superText = index >= 0 ? text.substring(0, index + 1) : text;
        super.setTitle(superText);
    }

}
