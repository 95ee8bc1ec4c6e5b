/*
 * Carries a token, a year, a month and an institution id for the query of courses with live
 * lessons in a month.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * Request of Course/GetCourseHasLiveList.
 */
public class GetCourseHasLiveListRequest implements Serializable {
    private String Token;
    /**
     * The year and month are both text; nothing here checks their form.
     */
    private String Year;
    private String Month;
    /**
     * Defaults to 0 when not set.
     */
    private int TrainingInstitutionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }
}
