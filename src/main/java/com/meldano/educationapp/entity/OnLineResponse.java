/*
 * Wraps an OnLineResponseEntity as the Info payload over BaseResponse; Info is null until setInfo
 * runs, so getInfo().isTeacherOnlineSatus() before then throws NullPointerException.
 */
package com.meldano.educationapp.entity;

import com.meldano.educationapp.response.BaseResponse;

import java.io.Serializable;

public class OnLineResponse extends BaseResponse implements Serializable{

    private OnLineResponseEntity Info;

    public OnLineResponseEntity getInfo() {
        return Info;
    }

    public void setInfo(OnLineResponseEntity info) {
        Info = info;
    }
}
