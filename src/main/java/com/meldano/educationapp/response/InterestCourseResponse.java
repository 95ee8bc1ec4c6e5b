/*
 * Response envelope carrying an InterestCourseInfoEntity payload in a lowercase info field,
 * accessed through getInfo and setInfo.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.InterestCourseInfoEntity;

import java.io.Serializable;

public class InterestCourseResponse extends BaseResponse implements Serializable {
    private InterestCourseInfoEntity info;

    public InterestCourseInfoEntity getInfo() {
        return info;
    }

    public void setInfo(InterestCourseInfoEntity info) {
        this.info = info;
    }
}
