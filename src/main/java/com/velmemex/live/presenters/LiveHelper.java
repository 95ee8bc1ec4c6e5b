/*
 * Joins and leaves the live room named by CurLiveInfo and passes the room's IM group traffic on to
 * a LiveView. The constructor registers the helper as a global IM message listener, and onDestory
 * removes it and drops the view, after which the view is no longer called. Results of joining and
 * quitting reach the view with the user's idStatus. Incoming group messages become refreshText
 * calls for text and memberJoin calls for the JSON enter command that sendGroupCmd broadcasts.
 * setRoomMemStatusListener must run before startEnterRoom, because the listener is read when the
 * join options are built.
 */
package com.velmemex.live.presenters;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.velmemex.base.utils.MySelfInfo;
import com.velmemex.base.utils.SxbLog;
import com.velmemex.live.entity.CurLiveInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Enters and leaves the live room (CurLiveInfo's room and host) and hands what arrives in the room's group to the
 * LiveView: text from other members, and the command a member sends on entering (1).
 */
public class LiveHelper implements TIMMessageListener {
    private static final String TAG = "LiveHelper";
    /**
     * userAction value read as a member entering, so sendGroupCmd(1, ...) on one client makes the
     * other clients call memberJoin.
     */
    private static final int CMD_MEMBER_ENTER = 1;
    private LiveView mLiveView;
    /**
     * Only read by startEnterRoom; setting it after joining does not change the room already
     * joined.
     */
    private ILiveMemStatusLisenter memStatusLisenter;

    public LiveHelper(Context context, LiveView liveView) {
        mLiveView = liveView;
        // This listener is global to the IM manager and sees every conversation, so onNewMessages
        // has to filter, and onDestory has to unregister it.
        TIMManager.getInstance().addMessageListener(this);
    }

    public void setRoomMemStatusListener(ILiveMemStatusLisenter lisenter) {
        memStatusLisenter = lisenter;
    }

    public void startEnterRoom() {
        // The host id and the room number come from the static CurLiveInfo, so both must be set
        // before this call.
        ILiveRoomOption option = new ILiveRoomOption(CurLiveInfo.getHostID())
                .setRoomMemberStatusLisenter(memStatusLisenter);
        ILiveRoomManager.getInstance().joinRoom(CurLiveInfo.getRoomNum(), option, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (mLiveView != null) {
                    mLiveView.enterRoomComplete(MySelfInfo.getInstance().getIdStatus(), true);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                SxbLog.d(TAG, "enter room failed: " + module + "|" + errCode + "|" + errMsg);
                if (mLiveView != null) {
                    mLiveView.enterRoomComplete(MySelfInfo.getInstance().getIdStatus(), false);
                }
            }
        });
    }

    /** Leaves the room this user is in, if any. */
    public void startExitRoom() {
        ILiveRoomManager.getInstance().quitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (mLiveView != null) {
                    // Only a successful quit reaches the view, and it passes null for the live
                    // details; a failed quit is only logged.
                    mLiveView.quiteRoomComplete(MySelfInfo.getInstance().getIdStatus(), true, null);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                SxbLog.d(TAG, "quit room: " + module + "|" + errCode + "|" + errMsg);
            }
        });
    }

    /** Sends a command ({userAction, actionParam}) to the room's members. */
    public void sendGroupCmd(int cmd, String param) {
        // The payload is a JSON object such as {"userAction":1,"actionParam":"x"}, sent as UTF-8
        // bytes in a custom element, which is the shape onNewMessages decodes.
        JSONObject json = new JSONObject();
        json.put("userAction", cmd);
        json.put("actionParam", param);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.toJSONString().getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        // Success is ignored and failure is only logged, so the caller never learns whether the
        // command was delivered.
        ILiveRoomManager.getInstance().sendGroupMessage(msg, new ILiveCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                SxbLog.d(TAG, "send cmd failed: " + module + "|" + errCode + "|" + errMsg);
            }
        });
    }

    /** This user's own messages are shown when their sending succeeds, so only other members' are handed on. */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            // Skips this user's own messages, everything after onDestory, non-group conversations,
            // and groups other than the joined room's IM group.
            if (msg.isSelf() || mLiveView == null
                    || msg.getConversation().getType() != TIMConversationType.Group
                    || !msg.getConversation().getPeer().equals(ILiveRoomManager.getInstance().getIMGroupId())) {
                continue;
            }
            TIMUserProfile profile = msg.getSenderProfile();
            // Falls back to the sender's id when there is no profile or the nickname is empty.
            String name = profile != null && !profile.getNickName().isEmpty() ? profile.getNickName() : msg.getSender();
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (elem instanceof TIMTextElem) {
                    mLiveView.refreshText(((TIMTextElem) elem).getText(), name);
                } else if (elem instanceof TIMCustomElem) {
                    try {
                        // getIntValue gives 0 when the key is missing, so only an explicit
                        // userAction of 1 counts as an enter command.
                        JSONObject cmd = JSON.parseObject(new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8));
                        if (cmd != null && cmd.getIntValue("userAction") == CMD_MEMBER_ENTER) {
                            mLiveView.memberJoin(msg.getSender(), name);
                        }
                    } catch (RuntimeException e) {
                        // Bad custom data is logged and skipped, so the other elements and
                        // messages in the batch are still handled.
                        SxbLog.d(TAG, "ignored custom message: " + e.getMessage());
                    }
                }
            }
        }
        return false;
    }

    public void onDestory() {
        // Call this when the screen goes away; until then the IM manager keeps this helper
        // registered and reachable.
        TIMManager.getInstance().removeMessageListener(this);
        mLiveView = null;
    }
}
