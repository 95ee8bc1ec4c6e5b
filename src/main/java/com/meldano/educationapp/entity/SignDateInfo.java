/*
 * BaseResponse subclass whose payload, info, is a SignDateList; the getter returns the last stored
 * reference, or null.
 */
package com.meldano.educationapp.entity;

import com.meldano.educationapp.response.BaseResponse;

import java.io.Serializable;

public class SignDateInfo extends BaseResponse implements Serializable {
    private SignDateList info;

    public SignDateList getInfo() {
        return info;
    }

    public void setInfo(SignDateList info) {
        this.info = info;
    }
}
