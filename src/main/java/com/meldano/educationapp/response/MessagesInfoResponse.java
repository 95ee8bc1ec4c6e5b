/*
 * BaseResponse plus a single Info holding the message groups. One message is reached through Info,
 * then Messages, then MessageList.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 消息解析类
 */
public class MessagesInfoResponse extends BaseResponse implements Serializable {
    private MessageTypeListModel Info;

    public MessageTypeListModel getInfo() {
        return Info;
    }

    public void setInfo(MessageTypeListModel info) {
        Info = info;
    }
}
