package com.velmemex.home.response;

/**
 * The server's answer to a sign-in: its kind (1 = signed in) and the text to show.
 */
public class SweepCodeSubmitResponse {
    private int CodeType;
    private String Message;

    public int getCodeType() {
        return CodeType;
    }

    public String getMessage() {
        return Message;
    }
}
