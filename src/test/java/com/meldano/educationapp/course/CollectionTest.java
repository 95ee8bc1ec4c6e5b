/*
 * Opens the collection-and-mistake screen after a login with the course: type 3 for collected
 * questions, type 4 for wrong ones. For collected questions it checks the section list and then
 * the mock-paper group, while the past-paper group stays hidden. For wrong questions it expands
 * the past-paper group and opens a paper in the question screen. It removes the wrong question
 * there and checks that the server no longer holds it. After a pause and resume, the screen must
 * show its empty view.
 */
package com.meldano.educationapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.CollectionAndMistakeActivity;
import com.meldano.educationapp.activity.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The collected and the wrong questions of the chosen course (Learn tab icons 3 and 4). */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest extends StudyTestSupport {

    @Test
    public void collectionsAreListedBySectionAndPaper() {
        logInWithCourse(PHONE_228);
        CollectionAndMistakeActivity collected = open(CollectionAndMistakeActivity.class, extras("CollectionActivityType", 3)).get();
        View all = collected.findViewById(R.id.activity_collection_slv);
        waitFor(() -> texts(all).contains("第二章 安全管理制度"));
        // A section row shows its title and its question count on separate lines.
        assertTrue(texts(all).contains("第二章 安全管理制度\n1题"));
        // Tapping the mock header expands that group, whose rows load afterwards.
        collected.findViewById(R.id.activity_collection_mock_click_rl).performClick();
        waitFor(() -> texts(collected.findViewById(R.id.activity_collection_mock_ll)).contains("安全生产法律法规模拟卷一"));
        // For this user the past-paper group stays GONE in the collected list.
        assertEquals(View.GONE, collected.findViewById(R.id.activity_collection_exam_ll).getVisibility());
    }

    @Test
    public void aWrongQuestionRemovedLeavesTheList() {
        logInWithCourse(PHONE_228);
        ActivityController<CollectionAndMistakeActivity> wrong = open(CollectionAndMistakeActivity.class, extras("CollectionActivityType", 4));
        ViewGroup past = wrong.get().findViewById(R.id.activity_collection_exam_rlv);
        // The past-paper group must be shown before its header is tapped to expand it.
        waitFor(() -> wrong.get().findViewById(R.id.activity_collection_exam_ll).isShown());
        wrong.get().findViewById(R.id.activity_collection_exam_click_rl).performClick();
        waitFor(() -> texts(past).contains("2025年安全管理人员考试真题"));
        // The first row's click text opens the questions of that paper.
        past.getChildAt(0).findViewById(R.id.item_collection_first_click_tv).performClick();
        QuestionActivity question = next(wrong.get(), QuestionActivity.class);
        waitFor(() -> QuestionTest.page(question, "事故隐患") != null);
        // in the wrong-question list the answer and its analysis show at once
        assertTrue(texts(QuestionTest.page(question, "事故隐患")).contains("见《安全生产法》相关条款。"));
        question.findViewById(R.id.activity_question_mistake_click_ll).performClick();
        // Removing the question closes the question screen.
        waitFor(question::isFinishing);
        // find returns null because question 1255 no longer has a wrong record.
        assertNull(server.find("wrongs", "QuestionId", 1255));

        // The screen must reload on resume; with its only wrong question gone, the empty view
        // shows.
        wrong.pause().resume();
        waitFor(() -> wrong.get().findViewById(R.id.activity_collection_noinfoview).isShown());
    }
}
