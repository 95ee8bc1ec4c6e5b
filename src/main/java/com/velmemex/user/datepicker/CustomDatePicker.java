/*
 * Wraps a dialog with five NumberPicker wheels for year, month, day, hour and minute. show parses
 * the text using the current precision flag, clamps the time into the begin–end range, sets the
 * wheels and opens the dialog, so the precision and looping setters take effect at the next show.
 * Every wheel change re-runs updateRanges, which keeps month and day inside the range. Confirm
 * rebuilds a Calendar from the wheels, clamps it again and passes its millisecond time to the
 * Callback.
 */
package com.velmemex.user.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import com.velmemex.user.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 日期选择框: wheels for year, month and day (and hour and minute with the precise time) that stay between a
 * begin and an end time; "confirm" hands the chosen time to the callback.
 */
public class CustomDatePicker implements NumberPicker.OnValueChangeListener {
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Dialog mDialog;
    private final Calendar mBegin = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    /** year, month, day, hour, minute */
    private final NumberPicker[] mPickers = new NumberPicker[5];
    /**
     * Read by show and selectedTime; false hides the hour and minute wheels and makes both of them
     * zero in the result.
     */
    private boolean mCanShowPreciseTime = true;
    private boolean mScrollLoop = true;

    public CustomDatePicker(Context context, final Callback callback, long beginTimestamp, long endTimestamp) {
        mBegin.setTimeInMillis(beginTimestamp);
        mEnd.setTimeInMillis(endTimestamp);
        mDialog = new Dialog(context, R.style.MineDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_date_picker);
        // The id order must match the wheel order of mPickers, since every later method reads the
        // wheels by index.
        int[] ids = {R.id.dp_year, R.id.dp_month, R.id.dp_day, R.id.dp_hour, R.id.dp_minute};
        for (int i = 0; i < ids.length; i++) {
            mPickers[i] = mDialog.findViewById(ids[i]);
            mPickers[i].setOnValueChangedListener(this);
        }
        // Cancel only dismisses the dialog; the callback runs on confirm alone.
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mDialog.dismiss());
        mDialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            mDialog.dismiss();
            callback.onTimeSelected(selectedTime());
        });
    }

    /** Opens the picker at the time of the text (kept between begin and end). */
    public void show(String dateStr) {
        Calendar c = Calendar.getInstance();
        // Text that does not parse becomes 0 and is then clamped, so with a range after the epoch
        // the picker opens at the begin time.
        c.setTimeInMillis(clamp(DateFormatUtils.str2Long(dateStr, mCanShowPreciseTime)));
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
        // Month, day, hour and minute start at their full ranges, and the year wheel runs from the
        // begin year to the end year; updateRanges then narrows month and day.
        int[] min = {mBegin.get(Calendar.YEAR), 1, 1, 0, 0};
        int[] max = {mEnd.get(Calendar.YEAR), 12, 31, 23, 59};
        for (int i = 0; i < mPickers.length; i++) {
            mPickers[i].setMinValue(min[i]);
            mPickers[i].setMaxValue(max[i]);
            mPickers[i].setValue(values[i]);
            mPickers[i].setWrapSelectorWheel(mScrollLoop);
        }
        updateRanges();
        int time = mCanShowPreciseTime ? View.VISIBLE : View.GONE;
        mPickers[3].setVisibility(time);
        mPickers[4].setVisibility(time);
        mDialog.show();
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean scrollLoop) {
        mScrollLoop = scrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mDialog.getWindow().setWindowAnimations(canShowAnim ? android.R.style.Animation_Dialog : 0);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateRanges();
    }

    /** Months of the begin and end years, and days of their months, outside the range are left out. */
    private void updateRanges() {
        int y = mPickers[0].getValue();
        boolean firstYear = y == mBegin.get(Calendar.YEAR), lastYear = y == mEnd.get(Calendar.YEAR);
        setRange(mPickers[1], firstYear ? mBegin.get(Calendar.MONTH) + 1 : 1, lastYear ? mEnd.get(Calendar.MONTH) + 1 : 12);
        int m = mPickers[1].getValue();
        // The day count comes from the chosen year and month, so month 2 gives 28 or 29 and month
        // 4 gives 30.
        int days = new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day wheel starts at the begin day only in the begin year and month, and it ends at
        // the end day only in the end year and month.
        setRange(mPickers[2], firstYear && m == mBegin.get(Calendar.MONTH) + 1 ? mBegin.get(Calendar.DAY_OF_MONTH) : 1,
                lastYear && m == mEnd.get(Calendar.MONTH) + 1 ? mEnd.get(Calendar.DAY_OF_MONTH) : days);
    }

    private void setRange(NumberPicker picker, int min, int max) {
        // The old value is pulled into the new range before the range is set, so a day of 31
        // becomes 30 when the month turns to one with 30 days.
        int value = Math.max(min, Math.min(max, picker.getValue()));
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    private long selectedTime() {
        boolean precise = mCanShowPreciseTime;
        Calendar c = new GregorianCalendar(mPickers[0].getValue(), mPickers[1].getValue() - 1, mPickers[2].getValue(),
                precise ? mPickers[3].getValue() : 0, precise ? mPickers[4].getValue() : 0);
        // Clamping again catches times that fall on the first or last day but outside the range.
        // For example, a pick on the begin day without the precise time yields hour 0, which is
        // raised to the begin time.
        return clamp(c.getTimeInMillis());
    }

    private long clamp(long time) {
        return Math.max(mBegin.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), time));
    }
}
