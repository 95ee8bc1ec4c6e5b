/*
 * Request asking whether a course belongs to a given training institution, sending the auth token
 * and the institution id, which is 0 if never set.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 是否是该机构课程 接口 参数
 */
public class InstitutionIdEntity implements Serializable {
    private String Token;
    private int TrainingInstitutionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }
}
