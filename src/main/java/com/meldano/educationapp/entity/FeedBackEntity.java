/*
 * Serializable bundle of three strings, Token, Phone and Content, each stored as given with no
 * trimming or length check.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class FeedBackEntity implements Serializable {
    private String Token;
    /**
     * This Phone is declared here, because this class does not extend EntityWithPhone.
     */
    private String Phone;
    private String Content;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
