package com.velmemex.main.request;

/**
 * A new password (its MD5) for the phone, proved by the texted code.
 */
public class ResetPassWordRequest {
    private String Phone;
    private String Code;
    private String Password;

    public ResetPassWordRequest(String phone, String code, String password) {
        Phone = phone;
        Code = code;
        Password = password;
    }
}
