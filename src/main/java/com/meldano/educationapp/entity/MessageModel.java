/*
 * Plain holder for one chat message and its sender, with no logic.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * A live chat message: Type 1 text, 2 shut up, 3 unshut, 4 the teacher pinned message.
 */
public class MessageModel implements Serializable {
    /**
     * The type is text, so kinds are told apart by string values such as "1", not by ints.
     */
    private String Type;
    private String SenderType;
    private String NickName;
    private String HeadImg;
    private String Message;
    /**
     * A phone number carried with the message; nothing here ties it to a particular type.
     */
    private String ForbidPhone;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getSenderType() {
        return SenderType;
    }

    public void setSenderType(String senderType) {
        SenderType = senderType;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getForbidPhone() {
        return ForbidPhone;
    }

    public void setForbidPhone(String forbidPhone) {
        ForbidPhone = forbidPhone;
    }
}
