/*
 * Request body for a silent re-login. Phone and password are fixed at construction, while the
 * application id and the customized flag are set afterwards and default to null and false.
 */
package com.velmemex.base.request;

/**
 * A silent login with the saved phone and MD5 password.
 */
public class ReLoginRequest {
    private String Phone;
    private String Password;
    private String ApplicationId;
    private boolean Customized;

    public ReLoginRequest(String phone, String password) {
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
