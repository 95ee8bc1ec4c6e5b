package com.velmemex.home.request;

/**
 * Asks for one message in full.
 */
public class MessageDetailRequest {
    private String Token;
    private int MessageId;

    public MessageDetailRequest(String token, int messageId) {
        Token = token;
        MessageId = messageId;
    }
}
