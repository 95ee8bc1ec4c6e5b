/*
 * Holds the login token and the chosen institution id as the body posted when the user submits an
 * institution.
 */
package com.velmemex.user.request;

/**
 * The institution the user chose.
 */
public class ChangeSchoolRequest {
    private String Token;
    private int TrainingInstitutionId;

    public ChangeSchoolRequest(String token, int trainingInstitutionId) {
        Token = token;
        TrainingInstitutionId = trainingInstitutionId;
    }
}
