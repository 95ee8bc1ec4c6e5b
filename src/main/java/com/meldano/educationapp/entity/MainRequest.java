/*
 * Request body adding a class id and a token to the BaseRequest fields; PwdEntityWithPhone3
 * extends it to reuse both.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class MainRequest extends BaseRequest implements Serializable{
    private int ClassId;

    private String Token;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
