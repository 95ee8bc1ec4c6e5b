/*
 * Holds one learner's rating of a course: the name, picture address, time, written content and
 * learning progress. All are plain strings passed through their getters and setters unchanged.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * One learner rating of a course.
 */
public class EvaluationInfoModel implements Serializable {
    private String UserName;
    private String HeadImgUrl;
    /**
     * The time is text, not a date type; any formatting is whatever the sender supplied.
     */
    private String AssessTime;
    private String Content;
    /**
     * Progress is text, so any percentage or step wording is shown as received and never computed
     * here.
     */
    private String LearnProgress;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        HeadImgUrl = headImgUrl;
    }

    public String getAssessTime() {
        return AssessTime;
    }

    public void setAssessTime(String assessTime) {
        AssessTime = assessTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getLearnProgress() {
        return LearnProgress;
    }

    public void setLearnProgress(String learnProgress) {
        LearnProgress = learnProgress;
    }
}
