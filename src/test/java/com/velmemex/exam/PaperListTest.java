/*
 * Tests the mock and real paper lists opened from two icons on the question bank. papers() reaches
 * the list for one icon. The tests check course tabs, paging of six papers, the end-of-list toast,
 * per-course switching, the year headings and done counts of real papers, and the no-data picture.
 */
package com.velmemex.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.exam.fragment.TestOrMockPaperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Mock and real papers, per course of the class, six a page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PaperListTest extends ExamTestSupport {

    /**
     * The icon decides which list opens: mock papers or real papers.
     */
    private static ContainerActivity papers(int icon) {
        ContainerActivity bank = bankOfA();
        bank.findViewById(icon).performClick();
        return followFragment(bank, TestOrMockPaperFragment.class).get();
    }

    @Test
    public void mockPapersComeSixAPageForTheChosenCourse() {
        ContainerActivity papers = papers(R.id.exam_bank_mock_exam_icon);
        // The list starts with the first course's papers under the course tabs.
        waitForText(papers, "模拟考试\n基础护理学\n内科护理学\n基础护理学模拟卷一\n未完成\n");
        assertTrue(shown(papers).contains("基础护理学模拟卷六\n未完成\n"));
        // Only six papers come on the first page, so the seventh is absent until more are loaded.
        assertFalse(shown(papers).contains("基础护理学模拟卷七"));

        SmartRefreshLayout refresh = papers.findViewById(R.id.fragment_test_or_mock_refresh_layout);
        refresh.autoLoadMore();
        waitForText(papers, "基础护理学模拟卷六\n未完成\n基础护理学模拟卷七\n未完成\n");
        // Lets the finished load settle before the second load-more, which finds no more papers
        // and shows a toast.
        idleForMillis(1000);
        refresh.autoLoadMore();
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());

        // Switching course replaces the list rather than appending to it.
        tap(papers, "内科护理学");
        waitForText(papers, "内科护理学模拟卷一\n未完成\n");
        assertFalse(shown(papers).contains("基础护理学模拟卷"));
    }

    @Test
    public void realPapersShowTheirYearAndHowOftenEachWasDone() {
        ContainerActivity papers = papers(R.id.exam_bank_real_exam_icon);
        // Real papers are grouped under their year. Each shows how many times it was done, or that
        // it is not done.
        waitForText(papers, "历年真题\n基础护理学\n内科护理学\n2025\n2025年基础护理学真题\n已做过1次\n2024\n2024年基础护理学真题\n未完成\n");
        tap(papers, "内科护理学");
        // The second course has no real papers, so only the no-data picture shows.
        waitFor(() -> noDataShown(papers));
        assertFalse(shown(papers).contains("年基础护理学真题"));
    }
}
