/*
 * Serializable holder pairing a Token string with an int ClassId; ClassId reads 0 and Token null
 * until their setters run.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class RankRequest  implements Serializable {

    private String Token;
    private int ClassId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
