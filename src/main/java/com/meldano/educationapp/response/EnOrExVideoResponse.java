package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * Answer of entering or leaving a video: the record key.
 */
public class EnOrExVideoResponse extends BaseResponse implements Serializable {
    private int Info;

    public int getInfo() {
        return Info;
    }

    public void setInfo(int info) {
        Info = info;
    }
}
