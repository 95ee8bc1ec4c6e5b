/*
 * Serializable holder for a Token string and an int LectureId; LectureId reads 0 and Token null
 * until their setters are called.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SubmitHandoutsEntity implements Serializable {
    private String Token;
    private int LectureId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getLectureId() {
        return LectureId;
    }

    public void setLectureId(int lectureId) {
        LectureId = lectureId;
    }
}
