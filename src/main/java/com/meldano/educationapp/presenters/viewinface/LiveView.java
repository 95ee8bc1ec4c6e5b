/*
 * Callbacks that a live room screen implements. Of these, LiveHelper calls four:
 * enterRoomComplete, quiteRoomComplete, memberJoin and refreshText.
 */
package com.meldano.educationapp.presenters.viewinface;

import com.meldano.educationapp.entity.LiveInfoJson;
import com.meldano.educationapp.entity.MemberID;
import com.tencent.ilivesdk.data.ILivePushRes;

import java.util.ArrayList;
import java.util.List;

/**
 * What a live room screen hears from LiveHelper: entering and leaving, the members, the host, the
 * messages and the stream.
 */
public interface LiveView {
    /**
     * id is the role taken from MySelfInfo, not a room id or a user id.
     */
    void enterRoomComplete(int id, boolean isSucc);

    /**
     * LiveHelper passes null for liveinfo.
     */
    void quiteRoomComplete(int id, boolean isSucc, LiveInfoJson liveinfo);

    void refreshMember(ArrayList<MemberID> memlist);

    void showInviteDialog();

    void refreshThumbUp();

    boolean showInviteView(String id);

    void cancelInviteView(String id);

    void cancelMemberView(String id);

    void hideInviteDialog();

    void pushStreamSucc(ILivePushRes info);

    void stopStreamSucc();

    void startRecordCallback(boolean isSucc);

    void stopRecordCallback(boolean isSucc, List<String> files);

    void hostLeave(String id, String name);

    void hostBack(String id, String name);

    void changeCtrlView(boolean show);

    void linkRoomAccept(String id, String name);

    void linkRoomReq(String id, String name);

    /**
     * id is the sender's account id; name is its nickname, or that id when the nickname is empty.
     */
    void memberJoin(String id, String name);

    /**
     * name follows the same nickname-or-id fallback.
     */
    void refreshText(String text, String name);
}
