package com.velmemex.user.request;

/**
 * Changes the password; both passwords are MD5 hex.
 */
public class ChangePasswordRequest {
    private String Token;
    private String OldPassword;
    private String NewPassword;

    public ChangePasswordRequest(String token, String oldPassword, String newPassword) {
        Token = token;
        OldPassword = oldPassword;
        NewPassword = newPassword;
    }
}
