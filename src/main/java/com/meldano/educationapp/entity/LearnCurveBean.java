/*
 * Learning statistics for one course: formatted totals, a share link, the recent study history and
 * chart data. Text fields arrive already formatted, so readers get labels and units along with the
 * values. GraphsList nests two levels: each GraphsListBean holds a CurveType and its
 * LearnCurveListBean points.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class LearnCurveBean implements Serializable {

    /**
     * TimeSpan : 学习：2h17m
     * AnswersCount : 0
     * UserHistoryList : [{"StudyTime":"时长：2小时","CourseName":"消防安全管理人培训","NumOrTime":"2小时","LearnedType":0},{"StudyTime":"考试：20题","CourseName":"危险化学品安全经营管理人员","NumOrTime":"20题","LearnedType":1},{"StudyTime":"时长：1小时","CourseName":"危险化学品安全经营管理人员","NumOrTime":"1小时","LearnedType":0}]
     * GraphsList : [{"LearnCurveList":[{"Date":"周六","DataCount":142},{"Date":"周日","DataCount":0},{"Date":"周一","DataCount":0},{"Date":"周二","DataCount":0},{"Date":"周三","DataCount":0},{"Date":"周四","DataCount":0},{"Date":"周五","DataCount":0},{"Date":"周六","DataCount":8},{"Date":"周日","DataCount":106},{"Date":"周一","DataCount":0}],"CurveType":0},{"LearnCurveList":[{"Date":"周六","DataCount":1},{"Date":"周日","DataCount":0},{"Date":"周一","DataCount":0},{"Date":"周二","DataCount":0},{"Date":"周三","DataCount":0},{"Date":"周四","DataCount":0},{"Date":"周五","DataCount":0},{"Date":"周六","DataCount":6},{"Date":"周日","DataCount":0},{"Date":"周一","DataCount":0}],"CurveType":1}]
     * VideoLong : 累计：3h53m
     * CorrectRate : 0
     */

    private String ShareLinkUrl;
    /**
     * Display text with its own label and hour-and-minute units, such as "学习：2h17m" in the sample.
     * It is not a number to compute with.
     */
    private String TimeSpan;
    private int AnswersCount;
    private String VideoLong;
    /**
     * Kept as a String even though the sample shows 0, so any arithmetic on it needs parsing
     * first.
     */
    private String CorrectRate;
    private List<UserHistoryListBean> UserHistoryList;
    /**
     * In the sample each curve has ten points labelled by weekday name, so the same weekday
     * appears twice in one curve and cannot serve as a unique key.
     */
    private List<GraphsListBean> GraphsList;

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public String getVideoLong() {
        return VideoLong;
    }

    public void setVideoLong(String videoLong) {
        VideoLong = videoLong;
    }

    public int getAnswersCount() {
        return AnswersCount;
    }

    public void setAnswersCount(int answersCount) {
        AnswersCount = answersCount;
    }

    public String getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(String correctRate) {
        CorrectRate = correctRate;
    }

    public String getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(String timeSpan) {
        TimeSpan = timeSpan;
    }

    public List<UserHistoryListBean> getUserHistoryList() {
        return UserHistoryList;
    }

    public void setUserHistoryList(List<UserHistoryListBean> userHistoryList) {
        UserHistoryList = userHistoryList;
    }

    public List<GraphsListBean> getGraphsList() {
        return GraphsList;
    }

    public void setGraphsList(List<GraphsListBean> graphsList) {
        GraphsList = graphsList;
    }
}
