/*
 * Wraps one CourseDescInfoModel as Info on top of whatever BaseResponse carries; Info stays null
 * until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * Answer of Course/GetCourseInfo.
 */
public class CourseDescResponse extends BaseResponse implements Serializable {
    private CourseDescInfoModel Info;

    public CourseDescInfoModel getInfo() {
        return Info;
    }

    public void setInfo(CourseDescInfoModel info) {
        Info = info;
    }
}
