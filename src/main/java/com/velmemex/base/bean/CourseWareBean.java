/*
 * Holds one course's data as a tree of plain objects. The outer bean carries course-level values
 * and a list of WareModel entries. Each WareModel carries a list of CourseSection entries, and
 * each CourseSection carries a list of VideoUrl entries. Every class here has only getters and
 * setters with no logic, so any list stays null until set, and lists are stored and returned by
 * reference rather than copied. CourseSection also carries download bookkeeping (handler, state,
 * progress, total) that callers must fill in and keep current through its setters.
 */
package com.velmemex.base.bean;

import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.http.HttpHandler;

import java.io.File;
import java.util.List;

public class CourseWareBean {

    private String TeacherName;
    private String CourseImgUrl;
    /**
     * Boxed Boolean, unlike the primitive flags in the nested classes, so it stays null until set.
     * Unboxing a null result from getShowCourseYear or getHasLastStudy into a boolean throws
     * NullPointerException.
     */
    private Boolean IsShowCourseYear;
    private Boolean HasLastStudy;
    private List<WareModel> WareList;


    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public String getCourseImgUrl() {
        return CourseImgUrl;
    }

    public void setCourseImgUrl(String CourseImgUrl) {
        this.CourseImgUrl = CourseImgUrl;
    }

    /**
     * The accessor pair is named showCourseYear while the field is IsShowCourseYear. Tools that
     * map by field name and tools that map by bean property therefore see different names, so keep
     * both in mind when renaming either one.
     */
    public Boolean getShowCourseYear() {
        return IsShowCourseYear;
    }

    public void setShowCourseYear(Boolean showCourseYear) {
        IsShowCourseYear = showCourseYear;
    }

    public Boolean getHasLastStudy() {
        return HasLastStudy;
    }

    public void setHasLastStudy(Boolean hasLastStudy) {
        HasLastStudy = hasLastStudy;
    }

    public List<WareModel> getWareList() {
        return WareList;
    }

    public void setWareList(List<WareModel> WareList) {
        this.WareList = WareList;
    }

    /**
     * One ware within the course. Its HasLastStudy is a primitive, so it reads false when never
     * set, unlike the course-level Boolean of the same name, which reads null.
     */
    public static class WareModel {

        private int WareId;
        private String WareName;
        private boolean HasLastStudy;
        private List<CourseSection> CourseSectionList;

        public int getWareId() {
            return WareId;
        }

        public void setWareId(int WareId) {
            this.WareId = WareId;
        }

        public String getWareName() {
            return WareName;
        }

        public void setWareName(String WareName) {
            this.WareName = WareName;
        }

        public boolean isHasLastStudy() {
            return HasLastStudy;
        }

        public void setHasLastStudy(boolean HasLastStudy) {
            this.HasLastStudy = HasLastStudy;
        }

        public List<CourseSection> getCourseSectionList() {
            return CourseSectionList;
        }

        public void setCourseSectionList(List<CourseSection> courseSectionList) {
            CourseSectionList = courseSectionList;
        }

    }

    /**
     * One section of a ware, holding its media locations, its study flags and the per-section
     * download bookkeeping declared further down.
     */
    public static class CourseSection {
        private int SectionId;
        private String SectionName;
        private boolean IsFinish;
        private boolean HasVideo;
        /**
         * HighPath, SDPath and MP4Path are separate strings from the per-variant entries in
         * VideoList, and nothing here keeps the two sources consistent with each other.
         */
        private String HighPath;
        private String SDPath;
        private String MP4Path;
        private boolean IsLastStudy;
        /**
         * Plain int with no unit fixed here. It reads 0 when never set, which cannot be told apart
         * from a stored 0.
         */
        private int LastStudyTime;
        private String PdfUrl;
        private String PdfH5Url;
        private String ShareLinkUrl;
        private boolean IsShowCourseYear;
        private String MP3Path;
        private String VideoSize;
        /**
         * These three flags are package-private, so other classes in com.velmemex.base.bean can read
         * or write them without the accessors.
         */
        boolean IsAudition;
        boolean HasLecture;
        boolean HasPractice;
        private int VideoId;
        private List<VideoUrl> VideoList;

        public boolean isAudition() {
            return IsAudition;
        }

        public void setAudition(boolean audition) {
            IsAudition = audition;
        }

        public boolean isHasLecture() {
            return HasLecture;
        }

        public void setHasLecture(boolean hasLecture) {
            HasLecture = hasLecture;
        }

        public boolean isHasPractice() {
            return HasPractice;
        }

        public void setHasPractice(boolean hasPractice) {
            HasPractice = hasPractice;
        }

        public int getVideoId() {
            return VideoId;
        }

        public void setVideoId(int videoId) {
            VideoId = videoId;
        }

        /**
         * Transient excludes handler from the xUtils database mapping, while state, progress and
         * total are not excluded this way. If a section is saved through that mapping, it keeps
         * its last download state and counts but never a live handler.
         */
        @Transient
        private HttpHandler<File> handler;
        private HttpHandler.State state;
        /**
         * Raw counts set by callers; nothing here derives one from the other. For example,
         * progress 512 with total 2048 gives 25 percent. total stays 0 until set, so guard that
         * division.
         */
        private long progress;
        private long total;

        public HttpHandler<File> getHandler() {
            return handler;
        }

        public void setHandler(HttpHandler<File> handler) {
            this.handler = handler;
        }

        public HttpHandler.State getState() {
            return state;
        }

        public void setState(HttpHandler.State state) {
            this.state = state;
        }

        public long getProgress() {
            return progress;
        }

        public void setProgress(long progress) {
            this.progress = progress;
        }

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public int getSectionId() {
            return SectionId;
        }

        public void setSectionId(int SectionId) {
            this.SectionId = SectionId;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String SectionName) {
            this.SectionName = SectionName;
        }

        public boolean isFinish() {
            return IsFinish;
        }

        public void setFinish(boolean IsFinish) {
            this.IsFinish = IsFinish;
        }

        public boolean isHasVideo() {
            return HasVideo;
        }

        public void setHasVideo(boolean HasVideo) {
            this.HasVideo = HasVideo;
        }

        public String getSDPath() {
            return SDPath;
        }

        public void setSDPath(String SDPath) {
            this.SDPath = SDPath;
        }

        public String getHighPath() {
            return HighPath;
        }

        public void setHighPath(String HighPath) {
            this.HighPath = HighPath;
        }

        public String getMP4Path() {
            return MP4Path;
        }

        public void setMP4Path(String MP4Path) {
            this.MP4Path = MP4Path;
        }

        public boolean isLastStudy() {
            return IsLastStudy;
        }

        public void setLastStudy(boolean IsLastStudy) {
            this.IsLastStudy = IsLastStudy;
        }

        public int getLastStudyTime() {
            return LastStudyTime;
        }

        public void setLastStudyTime(int LastStudyTime) {
            this.LastStudyTime = LastStudyTime;
        }

        public String getPdfUrl() {
            return PdfUrl;
        }

        public void setPdfUrl(String PdfUrl) {
            this.PdfUrl = PdfUrl;
        }

        public String getPdfH5Url() {
            return PdfH5Url;
        }

        public void setPdfH5Url(String PdfH5Url) {
            this.PdfH5Url = PdfH5Url;
        }

        public String getShareLinkUrl() {
            return ShareLinkUrl;
        }

        public void setShareLinkUrl(String ShareLinkUrl) {
            this.ShareLinkUrl = ShareLinkUrl;
        }

        public boolean isShowCourseYear() {
            return IsShowCourseYear;
        }

        public void setShowCourseYear(boolean IsShowCourseYear) {
            this.IsShowCourseYear = IsShowCourseYear;
        }

        public List<VideoUrl> getVideoList() {
            return VideoList;
        }

        public void setVideoList(List<VideoUrl> videoList) {
            VideoList = videoList;
        }

        public String getMP3Path() {
            return MP3Path;
        }

        public void setMP3Path(String MP3Path) {
            this.MP3Path = MP3Path;
        }

        public String getVideoSize() {
            return VideoSize;
        }

        public void setVideoSize(String videoSize) {
            VideoSize = videoSize;
        }
    }


    /**
     * One playable variant of a section's video: Definition and DefinitionName label the variant
     * and URL gives its address. A section lists one VideoUrl per variant in its VideoList.
     */
    public static class VideoUrl {
        private String DefinitionName;
        private String Definition;
        private String URL;

        public String getDefinitionName() {
            return DefinitionName;
        }

        public void setDefinitionName(String definitionName) {
            DefinitionName = definitionName;
        }

        public String getDefinition() {
            return Definition;
        }

        public void setDefinition(String definition) {
            Definition = definition;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }

}
