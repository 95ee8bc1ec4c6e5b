/*
 * Details of a live session within a section: course, teacher, status, flags, timing and share
 * data. The status is an int code, and nothing here maps it to text. LiveStatusModel holds the
 * same kinds of data but names them LiveName and LiveId instead of VideoLiveName and VideoLiveId.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 获取直播的小节详情 接口 返回值
 */
public class LiveInfoModel implements Serializable {
    private int CourseId; //课程id
    private String SectionTopMessage;//限时公告

    private String  TeacherName;//直播老师名字
    private String  TeacherImg;//直播教师头像

    /**
     * 0  面授老师;1 机构导师
     */
    private int TeacherType;


    /**
     * 视频状态:未开始 直播中 直播结束
     */
    private int LiveStatus;//1 未开始 2直播中 3结束
    /**
     * A primitive, so a response without this key reads as false.
     */
    private boolean IsUnionLive;//是否关联直播
    private boolean IsAudition;//是否是试听
    /**
     * 开始时间
     */
    private String LiveTime;


    private String VideoLiveName;//视频名称
    /**
     * An int id, so 0 reads the same as unset and this field alone cannot tell them apart.
     */
    private int VideoLiveId;//视频id
    private String ShareLinkUrl;//直播分享地址

    /**
     * Returns the raw code. A value outside 1 to 3, including the default 0 when never set, has no
     * meaning given in the field's comment.
     */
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

    /**
     * Returns the image reference as received. In LiveStatusModel's sample the same kind of value
     * is a relative upload path with no host.
     */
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
