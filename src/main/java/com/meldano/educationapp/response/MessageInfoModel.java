/*
 * One message record: id, title, date, content, read flag, a confirm type and two flags that
 * choose the action button. It has only getters and setters, and MessageListModel holds lists of
 * it.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 消息体实体类
 */
public class MessageInfoModel implements Serializable {
    private int MessageId;
    private String Title;
    /**
     * The date is kept as text, not as a date type, so ordering or formatting it needs parsing.
     */
    private String Date;
    private String Content;
    private boolean HasRead;
    private int ConfirmType;
    private boolean IsUnionLive; //是否联考直播直播课  (=true 显示立即旁听,  =false 显示立即学习)
    /**
     * Read together, the two flag comments give this order: IsAudition true shows the audit button
     * outright, and otherwise IsUnionLive picks audit or study. Both flags default to false, which
     * leads to the study button.
     */
    private boolean IsAudition; //联考直播是否显示立即旁听  (只要=true 就显示立即旁听)

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public boolean isHasRead() {
        return HasRead;
    }

    public void setHasRead(boolean hasRead) {
        HasRead = hasRead;
    }

    public int getConfirmType() {
        return ConfirmType;
    }

    public void setConfirmType(int confirmType) {
        ConfirmType = confirmType;
    }

    public boolean isUnionLive() {
        return IsUnionLive;
    }

    public void setIsUnionLive(boolean isUnionLive) {
        IsUnionLive = isUnionLive;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setIsAudition(boolean isAudition) {
        IsAudition = isAudition;
    }
}
