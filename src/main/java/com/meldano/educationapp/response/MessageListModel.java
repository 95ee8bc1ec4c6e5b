/*
 * Groups the messages of one type: a type code, an unread count, a paging flag and the list
 * itself. MessageTypeListModel holds several of these groups.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;
import java.util.List;

/**
 * 消息类型实体类
 */
public class MessageListModel implements Serializable {
    /**
     * Type is an int code whose values are not listed here; it reads 0 until set.
     */
    private int Type;
    private int NotReadCount;
    /**
     * HasNextPage defaults to false, so a model that never receives it reads as the last page.
     */
    private boolean HasNextPage; //有下一页
    private List<MessageInfoModel> MessageList;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getNotReadCount() {
        return NotReadCount;
    }

    public void setNotReadCount(int notReadCount) {
        NotReadCount = notReadCount;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<MessageInfoModel> getMessageList() {
        return MessageList;
    }

    public void setMessageList(List<MessageInfoModel> messageList) {
        MessageList = messageList;
    }

}
