/*
 * Drives the Live tab after a real login through the login screen, and checks its paged live list,
 * its replay list and the live row that opens the player. Both lists are shown in the same
 * RecyclerView. The tests see the lists only through the adapter's item count and the rows' texts.
 * The two accounts differ in what their class holds: the first account's class has a full first
 * page of lives and some replays, and the second account's class has one live and no replays.
 */
package com.velmemex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.live.activity.LivePlayActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Live tab: the class's live list and replay list, paged, and a live row opening the live player. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest extends LiveTestSupport {

    @Test
    public void liveAndReplayListsArePaged() {
        // The first load fills exactly ten rows, and load-more adds one, eleven in all, so the
        // list is fetched in pages.
        View tab = openLiveTab(logInAs("13800000001", "123456"));
        RecyclerView list = tab.findViewById(R.id.more_chapter_recycler);
        waitFor(() -> count(list) == 10);
        assertTrue(texts(list).contains("直播中\n第1讲 呼吸系统疾病护理\n2026-03-02 19:00\n主讲：\n张明"));

        ((SmartRefreshLayout) tab.findViewById(R.id.message_fresh)).autoLoadMore();
        waitFor(() -> count(list) == 11);
        // The eleventh row is scrolled into view and given time to lay out, because a position off
        // the screen may have no bound view whose text could be read.
        list.scrollToPosition(10);
        idleForMillis(100);
        assertTrue(texts(list).contains("直播已结束\n第1讲 护理程序"));

        // Switching to replays reuses the same list reference, so its count goes from eleven to
        // two.
        withText(tab, "直播回看").performClick();
        waitFor(() -> count(list) == 2);
        assertTrue(texts(list).contains("导学 内科护理学备考指南"));
        assertEquals(View.GONE, tab.findViewById(R.id.no_data_view).getVisibility());
    }

    @Test
    public void aClassWithoutReplaysShowsNoVideo() {
        // With no replays the list stays at zero rows, and the no-data view shows instead of an
        // empty list.
        View tab = openLiveTab(logInAs("13800000002", "654321"));
        RecyclerView list = tab.findViewById(R.id.more_chapter_recycler);
        waitFor(() -> count(list) == 1);
        withText(tab, "直播回看").performClick();
        waitFor(() -> tab.findViewById(R.id.no_data_view).getVisibility() == View.VISIBLE);
        assertEquals(0, count(list));
    }

    @Test
    public void aLiveRowOpensTheLivePlayer() {
        View tab = openLiveTab(logInAs("13800000001", "123456"));
        RecyclerView list = tab.findViewById(R.id.more_chapter_recycler);
        waitFor(() -> count(list) == 10);
        // Clicking row 0 starts the player; followTo waits for the started intent, checks its
        // target class and builds the activity from it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        LivePlayActivity2 play = followTo((Activity) tab.getContext(), LivePlayActivity2.class);
        assertEquals(5001, play.getIntent().getIntExtra("LiveId", 0));
        assertEquals(51, play.getIntent().getIntExtra("CourseId", 0));
        // The hidden no-video overlay shows that the player loaded the live as playing before the
        // top area is read.
        waitFor(() -> play.findViewById(R.id.activity_live_no_video_LL).getVisibility() == View.GONE);
        // the row's pinned message, from the teacher
        assertTrue(texts(play.findViewById(R.id.fragment_live_top_rl)).contains("老师：张明\n今晚讲呼吸系统，请提前预习第二章"));
    }
}
