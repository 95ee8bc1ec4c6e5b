package com.velmemex.user.request;

/**
 * A feedback text with the sender's phone.
 */
public class FeedbackRequest {
    private String Token;
    private String Phone;
    private String Content;

    public FeedbackRequest(String token, String phone, String content) {
        Token = token;
        Phone = phone;
        Content = content;
    }
}
