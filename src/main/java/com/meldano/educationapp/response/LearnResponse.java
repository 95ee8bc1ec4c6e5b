/*
 * Response envelope whose Info payload is a LearnCourseResponse, a plain course summary rather
 * than a BaseResponse subclass.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class LearnResponse extends BaseResponse implements Serializable {
    private LearnCourseResponse Info;
    public LearnCourseResponse getInfo() {
        return Info;
    }
    public void setInfo(LearnCourseResponse info) {
        Info = info;
    }

}
