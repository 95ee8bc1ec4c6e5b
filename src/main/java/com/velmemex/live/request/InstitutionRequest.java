package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Whether the user's account at the institution still runs, for the class.
 */
public class InstitutionRequest extends BaseRequest {
    private int ClassId;

    public InstitutionRequest(String token, int classId, int trainingId) {
        super(token);
        ClassId = classId;
        setTrainingId(trainingId);
    }
}
