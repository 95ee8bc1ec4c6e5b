/*
 * Wraps a LoginInfo as the Info payload on top of the BaseResponse fields; Info stays null until
 * setInfo is called.
 */
package com.meldano.educationapp.entity;

import com.meldano.educationapp.response.BaseResponse;

import java.io.Serializable;

public class LoginResponse extends BaseResponse implements Serializable{

    private LoginInfo Info;

    public LoginInfo getInfo() {
        return Info;
    }

    public void setInfo(LoginInfo info) {
        Info = info;
    }
}
