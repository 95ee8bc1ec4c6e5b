package com.velmemex.home.request;

/**
 * Reports a message as read (type 1) or confirmed (type 2).
 */
public class MessageSubmitRequest {
    private String Token;
    private int MessageId;
    private int Type;

    public MessageSubmitRequest(String token, int messageId, int type) {
        Token = token;
        MessageId = messageId;
        Type = type;
    }
}
