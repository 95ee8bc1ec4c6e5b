/*
 * Keeps the list of downloads and a local database of their records in step, and starts each
 * transfer through xUtils. The constructor loads the saved records once. addNewDownload and
 * resumeDownload both go through start, which opens an HttpHandler, stores it on the DownloadInfo
 * and saves the record. From then on, every event of the transfer reaches ManagerCallBack, which
 * writes the handler's state and the byte counts to the database before passing the event on to
 * the screen's callback. Stopping and removing cancel the stored handler when there is one.
 */
package com.meldano.educationapp.download;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The video downloads: started, stopped, resumed and removed here, each one's state and progress
 * written to the local database as it goes.
 */
public class DownloadManager {
    /**
     * In-memory list of records, handed out through getDownloadInfoList. start does not add to it,
     * so only the constructor and addNewDownload fill it.
     */
    private final List<DownloadInfo> downloadInfoList;
    private final DbUtils db;

    DownloadManager(Context appContext) {
        // Records live in "download.db", opened with whatever context the caller passes;
        // DownloadService passes the application context.
        db = DbUtils.create(appContext, "download.db");
        List<DownloadInfo> saved;
        try {
            saved = db.findAll(DownloadInfo.class);
        } catch (DbException e) {
            // A failed read starts the manager with no records instead of failing construction.
            saved = new ArrayList<>();
        }
        // findAll can give null when there are no rows, so an empty list takes its place.
        downloadInfoList = saved != null ? saved : new ArrayList<DownloadInfo>();
        for (DownloadInfo info : downloadInfoList) {
            // No handler exists for a freshly loaded record, so every unfinished one is shown as
            // cancelled; the change stays in memory until that record is next saved.
            if (info.getState() != HttpHandler.State.SUCCESS) info.setState(HttpHandler.State.CANCELLED);
        }
    }

    public List<DownloadInfo> getDownloadInfoList() {
        // Returns the live list, not a copy, so changes a caller makes are seen by the manager.
        return downloadInfoList;
    }

    public void addNewDownload(DownloadInfo info, RequestCallBack<File> callback) throws DbException {
        // Auto-resume lets xUtils continue a partial file instead of starting over; with
        // auto-rename off, the file stays at getFileSavePath.
        info.setAutoResume(true);
        info.setAutoRename(false);
        downloadInfoList.add(info);
        start(info, callback);
    }

    /**
     * Reuses the record's own flags and path, so a record added earlier continues into the same
     * file; it is not added to the list again.
     */
    public void resumeDownload(DownloadInfo info, RequestCallBack<File> callback) throws DbException {
        start(info, callback);
    }

    private void start(DownloadInfo info, RequestCallBack<File> callback) throws DbException {
        HttpHandler<File> handler = new HttpUtils().download(info.getDownloadUrl(), info.getFileSavePath(),
                info.isAutoResume(), info.isAutoRename(), new ManagerCallBack(info, callback));
        // The handler must be stored before anything asks the record for it: ManagerCallBack.save,
        // stopDownload and removeDownload all read it from here.
        info.setHandler(handler);
        info.setState(handler.getState());
        // Saving at once gives the record a row holding its state just after the request was
        // queued, before any event arrives.
        db.saveOrUpdate(info);
    }

    public void removeDownload(DownloadInfo info) throws DbException {
        HttpHandler<File> handler = info.getHandler();
        // A record loaded from the database has no handler until it is resumed, so the cancel is
        // skipped for it.
        if (handler != null) handler.cancel();
        downloadInfoList.remove(info);
        db.delete(info);
    }

    public void stopDownload(DownloadInfo info) throws DbException {
        HttpHandler<File> handler = info.getHandler();
        if (handler != null) handler.cancel();
        // The state is set directly rather than read from the handler, so a record with no handler
        // also ends up cancelled.
        info.setState(HttpHandler.State.CANCELLED);
        db.saveOrUpdate(info);
    }

    public void stopAllDownload(List<DownloadInfo> infos) throws DbException {
        // Records are stopped in order; the first database failure ends the loop and leaves the
        // rest as they were.
        for (DownloadInfo info : infos) stopDownload(info);
    }

    public void resumeAllDownload(List<DownloadInfo> infos) throws DbException {
        // Each resumed record gets a new DownloadRequestCallBack whose user tag is unset, so no
        // list row is refreshed until a tag is set on it.
        for (DownloadInfo info : infos) resumeDownload(info, new DownloadRequestCallBack());
    }

    /**
     * Keeps the download's record in step and passes every event on to the base callback (the
     * one a screen sets to show the progress).
     */
    public class ManagerCallBack extends RequestCallBack<File> {
        private final DownloadInfo downloadInfo;
        /**
         * Can be swapped while the transfer runs, because the handler holds this ManagerCallBack
         * and not the base.
         */
        private RequestCallBack<File> baseCallBack;

        private ManagerCallBack(DownloadInfo downloadInfo, RequestCallBack<File> baseCallBack) {
            this.downloadInfo = downloadInfo;
            this.baseCallBack = baseCallBack;
        }

        public RequestCallBack<File> getBaseCallBack() {
            return baseCallBack;
        }

        public void setBaseCallBack(RequestCallBack<File> baseCallBack) {
            this.baseCallBack = baseCallBack;
        }

        /**
         * The tag lives on the base callback, where DownloadRequestCallBack.refreshListItem reads
         * it. With no base, the tag reads as null and a set is dropped.
         */
        @Override
        public Object getUserTag() {
            return baseCallBack == null ? null : baseCallBack.getUserTag();
        }

        @Override
        public void setUserTag(Object userTag) {
            if (baseCallBack != null) baseCallBack.setUserTag(userTag);
        }

        /**
         * Copies the handler's current state into the record and writes it; a record with no
         * handler keeps its previous state.
         */
        private void save() {
            HttpHandler<File> handler = downloadInfo.getHandler();
            if (handler != null) downloadInfo.setState(handler.getState());
            try {
                db.saveOrUpdate(downloadInfo);
            } catch (DbException e) {
                // Callback methods cannot throw DbException, so a failed write is only printed and
                // the event still goes on to the base.
                e.printStackTrace();
            }
        }

        @Override
        public void onStart() {
            // In every event, the record is written before the base callback runs.
            save();
            if (baseCallBack != null) baseCallBack.onStart();
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            // The counts are stored before saving so the row holds the latest numbers: for total
            // 1000 and current 250, the record keeps length 1000 and progress 250. Every progress
            // event writes to the database.
            downloadInfo.setFileLength(total);
            downloadInfo.setProgress(current);
            save();
            if (baseCallBack != null) baseCallBack.onLoading(total, current, isUploading);
        }

        @Override
        public void onSuccess(ResponseInfo<File> responseInfo) {
            save();
            if (baseCallBack != null) baseCallBack.onSuccess(responseInfo);
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            save();
            if (baseCallBack != null) baseCallBack.onFailure(error, msg);
        }

        @Override
        public void onCancelled() {
            save();
            if (baseCallBack != null) baseCallBack.onCancelled();
        }
    }
}
