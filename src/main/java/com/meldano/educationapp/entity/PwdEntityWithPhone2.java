/*
 * Adds a Code string to the EntityWithPhone fields, with a plain getter and setter.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class PwdEntityWithPhone2 extends EntityWithPhone implements Serializable{
    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
