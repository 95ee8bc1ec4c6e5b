/*
 * Checks the live tab's list and its replays against the server's lives rows. A live that is on
 * opens LiveActivity with the intent checked by opensTheLive. A replay on the second tab opens the
 * course screen, and the server keeps the viewing. Ten extra lives make the list page until it
 * shows that there is no more. With no listed live, the no-data view shows.
 */
package com.meldano.educationapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DemandActivity;
import com.meldano.educationapp.activity.LiveActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.view.MySwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live tab's live list and replays. */
@RunWith(RobolectricTestRunner.class)
public class OlderLiveListTest extends LiveTestSupport {

    @Test
    public void aLiveOpensTheLiveScreen() {
        MainActivity main = main();
        liveTab(main);
        waitFor(() -> screen(main).contains("安全生产法解读"));
        String list = screen(main);
        // The first tab lists the live that is on and the one not yet started; the replay must not
        // show there.
        assertTrue(list.contains("公开课\n0人在看\n直播中") && list.contains("危险化学品管理"));
        assertFalse(list.contains("隐患排查治理（回放）"));
        tap(main.getWindow().getDecorView(), "安全生产法解读");
        opensTheLive(main);
    }

    @Test
    public void aReplayPlaysOnTheCourseScreen() {
        onWifi();
        MainActivity main = main();
        liveTab(main);
        // The second tab's button exists only once the live tab's page is built, so the test waits
        // for it before clicking.
        waitFor(() -> main.findViewById(R.id.fragment_live_rb2) != null);
        main.findViewById(R.id.fragment_live_rb2).performClick();
        waitFor(() -> screen(main).contains("隐患排查治理（回放）"));
        tap(main.getWindow().getDecorView(), "隐患排查治理（回放）");
        DemandActivity replay = next(main, DemandActivity.class);
        // The replay opens the course screen for course 22812, the course of replay section 22804.
        assertEquals(22812, replay.getIntent().getIntExtra("CourseId", 0));
        // its section plays: the server keeps the viewing, and the course's sections are listed
        waitFor(() -> server.find("olderVideoViews", "SectionId", 22804) != null
                && screen(replay).contains("隐患排查治理（回放）"));
        // The course screen must not show its load-failure text once the section plays.
        assertFalse(screen(replay).contains("加载失败"));
    }

    @Test
    public void theListIsPagedAndEndsWithNoMore() {
        // Adds ten lives. Their day is i % 9 + 1, so i = 1…8 gives days 2…9, and i = 9 and i = 10
        // give days 1 and 2. This keeps every date valid after the fixed "0".
        for (int i = 1; i <= 10; i++) {
            server.add("lives", json("{SectionId:" + (22900 + i) + ", CourseId:22811, ClassId:2281, LiveName:'加开第" + i
                    + "讲', LiveTime:'2027-01-0" + (i % 9 + 1) + " 19:00', TeacherName:'周安', TeacherType:0, LiveStatus:0}"));
        }
        MainActivity main = main();
        liveTab(main);
        waitFor(() -> screen(main).contains("安全生产法解读"));
        MySwipeRefreshLayout lives = main.findViewById(R.id.on_live_recycler);
        waitFor(() -> !lives.getIsRefreshing() && !lives.getLoading()); // a list still refreshing takes no paging
        letAnswersLand(); // a first page the class broadcast asked for again, else added after the second page
        RecyclerView list = lives.getRecycleView();
        // The count after the first load; paging must take it to 14 by the end.
        assertEquals(11, list.getAdapter().getItemCount());
        // the user scrolls to the end (and back, should the list not have taken it) until the list says it has no more
        int[] turn = {0};
        waitFor(() -> {
            boolean end = screen(main).contains("没有更多了");
            if (!end) {
                list.scrollToPosition(turn[0]++ % 2 == 0 ? list.getAdapter().getItemCount() - 1 : 0);
            }
            return end;
        });
        assertEquals(14, list.getAdapter().getItemCount());
        // The last added live shows once paging has ended.
        assertTrue(screen(main).contains("加开第10讲"));
    }

    @Test
    public void withoutLivesTheNoDataViewShows() {
        // Setting every live to status 3 leaves the list with nothing to show.
        for (JsonObject l : server.all("lives")) l.addProperty("LiveStatus", 3);
        MainActivity main = main();
        liveTab(main);
        waitFor(() -> screen(main).contains("暂无数据"));
    }

    private static void opensTheLive(MainActivity main) {
        // Takes the intent the tap started from the main screen and checks its live id, status and
        // teacher label.
        Intent live = nextStartedIntent(main);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(22801, live.getIntExtra("LiveId", 0));
        assertEquals(1, live.getIntExtra("LiveStatus", -1));
        assertEquals("老师：周安", live.getStringExtra("TopTeacherName"));
    }
}
