package com.velmemex.exam;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The question bank's home, opened from the Home menu's "question bank". */
@RunWith(RobolectricTestRunner.class)
public class ExamBankTest extends ExamTestSupport {

    @Test
    public void showsThePaperCountsAndTodaysPracticeOfTheClass() {
        logInAs("13800000001", "123456");
        ContainerActivity bank = open("/exam/Index", null).get();
        waitForText(bank, "内科护理学");
        String shown = shown(bank);
        assertTrue(shown, shown.contains("共8套\n共2套\n"));
        assertTrue(shown, shown.contains("基础护理学\n去练习\n内科护理学\n去练习"));
        assertFalse(noDataShown(bank));
    }

    @Test
    public void aClassWithoutCoursesHasNoPaperAndNoPractice() {
        logInAs("13800000002", "654321");
        ContainerActivity bank = open("/exam/Index", null).get();
        waitForText(bank, "共0套\n共0套");
        assertTrue(noDataShown(bank));
    }
}
