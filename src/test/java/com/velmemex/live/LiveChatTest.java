/*
 * Tests the live room's chat. watchTheLive logs in, opens live 5001 of course 51, and waits until
 * the chat input is enabled. The tests then send from the input, or inject other members' messages
 * through ILiveRoomManager.memberSays or TIMManager.deliver, and read the rows of the chat list.
 */
package com.velmemex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.velmemex.live.activity.LivePlayActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The live room's chat: this user's messages and other members', through the room's group. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest extends LiveTestSupport {

    private LivePlayActivity2 watchTheLive() {
        logInAs("13800000001", "123456");
        LivePlayActivity2 play = openLive(5001, 51, 1, "第1讲 呼吸系统疾病护理");
        // Each test starts only once the chat input is enabled.
        waitFor(() -> play.findViewById(R.id.fragment_live_chat_content_et).isEnabled());
        return play;
    }

    @Test
    public void messagesSentAndReceivedShowWithTheSendersName() {
        LivePlayActivity2 play = watchTheLive();
        RecyclerView chat = play.findViewById(R.id.fragment_live_chat_message_rlv);
        ((EditText) play.findViewById(R.id.fragment_live_chat_content_et)).setText("老师好");
        play.findViewById(R.id.fragment_live_chat_send_tv).performClick();
        waitFor(() -> count(chat) == 1);
        assertTrue(texts(chat).contains("李小明\n老师好"));
        // After sending, the row shows this user's name above the text, and the input is emptied.
        assertEquals("", ((EditText) play.findViewById(R.id.fragment_live_chat_content_et)).getText().toString());

        // A JSON body carrying Type, Message, NickName and SenderType is shown as that nickname
        // followed by the message.
        ILiveRoomManager.getInstance().memberSays("13800000002", "王小红",
                "{\"Type\":\"1\",\"Message\":\"今天讲第几章？\",\"NickName\":\"王小红\",\"SenderType\":\"2\"}");
        waitFor(() -> count(chat) == 2);
        idleForMillis(500);
        assertTrue(texts(chat).contains("王小红\n今天讲第几章？"));
    }

    @Test
    public void aPlainTextIsShownAsTheHosts() {
        LivePlayActivity2 play = watchTheLive();
        RecyclerView chat = play.findViewById(R.id.fragment_live_chat_message_rlv);
        // A body that is not JSON is shown under the host label rather than the sender's name.
        ILiveRoomManager.getInstance().memberSays("13800000002", "王小红", "大家好");
        waitFor(() -> count(chat) == 1);
        idleForMillis(500);
        assertTrue(texts(chat).contains("主播\n大家好"));
    }

    @Test
    public void aCommandWithoutDataIsPassedOver() {
        LivePlayActivity2 play = watchTheLive();
        RecyclerView chat = play.findViewById(R.id.fragment_live_chat_message_rlv);
        TIMCustomElem command = new TIMCustomElem();
        // The custom element has empty data. Because the member message that follows ends up as
        // the only row, the empty command added nothing to the list.
        command.setData(new byte[0]);
        TIMMessage msg = new TIMMessage();
        msg.addElement(command);
        TIMManager.getInstance().deliver(ILiveRoomManager.getInstance().getIMGroupId(), msg, "13800000002", "王小红", false);
        ILiveRoomManager.getInstance().memberSays("13800000002", "王小红",
                "{\"Type\":\"1\",\"Message\":\"老师好\",\"NickName\":\"王小红\",\"SenderType\":\"2\"}");
        waitFor(() -> count(chat) == 1);
        assertTrue(texts(chat).contains("王小红\n老师好"));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        LivePlayActivity2 play = watchTheLive();
        play.findViewById(R.id.fragment_live_chat_send_tv).performClick();
        // An empty input gives a toast, and even after 500 ms no row has been added.
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        idleForMillis(500);
        assertEquals(0, count(play.findViewById(R.id.fragment_live_chat_message_rlv)));
    }
}
