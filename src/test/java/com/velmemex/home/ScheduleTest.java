/*
 * Checks the schedule screen opened from the Home menu, at a fixed 360 by 640 dp screen. Lessons
 * added to the server's schedules data for class 101 mark their days in the month calendar.
 * Clicking a marked day lists that day's lessons by start time, and switching month moves the
 * marks and keeps the year label in step.
 */
package com.velmemex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.velmemex.home.activity.ScheduleActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** The schedule: days with lessons marked for the month shown, a day's lessons listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ScheduleTest extends HomeTestSupport {

    private static void lesson(LocalDate day, String time, String name) {
        // The date is built without zero padding, so the fourth of July is written as 2026-7-4.
        server.add("schedules", json("{ClassId:101, Date:'" + day.getYear() + "-" + day.getMonthValue() + "-"
                + day.getDayOfMonth() + "', StartTime:'" + time + "', Name:'" + name + "', Place:'教学楼301'}"));
    }

    @Test
    public void daysWithLessonsAreMarkedAndADaysLessonsAreListed() {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // Taking the previous month in December and the next month otherwise keeps the other month
        // in the same year, which is why the year label can be checked at the end.
        LocalDate other = first.getMonthValue() == 12 ? first.minusMonths(1) : first.plusMonths(1);
        lesson(first.plusDays(16), "13:30", "内科护理学");
        // The lessons are added afternoon-first, yet the list below must show 08:30 before 13:30.
        lesson(first.plusDays(16), "08:30", "基础护理学");
        lesson(first.plusDays(2), "09:00", "外科护理学");
        lesson(other.plusDays(4), "09:00", "儿科护理学");
        MainActivity main = homeOfA();
        tap(main.findViewById(R.id.fragment_home_refresh_layout), "课程表");
        ScheduleActivity schedule = follow(main, ScheduleActivity.class);
        CalendarView calendar = schedule.findViewById(R.id.calendarView);
        // Calendar children are read at the same offsets as the lessons: child 16 and child 2 have
        // lessons, and child 3 has none.
        waitFor(() -> calendar.getChildAt(16).isActivated());
        assertTrue(calendar.getChildAt(2).isActivated());
        assertFalse(calendar.getChildAt(3).isActivated());

        calendar.getChildAt(16).performClick();
        View list = schedule.findViewById(R.id.my_course_list);
        waitFor(() -> texts(list).contains("08:30\n基础护理学\n教学楼301\n13:30\n内科护理学"));

        // Tapping the other month's label in month_view moves the marks: day offset 4 lights up
        // and offset 16 goes dark.
        tap(schedule.findViewById(R.id.month_view), other.getMonthValue() + "月");
        waitFor(() -> calendar.getChildAt(4).isActivated());
        assertFalse(calendar.getChildAt(16).isActivated());
        assertEquals(String.valueOf(other.getYear()), ((android.widget.TextView) schedule.findViewById(R.id.calendar_year_text_view)).getText().toString());
    }
}
