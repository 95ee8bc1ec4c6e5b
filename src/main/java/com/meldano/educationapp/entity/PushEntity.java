/*
 * Holds the fields of one live-video notice: live and course ids, a group id string, the stream
 * URL, a share link and the live name. All six are plain properties with no checks, so the ints
 * start at 0 and the strings at null until set.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class PushEntity implements Serializable{

    /**
     * VideoLiveId : 0
     * CourseId : 0
     * GroupId : string
     * LiveVideoUrl : string
     * ShareLinkUrl : string
     * VideoLiveName : string
     */

    private int VideoLiveId;
    private int CourseId;
    /**
     * GroupId is a string while the other two ids are ints, so it cannot be compared with them
     * without conversion.
     */
    private String GroupId;
    /**
     * Kept as a plain string; no URL parsing or validation happens in this class.
     */
    private String LiveVideoUrl;
    private String ShareLinkUrl;
    private String VideoLiveName;

    public int getVideoLiveId() {
        return VideoLiveId;
    }

    public void setVideoLiveId(int VideoLiveId) {
        this.VideoLiveId = VideoLiveId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public String getLiveVideoUrl() {
        return LiveVideoUrl;
    }

    public void setLiveVideoUrl(String LiveVideoUrl) {
        this.LiveVideoUrl = LiveVideoUrl;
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
