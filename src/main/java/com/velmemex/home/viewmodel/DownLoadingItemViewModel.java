/*
 * Row for the single group of unfinished downloads in DownLoadViewModel's list. Tapping opens
 * UnFinishedVideoFragment in a container activity, passing the whole group as the
 * KEY_SHOW_VIDEO_DETAIL extra. Deleting asks the download manager to remove every unfinished file
 * in the group, then takes the row out of the parent list and updates the empty view.
 */
package com.velmemex.home.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.home.bean.DownloadCategoryInfoBean;
import com.velmemex.home.fragment.UnFinishedVideoFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DownLoadingItemViewModel extends MultiItemViewModel<DownLoadViewModel> {

    public BindingCommand showUnFinishedDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //展示未下载完成的视频详情
            mViewModel.downloadAdapter.closeOpenMenu();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_SHOW_VIDEO_DETAIL", videoInfos);
            mViewModel.startContainerActivity(UnFinishedVideoFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MyDownloadManager downloadManager = DownloadService.getDownloadManager(mViewModel.getmContext());
            // The row position is found before removal starts. Each failed database removal is
            // printed and skipped, and the row is removed afterwards whatever the outcome of the
            // loop.
            int index = mViewModel.observableList.indexOf(DownLoadingItemViewModel.this);
            for (DownloadCategoryInfoBean.DownloadDetail detail : videoInfos.getInfos()) {
                try {
                    downloadManager.removeDownload(detail.getDownloadInfoBean());
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            mViewModel.observableList.remove(index);
            // Because freshView is not rerun here, the parent's empty-state flag has to be set
            // directly.
            if (mViewModel.observableList.size() == 0) {
                mViewModel.visible.set(View.VISIBLE);
            }

            mViewModel.downloadAdapter.notifyDataSetChanged();
            mViewModel.downloadAdapter.closeOpenMenu();

        }
    });

    public DownloadCategoryInfoBean videoInfos;

    private DownLoadViewModel mViewModel;
    public DownLoadingItemViewModel(@NonNull DownLoadViewModel viewModel, DownloadCategoryInfoBean videoInfos) {
        super(viewModel);
        this.videoInfos = videoInfos;
        mViewModel = viewModel;
    }
}
