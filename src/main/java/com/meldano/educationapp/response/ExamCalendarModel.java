/*
 * Extends BaseResponse directly, with Info as a nested InfoBean that holds the list of
 * YearListBean entries.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.YearListBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of Course/GetExamArrangmentList.
 */
public class ExamCalendarModel extends BaseResponse implements Serializable {
    private InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean info) {
        Info = info;
    }

    /**
     * Static, so it can be created without an outer instance; it must be Serializable itself, or
     * serializing the outer object would fail on this field.
     */
    public static class InfoBean implements Serializable {
        private List<YearListBean> YearList;

        public List<YearListBean> getYearList() {
            return YearList;
        }

        public void setYearList(List<YearListBean> yearList) {
            YearList = yearList;
        }
    }
}
