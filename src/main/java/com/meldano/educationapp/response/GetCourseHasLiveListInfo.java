package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.DateListBean;
import java.io.Serializable;
import java.util.List;

/**
 * The days of a month that have live lessons.
 */
public class GetCourseHasLiveListInfo implements Serializable {
    private List<DateListBean> DateList;

    public List<DateListBean> getDateList() {
        return DateList;
    }

    public void setDateList(List<DateListBean> dateList) {
        DateList = dateList;
    }
}
