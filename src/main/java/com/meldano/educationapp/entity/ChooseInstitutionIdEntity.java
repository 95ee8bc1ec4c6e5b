/*
 * Serializable pair of a Token string and an int InstitutionId.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class ChooseInstitutionIdEntity implements Serializable{
    private String Token;
    /**
     * InstitutionId defaults to 0 until setInstitutionId stores a value.
     */
    private int InstitutionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getInstitutionId() {
        return InstitutionId;
    }

    public void setInstitutionId(int institutionId) {
        InstitutionId = institutionId;
    }
}
