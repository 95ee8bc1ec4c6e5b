/*
 * Runs the question screens against mock paper 1261 and a section practice. It provides two
 * helpers used by the other course tests: page finds the pager child whose question text holds
 * given words, and choose taps an option there once the options exist. The main test collects the
 * first question and answers all three, one of them wrong. It uncollects the third, which was
 * already collected, hands in from the answer sheet, and checks the score and the server's
 * records. Other tests open a question picture full screen, move through the big-picture screen,
 * and count a section practice's questions.
 */
package com.meldano.educationapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.BigImageActivity;
import com.meldano.educationapp.activity.HandoutsDetailsActivity;
import com.meldano.educationapp.activity.QuestionActivity;
import com.meldano.educationapp.activity.QuestionNewActivity;
import com.meldano.educationapp.activity.QuestionResultActivity;
import com.meldano.educationapp.activity.StatisticsActivity;
import com.meldano.educationapp.activity.ZoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Answering a paper (mock paper 1261), collecting, handing in; the server's score is the one shown. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest extends StudyTestSupport {

    /** The other question screen, which nothing in this version opens, counts the paper its extras name (its pages are
     *  inflated empty, as its code says). */
    @Test
    public void theNewQuestionScreenShowsThePaperItIsGiven() {
        logInWithCourse(PHONE_228);
        QuestionNewActivity question = open(QuestionNewActivity.class, extras("QuestionActivityType", 1, "QuestionRequestId", 1261)).get();
        // The total shows as "/3" only once the three questions have loaded.
        waitFor(() -> texts(question.getWindow().getDecorView()).contains("/3"));
        assertEquals(3, question.<ViewPager>findViewById(R.id.activity_question_vp).getAdapter().getCount());
    }

    @Test
    public void aPaperAnsweredIsScoredByTheServerAndTheScoreShown() {
        logInWithCourse(PHONE_228);
        QuestionActivity question = open(QuestionActivity.class, extras("QuestionActivityType", 1, "QuestionRequestId", 1261)).get();
        waitFor(() -> page(question, "方针") != null);
        TextView collect = question.findViewById(R.id.activity_question_collection_tv);
        question.findViewById(R.id.activity_question_collection_ll).performClick();
        // The label changes only after the server accepts the collection.
        waitFor(() -> "已收藏".contentEquals(collect.getText()));
        choose(question, "方针", 0);            // right: A
        // The idle lets the screen react to a single-answer choice before the next question is
        // answered.
        idleForMillis(300);
        choose(question, "权利", 0);            // wrong: A and C, the answer is ABD
        // A second tap adds C, leaving A and C chosen on this multiple-answer question.
        choose(question, "权利", 2);
        // The third question is reached by setting the pager's page directly.
        question.<com.meldano.educationapp.view.MViewPager>findViewById(R.id.activity_question_vp).setCurrentItem(2);
        assertEquals("已收藏", collect.getText().toString()); // collected before (seed data)
        // A tap on a question that is already collected removes it from the collection.
        question.findViewById(R.id.activity_question_collection_ll).performClick();
        waitFor(() -> "收藏".contentEquals(collect.getText()));
        choose(question, "全面负责", 0);        // right: 正确
        idleForMillis(300);

        StatisticsActivity sheet = next(question, StatisticsActivity.class);
        sheet.findViewById(R.id.activity_answer_sheet_submit_btn).performClick();
        QuestionResultActivity result = next(sheet, QuestionResultActivity.class);
        // The shown 60 is checked below against the grade the server stored for the hand-in.
        assertEquals("60", ((TextView) result.findViewById(R.id.question_result_true_count_tv)).getText().toString());
        assertEquals("共100分", ((TextView) result.findViewById(R.id.question_result_all_count_tv)).getText().toString());
        // The newest hand-in is the last record in the list.
        JsonObject handedIn = server.all("handedInPapers").get(server.all("handedInPapers").size() - 1);
        assertEquals(60, handedIn.get("Grade").getAsInt());
        // Question 1252, answered wrong, now has a wrong record.
        assertNotNull(server.find("wrongs", "QuestionId", 1252));
        // Question 1251 stays collected from the first tap, while the uncollected 1253 has no
        // record.
        assertNotNull(server.find("collections", "QuestionId", 1251));
        assertEquals(null, server.find("collections", "QuestionId", 1253));
    }

    @Test
    public void aQuestionPictureOpensFullScreen() {
        logInWithCourse(PHONE_228);
        QuestionActivity question = open(QuestionActivity.class, extras("QuestionActivityType", 1, "QuestionRequestId", 1261)).get();
        // The picture is added to its container after the page exists, so the wait also needs a
        // child in it.
        waitFor(() -> page(question, "方针") != null && ((ViewGroup) page(question, "方针").findViewById(R.id.item_question_question_img)).getChildCount() > 0);
        ((ViewGroup) page(question, "方针").findViewById(R.id.item_question_question_img)).getChildAt(0).performClick();
        ZoomActivity zoom = next(question, ZoomActivity.class);
        assertEquals("http://127.0.0.1/q1251.png", zoom.getIntent().getStringExtra("QUestionPicUrl"));
        zoom.findViewById(R.id.zoom_img).performClick();
        // A tap on the zoomed picture closes the screen.
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void theBigPictureScreenPagesThroughAQuestionsPictures() {
        logInWithCourse(PHONE_228);
        // The screen gets two pictures as one JSON string and is opened at index 1.
        BigImageActivity big = open(BigImageActivity.class, extras("ImagePosition", 1, "QUestionPicList",
                "{\"PicList\":[{\"PicUrl\":\"http://127.0.0.1/q1.png\"},{\"PicUrl\":\"http://127.0.0.1/q2.png\"}]}")).get();
        ViewPager pictures = big.findViewById(R.id.activity_bigimage_vp);
        // The pager starts at the ImagePosition given.
        assertEquals(1, pictures.getCurrentItem());
        // The bottom bar's child at index 1, matching the opened picture, is enabled.
        assertTrue(((ViewGroup) big.findViewById(R.id.activirty_bigimage_bottom_ll)).getChildAt(1).isEnabled());
        pictures.getChildAt(0).performClick();
        // Tapping a picture closes the screen.
        assertTrue(big.isFinishing());
    }

    @Test
    public void aSectionsPracticeHoldsTheSectionsQuestions() {
        logInWithCourse(PHONE_228);
        HandoutsDetailsActivity handout = open(HandoutsDetailsActivity.class, extras("SectionId", 1221, "TitleContent", "安全生产法总则")).get();
        // The practice button is tapped only after the web view has been given a URL.
        waitFor(() -> shadowOf(handout.<android.webkit.WebView>findViewById(R.id.webview)).getLastLoadedUrl() != null);
        handout.findViewById(R.id.tv_exercise).performClick();
        QuestionActivity practice = next(handout, QuestionActivity.class);
        waitFor(() -> page(practice, "方针") != null);
        // Section 1221's practice holds two questions, shown as "/2".
        assertEquals("/2", ((TextView) practice.findViewById(R.id.activity_question_allnum_tv)).getText().toString());
    }

    /** The page of the question whose text holds the words. */
    public static View page(QuestionActivity question, String words) {
        // Only pages the pager currently holds as children are searched, so a page not yet created
        // gives null.
        ViewGroup pager = question.findViewById(R.id.activity_question_vp);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView content = pager.getChildAt(i).findViewById(R.id.item_question_content_tv);
            // A part of the question text is enough, so callers pass a short phrase unique to one
            // question.
            if (content.getText().toString().contains(words)) return pager.getChildAt(i);
        }
        return null;
    }

    /** Taps an option of the question, as a user does. */
    public static void choose(QuestionActivity question, String words, int option) {
        // If no page matches, page returns null and this call fails with a NullPointerException.
        ViewGroup options = page(question, words).findViewById(R.id.item_question_option_rlv);
        // Options are laid out after the page, so the count is awaited until it passes the index
        // asked for.
        waitFor(() -> options.getChildCount() > option);
        options.getChildAt(option).performClick();
    }
}
