/*
 * Extends MainRequest, so it carries the class id and token along with the new password string.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class PwdEntityWithPhone3 extends MainRequest implements Serializable{
    private String Password;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
