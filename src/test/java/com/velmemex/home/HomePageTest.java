/*
 * Drives the Home tab of a logged-in user and reads what it shows. It checks the menu labels with
 * the unread badge, the recent-study block, a banner that opens its link in the container's web
 * page, and the exam countdown that appears after a refresh. It also checks the placeholders and
 * start button shown to a user with no banners or study.
 */
package com.velmemex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.home.fragment.NetFragment;
import com.velmemex.main.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The Home tab: banners, menu with the unread badge, recent study, exam countdown. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends HomeTestSupport {

    @Test
    public void homeShowsBannersMenuRecentStudyAndTheExamCountdownOnRefresh() {
        // An empty recentExams list keeps the countdown off the first load, so it can appear only
        // after an exam is added and the layout refreshed below.
        server.data().add("recentExams", new JsonArray());
        MainActivity main = homeOfA();
        View home = main.findViewById(R.id.fragment_home_refresh_layout);
        // The recent-study pieces appear in order: chapter, course, then progress as 2 / 10.
        waitFor(() -> texts(home).contains("护理程序\n基础护理学\n2\n/\n10")); // where the user stopped in section 401
        String shown = texts(home);
        for (String icon : new String[] {"我的消息", "我的收藏", "题库", "课程表", "扫码签到", "视频下载"}) {
            assertTrue(icon, shown.contains(icon));
        }
        // The badge is checked by the count 3 showing just before the messages label in the
        // screen's text.
        assertTrue(shown.contains("3\n我的消息"));
        Banner banner = main.findViewById(R.id.fragment_home_banner);
        waitFor(() -> banner.getChildCount() == 3);
        idleForMillis(2000);
        // The second banner page (index 1) is the one whose link is expected at the assertion
        // below.
        banner.getChildAt(1).performClick();
        ContainerActivity page = container(main, NetFragment.class);
        idleForMillis(100);
        assertEquals("https://www.example.com/enroll", ((WebView) page.findViewById(R.id.webview)).getUrl());

        // Confirming the countdown is absent first proves that the refresh is what brings it.
        waitFor(() -> !texts(home).contains("距离考试还有"));
        // With an exam 123 days ahead, the countdown shows each digit as its own text, which is
        // why the check below expects 1, 2 and 3 on separate lines before the day unit.
        server.add("recentExams", json("{ClassId:101, TestName:'结业考试', Date:'" + LocalDate.now().plusDays(123) + "'}"));
        ((SmartRefreshLayout) home).autoRefresh();
        waitFor(() -> texts(home).contains("结业考试"));
        assertTrue(texts(home).contains("结业考试\n1\n2\n3\n天"));
    }

    @Test
    public void withoutBannersOrStudyThePlaceholdersShowAndStartOpensTheCourseTab() {
        MainActivity main = home("13800000002", "654321");
        View home = main.findViewById(R.id.fragment_home_refresh_layout);
        // For this user the banner ends up GONE and the start button shows in place of recent
        // study.
        waitFor(() -> main.findViewById(R.id.fragment_home_banner).getVisibility() == View.GONE);
        waitFor(() -> find(home, "开始学习") != null);
        tap(home, "开始学习");
        ViewGroup tabs = main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab);
        // The course tab's label colour 0xff009688 is taken as the sign that tapping start
        // switched to that tab.
        assertEquals(0xff009688, ((android.widget.TextView) find(tabs, "课程")).getCurrentTextColor());
    }
}
