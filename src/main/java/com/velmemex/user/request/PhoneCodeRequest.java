package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Asks the server to text a code to the logged-in user's new phone.
 */
public class PhoneCodeRequest extends BaseRequest {
    private String Phone;

    public PhoneCodeRequest(String token, String phone) {
        super(token);
        Phone = phone;
    }
}
