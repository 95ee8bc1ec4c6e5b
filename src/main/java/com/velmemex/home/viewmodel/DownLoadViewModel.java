/*
 * Builds the download screen's list from the download manager. Finished downloads are grouped into
 * one row per course name, and all unfinished downloads are gathered into a single leading row.
 * initData stores the context, builds the list once, and rebuilds it whenever a
 * KEY_FRESH_DOWNLOAD_VIDEO message arrives, so other screens can trigger a refresh after deleting
 * files. The row view models read observableList, downloadAdapter, visible and the context back
 * from this object when their delete commands run. The item binding picks each row's layout from
 * its type tag.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;
import com.velmemex.home.utils.StorageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DownLoadViewModel extends BaseViewModel {

    /**
     * Aggregate of every download whose state is not SUCCESS. It is null when there are none, and
     * freshView uses that null to decide whether to add the downloading row.
     */
    private DownloadCategoryInfoBean downloadingInfo;
    private Context mContext;
    public int progress = 0;
    public String spaceSize = "";
    /**
     * Maps a course name to its group of finished downloads and is rebuilt from scratch in
     * freshView. Because it is a HashMap, its iteration order is unspecified, and so is the order
     * of the finished rows.
     */
    private Map<String, DownloadCategoryInfoBean> categoryMap = new HashMap<>();


    public DownLoadViewModel(@NonNull Application application) {
        super(application);

    }
    /**
     * Type tags set through multiItemType on each row; itemBinding compares against them to pick
     * the layout and binding variable.
     */
    public static final String DOWNLOADING_ITEM = "DOWNLOADING_ITEM";
    public static final String DOWNLOADED_ITEM = "DOWNLOADED_ITEM";
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public RvAdapter<MultiItemViewModel> downloadAdapter = new RvAdapter<>();
    /**
     * Sends DownLoadingItemViewModel rows to down_loading_item and DownLoadedItemViewModel rows to
     * down_loaded_item, because freshView tags each row with the matching constant.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if (itemType.equals(DOWNLOADING_ITEM)) {
                binding.set(BR.downLoadingItemViewModel, R.layout.down_loading_item);
            } else if (itemType.equals(DOWNLOADED_ITEM)) {
                binding.set(BR.downLoadedItemViewModel, R.layout.down_loaded_item);
            }
        }
    });
    /**
     * GONE while the list has rows and VISIBLE when it is empty; freshView and the row delete
     * commands both set it.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);

    /**
     * Must run before anything reads mContext, because freshView and the rows' delete commands use
     * it for strings and for the download manager.
     */
    public void initData(Context context) {
        mContext = context;
        freshView();
        //刷新下载队列中添加或删除列表项
        Messenger.getDefault().register(this, "KEY_FRESH_DOWNLOAD_VIDEO", new BindingAction() {
            @Override
            public void call() {
                freshView();
            }
        });
        // The change callback is attached after the first freshView, so the initial fill does not
        // pass through it; only later clears and adds reach the callback built for
        // downloadAdapter.
        observableList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(downloadAdapter));
    }
    public Context getmContext(){
        return mContext;
    }

    /**
     * Rebuilds every row from the download manager's current list. The list, the group and the map
     * are reset first, so a repeated call does not duplicate groups. Each DownloadInfoBean is then
     * sorted by state, and the downloading row is added ahead of the course rows.
     */
    private void freshView() {
        observableList.clear();
        downloadingInfo = null;
        categoryMap.clear();
        Map<Integer, String> map = StorageUtils.queryWithStorageManager(mContext);
        if (map != null) {
            for (Integer key : map.keySet()) {
                // If the storage map has several entries, each pass overwrites both fields, so the
                // last key visited is the one kept.
                progress = key;
                spaceSize = map.get(key);
            }
        }
        List<DownloadInfoBean> infoList = DownloadService.getDownloadManager(mContext).getDownloadInfoList();

        // Counts only LOADING entries, while the group's totalNum counts every unfinished entry.
        // For example, one LOADING and two WAITING files give videoNum "1" and totalNum "3".
        int totalNum = 0;

        for (DownloadInfoBean infoBean : infoList) {
            //已下载完毕
            if (infoBean.getState() == HttpHandler.State.SUCCESS) {
                // The first finished file of a course creates its group with a count of one and
                // supplies its icon and teacher. Later files of the same course take the else
                // branch and set the count to the list size, so the third file sets it to 3.
                if (categoryMap.get(infoBean.getCourseName()) == null) {
                    DownloadCategoryInfoBean videoInfo = new DownloadCategoryInfoBean();
                    videoInfo.setCourseName(infoBean.getCourseName());
                    videoInfo.setIconUrl(infoBean.getFileImage());
                    videoInfo.setTearchName(infoBean.getTeacherName());
                    videoInfo.setVideoNum(mContext.getString(R.string.download_video_num, 1));
                    DownloadCategoryInfoBean.DownloadDetail detail = new DownloadCategoryInfoBean.DownloadDetail();
                    detail.setIconUrl(infoBean.getFileImage());
                    detail.setPlayPath(infoBean.getFileSavePath());
                    detail.setSectionName(infoBean.getFileName());
                    detail.setTeacherName(infoBean.getTeacherName());
                    detail.setShowCourseYear(infoBean.isShowCourseYear());
                    detail.setDownloadInfoBean(infoBean);
                    detail.setShareLinkUrl(infoBean.getShareLinkUrl());
                    detail.setAudition(infoBean.isAudition());
                    detail.setSectionId(infoBean.getSectionId());
                    detail.setClassId(infoBean.getClassId());
                    List<DownloadCategoryInfoBean.DownloadDetail> infos = new ArrayList<>();
                    infos.add(detail);
                    videoInfo.setInfos(infos);
                    categoryMap.put(infoBean.getCourseName(), videoInfo);
                } else {
                    DownloadCategoryInfoBean videoInfo = categoryMap.get(infoBean.getCourseName());
                    List<DownloadCategoryInfoBean.DownloadDetail> infos = videoInfo.getInfos();
                    DownloadCategoryInfoBean.DownloadDetail detail = new DownloadCategoryInfoBean.DownloadDetail();
                    detail.setIconUrl(infoBean.getFileImage());
                    detail.setPlayPath(infoBean.getFileSavePath());
                    detail.setSectionName(infoBean.getFileName());
                    detail.setTeacherName(infoBean.getTeacherName());
                    detail.setShowCourseYear(infoBean.isShowCourseYear());
                    detail.setDownloadInfoBean(infoBean);
                    detail.setShareLinkUrl(infoBean.getShareLinkUrl());
                    detail.setAudition(infoBean.isAudition());
                    detail.setSectionId(infoBean.getSectionId());
                    detail.setClassId(infoBean.getClassId());
                    infos.add(detail);
                    videoInfo.setInfos(infos);
                    videoInfo.setVideoNum(mContext.getString(R.string.download_video_num, infos.size()));

                    categoryMap.put(infoBean.getCourseName(), videoInfo);
                }
                //未下载完
            } else {
                // Every state other than SUCCESS, including failed and cancelled ones, lands in
                // this one shared group, created on the first such file.
                if (downloadingInfo == null) {
                    downloadingInfo = new DownloadCategoryInfoBean();
                }
                //下载中的文件
                if (infoBean.getState() == HttpHandler.State.LOADING)
                    totalNum++;
                downloadingInfo.setVideoNum( totalNum + "");
                // Each unfinished file overwrites the group icon, so the row shows the image of
                // the last one in the manager's list.
                downloadingInfo.setIconUrl(infoBean.getFileImage());
                List<DownloadCategoryInfoBean.DownloadDetail> infos = downloadingInfo.getInfos();
                if (infos == null) {
                    infos = new ArrayList<>();
                }
                // Unlike finished details, these carry a localized status text from getStatus and
                // the raw HttpHandler state, but no play path or teacher.
                DownloadCategoryInfoBean.DownloadDetail detail = new DownloadCategoryInfoBean.DownloadDetail();
                detail.setIconUrl(infoBean.getFileImage());
                detail.setSectionName(infoBean.getFileName());
                detail.setStates(getStatus(infoBean, mContext));
                detail.setDownloadInfoBean(infoBean);
                detail.setHttpStatus(infoBean.getState());
                detail.setShareLinkUrl(infoBean.getShareLinkUrl());
                detail.setAudition(infoBean.isAudition());
                detail.setSectionId(infoBean.getSectionId());
                detail.setClassId(infoBean.getClassId());

                infos.add(detail);
                downloadingInfo.setInfos(infos);
                downloadingInfo.setTotalNum(infos.size()+"");

            }
        }

        // Added before the course rows so the downloading row always sits at the top.
        if (downloadingInfo != null) {
            DownLoadingItemViewModel itemViewModel = new DownLoadingItemViewModel(this, downloadingInfo);
            itemViewModel.multiItemType(DOWNLOADING_ITEM);
            observableList.add(itemViewModel);
        }

        for (DownloadCategoryInfoBean videoInfo : categoryMap.values()) {
            DownLoadedItemViewModel itemViewModel = new DownLoadedItemViewModel(this, videoInfo);
            itemViewModel.multiItemType(DOWNLOADED_ITEM);
            observableList.add(itemViewModel);
        }
        if (observableList.size() == 0) {
            visible.set(View.VISIBLE);
        } else {
            visible.set(View.GONE);
        }

    }

    /**
     * Maps a download state to its label. LOADING, STARTED and any unlisted state share the
     * starting_download text, and CANCELLED shows the pause text. freshView calls it only for
     * entries that are not SUCCESS, so the finish label is not reached from there.
     */
    private String getStatus(DownloadInfoBean infoBean, Context context) {
        String status;
        HttpHandler.State state = infoBean.getState();
        switch (state) {
            //下载中
            case LOADING:
                status = context.getString(R.string.starting_download);
                break;
            //等待
            case WAITING:
                status = context.getString(R.string.waiting_download);
                break;
            //开始
            case STARTED:
                status = context.getString(R.string.starting_download);
                break;
            //失败
            case FAILURE:
                status = context.getString(R.string.fail_download);
                break;
            //取消
            case CANCELLED:
                status = context.getString(R.string.pause_download);
                break;
            //完成
            case SUCCESS:
                status = context.getString(R.string.finish_download);
                break;
            default:
                status = context.getString(R.string.starting_download);
                break;
        }
        return status;
    }
}
