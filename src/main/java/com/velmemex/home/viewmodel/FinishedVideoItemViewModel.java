/*
 * Row for one finished video in FinishedVideoViewModel's per-course list. The play command hands
 * the local file path, title, flags and ids to LocalVideoPlayActivity in a Bundle. The delete
 * command removes the file from the download manager, drops the row, and broadcasts
 * KEY_FRESH_DOWNLOAD_VIDEO so DownLoadViewModel rebuilds its course groups with the new count.
 */
package com.velmemex.home.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.home.activity.LocalVideoPlayActivity;
import com.velmemex.home.bean.DownloadCategoryInfoBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class FinishedVideoItemViewModel extends ItemViewModel<FinishedVideoViewModel> {
    public DownloadCategoryInfoBean.DownloadDetail detail;

    /**
     * Parent view model; it supplies observableList, downloadAdapter and the context used by
     * deleteCommand, and startActivity for playCommand.
     */
    FinishedVideoViewModel mViewModel;

    public BindingCommand playCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //播放本地视频
            //跳转播放界面，去播放本地文件
            Bundle bundle = new Bundle();
            // Values are read from the detail at tap time. For finished files,
            // DownLoadViewModel.freshView filled them from the DownloadInfoBean: the save path,
            // file name, share link, flags, and section and class ids.
            bundle.putString("KEY_PLAY_LOCAL_VIDEO_PATH", detail.getPlayPath());
            bundle.putBoolean("KEY_PLAY_LOCAL_VIDEO_YEAR", detail.isShowCourseYear());
            bundle.putString("KEY_PLAY_LOCAL_VIDEO_TITLE", detail.getSectionName());
            bundle.putBoolean("KEY_PLAY_LOCAL_VIDEO_ISAUDITION", detail.isAudition());
            bundle.putString("KEY_PLAY_LOCAL_VIDEO_SHARE_URL", detail.getShareLinkUrl());
            bundle.putInt("KEY_PLAY_LOCAL_VIDEO_SECTIONID", detail.getSectionId());
            bundle.putInt("KEY_PLAY_LOCAL_VIDEO_CLASSID", detail.getClassId());
            mViewModel.startActivity(LocalVideoPlayActivity.class, bundle);
        }
    });
    /**
     * This deletes one video from the download manager and from this list. A failed database
     * removal is only logged, and the row stays.
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The position is captured before the manager call and used afterwards to drop the
            // same row.
            int index = mViewModel.observableList.indexOf(FinishedVideoItemViewModel.this);
            MyDownloadManager downloadManager = DownloadService.getDownloadManager(mViewModel.getmContext());
            try {
                downloadManager.removeDownload(detail.getDownloadInfoBean());
            } catch (DbException e) {
                e.printStackTrace();
                return;
            }
            // Reached only after a successful removal. The refresh broadcast that follows makes
            // DownLoadViewModel re-read the manager, which is why it is sent after the removal
            // rather than before.
            mViewModel.observableList.remove(index);
            mViewModel.downloadAdapter.notifyDataSetChanged();
            mViewModel.downloadAdapter.closeOpenMenu();
            //刷新下载中和下载完的界面
            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
        }
    });

    public FinishedVideoItemViewModel(@NonNull FinishedVideoViewModel viewModel, DownloadCategoryInfoBean.DownloadDetail detail) {
        super(viewModel);
        this.detail = detail;
        mViewModel = viewModel;
    }
}
