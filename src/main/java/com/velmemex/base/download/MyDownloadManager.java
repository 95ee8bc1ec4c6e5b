package com.velmemex.base.download;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The video downloads of the logged-in user. Each download is a row of the local store (xUtils DbUtils), kept up to
 * date as its request (xUtils HttpUtils) goes on; a screen follows a running download by setting its own callback
 * on the request's ManagerCallBack.
 */
public class MyDownloadManager {
    private final DbUtils db;
    private final List<DownloadInfoBean> downloadInfoList = new ArrayList<>();

    MyDownloadManager(Context context) {
        db = DbUtils.create(context, "download_video.db");
        resetDownloadList();
    }

    /** Drops the previous login's download tasks, so a new login starts with its own list. */
    public void resetDownloadList() {
        for (DownloadInfoBean info : downloadInfoList) {
            if (info.getHandler() != null) {
                info.getHandler().cancel();
            }
        }
        downloadInfoList.clear();
        try {
            List<DownloadInfoBean> saved = db.findAll(DownloadInfoBean.class);
            for (DownloadInfoBean info : saved != null ? saved : new ArrayList<DownloadInfoBean>()) {
                if (info.getUserId() == UserInfoUtils.getUserId()) {
                    // No request survives the app: a download that was going on is now paused.
                    if (info.getState() != HttpHandler.State.SUCCESS && info.getState() != HttpHandler.State.FAILURE) {
                        info.setState(HttpHandler.State.CANCELLED);
                    }
                    downloadInfoList.add(info);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public List<DownloadInfoBean> getDownloadInfoList() {
        return downloadInfoList;
    }

    /** True while a download is going on. */
    public boolean isBusy() {
        for (DownloadInfoBean info : downloadInfoList) {
            HttpHandler<File> handler = info.getHandler();
            if (handler != null && handler.getState() != HttpHandler.State.SUCCESS
                    && handler.getState() != HttpHandler.State.FAILURE && !handler.isCancelled()) {
                return true;
            }
        }
        return false;
    }

    /** Starts downloading a section's video (its MP4) to the path, for the user and the selected class. */
    public HttpHandler<File> addNewDownload(CourseWareBean.CourseSection section, String courseName, String savePath,
                                            boolean autoResume, boolean autoRename, RequestCallBack<File> callBack,
                                            String courseImage, int courseId, int userId, String teacherName) throws DbException {
        DownloadInfoBean info = new DownloadInfoBean(section, section.getMP4Path(), savePath, autoResume, autoRename,
                userId, UserClassInfoUtils.getUserSelectClassId(), courseName, courseImage, teacherName);
        downloadInfoList.add(info);
        return resumeDownload2(info, callBack);
    }

    /** Goes on with (or starts again) a download; the callback hears it. */
    public HttpHandler<File> resumeDownload2(DownloadInfoBean info, RequestCallBack<File> callBack) throws DbException {
        DownloadInfoBean kept = find(info);
        HttpHandler<File> handler = new HttpUtils().download(kept.getDownloadUrl(), kept.getFileSavePath(),
                kept.isAutoResume(), kept.isAutoRename(), new ManagerCallBack(kept, callBack));
        kept.setHandler(handler);
        kept.setState(handler.getState());
        db.saveOrUpdate(kept);
        return handler;
    }

    public void stopDownload2(DownloadInfoBean info, HttpHandler<File> handler) throws DbException {
        DownloadInfoBean kept = find(info);
        if (handler != null) {
            handler.cancel();
        }
        kept.setState(HttpHandler.State.CANCELLED);
        db.saveOrUpdate(kept);
    }

    /** Stops the download, deletes its file and forgets it. */
    public void removeDownload(DownloadInfoBean info) throws DbException {
        DownloadInfoBean kept = find(info);
        if (kept.getHandler() != null) {
            kept.getHandler().cancel();
        }
        new File(kept.getFileSavePath()).delete();
        db.delete(kept);
        downloadInfoList.remove(kept);
    }

    /** The list's own record of a download (a screen may hold a copy). */
    private DownloadInfoBean find(DownloadInfoBean info) {
        for (DownloadInfoBean kept : downloadInfoList) {
            if (kept.getId() == info.getId()) {
                return kept;
            }
        }
        return info;
    }

    /**
     * Keeps a download's record in step with its request, and passes each event on to the screen's callback.
     */
    public class ManagerCallBack extends RequestCallBack<File> {
        private final DownloadInfoBean info;
        private RequestCallBack<File> baseCallBack;

        ManagerCallBack(DownloadInfoBean info, RequestCallBack<File> baseCallBack) {
            this.info = info;
            this.baseCallBack = baseCallBack;
        }

        public void setBaseCallBack(RequestCallBack<File> baseCallBack) {
            this.baseCallBack = baseCallBack;
        }

        private void save() {
            if (info.getHandler() != null) {
                info.setState(info.getHandler().getState());
            }
            try {
                if (downloadInfoList.contains(info)) {
                    db.saveOrUpdate(info);
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart() {
            save();
            if (baseCallBack != null) {
                baseCallBack.onStart();
            }
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            info.setFileLength(total);
            info.setProgress(current);
            save();
            if (baseCallBack != null) {
                baseCallBack.onLoading(total, current, isUploading);
            }
        }

        @Override
        public void onSuccess(ResponseInfo<File> responseInfo) {
            save();
            if (baseCallBack != null) {
                baseCallBack.onSuccess(responseInfo);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            save();
            if (baseCallBack != null) {
                baseCallBack.onFailure(error, msg);
            }
        }

        @Override
        public void onCancelled() {
            save();
            if (baseCallBack != null) {
                baseCallBack.onCancelled();
            }
        }
    }
}
