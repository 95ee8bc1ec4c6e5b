/*
 * Serializable holder of a Token plus int MessageId and Type values.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SubmitMessageReadRequest  implements Serializable {
    private String Token;
    private int MessageId;
    /**
     * Type is a bare int with no constants or range check in this class; an unset value reads as
     * 0.
     */
    private int Type;

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
