/*
 * Response envelope whose Info payload is a single CourseListInfo, held alongside whatever status
 * BaseResponse provides.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.CourseListInfo;

import java.io.Serializable;

public class GetCourseByDateResponse extends BaseResponse implements Serializable {
    private CourseListInfo Info;
    public CourseListInfo getInfo() {
        return Info;
    }
    public void setInfo(CourseListInfo info) {
        Info = info;
    }
}
