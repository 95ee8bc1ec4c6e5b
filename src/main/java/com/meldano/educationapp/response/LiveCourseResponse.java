/*
 * Response envelope whose Info payload is a LiveCourseListModel page of live courses.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class LiveCourseResponse extends BaseResponse implements Serializable {
    private LiveCourseListModel Info;

    public LiveCourseListModel getInfo() {
        return Info;
    }

    public void setInfo(LiveCourseListModel info) {
        Info = info;
    }
}
