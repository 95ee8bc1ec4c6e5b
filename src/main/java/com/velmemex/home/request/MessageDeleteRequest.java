package com.velmemex.home.request;

/**
 * Deletes one of the user's messages.
 */
public class MessageDeleteRequest {
    private String Token;
    private int MessageId;

    public MessageDeleteRequest(String token, int messageId) {
        Token = token;
        MessageId = messageId;
    }
}
