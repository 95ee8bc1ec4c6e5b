/*
 * Carries a token with a class id and an institution id for the pass date check.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * Request of Account/CheckPassDate.
 */
public class InstitutionModel implements Serializable {
    private String Token;
    /**
     * Both ids are ints and read as 0 when not set.
     */
    private int ClassId;
    private int InstitutionId;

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

    public int getInstitutionId() {
        return InstitutionId;
    }

    public void setInstitutionId(int institutionId) {
        InstitutionId = institutionId;
    }
}
