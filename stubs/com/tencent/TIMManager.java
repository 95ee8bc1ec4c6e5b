// Stand-in for the Tencent IM SDK (old IMSDK). The IM service is a host: here it keeps, in this process, the groups
// of the live rooms (owner, members, last message) and hands group tips and messages to the listeners set here, on
// the main thread. enterGroup, quitGroup and deliver are the service's side, which the live room stand-in drives.
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMGroupEventListener groupListener;
    final Map<String, Group> groups = new HashMap<>();

    static class Group {
        final String owner;
        final long created = System.currentTimeMillis() / 1000;
        long lastMsg;
        final Set<String> members = new LinkedHashSet<>();

        Group(String owner) {
            this.owner = owner;
        }
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setGroupEventListener(TIMGroupEventListener listener) {
        groupListener = listener;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The service's side: a member enters the group (made, with its owner, on first entry); members get a tip. */
    public synchronized void enterGroup(String groupId, String owner, String member) {
        Group g = groups.get(groupId);
        if (g == null) {
            groups.put(groupId, g = new Group(owner));
        }
        if (g.members.add(member)) {
            tip(TIMGroupTipsType.Join, groupId);
        }
    }

    /** The service's side: a member leaves the group; an empty group is gone. */
    public synchronized void quitGroup(String groupId, String member) {
        Group g = groups.get(groupId);
        if (g != null && g.members.remove(member)) {
            if (g.members.isEmpty()) {
                groups.remove(groupId);
            }
            tip(TIMGroupTipsType.Quit, groupId);
        }
    }

    /** The service's side: a message a member sent to the group reaches the listeners, with the sender's profile. */
    public synchronized void deliver(String groupId, TIMMessage msg, String sender, String nickName, boolean self) {
        Group g = groups.get(groupId);
        if (g != null) {
            g.lastMsg = System.currentTimeMillis() / 1000;
        }
        msg.from(new TIMConversation(TIMConversationType.Group, groupId), sender, new TIMUserProfile(sender, nickName), self);
        main.post(() -> {
            for (TIMMessageListener l : listeners) {
                l.onNewMessages(Collections.singletonList(msg));
            }
        });
    }

    private void tip(TIMGroupTipsType type, String groupId) {
        main.post(() -> {
            if (groupListener != null) {
                groupListener.onGroupTipsEvent(new TIMGroupTipsElem(type, groupId));
            }
        });
    }
}
