/*
 * Serializable carrier of three separate strings: a Token plus the old and new password. Nothing
 * checks that they differ or are non-empty.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class ChangePwdEntity implements Serializable{
    private String Token;
    /**
     * Both password fields stay null until set, and the setters store the given text unchanged.
     */
    private String OldPassword;
    private String NewPassword;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}
