/*
 * Refreshes a download list row on each event of a transfer. It holds no state of its own and
 * finds its row only through the user tag, which ManagerCallBack passes through to it.
 */
package com.meldano.educationapp.download;

import android.support.v7.widget.RecyclerView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Redraws the list row that shows the download (the user tag: a weak reference to its holder) at
 * every event.
 */
public class DownloadRequestCallBack extends RequestCallBack<File> {
    /**
     * The tag must be a WeakReference to a RecyclerView.ViewHolder; any other object makes the
     * cast throw ClassCastException. A null tag, a collected holder, or a holder that is not a
     * BaseDownloadHolder leaves the screen as it is.
     */
    @SuppressWarnings("unchecked")
    private void refreshListItem() {
        Object tag = getUserTag();
        RecyclerView.ViewHolder holder = tag == null ? null : ((WeakReference<RecyclerView.ViewHolder>) tag).get();
        if (holder instanceof BaseDownloadHolder) ((BaseDownloadHolder) holder).refresh();
    }

    @Override
    public void onStart() {
        refreshListItem();
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        refreshListItem();
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        refreshListItem();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        refreshListItem();
    }

    @Override
    public void onCancelled() {
        refreshListItem();
    }
}
