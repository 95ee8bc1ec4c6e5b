/*
 * Tests the exam calendar opened from the Home exam card. exam() adds exams to the test server and
 * returns the text row each one should produce. The test then checks that the "mine" tab lists
 * only the user's class exams in date order. It checks that the "all" tab adds other classes'
 * exams, also in date order.
 */
package com.velmemex.exam;

import static org.junit.Assert.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.exam.fragment.ExamCalendarFragment;
import com.velmemex.main.activity.MainActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The exam calendar, opened from the Home exam card: the user's exams, then all of the institution's. */
@RunWith(RobolectricTestRunner.class)
public class ExamCalendarTest extends ExamTestSupport {

    /** An exam of the class in the given number of days; returns the calendar row it makes. */
    private static String exam(int classId, String name, int days) {
        // The date is taken relative to today, so the exam counts as upcoming and the order stays
        // the same on any day the test runs.
        LocalDate day = LocalDate.now().plusDays(days);
        JsonObject exam = new JsonObject();
        exam.addProperty("ClassId", classId);
        exam.addProperty("TestName", name);
        exam.addProperty("Date", day.toString());
        server.add("recentExams", exam);
        // substring(5) drops the year prefix of the ISO date, leaving month-day. The row then
        // shows month-day, the year and the name, each on its own line.
        return day.toString().substring(5) + "\n" + day.getYear() + "\n" + name + "\n";
    }

    @Test
    public void showsMyExamsThenAllInDateOrder() {
        // Replaces the server's list with an empty one, so only the exams this test adds are
        // shown.
        server.data().add("recentExams", new JsonArray());
        String mine = exam(101, "结业考试", 30) + exam(102, "药师考试", 60);
        // Class 104 is not the user's class, so this exam must appear only under "all".
        String other = exam(104, "护师考试", 10);
        MainActivity main = home("13800000001", "123456");
        ((SmartRefreshLayout) main.findViewById(com.velmemex.home.R.id.fragment_home_refresh_layout)).autoRefresh();
        // The Home exam card shows the nearest of the user's exams once the refresh has loaded
        // them.
        waitForText(main, "结业考试");
        tap(main, "结业考试");
        ContainerActivity calendar = followFragment(main, ExamCalendarFragment.class).get();

        // The 30-day exam comes before the 60-day one.
        waitForText(calendar, "与我相关\n全部\n" + mine);
        assertFalse(shown(calendar).contains("护师考试"));
        tap(calendar, "全部");
        // Under "all", the 10-day exam of the other class sorts ahead of both of the user's exams.
        waitForText(calendar, other + mine);
    }
}
