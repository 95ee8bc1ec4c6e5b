/*
 * Tests the daily practice from the Learn tab through its history. Before the day's paper is
 * handed in, the tab offers to start it. After the hand-in, the same button opens the history,
 * whose first row shows a 100% right rate. The history also reloads on resume and loads ten days
 * at a time, with a loading row at the end. handInTheFirstDay answers the paper's question with A,
 * which is right, and submits the answer sheet.
 */
package com.meldano.educationapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DailyPracticeActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.QuestionActivity;
import com.meldano.educationapp.activity.QuestionResultActivity;
import com.meldano.educationapp.activity.StatisticsActivity;
import com.meldano.educationapp.view.MySwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The daily-practice history (Learn tab › daily practice), ten a page. */
@RunWith(RobolectricTestRunner.class)
public class DailyPracticeTest extends StudyTestSupport {

    @Test
    public void theLearnTabOffersTheDaysPaperAndOnceItIsHandedInLeadsToTheHistory() {
        MainActivity main = logInWithCourse(PHONE_228);
        main.findViewById(R.id.activity_main_course_ll).performClick();
        // Before any hand-in the tab shows a practiser count of zero and offers to start.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("0人已练习\n开始练习"));
        main.findViewById(R.id.fragment_learn_start_btn).performClick();
        handInTheFirstDay(next(main, QuestionActivity.class));

        // A fresh login builds a new main screen, whose Learn tab queries the server again.
        MainActivity again = logInWithCourse(PHONE_228); // the tab asks again when the app is next opened
        again.findViewById(R.id.activity_main_course_ll).performClick();
        // After the hand-in the count is one and the day is marked done, so the same button now
        // leads to the history.
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("1人已练习\n今日已完成"));
        again.findViewById(R.id.fragment_learn_start_btn).performClick();
        RecyclerView list = next(again, DailyPracticeActivity.class)
                .<MySwipeRefreshLayout>findViewById(R.id.activity_daily_practice_srl).getRecycleView();
        // The first row must come to show 100%, the one question answered right.
        waitFor(() -> list.getChildCount() > 0 && texts(list.getChildAt(0)).contains("100%"));
    }

    @Test
    public void aPracticeDoneShowsItsRightRateInTheHistory() {
        logInWithCourse(PHONE_228);
        ActivityController<DailyPracticeActivity> history = open(DailyPracticeActivity.class, extras());
        RecyclerView list = history.get().<MySwipeRefreshLayout>findViewById(R.id.activity_daily_practice_srl).getRecycleView();
        waitFor(() -> list.getChildCount() > 0 && texts(list).contains("2026-12-17"));
        // The row's click text opens that day's paper in the question screen.
        list.getChildAt(0).findViewById(R.id.item_daily_practice_click_tv).performClick();
        handInTheFirstDay(next(history.get(), QuestionActivity.class));

        // Pause and resume make the history reload, so the hand-in made from it shows in its first
        // row.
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
        // Ten days plus the loading row make eleven items.
        assertEquals(11, list.getAdapter().getItemCount()); // ten and the "loading" row
        // Scrolling to position 10, the loading row, triggers the request for the next page.
        list.scrollToPosition(10);
        // The count rising to 13 shows the next page was appended after the first ten.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Scrolling to the new end binds the added rows so their text can be read.
        list.scrollToPosition(12);
        waitFor(() -> texts(list).contains("2026-12-06"));
    }

    /** Answers the first day's question (right: A) and hands the paper in, as a user does. */
    private static void handInTheFirstDay(QuestionActivity question) {
        waitFor(() -> QuestionTest.page(question, "每日一练第1题") != null);
        QuestionTest.choose(question, "每日一练第1题", 0);
        // The 300 ms idle lets the question screen move on to the answer sheet after the choice.
        idleForMillis(300);
        StatisticsActivity sheet = next(question, StatisticsActivity.class);
        sheet.findViewById(R.id.activity_answer_sheet_submit_btn).performClick();
        next(sheet, QuestionResultActivity.class);
    }
}
