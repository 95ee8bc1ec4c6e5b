/*
 * Drives the push path end to end: push() packs a text and an extras JSON, always for institution
 * 228, into a broadcast aimed at MyReceiver, and the tests follow what it produces. The first test
 * taps into the in-app dialog, opens MessageActivity, sends and receives chat through the live
 * room manager, and then leaves. The other tests check three things: a "MyLive" broadcast from
 * another app leaves the pushed live's share link alone, a push is dropped once the saved
 * institution differs, and each notification made by notifyLive keeps its own live id.
 */
package com.meldano.educationapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.MessageActivity;
import com.meldano.educationapp.jpush.MyReceiver;
import com.meldano.educationapp.response.JPushResponse;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.tencent.ilivesdk.core.ILiveRoomManager;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A pushed union live, from the push's in-app dialog to the player, the chat and leaving. */
@RunWith(RobolectricTestRunner.class)
public class OlderPushedLiveTest extends LiveTestSupport {

    @Test
    public void aPushedLiveOpensThePlayer() {
        MainActivity main = main();
        // Message type 2 with id 22805; the object JSON carries the course, live id, stream, chat
        // group and share link that the live screen later uses.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "全国安全生产月联播开始了", 2, 22805,
                "{\"CourseId\":22813,\"VideoLiveId\":22805,\"LiveVideoUrl\":\"rtmp://live.school.example/union/22805\","
                        + "\"GroupId\":\"22805\",\"ShareLinkUrl\":\"https://live.school.example/share/22805\",\"VideoLiveName\":\"全国安全生产月联播\"}");
        // The expected text is the push text followed by the dialog's two button labels, in order,
        // so only the live-start dialog matches.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("全国安全生产月联播开始了\n取消\n立即进入"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        MessageActivity live = next(main, MessageActivity.class);
        // The lookup key is the live id from the push, so a push with another VideoLiveId would
        // never satisfy this wait.
        waitFor(() -> view(22805) != null);
        // Chat is typed only once the loading layer is gone.
        waitFor(() -> live.findViewById(R.id.activity_message_loading_ll).getVisibility() == View.GONE);
        type(live, R.id.fragment_live_chat_content_et, "大家好");
        live.findViewById(R.id.fragment_live_chat_send_tv).performClick();
        // The sent line must come back under the logged-in user's nickname.
        waitFor(() -> screen(live).contains("赵小安\n大家好"));
        // Another member's message is injected with memberSays; its payload is the chat JSON with
        // Type 1, SenderType 2, a nickname and the text, which must show as nickname then message.
        ILiveRoomManager.getInstance().memberSays("13900000002", "钱小全",
                "{\"Type\":\"1\",\"SenderType\":\"2\",\"NickName\":\"钱小全\",\"Message\":\"一起学习\"}");
        waitFor(() -> screen(live).contains("钱小全\n一起学习"));
        live.findViewById(R.id.ly_img_back).performClick();
        // Back must first mark the room offline and then finish the activity, so both are waited
        // for in that order.
        waitFor(() -> !view(22805).get("Online").getAsBoolean());
        waitFor(live::isFinishing);
    }

    @Test
    public void aLiveChangeFromAnotherAppIsIgnored() {
        MainActivity main = main();
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "全国安全生产月联播开始了", 2, 22805,
                "{\"CourseId\":22813,\"VideoLiveId\":22805,\"LiveVideoUrl\":\"rtmp://live.school.example/union/22805\","
                        + "\"GroupId\":\"22805\",\"ShareLinkUrl\":\"https://live.school.example/share/22805\",\"VideoLiveName\":\"全国安全生产月联播\"}");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        MessageActivity live = next(main, MessageActivity.class);
        // A different course with its own stream and share link, sent with flag 20003 on the
        // "MyLive" action from outside the app.
        JPushResponse other = new JPushResponse();
        other.setObjectName("{\"CourseId\":1,\"LiveVideoUrl\":\"rtmp://other.example/1\",\"ShareLinkUrl\":\"https://other.example/1\"}");
        anotherApp().sendBroadcast(new Intent("MyLive").putExtra("Flag", 20003).putExtra("JPushResponse", other));
        // After the foreign broadcast has had time to arrive, sharing must still carry the pushed
        // live's share link, so the foreign object was not applied.
        idleForMillis(1000);
        live.findViewById(R.id.ly_img_share).performClick();
        assertEquals("https://live.school.example/share/22805", nextStartedIntent(live).getStringExtra("ShareLink"));
    }

    @Test
    public void aPushForAnotherSchoolIsDropped() {
        MainActivity main = main();
        // push() always sends institution 228, so saving 1 here makes the push belong to another
        // school.
        ShareInfoUtils.saveUserInstitutionId(prefs(), 1);
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "别校的直播", 2, 22805, "{}");
        idleForMillis(1000);
        // Neither a dialog with the push text nor any started activity may follow.
        assertFalse(ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("别校的直播"));
        assertNull(nextStartedIntent(main));
    }

    @Test
    public void eachLiveNotificationOpensItsOwnLiveAndOnlyTheUsersSchoolIsNotified() {
        main();
        // Notifications 1 and 2 are for institution 228 with different lives, and notification 3
        // is for institution 1.
        notifyLive(1, 228, 22805);
        notifyLive(2, 228, 22801);
        notifyLive(3, 1, 22802);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The content intent holds an activity stack; its last intent is the screen opened on top,
        // and it must still carry 22805 although notification 2 came later with 22801.
        Intent[] stack = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntents();
        assertEquals(22805, stack[stack.length - 1].getIntExtra("LiveId", 0));
        // Institution 1 is not the user's school, so no notification is kept under id 3.
        assertNull(shadowOf(manager).getNotification(3));
    }

    /** JPush hands this receiver a live notification, under the notification's id. */
    private static void notifyLive(int notificationId, int institutionId, int liveId) {
        // onReceive is called directly, so each notification is handled within this call, before
        // the next notifyLive starts.
        JSONObject extras = new JSONObject();
        extras.put("TrainingInstitutionId", institutionId);
        extras.put("MessageId", liveId);
        extras.put("MessageType", 2);
        // An empty object is enough here; only the institution and the live id are checked.
        extras.put("ObjectName", "{}");
        new MyReceiver().onReceive(app(), new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, notificationId).putExtra(JPushInterface.EXTRA_ALERT, "直播开始了")
                .putExtra(JPushInterface.EXTRA_EXTRA, extras.toJSONString()));
    }

    /** JPush hands the app's receiver a push: its text, and its extras (institution, message id and type, object). */
    static void push(String action, String text, int type, int messageId, String object) {
        // Institution 228 is treated as the user's school by these tests, unless a test saves
        // another one first.
        JSONObject extras = new JSONObject();
        extras.put("TrainingInstitutionId", 228);
        extras.put("MessageId", messageId);
        extras.put("MessageType", type);
        extras.put("ObjectName", object);
        // The explicit component delivers the broadcast to MyReceiver only, and the text goes in
        // both as message and alert so the receiver finds it under either action.
        app().sendBroadcast(new Intent(action).setComponent(new ComponentName(app(), MyReceiver.class))
                .putExtra(JPushInterface.EXTRA_MESSAGE, text).putExtra(JPushInterface.EXTRA_ALERT, text)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras.toJSONString()));
    }
}
