/*
 * Response envelope carrying a GetCourseHasLiveListInfo payload; unlike its siblings, the field is
 * named lowercase info.
 */
package com.meldano.educationapp.response;

public class GetCourseHasLiveListResponse extends BaseResponse {

    private GetCourseHasLiveListInfo info;

    public void setInfo(GetCourseHasLiveListInfo info) {
        this.info = info;
    }

    public GetCourseHasLiveListInfo getInfo() {
        return info;
    }
}
