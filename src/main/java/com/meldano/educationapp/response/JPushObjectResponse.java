/*
 * Serializable holder for six values: a course id, a video live id and name, two URL strings and a
 * string GroupId; it does not extend BaseResponse.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class JPushObjectResponse implements Serializable {

    private int CourseId;
    private String LiveVideoUrl;
    private String GroupId;
    private int VideoLiveId;
    private String ShareLinkUrl;
    private String VideoLiveName;

    public int getCourseId() {
        return CourseId;
    }

    /**
     * Each setter's parameter has the same name as its field, so the this. prefix is what makes
     * the assignment reach the field; without it the parameter would be assigned to itself.
     */
    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public String getLiveVideoUrl() {
        return LiveVideoUrl;
    }

    public void setLiveVideoUrl(String LiveVideoUrl) {
        this.LiveVideoUrl = LiveVideoUrl;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public int getVideoLiveId() {
        return VideoLiveId;
    }

    public void setVideoLiveId(int VideoLiveId) {
        this.VideoLiveId = VideoLiveId;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String ShareLinkUrl) {
        this.ShareLinkUrl = ShareLinkUrl;
    }

    public String getVideoLiveName() {
        return VideoLiveName;
    }

    public void setVideoLiveName(String VideoLiveName) {
        this.VideoLiveName = VideoLiveName;
    }
}
