package com.velmemex.main.request;

/**
 * Asks for the newest version of this app, for the user's institution.
 */
public class GetVersionRequest {
    private String ApplicationId;
    private int TrainingInstitutionId;

    public GetVersionRequest(String applicationId, int trainingInstitutionId) {
        ApplicationId = applicationId;
        TrainingInstitutionId = trainingInstitutionId;
    }
}
