/*
 * Adds a password string to the fields inherited from EntityWithPhone, with a plain getter and
 * setter and no checks.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class LoginEntityWithPhone extends EntityWithPhone implements Serializable{
    private String Password;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
