/*
 * One live entry with status, teacher details, course id, share link, start time and flags, as in
 * the sample below. Field names match the sample's keys, including LiveName and LiveId, which
 * LiveInfoModel calls VideoLiveName and VideoLiveId. Unlike the other models here, it does not
 * implement Serializable.
 */
package com.meldano.educationapp.entity;

public class LiveStatusModel {

    /**
     * LiveName : 直播测试
     * CourseId : 57
     * ShareLinkUrl : http://app.example/Live/LiveVideoDetail?id=20&status=notstart
     * TeacherImg : UploadFiles/TeacherImg/20190823124246731d33d07.jpg
     * LiveId : 20
     * LiveTime : 8月23日 14\:00
     * Content : 来自:示例课程
     * TeacherType : 1
     * TeacherName : 机构导师
     * LiveStatus : 1
     */

    private String LiveName;//视频名称
    private int CourseId;//课程id
    private String ShareLinkUrl;//分享链接
    /**
     * In the sample this is a relative upload path with no scheme or host, so showing it needs a
     * base address.
     */
    private String TeacherImg;// 老师头像
    private int LiveId;//视频id
    /**
     * Preformatted display text in the sample, with the month, day and time written out; nothing
     * here parses it.
     */
    private String LiveTime;
    /**
     * Display text that already includes its prefix before the course name, as in the sample
     * "来自:示例课程".
     */
    private String Content;//来自:课程名称
    /**
     * 0  面授老师;1 机构导师
     */
    private int TeacherType;//老师类别
    private String TeacherName;//老师名称
    private int LiveStatus;//视频状态

    /**
     * Missing from the sample; both flags read false when the response omits them.
     */
    private boolean IsUnionLive;//是否关联直播
    private boolean IsAudition;//是否是试听

    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        LiveStatus = liveStatus;
    }

    public String getLiveName() {
        return LiveName;
    }

    public void setLiveName(String liveName) {
        LiveName = liveName;
    }

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        LiveId = liveId;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String liveTime) {
        LiveTime = liveTime;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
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

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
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
