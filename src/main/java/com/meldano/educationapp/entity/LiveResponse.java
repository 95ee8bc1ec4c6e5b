/*
 * Response for the live video list: the fields of BaseResponse plus an Info holding one LiveInfo
 * page.
 */
package com.meldano.educationapp.entity;

import com.meldano.educationapp.response.BaseResponse;

import java.io.Serializable;

public class LiveResponse extends BaseResponse implements Serializable{
    private LiveInfo Info;

    public LiveInfo getInfo() {
        return Info;
    }

    public void setInfo(LiveInfo info) {
        Info = info;
    }
}
