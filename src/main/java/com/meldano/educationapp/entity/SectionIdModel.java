/*
 * Serializable pair of an int CourseSectionId and a Token string, each exposed only through a
 * getter and setter with no validation.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SectionIdModel  implements Serializable {
    private int CourseSectionId;
    private String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getCourseSectionId() {
        return CourseSectionId;
    }

    public void setCourseSectionId(int courseSectionId) {
        CourseSectionId = courseSectionId;
    }
}
