/*
 * Response envelope whose Info payload is a single LearnCurveBean, alongside the status fields of
 * BaseResponse.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.LearnCurveBean;

import java.io.Serializable;

public class LearnCurveResponse extends BaseResponse implements Serializable {
    private LearnCurveBean Info;
    public LearnCurveBean getInfo() {
        return Info;
    }
    public void setInfo(LearnCurveBean info) {
        Info = info;
    }
}
