/*
 * Extends BaseResponse with one RankEntity payload, Info, which the setter stores and the getter
 * returns by reference.
 */
package com.meldano.educationapp.entity;

import com.meldano.educationapp.response.BaseResponse;

import java.io.Serializable;

/**
 * 排名信息
 */

public class RankingResponse extends BaseResponse implements Serializable {
    private RankEntity Info;

    public RankEntity getInfo() {
        return Info;
    }

    public void setInfo(RankEntity info) {
        Info = info;
    }
}
