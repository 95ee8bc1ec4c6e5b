/*
 * Serializable wrapper around a single Phone string, stored as given with no format check.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class EntityWithPhone implements Serializable{
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
