/*
 * Tests two practice screens reached from the question bank. A course in today's practice list
 * opens its daily questions in ExaminationActivity, and the page's goBack then opens the daily
 * practice list. That list shows ten rows a page, takes one more page of two rows and then reports
 * no more. The chapter icon opens chapter practice, where chapters of the chosen course expand to
 * sections with question counts, and a section opens its exercises page.
 */
package com.velmemex.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.fragment.ChapterPracticeFragment;
import com.velmemex.exam.fragment.DailyPracticeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Daily practice (from the bank's today list, where a paper's "back" lands) and chapter practice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PracticeTest extends ExamTestSupport {

    @Test
    public void todaysPracticeOpensItsQuestionsWhoseBackLandsOnTheDailyList() {
        ContainerActivity bank = bankOfA();
        // Tapping a course in today's practice list opens that day's paper for it, which is Type 4
        // in the URL.
        tap(bank, "基础护理学");
        ExaminationActivity paper = follow(bank, ExaminationActivity.class);
        BridgeWebView web = paper.findViewById(R.id.examination_web_view);
        assertEquals("https://quiz.example/examTest?CourseId=201&PaperId=611&ShowType=0&Type=4&showAnswer=0"
                + "&instId=1&title=%E6%AF%8F%E6%97%A5%E4%B8%80%E7%BB%83&fromApp=ExamApp&ClassId=101", web.getUrl());

        // Plays the page's back button with a callback id of its own, since this test does not use
        // a page helper.
        web.send("goBack", "", "cb_1");
        idleForMillis(0);
        assertTrue(paper.isFinishing());
        // Unlike a mock paper, a daily paper's back opens the daily practice list as well as
        // finishing.
        ContainerActivity daily = followFragment(paper, DailyPracticeFragment.class).get();
        waitForText(daily, "每日一练");
        // Rows are listed newest day first, and each course has its own row per day.
        waitForText(daily, "2026-05-11\n基础护理学\n未完成\n2026-05-11\n内科护理学\n未完成\n2026-05-10\n基础护理学\n");
        RecyclerView list = daily.findViewById(R.id.practice_list);
        // The first page holds ten rows.
        assertEquals(10, list.getAdapter().getItemCount());

        SmartRefreshLayout refresh = daily.findViewById(R.id.refreshlayout);
        refresh.autoLoadMore();
        // One load-more adds the last two rows, making twelve.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        waitForText(daily, "2026-05-02\n基础护理学\n未完成\n2026-05-01\n基础护理学\n未完成");
        idleForMillis(1000);
        // A further load-more finds nothing: it shows a toast and leaves the count at twelve.
        refresh.autoLoadMore();
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void chapterPracticeListsTheSectionsOfEachCourseAndOpensOne() {
        ContainerActivity bank = bankOfA();
        bank.findViewById(R.id.exam_bank_chapter_icon).performClick();
        ContainerActivity chapters = followFragment(bank, ChapterPracticeFragment.class).get();
        waitForText(chapters, "护理程序");
        String shown = shown(chapters);
        // Only the first chapter starts open, showing each section's question count, so the second
        // chapter's section is hidden.
        assertTrue(shown, shown.contains("基础护理学\n内科护理学\n第一章 护理学基础\n护理程序\n3道\n护理评估\n1道\n第二章 生命体征\n"));
        assertFalse(shown, shown.contains("体温"));
        // Tapping a chapter heading expands it in place.
        tap(chapters, "第二章 生命体征");
        waitForText(chapters, "第二章 生命体征\n体温\n2道");

        // Choosing the other course replaces the chapter list.
        tap(chapters, "内科护理学");
        waitForText(chapters, "第一章 呼吸系统疾病\n肺炎\n1道");
        assertFalse(shown(chapters).contains("护理程序"));
        tap(chapters, "肺炎");
        ExaminationActivity paper = follow(chapters, ExaminationActivity.class);
        // A section opens the exercises page with Type 3. The section's paper id and its course
        // id, 202, are in the URL.
        assertEquals("https://quiz.example/exercises?CourseId=202&PaperId=404&ShowType=0&Type=3&showAnswer=0"
                + "&instId=1&title=%E8%82%BA%E7%82%8E&fromApp=ExamApp&ClassId=101",
                ((BridgeWebView) paper.findViewById(R.id.examination_web_view)).getUrl());
    }
}
