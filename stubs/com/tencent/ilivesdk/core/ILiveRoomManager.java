// Stand-in for the Tencent iLive SDK's room manager. The live room is a host service: here it is the one room this
// user entered (its id names the IM group too), kept in this process. What the SDK reports of the room, the members'
// video, goes to the room option's member listener and to the AVRootView, on the main thread; a group message sent
// reaches the IM message listeners (TIMManager) with the sender's profile. memberEnters, memberSays and memberVideo
// are the other members' side (the teacher, classmates), for a test or a run to drive.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.view.AVRootView;

public class ILiveRoomManager {
    private static final ILiveRoomManager INSTANCE = new ILiveRoomManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int roomId;
    private String hostId;
    private ILiveMemStatusLisenter memListener;
    private AVRootView rootView;

    public static ILiveRoomManager getInstance() {
        return INSTANCE;
    }

    public void initAvRootView(AVRootView view) {
        rootView = view;
    }

    /** The IM group of the room this user is in: the room's id. */
    public String getIMGroupId() {
        return String.valueOf(roomId);
    }

    /** Enters the room as the signed-in user (ILiveLoginManager); refused (1) when no one is signed in. */
    public void joinRoom(int roomId, ILiveRoomOption option, ILiveCallBack callBack) {
        String me = ILiveLoginManager.getInstance().getMyUserId();
        if (me == null) {
            main.post(() -> callBack.onError("ILiveSDK", 1, "not logged in"));
            return;
        }
        this.roomId = roomId;
        hostId = option.hostId;
        memListener = option.memListener;
        TIMManager.getInstance().enterGroup(String.valueOf(roomId), hostId, me);
        main.post(() -> callBack.onSuccess(null));
    }

    /** Leaves the room; refused (1) when in none. */
    public void quitRoom(ILiveCallBack callBack) {
        if (roomId == 0) {
            main.post(() -> callBack.onError("ILiveSDK", 1, "not in room"));
            return;
        }
        TIMManager.getInstance().quitGroup(String.valueOf(roomId), ILiveLoginManager.getInstance().getMyUserId());
        roomId = 0;
        memListener = null;
        if (rootView != null) {
            rootView.clearUserView();
        }
        main.post(() -> callBack.onSuccess(null));
    }

    /** Video rendering follows the screen; nothing is rendered here. */
    public void onPause() {
    }

    public void onResume() {
    }

    /** Sends to the room's group as the signed-in user; refused (1) when in no room. */
    public void sendGroupMessage(TIMMessage msg, ILiveCallBack<TIMMessage> callBack) {
        if (roomId == 0) {
            main.post(() -> callBack.onError("ILiveSDK", 1, "not in room"));
            return;
        }
        String me = ILiveLoginManager.getInstance().getMyUserId();
        main.post(() -> callBack.onSuccess(msg));
        TIMManager.getInstance().deliver(String.valueOf(roomId), msg, me, "", true);
    }

    /** Another member enters the room. */
    public void memberEnters(String id) {
        if (roomId != 0) {
            TIMManager.getInstance().enterGroup(String.valueOf(roomId), hostId, id);
        }
    }

    /** Another member sends the text to the room's group. */
    public void memberSays(String id, String nickName, String text) {
        if (roomId != 0) {
            TIMTextElem elem = new TIMTextElem();
            elem.setText(text);
            TIMMessage msg = new TIMMessage();
            msg.addElement(elem);
            TIMManager.getInstance().deliver(String.valueOf(roomId), msg, id, nickName, false);
        }
    }

    /** Another member's video starts or stops: 3/4 camera on/off, 7/8 screen sharing on/off. */
    public void memberVideo(String id, int event) {
        if (roomId == 0) {
            return;
        }
        ILiveMemStatusLisenter listener = memListener;
        main.post(() -> {
            if (listener != null) {
                listener.onEndpointsUpdateInfo(event, new String[]{id});
            }
            if (rootView != null) {
                rootView.showVideo(id, event < 7 ? 1 : 2, event == 3 || event == 7);
            }
        });
    }
}
