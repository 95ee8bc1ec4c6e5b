package com.velmemex.educationapp.jpush;

/**
 * The extras of a push (the JSON in JPush's EXTRA): what kind of message it is (1 reminder, 2 live, 3 system),
 * which message or live, for which institution, and the live's data as JSON.
 */
public class JPushResponse {
    private int TrainingInstitutionId;
    private int MessageId;
    private int MessageType;
    private String ObjectName;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public int getMessageId() {
        return MessageId;
    }

    public int getMessageType() {
        return MessageType;
    }

    public String getObjectName() {
        return ObjectName;
    }
}
