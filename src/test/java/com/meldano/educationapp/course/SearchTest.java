/*
 * Drives the Find tab's two searches, by knowledge point and by question title, through the real
 * screens under Robolectric. Every test starts in fromFindTab, which logs in with a course already
 * chosen, opens the Find tab and taps one search button. From there each step taps a row and
 * follows the screen that tap started, handing next the screen that did the starting. Lists sit
 * inside a MySwipeRefreshLayout and fill only once the server answers, so rows are read from its
 * inner RecyclerView after waitFor has seen the expected text.
 */
package com.meldano.educationapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DemandActivity;
import com.meldano.educationapp.activity.KnowedgeSearchThreeActivity;
import com.meldano.educationapp.activity.KnowledgeSearchActivity;
import com.meldano.educationapp.activity.KnowledgeSearchTwoActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.QuestionActivity;
import com.meldano.educationapp.activity.TitleSerchActivity;
import com.meldano.educationapp.view.MySwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching knowledge points and questions of the chosen course (Find tab). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StudyTestSupport {

    @Test
    public void aPointFoundLeadsToItsQuestionsAndVideos() {
        KnowledgeSearchActivity search = fromFindTab(R.id.knowledge_search, KnowledgeSearchActivity.class);
        // The key goes into et_key before tv_ok is tapped, so the search that tap starts has it.
        type(search, R.id.et_key, "安全生产");
        search.findViewById(R.id.tv_ok).performClick();
        // The rows live in the RecyclerView that getRecycleView returns, not in the refresh layout
        // itself; texts and row walk that view.
        RecyclerView points = search.<MySwipeRefreshLayout>findViewById(R.id.knowledge_search_recyclerView).getRecycleView();
        // Results come back asynchronously, so the count is read only after the expected point is
        // listed.
        waitFor(() -> texts(points).contains("安全生产方针"));
        // With this key the server's data yields four points, and the count view shows that number
        // as text.
        assertEquals("4", ((TextView) search.findViewById(R.id.tv_result_num)).getText().toString());
        // row returns the first child whose text contains the given text, so a shorter key would
        // pick whichever matching row comes first.
        row(points, "安全生产方针").performClick();

        KnowledgeSearchTwoActivity point = next(search, KnowledgeSearchTwoActivity.class);
        RecyclerView about = point.<MySwipeRefreshLayout>findViewById(R.id.knowledge_search_recyclerView_two).getRecycleView();
        waitFor(() -> texts(about).contains("安全生产法总则讲义"));
        // The related-questions row joins the point's name with its question count, two here.
        assertTrue(texts(about).contains("安全生产方针相关题目2道题"));
        row(about, "相关题目").performClick();
        QuestionActivity questions = next(point, QuestionActivity.class);
        // QuestionTest.page gives null until a page holding the text exists, so the wait ends once
        // the question is laid out.
        waitFor(() -> QuestionTest.page(questions, "方针是什么") != null);
        // found by a point, a question shows its answer at once
        assertEquals("A", answer(QuestionTest.page(questions, "方针是什么")));

        // The video row opens its list through its rl_video_more child, not through a tap on the
        // row itself.
        row(about, "相关视频").findViewById(R.id.rl_video_more).performClick();
        KnowedgeSearchThreeActivity videos = next(point, KnowedgeSearchThreeActivity.class);
        RecyclerView list = videos.<MySwipeRefreshLayout>findViewById(R.id.knowledge_search_recyclerView_three).getRecycleView();
        waitFor(() -> texts(list).contains("安全生产法总则"));
        row(list, "安全生产法总则").performClick();
        // getIntExtra falls back to 0, so a missing SectionId fails here instead of passing
        // unnoticed.
        assertEquals(1221, next(videos, DemandActivity.class).getIntent().getIntExtra("SectionId", 0));
    }

    @Test
    public void nothingMatchingShowsTheNoDataView() {
        KnowledgeSearchActivity search = fromFindTab(R.id.knowledge_search, KnowledgeSearchActivity.class);
        // A key with no matching point leaves the list empty.
        type(search, R.id.et_key, "消防");
        search.findViewById(R.id.tv_ok).performClick();
        // The test asserts nothing else; waitFor alone fails it if the no-info view never shows.
        waitFor(() -> search.findViewById(R.id.knowledge_search_no_info_nv).isShown());
    }

    @Test
    public void aQuestionFoundOpensWithItsAnswer() {
        TitleSerchActivity search = fromFindTab(R.id.title_search, TitleSerchActivity.class);
        type(search, R.id.et_key, "责任制");
        search.findViewById(R.id.tv_ok).performClick();
        RecyclerView found = search.<MySwipeRefreshLayout>findViewById(R.id.title_search_recyclerView).getRecycleView();
        waitFor(() -> texts(found).contains("安全生产责任制的核心是什么？"));
        // Exactly one question matches this key, so the list adapter holds a single item.
        assertEquals(1, found.getAdapter().getItemCount());
        row(found, "责任制的核心").performClick();
        QuestionActivity question = next(search, QuestionActivity.class);
        waitFor(() -> QuestionTest.page(question, "责任制的核心") != null);
        assertEquals("A", answer(QuestionTest.page(question, "责任制的核心")));
    }

    /**
     * Shared start of every test: log in as PHONE_228 with course 1201 chosen, switch to the Find
     * tab, tap a search button and return the screen it opened.
     */
    private <T extends android.app.Activity> T fromFindTab(int button, Class<T> screen) {
        MainActivity main = logInWithCourse(PHONE_228);
        main.findViewById(R.id.activity_main_find_ll).performClick();
        // The Find tab's buttons exist only after the tab has been shown, so the tap waits for the
        // button to appear.
        waitFor(() -> main.findViewById(button) != null);
        main.findViewById(button).performClick();
        return next(main, screen);
    }

    private static String answer(View page) {
        // Reads the correct answer that a question page shows in item_question_true_answer_tv.
        return ((TextView) page.findViewById(R.id.item_question_true_answer_tv)).getText().toString();
    }

    /** The list's row showing the text. */
    private static View row(ViewGroup list, String text) {
        // Only attached children are searched, so a row the RecyclerView has not laid out is not
        // found and fails the test with its text.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }
}
