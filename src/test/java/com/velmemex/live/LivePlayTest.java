/*
 * Opens the live player straight from the extras a live row passes, after a login, because the
 * player checks the account. It then watches three things: the test server's "liveViews" records,
 * which hold the entering and leaving reports; the no-video overlay with its status icon; and
 * whether chat is enabled. Room events are pushed through ILiveRoomManager's memberEnters and
 * memberVideo. Status changes are made by editing the server's "lives" record, and network changes
 * by a connectivity broadcast. Every player opened is closed by the support class, so a later test
 * never meets an earlier test's player.
 */
package com.velmemex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.main.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Watching a live class: the account check, the live's state (polled), entering and leaving, the live room. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayTest extends LiveTestSupport {

    /**
     * Searches all the "liveViews" records for a VideoId equal to the live id. A null result means
     * the player never reported entering that live; the record's "Online" flag turning false is
     * the report of leaving.
     */
    private JsonObject view(int liveId) {
        for (JsonObject v : server.all("liveViews")) if (v.get("VideoId").getAsInt() == liveId) return v;
        return null;
    }

    /**
     * Reads the resource id the status image was created from, through Robolectric's drawable
     * shadow, so it matches only images set from a drawable resource.
     */
    private static int icon(LivePlayActivity2 play) {
        return shadowOf(((ImageView) play.findViewById(R.id.activity_live_top_tip_img)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The chat input being enabled stands for chat being allowed.
     */
    private static boolean canChat(LivePlayActivity2 play) {
        return play.findViewById(R.id.fragment_live_chat_content_et).isEnabled();
    }

    /** The phone's connection becomes that kind (Wi-Fi or mobile data), as the system tells the app. */
    private static void connect(int type) {
        // Sets the shadow ConnectivityManager's active network, then sends the connectivity
        // broadcast so the app's receivers react; the short idle lets them run.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleForMillis(100);
    }

    @Test
    public void watchingALiveJoinsTheRoomAndReportsEnteringAndLeaving() {
        logInAs("13800000001", "123456");
        LivePlayActivity2 play = openLive(5001, 51, 1, "第1讲 呼吸系统疾病护理");
        waitFor(() -> view(5001) != null);
        assertEquals(View.GONE, play.findViewById(R.id.activity_live_no_video_LL).getVisibility());
        assertTrue(canChat(play));
        // The member count starts at one person and rises to two when the member "156" enters the
        // room.
        waitFor(() -> texts(play.findViewById(R.id.fragment_live_chat_member_tv)).contains("1人"));

        ILiveRoomManager.getInstance().memberEnters("156");
        waitFor(() -> texts(play.findViewById(R.id.fragment_live_chat_member_tv)).contains("2人"));

        // The back press finishes the player and shows a toast at once, but the leave report
        // reaches the server later, so its Online flag is waited for.
        play.onBackPressed();
        assertTrue(play.isFinishing());
        assertEquals("已退出直播", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !view(5001).get("Online").getAsBoolean());
    }

    @Test
    public void theTeachersVideoAsTheRoomReportsIt() {
        logInAs("13800000001", "123456");
        LivePlayActivity2 play = openLive(5001, 51, 1, "第1讲 呼吸系统疾病护理");
        waitFor(() -> view(5001) != null);
        // A video event with code 3 from member 156 is enough to end the loading view; the later
        // codes 8 and 7 toggle the paused state.
        ILiveRoomManager.getInstance().memberVideo("156", 3);
        waitFor(() -> play.findViewById(R.id.activity_live_loading_ll).getVisibility() == View.GONE);

        // the screen sharing stops: shown as paused, no chat; it starts again: live
        ILiveRoomManager.getInstance().memberVideo("156", 8);
        waitFor(() -> play.findViewById(R.id.activity_live_no_video_LL).getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.icon_live_pause, icon(play));
        assertFalse(canChat(play));
        ILiveRoomManager.getInstance().memberVideo("156", 7);
        waitFor(() -> play.findViewById(R.id.activity_live_no_video_LL).getVisibility() == View.GONE);
        assertTrue(canChat(play));
    }

    @Test
    public void aLiveNotStartedIsPolledUntilTheTeacherStartsIt() {
        logInAs("13800000001", "123456");

        // Status 0 with a scheduled time shows the not-started icon, the live's name and its time,
        // and chat stays off.
        LivePlayActivity2 play = openLive(5002, 51, 0, "第2讲 循环系统疾病护理");
        waitFor(() -> "2026-03-04 19:00".equals(texts(play.findViewById(R.id.activity_live_time_tip_tv)).trim()));
        assertEquals(View.VISIBLE, play.findViewById(R.id.activity_live_no_video_LL).getVisibility());
        assertEquals("第2讲 循环系统疾病护理", texts(play.findViewById(R.id.activity_live_tip_tv)).trim());
        assertEquals(R.drawable.icon_live_notstart, icon(play));
        assertFalse(canChat(play));

        // Only the server's status changes; ten seconds of idling is enough for the player's
        // polling to see status 1, open the live, enable chat and report entering.
        server.find("lives", "SectionId", 5002).addProperty("LiveStatus", 1);
        idleForMillis(10_000);
        waitFor(() -> play.findViewById(R.id.activity_live_no_video_LL).getVisibility() == View.GONE);
        assertTrue(canChat(play));
        waitFor(() -> view(5002) != null);
    }

    @Test
    public void eachOtherStateOfTheLiveShows() {
        logInAs("13800000001", "123456");
        // Each pair is a LiveStatus written to the server and the icon expected for it. The intent
        // still passes status 1, so a matching icon shows that the player takes the status from
        // the server.
        int[][] states = {{2, R.drawable.icon_live_notstart}, {3, R.drawable.icon_live_end},
                {4, R.drawable.live_teacher_coming}, {5, R.drawable.icon_live_pause}};
        for (int[] s : states) {
            server.find("lives", "SectionId", 5001).addProperty("LiveStatus", s[0]);
            LivePlayActivity2 play = openLive(5001, 51, 1, "第1讲 呼吸系统疾病护理");
            waitFor(() -> play.findViewById(R.id.activity_live_no_video_LL).getVisibility() == View.VISIBLE
                    && icon(play) == s[1]);
            // only a live started again can be chatted in (and counts as entered)
            assertEquals(s[0] == 5, canChat(play));
            // For status 5 the entry report is awaited. For the other statuses, no record may
            // exist once the overlay shows.
            if (s[0] == 5) {
                waitFor(() -> view(5001) != null);
            } else {
                assertNull(view(5001));
            }
            // Each player is closed before the next status is written, so that only the new player
            // reacts to it.
            close(play);
        }
    }

    @Test
    public void aClosedLiveNoLongerAsksAboutMobileData() {
        logInAs("13800000001", "123456");
        // Opening on Wi-Fi avoids the mobile-data prompt. After the close, switching to mobile
        // data must raise no dialog mentioning non-WiFi, so the closed player no longer listens.
        connect(ConnectivityManager.TYPE_WIFI);
        LivePlayActivity2 play = openLive(5001, 51, 1, "第1讲 呼吸系统疾病护理");
        waitFor(() -> view(5001) != null);
        close(play);
        connect(ConnectivityManager.TYPE_MOBILE);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MaterialDialog
                && ((MaterialDialog) d).getContentView().getText().toString().contains("非WiFi")));
    }

    @Test
    public void anExpiredAccountIsRefused() {
        logInAs("13800000002", "654321");
        // The second account opening a live in course 71 is refused with a dialog whose negative
        // button reads that the service has expired. Loading is hidden, chat stays off and no
        // entry is reported.
        LivePlayActivity2 play = openLive(5201, 71, 1, "第1讲 心力衰竭");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).getText().toString().equals("服务已到期"));
        assertEquals(View.GONE, play.findViewById(R.id.activity_live_loading_ll).getVisibility());
        assertFalse(canChat(play));
        assertNull(view(5201));

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(play.isFinishing());
        followTo(play, LoginActivity.class);
    }
}
