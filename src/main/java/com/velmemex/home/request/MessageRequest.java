package com.velmemex.home.request;

/**
 * One page of the user's messages of a type (1 reminders, 2 system messages).
 */
public class MessageRequest {
    private String Token;
    private int PageNum;
    private int PageSize;
    private int Type;
    private int TrainingInstitutionId;

    public MessageRequest(String token, int pageNum, int pageSize, int type, int trainingInstitutionId) {
        Token = token;
        PageNum = pageNum;
        PageSize = pageSize;
        Type = type;
        TrainingInstitutionId = trainingInstitutionId;
    }
}
