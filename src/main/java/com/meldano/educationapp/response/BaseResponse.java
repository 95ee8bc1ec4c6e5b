package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * The envelope of every answer: Msg (success), ResultCode and Message; subclasses add their Info.
 */
public class BaseResponse implements Serializable {
    private boolean Msg;
    private int ResultCode;
    private String Message;

    public boolean isMsg() {
        return Msg;
    }

    public void setMsg(boolean msg) {
        Msg = msg;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
