/*
 * Holds one download record. The constructor copies the name and ids from a course section and
 * takes the url, path, flags, owner and display fields. State, progress and length change as the
 * download runs. handler is transient, so serialization skips it, and a deserialized record has it
 * null until setHandler.
 */
package com.velmemex.base.bean;

import com.lidroid.xutils.http.HttpHandler;

import java.io.File;
import java.io.Serializable;

/**
 * One video download of a user, as kept in the local store: the section it is of, where the file goes, and how far
 * it got. The running request (handler) is not stored.
 */
public class DownloadInfoBean implements Serializable {
    private int id;
    /**
     * transient keeps the live request out of serialized data.
     */
    private transient HttpHandler<File> handler;
    /**
     * A new record starts as WAITING.
     */
    private HttpHandler.State state = HttpHandler.State.WAITING;
    private String downloadUrl;
    private String fileName;
    private String fileSavePath;
    /**
     * progress and fileLength are set separately; a fraction of the two needs fileLength above 0.
     */
    private long progress;
    private long fileLength;
    /**
     * autoResume and autoRename are fixed by the constructor and have no setters.
     */
    private boolean autoResume;
    private boolean autoRename;
    private int userId;
    private int classId;
    private String courseName;
    private String fileImage;
    private String teacherName;
    private int sectionId;
    private int videoId;
    private String shareLinkUrl;
    private boolean isShowCourseYear;
    private boolean isAudition;

    public DownloadInfoBean(CourseWareBean.CourseSection section, String downloadUrl, String fileSavePath,
                            boolean autoResume, boolean autoRename, int userId, int classId,
                            String courseName, String fileImage, String teacherName) {
        this.downloadUrl = downloadUrl;
        // The file name is the section's name, not taken from the url or the path.
        this.fileName = section.getSectionName();
        this.fileSavePath = fileSavePath;
        this.autoResume = autoResume;
        this.autoRename = autoRename;
        this.userId = userId;
        this.classId = classId;
        this.courseName = courseName;
        this.fileImage = fileImage;
        this.teacherName = teacherName;
        // Section fields are copied once, so later changes to the section do not show here.
        this.sectionId = section.getSectionId();
        this.videoId = section.getVideoId();
        this.shareLinkUrl = section.getShareLinkUrl();
        this.isShowCourseYear = section.isShowCourseYear();
        this.isAudition = section.isAudition();
    }

    /**
     * No code here assigns id, so it stays 0 on objects made by the constructor.
     */
    public int getId() {
        return id;
    }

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

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public int getUserId() {
        return userId;
    }

    public int getClassId() {
        return classId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getFileImage() {
        return fileImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getShareLinkUrl() {
        return shareLinkUrl;
    }

    public boolean isShowCourseYear() {
        return isShowCourseYear;
    }

    public boolean isAudition() {
        return isAudition;
    }
}
