/*
 * Holds the list of per-type message groups and serves as the Info carried by
 * MessagesInfoResponse. The list is null until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;
import java.util.List;

/**
 * 消息类型实体列表
 */
public class MessageTypeListModel implements Serializable {
    private List<MessageListModel> Messages;

    public List<MessageListModel> getMessages() {
        return Messages;
    }

    public void setMessages(List<MessageListModel> messages) {
        Messages = messages;
    }
}
