/*
 * Details of one live course video: ids, playback and share addresses, a display name and start
 * time, two flags and a group id. Unlike LiveInfoModel, it carries the playback address
 * LiveVideoUrl and a GroupId but no status or teacher fields.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 获取直播课程详情 接口 返回值
 */
public class LiveCourseModel implements Serializable {
    private int CourseId;
    private String LiveVideoUrl;//直播视频链接地址
    private String ShareLinkUrl;//直播分享链接
    private String VideoLiveName;//直播视频名称
    /**
     * The start time is plain text for display; nothing here parses or checks it.
     */
    private String LiveTime;//   视频直播开始时间
    /**
     * Both booleans default to false, so a response without them reads as a non-linked, non-trial
     * live.
     */
    private boolean IsUnionLive;//是否关联直播
    private boolean IsAudition;//是否是试听
    /**
     * A String id while the other ids here are ints, so it is stored and compared as text.
     */
    private String GroupId;// 当前直播群
    private int VideoLiveId;//直播id


    public int getVideoLiveId() {
        return VideoLiveId;
    }

    public void setVideoLiveId(int videoLiveId) {
        VideoLiveId = videoLiveId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getLiveVideoUrl() {
        return LiveVideoUrl;
    }

    public void setLiveVideoUrl(String liveVideoUrl) {
        LiveVideoUrl = liveVideoUrl;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public String getVideoLiveName() {
        return VideoLiveName;
    }

    public void setVideoLiveName(String videoLiveName) {
        VideoLiveName = videoLiveName;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String liveTime) {
        LiveTime = liveTime;
    }

    public boolean isUnionLive() {
        return IsUnionLive;
    }

    public void setIsUnionLive(boolean unionLive) {
        IsUnionLive = unionLive;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setIsAudition(boolean audition) {
        IsAudition = audition;
    }
}
