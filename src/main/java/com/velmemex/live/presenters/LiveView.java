/*
 * Callbacks a live-room screen implements. In the shown code, LiveHelper calls enterRoomComplete,
 * quiteRoomComplete, refreshText and memberJoin.
 */
package com.velmemex.live.presenters;

import com.tencent.ilivesdk.data.ILivePushRes;
import com.velmemex.live.entity.LiveInfoJson;
import com.velmemex.live.entity.MemberID;

import java.util.ArrayList;
import java.util.List;

/**
 * What the live room tells the screen showing it (see LiveHelper).
 */
public interface LiveView {
    /**
     * id_status is passed through from MySelfInfo; succ says whether joining worked.
     */
    void enterRoomComplete(int id_status, boolean succ);

    /**
     * LiveHelper calls this only after a successful quit, and passes null for liveInfo.
     */
    void quiteRoomComplete(int id_status, boolean succ, LiveInfoJson liveInfo);

    void showInviteDialog();

    /**
     * sendName is the sender's nickname, or the sender's id when there is no nickname.
     */
    void refreshText(String text, String sendName);

    void refreshThumbUp();

    boolean showInviteView(String id);

    /**
     * sender is the member's IM id; nickname falls back to that id.
     */
    void memberJoin(String sender, String nickname);

    void cancelInviteView(String id);

    void cancelMemberView(String id);

    void changeCtrlView(boolean show);

    void linkRoomReq(String id, String nickname);

    void linkRoomAccept(String id, String nickname);

    void hideInviteDialog();

    void pushStreamSucc(ILivePushRes res);

    void stopStreamSucc();

    void startRecordCallback(boolean succ);

    void stopRecordCallback(boolean succ, List<String> files);

    void hostLeave(String id, String name);

    void hostBack(String id, String name);

    void refreshMember(ArrayList<MemberID> memberIDArrayList);
}
