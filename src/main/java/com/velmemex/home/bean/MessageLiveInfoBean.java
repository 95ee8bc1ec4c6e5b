/*
 * Serializable data holder for one live session tied to a message: status and ids as ints, names,
 * a share link, teacher details, two flags and the live time as text. Every field is an int,
 * boolean or String, so the whole object goes through Java serialization. Accessors store and
 * return values unchanged, with no checks.
 */
package com.velmemex.home.bean;

import java.io.Serializable;

public class MessageLiveInfoBean implements Serializable{

    /**
     * An int status code; this class assigns no meaning to its values.
     */
    private int LiveStatus;
    private int VideoLiveId;
    private String VideoLiveName;
    private String ShareLinkUrl;
    private int CourseId;
    private String SectionTopMessage;
    private String TeacherName;
    private String TeacherImg;
    private int TeacherType;
    private boolean IsUnionLive;
    private boolean IsAudition;
    /**
     * Kept as text; no time parsing happens here.
     */
    private String LiveTime;

    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        LiveStatus = liveStatus;
    }

    public int getVideoLiveId() {
        return VideoLiveId;
    }

    public void setVideoLiveId(int videoLiveId) {
        VideoLiveId = videoLiveId;
    }

    public String getVideoLiveName() {
        return VideoLiveName;
    }

    public void setVideoLiveName(String videoLiveName) {
        VideoLiveName = videoLiveName;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getSectionTopMessage() {
        return SectionTopMessage;
    }

    public void setSectionTopMessage(String sectionTopMessage) {
        SectionTopMessage = sectionTopMessage;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        TeacherImg = teacherImg;
    }

    public int getTeacherType() {
        return TeacherType;
    }

    public void setTeacherType(int teacherType) {
        TeacherType = teacherType;
    }

    public boolean isUnionLive() {
        return IsUnionLive;
    }

    /**
     * As in MessageInfoBean, this setter maps to property isUnionLive while the getter maps to
     * unionLive under JavaBeans naming; setIsAudition follows the same pattern.
     */
    public void setIsUnionLive(boolean unionLive) {
        IsUnionLive = unionLive;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setIsAudition(boolean audition) {
        IsAudition = audition;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String liveTime) {
        LiveTime = liveTime;
    }
}
