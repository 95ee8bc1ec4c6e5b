/*
 * Plain record with getters and setters for one download. DownLoadUtil sets the source URL, save
 * path, names and ids, but none of state, progress, fileLength, autoResume or autoRename.
 */
package com.meldano.educationapp.download;

import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.http.HttpHandler;

import java.io.File;

/**
 * A video download, kept in the local database: where from, where to, how far, and which user's
 * course section it is.
 */
public class DownloadInfo {
    /**
     * Has a getter only; nothing in this class assigns it.
     */
    private int id;
    @Transient
    private HttpHandler<File> handler;
    /**
     * Holds the state as HttpHandler's own State type, separately from the transient handler.
     */
    private HttpHandler.State state;
    private String downloadUrl;
    private String fileName;
    private String fileSavePath;
    /**
     * progress is tracked against fileLength; both stay 0 until set.
     */
    private long progress;
    private long fileLength;
    /**
     * DownLoadUtil sets neither flag, so both stay false for its downloads.
     */
    private boolean autoResume;
    private boolean autoRename;
    /**
     * In DownLoadUtil this and the save path's prefix come from the same user id.
     */
    private int userID;
    /**
     * DownLoadUtil sets this from the section id, the same id used in the saved file's name.
     */
    private int wareId;
    private int courseId;
    /**
     * Holds the course image string passed to DownLoadUtil.download.
     */
    private String fileImage;
    private String teacherName;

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

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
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

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getFileImage() {
        return fileImage;
    }

    public void setFileImage(String fileImage) {
        this.fileImage = fileImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
