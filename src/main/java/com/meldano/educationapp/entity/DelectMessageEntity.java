/*
 * Serializable pair of a Token string and an int MessageId.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class DelectMessageEntity implements Serializable{
    private String Token;
    /**
     * MessageId is 0 when never set, so an instance built without calling setMessageId carries 0.
     */
    private int MessageId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }
}
