/*
 * Response body for a tourist's wanted courses: one page of CourseInfoModel items and a flag
 * telling whether another page exists.
 */
package com.meldano.educationapp.entity;

import com.meldano.educationapp.response.CourseInfoModel;

import java.io.Serializable;
import java.util.List;

/**
 * 游客获取想学的课程 接口 返回值
 */
public class InterestCourseInfoEntity implements Serializable {
    private List<CourseInfoModel> TouristsCourseList;

    /**
     * A primitive boolean, so an unset value reads as false rather than null, unlike the Boolean
     * in LiveInfo.
     */
    private boolean HasNextPage;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<CourseInfoModel> getTouristsCourseList() {
        return TouristsCourseList;
    }

    public void setTouristsCourseList(List<CourseInfoModel> touristsCourseList) {
        TouristsCourseList = touristsCourseList;
    }
}
