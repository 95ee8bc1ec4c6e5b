package com.velmemex.user.request;

/**
 * Changes one item of the user's profile. Type: "1" head image (the image as a string), "3" sex ("0"/"1"),
 * "5" birthday (yyyy-MM-dd), "6" ID card number.
 */
public class ChangeUserInfoRequest {
    private String Token;
    private String Type;
    private String Value;

    public ChangeUserInfoRequest(String token, String type, String value) {
        Token = token;
        Type = type;
        Value = value;
    }
}
