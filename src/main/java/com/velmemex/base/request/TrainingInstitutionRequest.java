package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Asks for the institutions of the user, for a customized app only its own.
 */
public class TrainingInstitutionRequest extends BaseRequest {
    private boolean IsCustomized;
    private String ApplicationId;

    public TrainingInstitutionRequest(String token, boolean isCustomized, String applicationId) {
        super(token);
        IsCustomized = isCustomized;
        ApplicationId = applicationId;
    }
}
