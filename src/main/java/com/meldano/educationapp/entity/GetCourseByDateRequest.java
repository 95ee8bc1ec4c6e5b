/*
 * Carries the three request fields for the by-date course query: a token, the date and the
 * institution id.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * Request of Course/GetCourseByDate.
 */
public class GetCourseByDateRequest implements Serializable {
    private String Token;
    /**
     * The date is kept as text; nothing here parses or checks it.
     */
    private String Date;
    /**
     * An int, so an id that was never set goes out as 0.
     */
    private int TrainingInstitutionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }
}
