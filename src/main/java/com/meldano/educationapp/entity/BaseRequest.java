/*
 * Serializable holder for one int TrainingInstitutionId, which GetMessageListEntity inherits by
 * extending this class.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    private int TrainingInstitutionId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }
}
