/*
 * Seeds the fake server with three schedules, then opens the course calendar from the live tab's
 * title button and checks which lessons are listed for the picked day. Two lessons belong to class
 * 2281 on today and on another day, and one belongs to class 101 on a third day. thisMonth finds
 * the current month's page in the calendar pager. pick turns a day number into the centre of its
 * cell in the month's 7-column grid and taps it, so the list must switch to that day's lessons of
 * the user's class, or to the empty text.
 */
package com.meldano.educationapp.live;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.CalendarChangeActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.utils.DateUtil;
import com.meldano.educationapp.view.calendar.MonthDateView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course schedule calendar, from the live tab: the day's lessons, another day's, a day without. */
@RunWith(RobolectricTestRunner.class)
public class OlderScheduleTest extends LiveTestSupport {

    @Test
    public void theCalendarListsTheLessonsOfTheDayPicked() {
        LocalDate today = LocalDate.now();
        // The two days never clash with today or with each other: other is 1, or 2 when today is
        // the 1st, and empty is 3, or 4 when today is the 3rd.
        int other = today.getDayOfMonth() == 1 ? 2 : 1, empty = today.getDayOfMonth() == 3 ? 4 : 3;
        server.add("schedules", json("{ClassId:2281, Date:'" + today + "', StartTime:'09:00', Name:'安全生产法面授', Place:'培训楼201'}"));
        server.add("schedules", json("{ClassId:2281, Date:'" + today.withDayOfMonth(other) + "', StartTime:'14:00', Name:'应急演练', Place:'操场'}"));
        // Only a lesson of another class falls on the empty day, so that day must still show the
        // empty text.
        server.add("schedules", json("{ClassId:101, Date:'" + today.withDayOfMonth(empty) + "', StartTime:'14:00', Name:'别班的课', Place:'教学楼301'}"));
        MainActivity main = main();
        liveTab(main);
        waitFor(() -> main.findViewById(R.id.fragment_live_titleView) != null);
        ((ViewGroup) main.findViewById(R.id.fragment_live_titleView)).findViewById(R.id.title_right_img).performClick();
        CalendarChangeActivity calendar = next(main, CalendarChangeActivity.class);
        waitTicking(() -> screen(calendar).contains("安全生产法面授\n培训楼201\n09:00"));
        MonthDateView month = thisMonth(calendar.findViewById(R.id.activity_calendar_vp));
        // Days are tapped only after the month view has its day marks set.
        waitFor(month::hasSetDayThings);

        pick(month, other);
        waitFor(() -> screen(calendar).contains("应急演练\n操场\n14:00"));
        assertFalse(screen(calendar).contains("安全生产法面授"));
        pick(month, empty);
        waitFor(() -> screen(calendar).contains("暂无数据"));
        assertFalse(screen(calendar).contains("别班的课"));
    }

    private static MonthDateView thisMonth(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            MonthDateView v = (MonthDateView) pager.getChildAt(i);
            // The view's month is zero-based while DateUtil.getMonth is one-based, so for the
            // current month the view holds getMonth() - 1.
            if (v.getmSelYear() == DateUtil.getYear() && v.getmSelMonth() == DateUtil.getMonth() - 1) return v;
        }
        throw new AssertionError("no month view of this month");
    }

    /** Taps the day in the month's grid, as a finger would. */
    private static void pick(MonthDateView month, int day) {
        // num is the month's 6-row, 7-column grid of day numbers, which also holds the tails of
        // the previous and next months.
        int[][] num = DateUtil.getMonthNumFromDate(month.getmSelYear(), month.getmSelMonth() + 1);
        // Cells are taken as square, width / 7 on both axes; on a 700 px wide view each cell is
        // 100 px.
        float cell = month.getWidth() / 7f;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                // Days over 20 in the first row belong to the previous month, and days under 20 in
                // rows 4 and 5 belong to the next month, so only this month's cell is hit; with no
                // match, nothing is tapped.
                if (num[row][col] == day && !(row == 0 && day > 20 || row >= 4 && day < 20)) {
                    long t = SystemClock.uptimeMillis();
                    // A single ACTION_UP at the cell centre; for example column 2 and row 1 with
                    // 100 px cells tap at (250, 150).
                    month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, col * cell + cell / 2, row * cell + cell / 2, 0));
                    return;
                }
            }
        }
    }
}
