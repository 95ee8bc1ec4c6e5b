/*
 * Serializable model of a downloadable course category, with display fields and a list of
 * DownloadDetail entries. Equality and hashing use only id, so two categories with the same id
 * match in hash-based collections whatever their other fields hold. DownloadDetail carries
 * per-section data together with mutable download state: an xUtils HttpHandler.State, a state
 * string, an int progress and an attached DownloadInfoBean. Apart from equals and hashCode, every
 * method is a plain getter or setter.
 */
package com.velmemex.home.bean;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.DownloadInfoBean;

import java.io.Serializable;
import java.util.List;

public class DownloadCategoryInfoBean implements Serializable{
    /**
     * This is the sole identity field: equals and hashCode read nothing else, and no accessor for
     * it appears in this class.
     */
    private long id;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and unrelated types, and it also accepts subclasses.
        if (!(o instanceof DownloadCategoryInfoBean)) return false;

        DownloadCategoryInfoBean that = (DownloadCategoryInfoBean) o;

        return id == that.id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves; for id 4294967297
        // (0x100000001) that gives 1 ^ 1 = 0. Equal ids always give equal hashes, matching equals.
        return (int) (id ^ (id >>> 32));
    }



    String iconUrl;
    String courseName;
    String tearchName;
    /**
     * Counts are kept as text and are not parsed in this class.
     */
    String videoNum;
    String totalNum;
    /**
     * Sections of this category; the list stays null until it is set.
     */
    List<DownloadDetail> infos;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTearchName() {
        return tearchName;
    }

    public void setTearchName(String tearchName) {
        this.tearchName = tearchName;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public List<DownloadDetail> getInfos() {
        return infos;
    }

    public void setInfos(List<DownloadDetail> infos) {
        this.infos = infos;
    }


    /**
     * There is no equals or hashCode override here, so details compare by identity.
     */
    public static class DownloadDetail implements Serializable {
        private int ClassId;
        private int SectionId;
        private String ShareLinkUrl;
        boolean IsAudition;
        boolean isShowCourseYear;
        String playPath;
        String sectionName;
        String teacherName;
        String iconUrl;

        /**
         * Download state from xUtils, kept apart from the free-text states field.
         */
        HttpHandler.State httpStatus;
        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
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

        public boolean isAudition() {
            return IsAudition;
        }

        public void setAudition(boolean audition) {
            IsAudition = audition;
        }

        public boolean isShowCourseYear() {
            return isShowCourseYear;
        }

        public void setShowCourseYear(boolean showCourseYear) {
            isShowCourseYear = showCourseYear;
        }

        public DownloadInfoBean getDownloadInfoBean() {
            return downloadInfoBean;
        }

        public void setDownloadInfoBean(DownloadInfoBean downloadInfoBean) {
            this.downloadInfoBean = downloadInfoBean;
        }

        public String getPlayPath() {
            return playPath;
        }

        public void setPlayPath(String playPath) {
            this.playPath = playPath;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        /**
         * Declared after its accessors, which Java permits. Java serialization of a DownloadDetail
         * writes this field too, so a non-null value must itself be serializable.
         */
        DownloadInfoBean downloadInfoBean;

        public HttpHandler.State getHttpStatus() {
            return httpStatus;
        }

        public void setHttpStatus(HttpHandler.State httpStatus) {
            this.httpStatus = httpStatus;
        }

        String states;
        /**
         * Stored as given; no range is enforced.
         */
        int progress;

        public String getStates() {
            return states;
        }

        public void setStates(String states) {
            this.states = states;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }


    }


}
