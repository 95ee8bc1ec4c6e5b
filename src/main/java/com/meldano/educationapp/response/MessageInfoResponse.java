/*
 * Carries one message as Info, typed by full name as the entity package's MessageInfoModel; the
 * simple name would resolve to this package's class of the same name.
 */
package com.meldano.educationapp.response;

/**
 * 单条消息的解析类
 */
public class MessageInfoResponse extends BaseResponse {
    private com.meldano.educationapp.entity.MessageInfoModel Info;

    public com.meldano.educationapp.entity.MessageInfoModel getInfo() {
        return Info;
    }

    public void setInfo(com.meldano.educationapp.entity.MessageInfoModel info) {
        Info = info;
    }
}
