/*
 * Serializable record for one ware item. It holds an id and a name, several URL or path strings
 * (ShareLinkUrl, pdfurl, pdfH5Url, MP4Path, SDPath, HighPath), the IsFinish, HasVideo and
 * IsLastStudy flags and an int LastStudyTime. Each accessor reads or writes exactly one field, so
 * the paths are never checked against HasVideo or against each other.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class DemandWareInfoModel implements Serializable {
    private int WareId;
    private String WareName;
    private String ShareLinkUrl;
    /**
     * pdfurl and pdfH5Url are separate strings that both start null, so a caller using either must
     * null-check its own choice.
     */
    private String pdfurl;
    private String pdfH5Url;
    private boolean IsFinish;
    private String MP4Path;
    private boolean HasVideo;
    private boolean IsLastStudy;
    /**
     * LastStudyTime is a plain int with no unit conversion here. Its default of 0 cannot be told
     * apart from a stored 0.
     */
    private int LastStudyTime;
    /**
     * SDPath and HighPath are distinct from MP4Path, and none of the three falls back to another
     * when null.
     */
    private String SDPath;
    private String HighPath;

    public int getWareId() {
        return WareId;
    }

    public void setWareId(int wareId) {
        WareId = wareId;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }

    public String getPdfH5Url() {
        return pdfH5Url;
    }

    public void setPdfH5Url(String pdfH5Url) {
        this.pdfH5Url = pdfH5Url;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    public boolean isIsFinish() {
        return IsFinish;
    }

    public void setIsFinish(boolean isFinish) {
        IsFinish = isFinish;
    }

    public boolean isHasVideo() {
        return HasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        HasVideo = hasVideo;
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

    public void setHighPath(String highPath) {
        HighPath = highPath;
    }

    public String getMP4Path() {
        return MP4Path;
    }

    public void setMP4Path(String MP4Path) {
        this.MP4Path = MP4Path;
    }

    public boolean isIsLastStudy() {
        return IsLastStudy;
    }

    public void setIsLastStudy(boolean lastStudy) {
        IsLastStudy = lastStudy;
    }

    public int getLastStudyTime() {
        return LastStudyTime;
    }

    public void setLastStudyTime(int lastStudyTime) {
        LastStudyTime = lastStudyTime;
    }
}
