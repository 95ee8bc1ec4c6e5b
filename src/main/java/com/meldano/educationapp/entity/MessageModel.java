package com.meldano.educationapp.entity;

/**
 * A message of the live room's chat, sent as JSON in a group text message. Type: 0/1 chat, 2 a member muted, 3 unmuted
 * (ForbidPhone names the member), 4 the pinned message, other numbers a change of the live's state. SenderType: who sent
 * it (the app's own messages say 2).
 */
public class MessageModel {
    private String Type;
    private String Message;
    private String HeadImg;
    private String NickName;
    private String ForbidPhone;
    private String SenderType;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getForbidPhone() {
        return ForbidPhone;
    }

    public void setForbidPhone(String forbidPhone) {
        ForbidPhone = forbidPhone;
    }

    public String getSenderType() {
        return SenderType;
    }

    public void setSenderType(String senderType) {
        SenderType = senderType;
    }
}
