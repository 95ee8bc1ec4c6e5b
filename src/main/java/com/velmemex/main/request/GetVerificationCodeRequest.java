package com.velmemex.main.request;

/**
 * Asks the server to text a verification code to the phone.
 */
public class GetVerificationCodeRequest {
    private String Phone;

    public GetVerificationCodeRequest(String phone) {
        Phone = phone;
    }
}
