package com.velmemex.course.bean;

import com.lidroid.xutils.http.HttpHandler;

import java.io.File;
import java.util.Map;

/**
 * The running downloads by section id, for the section rows to show their state.
 */
public class DownloadStatusBean {
    private Map<Integer, HttpHandler<File>> httpHandler;

    public Map<Integer, HttpHandler<File>> getHttpHandler() {
        return httpHandler;
    }

    public void setHttpHandler(Map<Integer, HttpHandler<File>> httpHandler) {
        this.httpHandler = httpHandler;
    }
}
