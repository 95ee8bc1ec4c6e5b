package com.velmemex.base.base;

/**
 * Body of a request: the login token, and the institution the request is about.
 */
public class BaseRequest {
    private String Token;
    private int TrainingId;

    public BaseRequest() {
    }

    public BaseRequest(String token) {
        Token = token;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        TrainingId = trainingId;
    }
}
