package com.meldano.educationapp.presenters;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.meldano.educationapp.entity.CurLiveInfo;
import com.meldano.educationapp.entity.MySelfInfo;
import com.meldano.educationapp.presenters.viewinface.LiveView;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;

/**
 * Enters and leaves the live room CurLiveInfo names (its host and number) for a LiveView, and sends
 * the room's commands.
 */
public class LiveHelper {
    private Context mContext;
    private LiveView mLiveView;
    private ILiveMemStatusLisenter memStatusLisenter;

    public LiveHelper(Context context, LiveView liveView) {
        mContext = context;
        mLiveView = liveView;
    }

    public void setRoomMemStatusListener(ILiveMemStatusLisenter listener) {
        memStatusLisenter = listener;
    }

    public void startEnterRoom() {
        ILiveRoomOption option = new ILiveRoomOption(CurLiveInfo.getHostID()).setRoomMemberStatusLisenter(memStatusLisenter);
        ILiveRoomManager.getInstance().joinRoom(CurLiveInfo.getRoomNum(), option, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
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
                if (mLiveView != null) mLiveView.quiteRoomComplete(MySelfInfo.getInstance().getIdStatus(), true, null);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mLiveView != null) mLiveView.quiteRoomComplete(MySelfInfo.getInstance().getIdStatus(), false, null);
            }
        });
    }

    /** A command to the room (1 = a member joined) as a group text {"userAction": cmd, "actionParam": param}. */
    public void sendGroupCmd(int cmd, String param) {
        JSONObject json = new JSONObject();
        json.put("userAction", cmd);
        json.put("actionParam", param);
        TIMTextElem elem = new TIMTextElem();
        elem.setText(json.toJSONString());
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        ILiveRoomManager.getInstance().sendGroupMessage(message, null);
    }

    public void onDestory() {
        mLiveView = null;
    }
}
