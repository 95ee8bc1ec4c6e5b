/*
 * Serializable pair of a Token string and an int MessageId, the same two fields that
 * DelectMessageEntity carries.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetMessageInfoRequest implements Serializable {
    private String Token;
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
