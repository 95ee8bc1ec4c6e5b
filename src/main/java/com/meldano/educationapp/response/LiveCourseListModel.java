/*
 * One page of live courses: the LiveCourseInfoModel list, a next-page flag and a Token string that
 * this class stores without using.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;
import java.util.List;

public class LiveCourseListModel implements Serializable {
    private boolean HasNextPage;//Bollen	是否有下一页
    private String Token;
    private List<LiveCourseInfoModel> LiveCourseList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Returns the stored list itself, so edits through it change this page.
     */
    public List<LiveCourseInfoModel> getLiveCourseList() {
        return LiveCourseList;
    }

    public void setLiveCourseList(List<LiveCourseInfoModel> liveCourseList) {
        LiveCourseList = liveCourseList;
    }
}
