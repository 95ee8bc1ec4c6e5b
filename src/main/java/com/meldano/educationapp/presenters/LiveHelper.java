/*
 * Joins and quits the room held in CurLiveInfo through the iLive room manager, and reports each
 * outcome to the LiveView along with the role from MySelfInfo. From the constructor on, the helper
 * is a TIM message listener. Incoming group messages for the current room become refreshText calls
 * for text, and memberJoin calls for custom data whose userAction is 1. sendGroupCmd builds that
 * same custom data, so a join sent by one member is recognised by the others. onDestory must be
 * called to stop listening and to drop the view.
 */
package com.meldano.educationapp.presenters;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meldano.educationapp.entity.CurLiveInfo;
import com.meldano.educationapp.entity.MySelfInfo;
import com.meldano.educationapp.presenters.viewinface.LiveView;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Enters and leaves the live room CurLiveInfo names (its host and number) for a LiveView, sends
 * the room's commands, and hands the LiveView what other members send (texts, and the command of
 * a member entering).
 */
public class LiveHelper implements TIMMessageListener {
    private Context mContext;
    private LiveView mLiveView;
    /**
     * Read only when startEnterRoom builds the room option, so it must be set before that call.
     */
    private ILiveMemStatusLisenter memStatusLisenter;

    public LiveHelper(Context context, LiveView liveView) {
        mContext = context;
        mLiveView = liveView;
        // Registration starts here and lasts until onDestory; a helper that is never destroyed
        // keeps receiving messages.
        TIMManager.getInstance().addMessageListener(this);
    }

    public void setRoomMemStatusListener(ILiveMemStatusLisenter listener) {
        memStatusLisenter = listener;
    }

    public void startEnterRoom() {
        // The host and room number are read at this moment; changing CurLiveInfo later does not
        // move a room already joined.
        ILiveRoomOption option = new ILiveRoomOption(CurLiveInfo.getHostID()).setRoomMemberStatusLisenter(memStatusLisenter);
        ILiveRoomManager.getInstance().joinRoom(CurLiveInfo.getRoomNum(), option, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The view is checked inside the callback because onDestory may have cleared it
                // while the join was pending.
                if (mLiveView != null) mLiveView.enterRoomComplete(MySelfInfo.getInstance().getIdStatus(), true);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mLiveView != null) mLiveView.enterRoomComplete(MySelfInfo.getInstance().getIdStatus(), false);
            }
        });
    }

    public void startExitRoom() {
        ILiveRoomManager.getInstance().quitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // No room description is passed on exit, so the view gets null for it.
                if (mLiveView != null) mLiveView.quiteRoomComplete(MySelfInfo.getInstance().getIdStatus(), true, null);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mLiveView != null) mLiveView.quiteRoomComplete(MySelfInfo.getInstance().getIdStatus(), false, null);
            }
        });
    }

    /** A command to the room (1 = a member joined) as custom data {"userAction": cmd, "actionParam": param}. */
    public void sendGroupCmd(int cmd, String param) {
        // For cmd 1 and param "x", the element carries the UTF-8 bytes of a JSON object with
        // userAction 1 and actionParam "x", which isJoinCmd on another device reads back.
        JSONObject json = new JSONObject();
        json.put("userAction", cmd);
        json.put("actionParam", param);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.toJSONString().getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // The outcome of sending is ignored: a failed send raises nothing, and the caller is not
        // told.
        ILiveRoomManager.getInstance().sendGroupMessage(message, new ILiveCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /** The user's own texts show when their sending succeeds, so only other members' are handed on. */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            // Skips the user's own messages, and all messages once onDestory has cleared the view.
            if (msg.isSelf() || mLiveView == null) continue;
            // Messages from other conversations or other rooms are skipped: for room 1234, only
            // group messages whose peer is "1234" pass.
            if (msg.getConversation() == null || msg.getConversation().getType() != TIMConversationType.Group
                    || !String.valueOf(CurLiveInfo.getRoomNum()).equals(msg.getConversation().getPeer())) continue;
            TIMUserProfile profile = msg.getSenderProfile();
            // Uses the sender's nickname when it is not empty, and otherwise the sender id.
            String name = profile != null && !profile.getNickName().isEmpty() ? profile.getNickName() : msg.getSender();
            // Each element is handled on its own, so one message can yield both a text and a join.
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (elem instanceof TIMTextElem) {
                    mLiveView.refreshText(((TIMTextElem) elem).getText(), name);
                } else if (elem instanceof TIMCustomElem && isJoinCmd(((TIMCustomElem) elem).getData())) {
                    mLiveView.memberJoin(msg.getSender(), name);
                }
            }
        }
        // Returning false leaves the messages unconsumed, so other registered listeners receive
        // them too.
        return false;
    }

    private static boolean isJoinCmd(byte[] data) {
        try {
            // Custom data that is not JSON throws a RuntimeException here and counts as no join; a
            // missing userAction reads as 0, which is also no join.
            JSONObject json = JSON.parseObject(new String(data, StandardCharsets.UTF_8));
            return json != null && json.getIntValue("userAction") == 1;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void onDestory() {
        // The view is cleared first, so room callbacks still pending find null and do nothing.
        mLiveView = null;
        TIMManager.getInstance().removeMessageListener(this);
    }
}
