package com.velmemex.exam;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velmemex.exam.fragment.ExamBankFragment;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The question bank's home, opened from the Home menu's "question bank". */
@RunWith(RobolectricTestRunner.class)
public class ExamBankTest extends ExamTestSupport {

    @Test
    public void showsThePaperCountsAndTodaysPracticeOfTheClass() {
        ContainerActivity bank = bankOfA();
        String shown = shown(bank);
        assertTrue(shown, shown.contains("共8套\n历年真题\n共2套\n"));
        assertTrue(shown, shown.contains("基础护理学\n去练习\n内科护理学\n去练习"));
        assertFalse(noDataShown(bank));
    }

    @Test
    public void aClassWithoutDailyPracticeShowsNone() {
        server.find("users", "Phone", "13800000001").addProperty("SelectClassId", 102);
        MainActivity main = home("13800000001", "123456");
        tap(main, "题库");
        ContainerActivity bank = followFragment(main, ExamBankFragment.class).get();
        waitForText(bank, "共1套\n历年真题\n共0套");
        assertTrue(noDataShown(bank));
    }
}
