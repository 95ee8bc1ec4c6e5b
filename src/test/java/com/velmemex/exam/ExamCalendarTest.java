package com.velmemex.exam;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The exam calendar, opened from the Home exam card: the user's exams, then all of the institution's. */
@RunWith(RobolectricTestRunner.class)
public class ExamCalendarTest extends ExamTestSupport {

    @Test
    public void showsMyExamsThenAllInDateOrder() {
        logInAs("13800000001", "123456");
        ContainerActivity calendar = open("/exam/calendar", null).get();
        waitForText(calendar, "与我相关\n全部\n05-16\n2026\n2026年护士执业资格考试\n10-17\n2026\n2026年执业药师考试\n");
        assertFalse(shown(calendar).contains("初级护师"));

        tap(calendar, "全部");
        waitForText(calendar, "04-11\n2026\n2026年初级护师考试\n05-16\n2026\n2026年护士执业资格考试\n10-17\n");
    }
}
