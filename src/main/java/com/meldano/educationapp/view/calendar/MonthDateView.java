/*
 * Draws the selected month from DateUtil.getMonthNumFromDate's 6 x 7 day numbers and maps taps
 * back to cells. State is the year, the 0-based month, the selected day, the checked flag and the
 * days with lessons. initMonth and setTodayToView move the shown month, setDaysHasThingList sets
 * the dots, and hideCheckIcon clears the ring. A tap on a cell of the month selects that day and
 * calls DateClick.
 */
package com.meldano.educationapp.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.meldano.educationapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month as a 6 x 7 grid from Sunday. Days with lessons get a dot, today is coloured, and a
 * tapped day gets the check mark (a ring) and is reported.
 */
public class MonthDateView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelYear;
    private int mSelMonth;
    private int mSelDay;
    /**
     * Only controls drawing the ring; mSelDay is kept when this is false.
     */
    private boolean checked;
    /**
     * null until setDaysHasThingList, which is what hasSetDayThings reports.
     */
    private List<Integer> daysHasThingList;
    private DateClick dateClick;

    public interface DateClick {
        void onClickOnDate();
    }

    public MonthDateView(Context context) {
        super(context);
        // Starts on today, but with checked false, so no ring is drawn yet.
        Calendar c = Calendar.getInstance();
        mSelYear = c.get(Calendar.YEAR);
        mSelMonth = c.get(Calendar.MONTH);
        mSelDay = c.get(Calendar.DAY_OF_MONTH);
    }

    /** Shows the month distance months before (type 0) or after (type 1) this one, its 1st picked. */
    public void initMonth(int type, int distance) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Type 0 goes back; any other type goes forward.
        c.add(Calendar.MONTH, type == 0 ? -distance : distance);
        mSelYear = c.get(Calendar.YEAR);
        mSelMonth = c.get(Calendar.MONTH);
        mSelDay = 1;
        invalidate();
    }

    public void setDateClick(DateClick dateClick) {
        this.dateClick = dateClick;
    }

    public int getmSelYear() {
        return mSelYear;
    }

    /** 0 to 11. */
    public int getmSelMonth() {
        return mSelMonth;
    }

    public int getmSelDay() {
        return mSelDay;
    }

    public void hideCheckIcon() {
        checked = false;
        invalidate();
    }

    public boolean hasSetDayThings() {
        return daysHasThingList != null;
    }

    public void setDaysHasThingList(List<Integer> days) {
        // The list is copied, so the caller's later changes do not show; days must not be null,
        // and an empty list still makes hasSetDayThings true.
        daysHasThingList = new ArrayList<>(days);
        invalidate();
    }

    public void setTodayToView() {
        mSelYear = DateUtil.getYear();
        // DateUtil.getMonth is used as 1-based here, hence minus 1 for the 0-based field; onDraw
        // adds 1 back for getMonthNumFromDate.
        mSelMonth = DateUtil.getMonth() - 1;
        mSelDay = DateUtil.getCurrentMonthDay();
        checked = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Six rows of seven keep cells square: width 700 gives height 600 and cells 100.
        setMeasuredDimension(width, width * 6 / 7);
    }

    private boolean inMonth(int row, int day) {
        // The grid also holds days of the months before and after. A number over 20 in the first
        // row, or under 20 in rows 4 and 5, is outside this month; a first row of 26 to 31, 1, 2
        // skips 26 to 31.
        return !(row == 0 && day > 20 || row >= 4 && day < 20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[][] num = DateUtil.getMonthNumFromDate(mSelYear, mSelMonth + 1);
        float cell = getWidth() / 7f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(cell / 3);
        boolean thisMonth = mSelYear == DateUtil.getYear() && mSelMonth == DateUtil.getMonth() - 1;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                int day = num[row][col];
                // Neighbouring-month cells stay blank.
                if (!inMonth(row, day)) continue;
                float x = cell * col + cell / 2, y = cell * row + cell / 2;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.parseColor("#3b8ff0"));
                if (checked && day == mSelDay) canvas.drawCircle(x, y, cell / 2.5f, paint);
                paint.setStyle(Paint.Style.FILL);
                // The dot sits a third of a cell below the number's centre.
                if (daysHasThingList != null && daysHasThingList.contains(day)) canvas.drawCircle(x, y + cell / 3, 4, paint);
                // Red marks only today's number, and only while the shown month is the current
                // one.
                paint.setColor(thisMonth && day == DateUtil.getCurrentMonthDay() ? Color.RED : Color.DKGRAY);
                canvas.drawText(String.valueOf(day), x, y - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = getWidth() / 7f;
            // Clamping keeps a touch on the bottom or right edge inside the 6 x 7 grid.
            int row = Math.min(5, (int) (event.getY() / cell)), col = Math.min(6, (int) (event.getX() / cell));
            int day = DateUtil.getMonthNumFromDate(mSelYear, mSelMonth + 1)[row][col];
            if (inMonth(row, day)) {
                mSelDay = day;
                checked = true;
                invalidate();
                if (dateClick != null) dateClick.onClickOnDate();
            }
        }
        // Always consumed so finger up arrives; taps on neighbouring-month cells change nothing.
        return true;
    }
}
