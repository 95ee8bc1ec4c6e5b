/*
 * Groups an int type, a MessageModel and a sender name for one chat entry. Unlike its neighbours,
 * this class does not implement Serializable.
 */
package com.meldano.educationapp.entity;

public class ChatEntity {
    private int type;
    private MessageModel messageModel;
    private String grpSendName;

    public MessageModel getMessageModel() {
        return messageModel;
    }

    public void setMessageModel(MessageModel messageModel) {
        this.messageModel = messageModel;
    }

    /**
     * The sender-name getter and setter read and write the grpSendName field, so the property name
     * differs from the field name.
     */
    public String getSenderName() {
        return grpSendName;
    }

    public void setSenderName(String grpSendName) {
        this.grpSendName = grpSendName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
