package com.meldano.educationapp.download;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row showing a download; refresh redraws it from downloadInfo.
 */
public abstract class BaseDownloadHolder extends RecyclerView.ViewHolder {
    protected DownloadInfo downloadInfo;

    public BaseDownloadHolder(View itemView) {
        super(itemView);
    }

    public void update(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        refresh();
    }

    public abstract void refresh();
}
