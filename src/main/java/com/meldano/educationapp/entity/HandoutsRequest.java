/*
 * Request for a section's handouts, pairing the auth token with the section id; an unset SectionId
 * goes out as 0.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class HandoutsRequest implements Serializable {
    private String Token;
    private int SectionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }
}
