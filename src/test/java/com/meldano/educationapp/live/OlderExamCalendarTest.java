/*
 * Seeds three exams on the server and checks the side menu's exam calendar year by year. Class
 * 2281 is the class main stores. Today's exam for that class shows in the current year, while the
 * exam for class 101 dated today does not. The right arrow moves to the next year, which shows
 * only class 2289's exam.
 */
package com.meldano.educationapp.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.ExamCalendarActivity;
import com.meldano.educationapp.activity.MainActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exam calendar from the side menu: the institution's exams by year and month, the user's marked. */
@RunWith(RobolectricTestRunner.class)
public class OlderExamCalendarTest extends LiveTestSupport {

    @Test
    public void theInstitutionsExamsAreListedByYear() {
        // next is the 20th day of next year, so it is January 20, shown as 1月20日 on the next
        // year's page.
        LocalDate today = LocalDate.now(), next = today.plusYears(1).withDayOfYear(20);
        server.add("recentExams", json("{ClassId:2281, TestName:'本年结业考试', Date:'" + today + "'}"));
        server.add("recentExams", json("{ClassId:2289, TestName:'明年特种作业考试', Date:'" + next + "'}"));
        server.add("recentExams", json("{ClassId:101, TestName:'别校的考试', Date:'" + today + "'}"));
        MainActivity main = main();
        main.findViewById(R.id.nav_date_ll).performClick();
        ExamCalendarActivity calendar = next(main, ExamCalendarActivity.class);
        // Month and day are built from today's values without padding, to match how the calendar
        // shows them.
        waitFor(() -> screen(calendar).contains("本年结业考试\n我的考试\n" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日"));
        assertTrue(screen(calendar).contains(String.valueOf(today.getYear())));
        // Neither next year's exam nor the exam for class 101 may show in the current year.
        assertFalse(screen(calendar).contains("明年特种作业考试") || screen(calendar).contains("别校的考试"));

        // The right arrow moves to the next year; the current year's exam must be gone from it.
        calendar.findViewById(R.id.exam_calendar_right_img).performClick();
        waitFor(() -> screen(calendar).contains("明年特种作业考试\n1月20日"));
        assertTrue(screen(calendar).contains(next.getYear() + "\n"));
        assertFalse(screen(calendar).contains("本年结业考试"));
    }
}
