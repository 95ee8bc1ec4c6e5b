/*
 * Holds what is needed to switch to one section: the section and video ids and the section name.
 * It also holds the media locations, which are the video URL, the MP3 path, the PDF and H5 PDF
 * urls, the practice url, the share link and the cover image. The rest is a resume position, a
 * total time, and flags for video, lecture, practice, audition and course-year display. It is a
 * mutable bean with an empty constructor and one that fills most fields at once.
 */
package com.velmemex.course.bean;

public class ChangeSectionBean {

    private boolean HasVideo;
    private int SectionId;
    private String SectionName;
    /**
     * LastStudyTime and TotalTime are plain ints, and this class fixes no unit for them.
     */
    private int LastStudyTime;
    private String PracticeUrl;
    private String PdfH5Url;
    private String URL;
    private String CourseImgUrl;
    private String ShareLinkUrl;
    /**
     * The accessors isHasLecture and setHasLecture, and isHasPractice and setHasPractice, read and
     * write these two fields.
     */
    private boolean isHasLecture;
    private boolean isHasPractice;
    private boolean IsAudition;//是否只能听
    private String PdfUrl;//文档
    private String MP3Path;
    private int TotalTime;
    private int VideoId;
    private boolean IsShowCourseYear;//学习年限到期时是否显示
    public boolean isShowCourseYear() {
        return IsShowCourseYear;
    }

    public void setShowCourseYear(boolean showCourseYear) {
        IsShowCourseYear = showCourseYear;
    }

    public int getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(int totalTime) {
        TotalTime = totalTime;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setAudition(boolean audition) {
        IsAudition = audition;
    }

    public String getPdfUrl() {
        return PdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        PdfUrl = pdfUrl;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }

    public ChangeSectionBean() {
    }

    /**
     * TotalTime is not a parameter, so after this constructor it stays 0 until setTotalTime is
     * called. The order matters for callers: three booleans (isHasLecture, isHasPractice,
     * isAudition) come before IsShowCourseYear, and pdfUrl comes after it.
     */
    public ChangeSectionBean(boolean hasVideo, int sectionId, String sectionName, int lastStudyTime, String practiceUrl, String pdfH5Url, String URL, String courseImgUrl, String shareLinkUrl, boolean isHasLecture, boolean isHasPractice, boolean isAudition, boolean IsShowCourseYear, String pdfUrl, String MP3Path, int videoId) {
        HasVideo = hasVideo;
        SectionId = sectionId;
        SectionName = sectionName;
        LastStudyTime = lastStudyTime;
        PracticeUrl = practiceUrl;
        PdfH5Url = pdfH5Url;
        // this. is needed where a parameter has the field's exact name (URL, isHasLecture,
        // isHasPractice, IsShowCourseYear, MP3Path). Without it the parameter would be assigned to
        // itself and the field would stay unset.
        this.URL = URL;
        CourseImgUrl = courseImgUrl;
        ShareLinkUrl = shareLinkUrl;
        this.isHasLecture = isHasLecture;
        this.isHasPractice = isHasPractice;
        IsAudition = isAudition;
        this.IsShowCourseYear = IsShowCourseYear;
        PdfUrl = pdfUrl;
        this.MP3Path = MP3Path;
        VideoId = videoId;
    }

    public String getMP3Path() {
        return MP3Path;
    }

    public void setMP3Path(String MP3Path) {
        this.MP3Path = MP3Path;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public boolean isHasVideo() {
        return HasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        HasVideo = hasVideo;
    }

    public int getLastStudyTime() {
        return LastStudyTime;
    }

    public void setLastStudyTime(int lastStudyTime) {
        LastStudyTime = lastStudyTime;
    }

    public String getPracticeUrl() {
        return PracticeUrl;
    }

    public void setPracticeUrl(String practiceUrl) {
        PracticeUrl = practiceUrl;
    }

    public String getPdfH5Url() {
        return PdfH5Url;
    }

    public void setPdfH5Url(String pdfH5Url) {
        PdfH5Url = pdfH5Url;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getCourseImgUrl() {
        return CourseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        CourseImgUrl = courseImgUrl;
    }

    public boolean isHasPractice() {
        return isHasPractice;
    }

    public void setHasPractice(boolean hasPractice) {
        isHasPractice = hasPractice;
    }

    public boolean isHasLecture() {
        return isHasLecture;
    }

    public void setHasLecture(boolean hasLecture) {
        isHasLecture = hasLecture;
    }
}
