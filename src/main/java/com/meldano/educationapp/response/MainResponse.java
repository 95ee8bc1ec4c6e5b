/*
 * Wraps the home-screen payload: BaseResponse plus a single Info of type MainAllInfoEntity, which
 * is null until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 首页返回的解析类
 */
public class MainResponse extends BaseResponse implements Serializable {
    private MainAllInfoEntity Info;

    public MainAllInfoEntity getInfo() {
        return Info;
    }

    public void setInfo(MainAllInfoEntity info) {
        this.Info = info;
    }

}
