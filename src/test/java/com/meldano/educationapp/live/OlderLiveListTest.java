package com.meldano.educationapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DemandActivity;
import com.meldano.educationapp.activity.LiveActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.google.gson.JsonObject;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: the live tab's live list and replays. */
@RunWith(RobolectricTestRunner.class)
public class OlderLiveListTest extends LiveTestSupport {

    @Test
    public void aLiveOpensTheLiveScreenAndAReplayTheCourseScreen() {
        MainActivity main = main();
        liveTab(main);
        waitFor(() -> screen(main).contains("安全生产法解读"));
        String list = screen(main);
        assertTrue(list.contains("公开课\n0人在看\n直播中") && list.contains("危险化学品管理"));
        assertFalse(list.contains("隐患排查治理（回放）"));
        tap(main.getWindow().getDecorView(), "安全生产法解读");
        opensTheLive(main);

        main.findViewById(R.id.fragment_live_rb2).performClick();
        waitFor(() -> screen(main).contains("隐患排查治理（回放）"));
        tap(main.getWindow().getDecorView(), "隐患排查治理（回放）");
        Intent replay = nextStartedIntent(main);
        assertEquals(DemandActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(22812, replay.getIntExtra("CourseId", 0));
        assertEquals(22804, replay.getIntExtra("SectionId", 0));
    }

    private static void opensTheLive(MainActivity main) {
        Intent live = nextStartedIntent(main);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(22801, live.getIntExtra("LiveId", 0));
        assertEquals(1, live.getIntExtra("LiveStatus", -1));
        assertEquals("老师：周安", live.getStringExtra("TopTeacherName"));
    }
}
