/*
 * Exercises the app's JPush receiver under Robolectric by sending the broadcasts the push SDK
 * would send. Each test first calls push(), which runs logIn, empties the queue of started
 * activities and broadcasts one JPush action with a title, an alert and a JSON extra. It then
 * checks what the app did. For NOTIFICATION_OPENED it checks which activity the next started
 * intent names, and with what extras. For NOTIFICATION_RECEIVED it checks the notification the app
 * posts and the intent at the end of that notification's content intent.
 */
package com.velmemex.educationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.velmemex.AppTestSupport;
import com.velmemex.home.activity.MessageDetailActivity;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.main.R;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push: JPush's broadcasts, delivered as the SDK delivers them, open the message or the live class they name. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestSupport {

    /**
     * Goes through logIn first, so the receiver runs in a session that has a stored login. The
     * extra argument is the JSON payload whose MessageType picks the target screen.
     */
    private static void push(String action, String extra) {
        logIn(MainActivity.class, "13800000001", "123456", R.id.activity_login_phone_ed_text,
                R.id.activity_login_password_ed_text, R.id.activity_login_btn, LoginActivity.class);
        // Clears the activities started during login, so the next started intent the test reads is
        // the one the receiver started.
        shadowOf(app()).clearNextStartedActivities();
        // setPackage limits delivery to this app's own receivers, the way the SDK addresses its
        // broadcasts to the host app.
        app().sendBroadcast(new Intent(action).setPackage(app().getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "系统维护通知")
                .putExtra("cn.jpush.android.ALERT", "今晚系统维护")
                .putExtra("cn.jpush.android.EXTRA", extra));
        // Gives the receiver's work, and anything it posts, time to run before the test reads the
        // result.
        idleForMillis(100);
    }

    @Test
    public void anOpenedMessageNotificationOpensThatMessage() {
        // MessageType 3 leads to a message detail screen for MessageId 4.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"MessageType\":3,\"MessageId\":4,\"TrainingInstitutionId\":1}");
        Intent opened = nextStartedIntent(null);
        assertEquals(MessageDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric does not launch the started intent, so the test builds the detail activity
        // from it. The test then waits until that screen shows the title carried by the push.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, opened).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("系统维护通知"));
    }

    @Test
    public void anOpenedLiveNotificationOpensThatLive() {
        // MessageType 2 leads to the live player, and the MessageId 5001 is handed on as its
        // LiveId extra.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"MessageType\":2,\"MessageId\":5001,\"ObjectName\":\"{}\"}");
        Intent opened = nextStartedIntent(null);
        assertEquals(LivePlayActivity2.class.getName(), opened.getComponent().getClassName());
        assertEquals(5001, opened.getIntExtra("LiveId", 0));
        assertTrue(opened.getBooleanExtra("isFromJPush", false));
    }

    @Test
    public void aReceivedNotificationIsPostedAndLeadsToTheMessage() {
        // When a notification is received, the app posts one of its own, so it is read back from
        // the shadow NotificationManager.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"MessageType\":1,\"MessageId\":2,\"TrainingInstitutionId\":1}");
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("系统维护通知", shadowOf(posted).getContentTitle().toString());
        // The content intent can carry a stack of intents. The last one is the screen the user
        // lands on, and it must carry the MessageId 2 from the payload.
        Intent[] stack = shadowOf(posted.contentIntent).getSavedIntents();
        Intent target = stack[stack.length - 1];
        assertEquals(MessageDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(2, target.getIntExtra("MessageId", 0));
    }
}
