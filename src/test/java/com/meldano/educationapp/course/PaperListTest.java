/*
 * Opens the mock-exam and past-paper lists after a login with the course. Clicking a mock row must
 * open the question screen with paper id 1262 in its extras and show that paper's questions. A
 * past paper handed in once, added straight to the server's records before the login, must show
 * its year and a count of one.
 */
package com.meldano.educationapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.MockExemListActivity;
import com.meldano.educationapp.activity.PastQuestionsActivity;
import com.meldano.educationapp.activity.QuestionActivity;
import com.meldano.educationapp.view.MySwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mock exams and the past papers of the chosen course (Learn tab icons 1 and 2). */
@RunWith(RobolectricTestRunner.class)
public class PaperListTest extends StudyTestSupport {

    @Test
    public void aMockPaperOpensItsQuestions() {
        logInWithCourse(PHONE_228);
        MockExemListActivity mocks = open(MockExemListActivity.class, extras()).get();
        RecyclerView list = mocks.<MySwipeRefreshLayout>findViewById(R.id.mock_exem_recyclerView).getRecycleView();
        waitFor(() -> texts(list).contains("安全生产法律法规模拟卷二"));
        // The first row is a paper nobody has done, shown as not finished.
        assertTrue(texts(list.getChildAt(0)).contains("0人已做\n未完成"));
        // The second row is clicked through its ll_item view.
        list.getChildAt(1).findViewById(R.id.ll_item).performClick();
        QuestionActivity question = next(mocks, QuestionActivity.class);
        // The second row's paper id reaches the question screen in the QuestionRequestId extra.
        assertEquals(1262, question.getIntent().getIntExtra("QuestionRequestId", 0));
        waitFor(() -> QuestionTest.page(question, "立法目的") != null);
    }

    @Test
    public void aPastPaperHandedInShowsHowOften() {
        // The hand-in record is added before the login so the list's first load counts it.
        JsonObject done = new JsonObject();
        done.addProperty("UserId", 2281);
        done.addProperty("Type", 2);
        done.addProperty("PaperId", 1263);
        server.add("handedInPapers", done);
        logInWithCourse(PHONE_228);
        PastQuestionsActivity past = open(PastQuestionsActivity.class, extras()).get();
        RecyclerView list = past.<MySwipeRefreshLayout>findViewById(R.id.past_questions_recyclerView).getRecycleView();
        waitFor(() -> texts(list).contains("2025年安全管理人员考试真题"));
        View row = list.getChildAt(0);
        assertTrue(texts(row).contains("2025"));
        // The one added record gives a count of one.
        assertTrue(texts(row).contains("已做1次"));
    }
}
