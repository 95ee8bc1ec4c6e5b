// Stand-in for the Tencent IM SDK (old IMSDK): a message, its elements and, once sent or received, its sender and
// conversation.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private String sender = "";
    private TIMUserProfile profile;
    private boolean self;
    private TIMConversation conversation;

    /** 0 when added; 1 for no element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public long getElementCount() {
        return elems.size();
    }

    public String getSender() {
        return sender;
    }

    public TIMUserProfile getSenderProfile() {
        return profile;
    }

    public boolean isSelf() {
        return self;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    void from(TIMConversation conversation, String sender, TIMUserProfile profile, boolean self) {
        this.conversation = conversation;
        this.sender = sender;
        this.profile = profile;
        this.self = self;
    }
}
