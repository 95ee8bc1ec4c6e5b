/*
 * Holds one live course session: two ids, a group id, stream and share links, a name, time text
 * and two flags, each behind an unchecked getter and setter.
 */
package com.velmemex.live.entity;

import java.io.Serializable;

/**
 * Serializable lets instances travel in an Intent or Bundle; with no serialVersionUID declared,
 * the stream id is computed from the class shape, so adding or renaming members breaks reading
 * data serialized before.
 */
public class LiveCourseModel implements Serializable {

    /**
     * Ints start at 0, booleans false and strings null until a setter runs.
     */
    private int VideoLiveId;
    private int CourseId;
    private String GroupId;
    private String LiveVideoUrl;
    private String ShareLinkUrl;
    private String VideoLiveName;
    private String LiveTime;
    private boolean IsUnionLive;
    private boolean IsAudition;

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

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String LiveTime) {
        this.LiveTime = LiveTime;
    }

    public boolean isUnionLive() {
        return IsUnionLive;
    }

    /**
     * Under JavaBeans naming this setter defines a property isUnionLive, while isUnionLive() reads
     * a property unionLive, so bean introspection does not pair them; setIsAudition behaves the
     * same.
     */
    public void setIsUnionLive(boolean IsUnionLive) {
        this.IsUnionLive = IsUnionLive;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setIsAudition(boolean IsAudition) {
        this.IsAudition = IsAudition;
    }
}
