package com.velmemex.user.request;

/**
 * Changes the user's phone (type "2"), with the code the server texted to the new phone.
 */
public class ChangePhoneRequest extends ChangeUserInfoRequest {
    private String Code;

    public ChangePhoneRequest(String token, String phone, String code) {
        super(token, "2", phone);
        Code = code;
    }
}
