/*
 * Extends BaseResponse with one Info field holding a LiveStatusModel, which is null until setInfo
 * is called.
 */
package com.meldano.educationapp.entity;

import com.meldano.educationapp.response.BaseResponse;

import java.io.Serializable;

public class CheckLiveStatusResponse extends BaseResponse implements Serializable {
    private LiveStatusModel Info;

    public LiveStatusModel getInfo() {
        return Info;
    }

    public void setInfo(LiveStatusModel info) {
        Info = info;
    }
}
