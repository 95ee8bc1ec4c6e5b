/*
 * Carries the status of one live session with its teacher details, share link, content text and
 * two flags, each a plain field behind an unchecked getter and setter.
 */
package com.velmemex.live.entity;

/**
 * Unlike LiveCourseModel and LiveVideoEntity it does not implement Serializable, so it cannot be
 * placed in an Intent or Bundle as a Serializable extra.
 */
public class LiveStatusEntity {

    /**
     * LiveStatus, LiveId, CourseId and TeacherType stay 0 and every string stays null until set,
     * so readers must allow for unset values.
     */
    private int LiveStatus;
    private String LiveName;
    private int LiveId;
    private String LiveTime;
    private int CourseId;
    private String TeacherName;
    private String TeacherImg;
    private int TeacherType;
    private String ShareLinkUrl;
    private String Content;
    private boolean IsUnionLive;
    private boolean IsAudition;

    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int LiveStatus) {
        this.LiveStatus = LiveStatus;
    }

    public String getLiveName() {
        return LiveName;
    }

    public void setLiveName(String LiveName) {
        this.LiveName = LiveName;
    }

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int LiveId) {
        this.LiveId = LiveId;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String LiveTime) {
        this.LiveTime = LiveTime;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public void setTeacherImg(String TeacherImg) {
        this.TeacherImg = TeacherImg;
    }

    public int getTeacherType() {
        return TeacherType;
    }

    public void setTeacherType(int TeacherType) {
        this.TeacherType = TeacherType;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String ShareLinkUrl) {
        this.ShareLinkUrl = ShareLinkUrl;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public boolean isUnionLive() {
        return IsUnionLive;
    }

    /**
     * setIsUnionLive and setIsAudition name bean properties isUnionLive and isAudition, whereas
     * the is getters name unionLive and audition, so introspection sees each as two separate half
     * properties.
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
