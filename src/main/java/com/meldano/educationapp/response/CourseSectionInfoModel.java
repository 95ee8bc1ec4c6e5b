/*
 * Carries one section of a course ware: its ids, three video addresses of different kinds, share
 * and PDF page links, and the learner's progress flags. It also keeps a local file path and
 * download and playback flags. Every field is a plain value with one getter and one setter and no
 * logic linking them, so callers must keep related values such as DownFinish and LocalPath
 * consistent.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * A section of a course ware: its video paths and the learner progress; LocalPath, DownLoad, DownFinish, IsPlaying and IsStart are kept by the app.
 */
public class CourseSectionInfoModel implements Serializable {
    private int SectionId;
    private String SectionName;
    /**
     * Id of the owning ware; as an int it reads 0 when never set.
     */
    private int WareId;
    private String SDPath;
    private String HighPath;
    private String MP4Path;
    /**
     * An int with no unit stated here; it is 0 both when unset and when nothing was studied, and
     * this field alone cannot tell the two apart.
     */
    private int LastStudyTime;
    /**
     * Like every boolean flag in this class, this starts false on a new instance.
     */
    private boolean IsFinish;
    private boolean HasVideo;
    private boolean IsLastStudy;
    private String ShareLinkUrl;
    /**
     * The only field that starts lower-case; its setter must assign through this. because the
     * parameter has the same name and would otherwise shadow the field.
     */
    private String pdfH5Url;
    private String LocalPath;
    /**
     * DownLoad and DownFinish are independent; nothing here stops DownFinish being true while
     * DownLoad is false or LocalPath is null.
     */
    private boolean DownLoad;
    private boolean DownFinish;
    private boolean IsPlaying;
    private boolean IsStart;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public int getWareId() {
        return WareId;
    }

    public void setWareId(int wareId) {
        WareId = wareId;
    }

    public String getSDPath() {
        return SDPath;
    }

    public void setSDPath(String sDPath) {
        SDPath = sDPath;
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

    public void setMP4Path(String mP4Path) {
        MP4Path = mP4Path;
    }

    public int getLastStudyTime() {
        return LastStudyTime;
    }

    public void setLastStudyTime(int lastStudyTime) {
        LastStudyTime = lastStudyTime;
    }

    /**
     * Boolean getters keep the field's Is prefix after the bean "is", giving names such as
     * isIsFinish; the same pattern holds for isIsLastStudy, isIsPlaying and isIsStart.
     */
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

    public boolean isIsLastStudy() {
        return IsLastStudy;
    }

    public void setIsLastStudy(boolean isLastStudy) {
        IsLastStudy = isLastStudy;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public String getPdfH5Url() {
        return pdfH5Url;
    }

    public void setPdfH5Url(String pdfH5Url) {
        this.pdfH5Url = pdfH5Url;
    }

    public String getLocalPath() {
        return LocalPath;
    }

    public void setLocalPath(String localPath) {
        LocalPath = localPath;
    }

    public boolean isDownLoad() {
        return DownLoad;
    }

    public void setDownLoad(boolean downLoad) {
        DownLoad = downLoad;
    }

    public boolean isDownFinish() {
        return DownFinish;
    }

    public void setDownFinish(boolean downFinish) {
        DownFinish = downFinish;
    }

    public boolean isIsPlaying() {
        return IsPlaying;
    }

    public void setIsPlaying(boolean isPlaying) {
        IsPlaying = isPlaying;
    }

    public boolean isIsStart() {
        return IsStart;
    }

    public void setIsStart(boolean isStart) {
        IsStart = isStart;
    }
}
