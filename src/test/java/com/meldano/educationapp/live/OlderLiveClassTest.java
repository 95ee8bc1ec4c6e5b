/*
 * Attends live classes through LiveActivity against the test server and checks the liveViews row
 * that the server keeps for user 2281 and a live. In that row, Online marks entering and leaving,
 * and Beats counts heartbeats. Chat arrives through ILiveRoomManager.memberSays and
 * TIMManager.deliver and is read back from the screen's text. open builds the live screen with the
 * extras the live list would pass, taken from the server's lives row. Other tests cover an expired
 * account, which never enters, and a live not yet on, which is entered once its status turns on.
 */
package com.meldano.educationapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.LiveActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.ilivesdk.core.ILiveRoomManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.selreza.com.cn.utils.CommonDialog;

/** Attending a live class: entering, chat, the heartbeat, leaving; an expired account; a live not yet on. */
@RunWith(RobolectricTestRunner.class)
public class OlderLiveClassTest extends LiveTestSupport {

    @Test
    public void aStudentEntersChatsStaysAndLeaves() {
        MainActivity main = main();
        liveTab(main);
        waitFor(() -> screen(main).contains("安全生产法解读"));
        tap(main.getWindow().getDecorView(), "安全生产法解读");
        LiveActivity live = next(main, LiveActivity.class);
        // The view row appears only after the screen's delayed entry has run, so the clock is
        // ticked while the test waits.
        waitTicking(() -> view(22801) != null);
        assertTrue(screen(live).contains("今晚讲安全生产法，请准备好教材"));
        type(live, R.id.fragment_live_chat_content_et, "老师好");
        live.findViewById(R.id.fragment_live_chat_send_tv).performClick();
        waitFor(() -> screen(live).contains("赵小安\n老师好"));
        // A JSON chat payload from another member; the screen shows it under its NickName.
        ILiveRoomManager.getInstance().memberSays("13900000002", "钱小全",
                "{\"Type\":\"1\",\"SenderType\":\"2\",\"NickName\":\"钱小全\",\"Message\":\"我也来了\"}");
        waitFor(() -> screen(live).contains("钱小全\n我也来了"));

        // Advancing the clock by 5 × 60 × 1000 ms, five minutes, brings the first heartbeat due,
        // so Beats becomes 1.
        idleForMillis(5 * 60 * 1000);
        waitFor(() -> view(22801).get("Beats").getAsInt() == 1);
        // The back button marks the view offline on the server and finishes the screen.
        live.findViewById(R.id.activity_live_back_img).performClick();
        waitFor(() -> !view(22801).get("Online").getAsBoolean());
        assertTrue(live.isFinishing());
    }

    @Test
    public void aPlainTextFromTheHostShowsInTheChat() {
        LiveActivity live = open(22801, 1);
        waitTicking(() -> view(22801) != null);
        // Text that is not JSON shows under the host label instead of a sender's name.
        ILiveRoomManager.getInstance().memberSays("teacher", "主讲", "请稍等片刻");
        waitFor(() -> screen(live).contains("主播\n请稍等片刻"));
    }

    @Test
    public void aCustomMessageThatIsNoCommandIsPassedOver() {
        LiveActivity live = open(22801, 1);
        waitTicking(() -> view(22801) != null);
        // A custom element with no content is delivered first. The next member message must still
        // show, so an unknown element does not stop the chat.
        TIMMessage msg = new TIMMessage();
        msg.addElement(new TIMCustomElem());
        TIMManager.getInstance().deliver("22801", msg, "13900000002", "钱小全", false);
        ILiveRoomManager.getInstance().memberSays("13900000002", "钱小全",
                "{\"Type\":\"1\",\"SenderType\":\"2\",\"NickName\":\"钱小全\",\"Message\":\"我也来了\"}");
        waitFor(() -> screen(live).contains("钱小全\n我也来了"));
    }

    @Test
    public void anExpiredAccountMayNotWatch() {
        // A pass date in the past makes the account expired before the live opens.
        server.add("accountPassDates", json("{UserId:2281, PassDate:'2020-01-01'}"));
        open(22801, 1);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的学习服务已到期"));
        // After two more seconds there is still no view row, so the expired user never entered the
        // live.
        idleForMillis(2000);
        assertNull(view(22801));
    }

    @Test
    public void aLiveNotYetOnIsEnteredWhenItStarts() {
        LiveActivity live = open(22802, 0);
        waitFor(() -> screen(live).contains("直播尚未开始~~"));
        assertTrue(screen(live).contains("危险化学品管理"));
        // While the live's status is 0, three seconds pass and the user does not enter.
        idleForMillis(3000);
        assertNull(view(22802));
        // Turning the live on at the server is enough: with the clock ticking, the open screen
        // enters and hides its no-video layout.
        server.find("lives", "SectionId", 22802).addProperty("LiveStatus", 1);
        waitTicking(() -> view(22802) != null);
        waitFor(() -> !screen(live).contains("直播尚未开始~~"));
        assertEquals(View.GONE, live.findViewById(R.id.activity_live_no_video_LL).getVisibility());
    }

    /** The live screen as the live list opens it. */
    private static LiveActivity open(int liveId, int status) {
        // main is called only for its login and stored class.
        main();
        JsonObject l = server.find("lives", "SectionId", liveId);
        // The live's course, name and time come from the server's lives row whose SectionId equals
        // liveId.
        Intent intent = new Intent(app(), LiveActivity.class).putExtra("LiveId", liveId).putExtra("LiveStatus", status)
                .putExtra("CourseId", l.get("CourseId").getAsInt()).putExtra("LiveName", l.get("LiveName").getAsString())
                .putExtra("LiveTime", l.get("LiveTime").getAsString());
        return Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
    }
}
