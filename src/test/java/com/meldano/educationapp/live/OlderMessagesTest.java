/*
 * Covers the side menu's message list and pushed messages against the server's messages rows.
 * messages logs in, opens the list from the menu and waits for the live reminder that several
 * tests tap. Opening a message shows its detail screen, whose submit button confirms the message
 * or enters the live. A long press on a row lets the user delete it. Pushes go through
 * OlderPushedLiveTest.push. A received push posts a notification that opens the message, an opened
 * push shows it, and a pushed message shows a dialog that opens it. Ten seeded reminders make the
 * list page.
 */
package com.meldano.educationapp.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.LiveActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.MessageDetailActivity;
import com.meldano.educationapp.activity.MessageListActivity;
import com.meldano.educationapp.view.MySwipeRefreshLayout;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Messages from the side menu (read, confirm, delete, paging, a live's) and pushes (notification, in-app dialog). */
@RunWith(RobolectricTestRunner.class)
public class OlderMessagesTest extends LiveTestSupport {

    @Test
    public void aMessageIsReadAndConfirmedAndAnotherDeleted() {
        MessageListActivity list = messages();
        list.findViewById(R.id.activity_message_list_system_click_ll).performClick();
        // The system category lists the message that asks for feedback.
        waitFor(() -> screen(list).contains("教材领取通知\n需反馈"));
        // One unread system message before the test opens it.
        assertTrue(screen(list).contains("系统消息\n1\n"));
        tap(list.getWindow().getDecorView(), "教材领取通知");
        MessageDetailActivity detail = next(list, MessageDetailActivity.class);
        waitFor(() -> screen(detail).contains("请于本周五前到培训楼101领取教材，领取后点击确认。\n确认收到"));
        detail.findViewById(R.id.activity_info_detail_submit_btn).performClick();
        waitFor(() -> screen(detail).contains("已确认"));
        // Confirming also marks the message as read on the server.
        assertTrue(server.find("messages", "MessageId", 228102).get("IsConfirmed").getAsBoolean());
        assertTrue(server.find("messages", "MessageId", 228102).get("HasRead").getAsBoolean());
        // Back to the list, where the message now reads as answered and the unread count of 1 is
        // gone.
        detail.findViewById(R.id.title_left_img).performClick();
        waitFor(() -> screen(list).contains("教材领取通知\n已反馈"));
        assertFalse(screen(list).contains("系统消息\n1\n"));

        ((android.view.View) find(list.getWindow().getDecorView(), "系统维护公告").getParent().getParent()).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitFor(() -> server.find("messages", "MessageId", 228103) == null);
        assertFalse(screen(list).contains("系统维护公告"));
    }

    @Test
    public void aLivesMessageOpensTheLive() {
        MessageListActivity list = messages();
        tap(list.getWindow().getDecorView(), "直播课提醒");
        MessageDetailActivity detail = next(list, MessageDetailActivity.class);
        waitFor(() -> screen(detail).contains("进入直播"));
        detail.findViewById(R.id.activity_info_detail_submit_btn).performClick();
        // The detail's button starts the live screen with live 22801 and its teacher label.
        Intent live = nextStartedIntent(detail);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(22801, live.getIntExtra("LiveId", 0));
        assertEquals("老师：周安", live.getStringExtra("TopTeacherName"));
    }

    @Test
    public void aPushedMessageOpenedOverALivesIsConfirmed() {
        MessageListActivity list = messages();
        tap(list.getWindow().getDecorView(), "直播课提醒");
        MessageDetailActivity detail = next(list, MessageDetailActivity.class);
        waitFor(() -> screen(detail).contains("进入直播"));
        // A push for message 228102, opened while the live message is shown, replaces the detail
        // with the message that must be confirmed.
        OlderPushedLiveTest.push(JPushInterface.ACTION_NOTIFICATION_OPENED, "教材领取通知", 3, 228102, "");
        waitFor(() -> screen(detail).contains("确认收到"));
        detail.findViewById(R.id.activity_info_detail_submit_btn).performClick();
        waitFor(() -> server.find("messages", "MessageId", 228102).get("IsConfirmed").getAsBoolean());
    }

    @Test
    public void theListIsPaged() {
        for (int i = 1; i <= 10; i++) {
            // Ten reminders for user 2281 dated November 11 to 20, as 10 + i runs from 11 to 20.
            server.add("messages", json("{MessageId:" + (228200 + i) + ", UserId:2281, Type:1, Title:'第" + i + "期学习提醒', Date:'2026-11-"
                    + (10 + i) + " 08:00', Content:'请按时学习', HasRead:true, ConfirmType:0, IsConfirmed:false}"));
        }
        MessageListActivity list = messages();
        RecyclerView rv = ((MySwipeRefreshLayout) list.findViewById(R.id.activity_message_list_remind_srl)).getRecycleView();
        // The first page holds 11 rows.
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        // Scrolling to row 10, the last of the first page, asks for more rows.
        rv.scrollToPosition(10);
        waitFor(() -> rv.getAdapter().getItemCount() >= 12);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // The test ends when 第1期学习提醒 shows after scrolling to the end of the longer list.
        waitFor(() -> screen(list).contains("第1期学习提醒"));
    }

    @Test
    public void aPushedNotificationOpensTheMessage() {
        // Only the login is needed, since the push itself posts the notification.
        main();
        OlderPushedLiveTest.push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "系统维护公告", 3, 228103, "");
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("系统维护公告", n.extras.getString(Notification.EXTRA_TEXT));
        // The last intent saved in the notification's PendingIntent is the one it launches: the
        // detail screen for message 228103.
        Intent opens = shadowOf(n.contentIntent).getSavedIntents()[shadowOf(n.contentIntent).getSavedIntents().length - 1];
        assertEquals(MessageDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(228103, opens.getIntExtra("MessageId", 0));

        OlderPushedLiveTest.push(JPushInterface.ACTION_NOTIFICATION_OPENED, "系统维护公告", 3, 228103, "");
        // No screen is passed to next here, because the opened push, not a screen, starts the
        // detail.
        MessageDetailActivity detail = next(null, MessageDetailActivity.class);
        waitFor(() -> screen(detail).contains("本周六凌晨系统维护两小时。"));
    }

    @Test
    public void aPushedMessageShowsTheDialogThatOpensIt() {
        MainActivity main = main();
        OlderPushedLiveTest.push(JPushInterface.ACTION_MESSAGE_RECEIVED, "教材领取通知", 3, 228102, "");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("教材领取通知\n取消\n立即查看"));
        // The dialog's OK opens the pushed message's detail from the main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        MessageDetailActivity detail = next(main, MessageDetailActivity.class);
        waitFor(() -> screen(detail).contains("请于本周五前到培训楼101领取教材"));
    }

    private static MessageListActivity messages() {
        MainActivity main = main();
        main.findViewById(R.id.nav_message_ll).performClick();
        MessageListActivity list = next(main, MessageListActivity.class);
        // The list counts as ready once the live reminder shows, which several tests tap.
        waitFor(() -> screen(list).contains("直播课提醒"));
        return list;
    }
}
