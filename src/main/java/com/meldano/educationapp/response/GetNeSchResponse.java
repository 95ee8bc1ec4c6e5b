/*
 * Response envelope carrying a GetNeSchInfoBean payload. It declares its own Msg, Message and
 * ResultCode fields and overrides the matching BaseResponse accessors to use them.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.GetNeSchInfoBean;

import java.io.Serializable;

public class GetNeSchResponse extends BaseResponse implements Serializable {

    private boolean Msg;

    private String Message;

    private int ResultCode;

    private GetNeSchInfoBean Info;

    /**
     * These overrides read and write only the fields declared here, so status set through them
     * lives in this class's fields.
     */
    @Override
    public boolean  isMsg() {
        return Msg;
    }

    @Override
    public void setMsg(boolean msg) {
        Msg = msg;
    }

    @Override
    public String getMessage() {
        return Message;
    }

    @Override
    public void setMessage(String message) {
        Message = message;
    }

    @Override
    public int getResultCode() {
        return ResultCode;
    }

    @Override
    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public GetNeSchInfoBean getInfo() {
        return Info;
    }

    public void setInfo(GetNeSchInfoBean info) {
        Info = info;
    }
}
