/*
 * Tests the shared questions fragment in its two uses. From the Home menu, it is the collection:
 * tab 0 lists sections by course and chapter with counts, and the real-paper tab opens a paper
 * with ShowType 1. From the bank, it is the wrong-questions list: the first tab is empty, and the
 * real-paper tab opens a paper with ShowType 2.
 */
package com.velmemex.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.fragment.WrongOrCollectionQuestionsFragment;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Collected questions (Home menu "collection") and wrong questions (the bank), by practice, mock and real. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class WrongAndCollectedTest extends ExamTestSupport {

    @Test
    public void collectedQuestionsByPracticeSectionAndByPaper() {
        MainActivity main = home("13800000001", "123456");
        // The Home menu's collection item opens the same fragment class the bank uses for wrong
        // questions.
        tap(main, "我的收藏");
        ContainerActivity collected = followFragment(main, WrongOrCollectionQuestionsFragment.class).get();
        // The first tab groups collected practice questions by course, then chapter, then section.
        // Each section's count is shown in parentheses.
        waitForText(collected, "我的收藏\n章节练习\n模拟考试\n历年真题\n基础护理学\n第一章 护理学基础\n护理程序\n(\n1\n)\n"
                + "第二章 生命体征\n体温\n(\n1\n)\n");

        ((TabLayout) collected.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Tab index 2 is the real-paper tab, which lists papers with their collected-question
        // counts.
        waitForText(collected, "2025年基础护理学真题\n1\n");
        tap(collected, "2025年基础护理学真题");
        ExaminationActivity paper = follow(collected, ExaminationActivity.class);
        // Opening a collected paper uses ShowType 1 with no title.
        assertEquals("https://quiz.example/examTest?CourseId=201&PaperId=511&ShowType=1&Type=2&showAnswer=0"
                + "&instId=1&title=&fromApp=ExamApp&ClassId=101",
                ((BridgeWebView) paper.findViewById(R.id.examination_web_view)).getUrl());
    }

    @Test
    public void wrongQuestionsFromTheBank() {
        ContainerActivity bank = bankOfA();
        bank.findViewById(R.id.exam_bank_wrong_questions_icon).performClick();
        ContainerActivity wrong = followFragment(bank, WrongOrCollectionQuestionsFragment.class).get();
        // The same fragment shows the wrong-questions title when it is opened from the bank.
        waitForText(wrong, "错题库");
        // The user has no wrong practice questions, so the first tab shows only the no-data
        // picture.
        waitFor(() -> noDataShown(wrong));

        ((TabLayout) wrong.findViewById(R.id.tab_layout)).getTabAt(2).select();
        waitForText(wrong, "2025年基础护理学真题\n1\n");
        tap(wrong, "2025年基础护理学真题");
        ExaminationActivity paper = follow(wrong, ExaminationActivity.class);
        // Wrong questions open with ShowType 2 and a title in the URL; only the part of the URL up
        // to the title is checked.
        assertTrue(((BridgeWebView) paper.findViewById(R.id.examination_web_view)).getUrl()
                .contains("?CourseId=201&PaperId=511&ShowType=2&Type=2&showAnswer=0&instId=1&title=%E9%94%99%E9%A2%98%E6%9F%A5%E7%9C%8B&"));
    }
}
