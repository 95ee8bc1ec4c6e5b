/*
 * Holds a message's id, type and object name plus a training institution id, and extends
 * BaseRequest rather than BaseResponse.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.BaseRequest;

import java.io.Serializable;

public class JPushResponse extends BaseRequest implements Serializable {

    private int TrainingInstitutionId;
    private int MessageId;

    /**
     * Overrides the BaseRequest accessors to read and write the TrainingInstitutionId field
     * declared here.
     */
    @Override
    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    @Override
    public void setTrainingInstitutionId(int TrainingInstitutionId) {
        this.TrainingInstitutionId = TrainingInstitutionId;
    }

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int MessageId) {
        this.MessageId = MessageId;
    }


    /**
     * Declared after the earlier accessors; setters need this. because each parameter shares its
     * field's name.
     */
    private int MessageType;
    private String ObjectName;

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int MessageType) {
        this.MessageType = MessageType;
    }

    public String getObjectName() {
        return ObjectName;
    }

    public void setObjectName(String ObjectName) {
        this.ObjectName = ObjectName;
    }
}
