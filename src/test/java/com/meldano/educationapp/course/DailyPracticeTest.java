package com.meldano.educationapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DailyPracticeActivity;
import com.meldano.educationapp.activity.QuestionActivity;
import com.meldano.educationapp.activity.QuestionResultActivity;
import com.meldano.educationapp.activity.StatisticsActivity;
import com.meldano.educationapp.view.MySwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J16: the daily-practice history (Learn tab › daily practice), ten a page. */
@RunWith(RobolectricTestRunner.class)
public class DailyPracticeTest extends StudyTestSupport {

    @Test
    public void aPracticeDoneShowsItsRightRateInTheHistory() {
        logInWithCourse(PHONE_228);
        ActivityController<DailyPracticeActivity> history = open(DailyPracticeActivity.class, extras());
        RecyclerView list = history.get().<MySwipeRefreshLayout>findViewById(R.id.activity_daily_practice_srl).getRecycleView();
        waitFor(() -> list.getChildCount() > 0 && texts(list).contains("2026-12-17"));
        list.getChildAt(0).findViewById(R.id.item_daily_practice_click_tv).performClick();
        QuestionActivity question = next(history.get(), QuestionActivity.class);
        waitFor(() -> QuestionTest.page(question, "每日一练第1题") != null);
        QuestionTest.choose(question, "每日一练第1题", 0);
        idleForMillis(300);
        StatisticsActivity sheet = next(question, StatisticsActivity.class);
        sheet.findViewById(R.id.activity_answer_sheet_submit_btn).performClick();
        next(sheet, QuestionResultActivity.class);

        history.pause().resume();
        waitFor(() -> texts(list.getChildAt(0)).contains("100%"));
        assertTrue(texts(list.getChildAt(0)).contains("1人已练习"));
    }

    @Test
    public void theNextTenComeWhenTheListEndIsReached() {
        logInWithCourse(PHONE_228);
        RecyclerView list = open(DailyPracticeActivity.class, extras()).get()
                .<MySwipeRefreshLayout>findViewById(R.id.activity_daily_practice_srl).getRecycleView();
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
        assertEquals(11, list.getAdapter().getItemCount()); // ten and the "loading" row
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        waitFor(() -> texts(list).contains("2026-12-06"));
    }
}
