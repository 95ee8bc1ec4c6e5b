/*
 * Plain data model for a message response: a list of MessageInfo groups, each holding a type code,
 * an unread count, a next-page flag and its own list of Message items. Message stores one item's
 * id, title, date text, content, read flag, confirm type and two flags. Both nested classes are
 * static, so they can be created without a MessageInfoBean instance. There is no logic, and values
 * are stored exactly as set.
 */
package com.velmemex.home.bean;

import java.util.List;

public class MessageInfoBean {

    private List<MessageInfo> Messages;

    public List<MessageInfo> getMessages() {
        return Messages;
    }

    public void setMessages(List<MessageInfo> messages) {
        Messages = messages;
    }

    public static class MessageInfo{
        private List<Message> MessageList;

        /**
         * An int code whose values are not interpreted in this class.
         */
        private int Type;

        private int NotReadCount;

        private boolean HasNextPage;

        public List<Message> getMessageList() {
            return MessageList;
        }

        public void setMessageList(List<Message> messageList) {
            MessageList = messageList;
        }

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
    }

    public static class Message{
        private int MessageId;

        private String Title;

        /**
         * Kept as text; no date parsing happens here.
         */
        private String Date;

        private String Content;

        private boolean HasRead;

        private int ConfirmType;

        private boolean IsUnionLive;

        private boolean IsAudition;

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

        /**
         * By JavaBeans naming this setter maps to property isUnionLive while the getter
         * isUnionLive() maps to unionLive, so introspection-based tools treat them as two
         * different properties; the audition pair below follows the same pattern.
         */
        public void setIsUnionLive(boolean unionLive) {
            IsUnionLive = unionLive;
        }

        public boolean isAudition() {
            return IsAudition;
        }

        public void setIsAudition(boolean audition) {
            IsAudition = audition;
        }
    }
}
