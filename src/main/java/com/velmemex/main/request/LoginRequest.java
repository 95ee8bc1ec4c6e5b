package com.velmemex.main.request;

/**
 * Login with the phone number and the MD5 of the password.
 */
public class LoginRequest {
    private String Phone;
    private String Password;
    private String ApplicationId;
    private boolean Customized;

    public LoginRequest(String phone, String password) {
        Phone = phone;
        Password = password;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setCustomized(boolean customized) {
        Customized = customized;
    }
}
