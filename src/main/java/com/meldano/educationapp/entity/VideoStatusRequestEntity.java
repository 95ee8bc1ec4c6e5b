/*
 * Serializable request body naming a section, a user token and a training-institution id. The two
 * int fields are 0 and the token is null until their setters run.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class VideoStatusRequestEntity implements Serializable{
    private int sectionId;
    private String Token;
    private int TrainingInstitutionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }
}
