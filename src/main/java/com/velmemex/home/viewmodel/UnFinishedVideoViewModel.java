/*
 * Backs the unfinished-downloads screen. It holds the row view models, the top progress and space
 * figures, and the isDownload flag that decides whether the shared button starts or pauses
 * everything. initData must run before the commands are used, because it fills the list, obtains
 * the download manager that deleteAllCommand uses and computes the initial flag. Rows call
 * statuesChange back after their state changes, and the flag is then recomputed from every row's
 * stored status.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UnFinishedVideoViewModel extends BaseViewModel implements UnFinishedVideoItemViewModel.DownloadStatusChangeListener {
    /**
     * progress and spaceSize come from the last entry of the map given to initData.
     */
    public int progress = 0;
    public String spaceSize = "";
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    public RvAdapter<ItemViewModel> downloadAdapter = new RvAdapter<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.unFinishedVideoItemViewModel, R.layout.un_finished_video_item);
        }
    });

    private Context mContext;
    private MyDownloadManager downloadManager;
    public ObservableBoolean isDownload = new ObservableBoolean(true);


    public UnFinishedVideoViewModel(@NonNull Application application, Context mContext) {
        super(application);
        this.mContext = mContext;
    }

    public void initData(Map<Integer, String> progressMap, DownloadCategoryInfoBean detail, Context mContext) {
        //顶部进度 共享空间
        if (progressMap != null) {
            // Each pass overwrites both fields, so only the last key in iteration order survives.
            // A map {42: "x"} gives progress 42 and spaceSize "x".
            for (Integer i : progressMap.keySet()) {
                progress = i;
                spaceSize = progressMap.get(i);
            }
        }
        //列表
        for (DownloadCategoryInfoBean.DownloadDetail downloadDetail : detail.getInfos()) {
            // These rows are added before the adapter callback is attached below, so adding them
            // does not go through that callback.
            observableList.add(new UnFinishedVideoItemViewModel(this, downloadDetail, mContext));
        }
        // Uses the context passed to the constructor, not the initData parameter.
        downloadManager = DownloadService.getDownloadManager(this.mContext);
        //绑定列表变化回调
        observableList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(downloadAdapter));
        getDownloadStatus();
    }

    public Context getmContext() {
        return mContext;
    }

    //开始或暂停全部下载
    public BindingCommand startAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // isDownload true means the button currently offers start-all.
            if (isDownload.get()) {//当前为开始全部
                MyDownloadManager downloadManager = DownloadService.getDownloadManager(mContext);
                //下载管理器繁忙时只切换状态并返回
                if(downloadManager.isBusy()){
                    isDownload.set(!isDownload.get());
                    return;
                }
                //wifi
                if (Internet.getInstance().isWIFI(mContext)) {
                    for (int i = 0; i < observableList.size(); i++) {
                        UnFinishedVideoItemViewModel viewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                        viewModel.downloadAll();
                    }
                } else if (Internet.getInstance().isConnectingToInternet(mContext)) { //非wifi
                    // A true setting allows downloads only over Wi-Fi, so a mobile connection
                    // shows a toast and starts nothing.
                    Boolean isWifi = SettingUtils.getIsWifiDownload();
                    if (isWifi) {
                        ToastUtils.showShort(mContext.getString(R.string.cannot_in_wifi_down));
                    } else {
                        for (int i = 0; i < observableList.size(); i++) {
                            UnFinishedVideoItemViewModel viewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                            viewModel.downloadAll();
                        }
                    }
                } else {//无网络;
                    ToastUtils.showShort(mContext.getString(R.string.down_no_internet));
                }
            } else { //当前为暂停全部
                for (int i = 0; i < observableList.size(); i++) {
                    UnFinishedVideoItemViewModel viewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                    viewModel.pauseAll();
                    // Every row is marked CANCELLED, even one without a handler, so the recount at
                    // the end finds no LOADING rows. Setting the same object back at its index
                    // fires the list callback so the adapter redraws that row.
                    viewModel.detail.setHttpStatus(HttpHandler.State.CANCELLED);
                    observableList.set(i, viewModel);
                }

            }
            // The flip is then overwritten by getDownloadStatus. If any row is LOADING after
            // start-all, the flag ends up false. If a toast path started nothing, it ends up true
            // again.
            isDownload.set(!isDownload.get());
            getDownloadStatus();
        }
    });
    /**
     * 有正在下载的任务时isDownload为false，否则为true
     */
    private void getDownloadStatus() {
        // The scan stops at the first row whose stored status is LOADING. An empty list leaves the
        // flag true.
        boolean isDownloadStatus = false;
        for (int i = 0; i < observableList.size(); i++) {
            UnFinishedVideoItemViewModel viewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
            if (viewModel.detail.getHttpStatus() == HttpHandler.State.LOADING) {
                isDownloadStatus = true;
                break;
            }
        }
        if (isDownloadStatus) {
            isDownload.set(false);
        } else {
            isDownload.set(true);
        }
    }

    //删除全部下载
    public BindingCommand deleteAllCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // Asks for confirmation first. Nothing is removed if the user cancels.
            new MaterialDialog.Builder(mContext)
                    .title(com.velmemex.res.R.string.sure_delete_all)
                    .titleGravity(GravityEnum.CENTER)
                    .positiveColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                    .positiveText(com.velmemex.res.R.string.global_sure)
                    .negativeColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                    .negativeText(com.velmemex.res.R.string.global_cancel)
                    .buttonsGravity(GravityEnum.CENTER)
                    .onPositive(
                            new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    // A failed removal is only logged and the loop continues. The
                                    // list is cleared afterwards regardless, the page is finished
                                    // and a refresh event is broadcast.
                                    for (int i = 0; i < observableList.size(); i++) {
                                        UnFinishedVideoItemViewModel viewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                                        DownloadInfoBean infoBean = viewModel.detail.getDownloadInfoBean();

                                        try {
                                            downloadManager.removeDownload(infoBean);
                                        } catch (DbException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    observableList.clear();
                                    finish();
                                    Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
                                }
                            }
                    )
                    .build()
                    .show();
        }
    });

    //下载状态变化时刷新全部开始/暂停状态
    @Override
    public void statuesChange() {
        // Called by rows after a tap, a success or a failure, which keeps the start-all/pause-all
        // button matched to the rows' stored statuses.
        getDownloadStatus();
    }
}
