package com.velmemex.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
        ContainerActivity bank = open("/exam/Index", null);
        waitForText(bank, "内科护理学");
        String shown = texts(bank.getWindow().getDecorView());
        assertTrue(shown, shown.contains("共8套\n") && shown.contains("共2套\n"));
        assertTrue(shown, shown.contains("基础护理学\n去练习\n内科护理学\n去练习"));
    }
}
