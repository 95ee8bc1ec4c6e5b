/*
 * Represents one unfinished download as a list row and copies its state into observable fields
 * that the row layout binds to. On construction it reads the entry's stored status and progress,
 * and takes over the callback of any existing transfer handler so that events from a running
 * transfer update this row. The row's action command pauses or resumes the entry, the parent list
 * model drives downloadAll and pauseAll, and deleteCommand removes the entry. Library events go
 * through the inner callback's refreshListItem, which rewrites the fields and records the latest
 * state in mCurrentStates. After a tap, a success or a failure, the row notifies the parent so its
 * start-all/pause-all toggle stays in step.
 */
package com.velmemex.home.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.request.DownloadVideoRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.DownloadUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;

import java.io.File;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UnFinishedVideoItemViewModel extends ItemViewModel {
    public ObservableField<String> downloadStates = new ObservableField<>("");
    public ObservableField<String> titleStatus = new ObservableField<>("");
    public ObservableBoolean isFail = new ObservableBoolean(false);
    public ObservableInt progress = new ObservableInt();
    public DownloadCategoryInfoBean.DownloadDetail detail;
    //上一次的状态
    private HttpHandler.State mCurrentStates;
    /**
     * Null when no transfer handler exists for the entry. A resume replaces it with the handler
     * returned by resumeDownload2, and refreshListItem reads its state.
     */
    private HttpHandler<File> httpHandler;

    private UnFinishedVideoViewModel mViewModel;
    private Context mContext;
    private DownloadStatusChangeListener mDownloadStatusChangeListener;
    /**
     * The parent view model is also the status listener. detail must carry a download info bean,
     * because initData reads it immediately.
     */
    public UnFinishedVideoItemViewModel(@NonNull UnFinishedVideoViewModel viewModel, DownloadCategoryInfoBean.DownloadDetail detail, Context mContext) {
        super(viewModel);
        this.detail = detail;
        this.mContext = mContext;
        this.mViewModel = viewModel;
        setDownloadStatusChangeListener(viewModel);
        initData();
    }

    /**
     * The title is first chosen from the stored status and then overridden by the live handler. If
     * stored LOADING meets a handler now in FAILURE, isFail becomes true and the retry title
     * shows. With no handler, the course title is used whatever the stored status.
     */
    private void initData() {
        httpHandler = detail.getDownloadInfoBean().getHandler();
        downloadStates.set(detail.getStates());
        progress.set(detail.getProgress());
        mCurrentStates = detail.getHttpStatus();
        if (mCurrentStates == HttpHandler.State.LOADING) {
            titleStatus.set(mContext.getString(R.string.downloading_video));
        } else if (mCurrentStates == HttpHandler.State.FAILURE) {
            titleStatus.set(mContext.getString(R.string.downloading_again));
            isFail.set(false);
        } else {
            titleStatus.set(mContext.getString(R.string.downloading_course));
        }
        if (httpHandler != null) {
            ((MyDownloadManager.ManagerCallBack) httpHandler.getRequestCallBack()).setBaseCallBack(new DownloadRequestCallBack());
            if (httpHandler.getState() == HttpHandler.State.FAILURE) {
                isFail.set(true);
                titleStatus.set(mContext.getString(R.string.downloading_again));
            }
        } else {
            titleStatus.set(mContext.getString(R.string.downloading_course));
        }

    }

    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // LOADING pauses. Any other state except SUCCESS resumes. SUCCESS changes nothing but
            // still notifies the listener at the end.
            if (mCurrentStates == HttpHandler.State.LOADING) {
                //下载中，点击后调用暂停
                MyDownloadManager downloadManager = DownloadService.getDownloadManager(mContext);
                try {
                    downloadManager.stopDownload2(detail.getDownloadInfoBean(), httpHandler);
                    // The stored status becomes CANCELLED only when stopDownload2 does not throw.
                    // The title below is reset either way.
                    detail.setHttpStatus(HttpHandler.State.CANCELLED);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                titleStatus.set(mContext.getString(R.string.downloading_course));
            } else if (mCurrentStates != HttpHandler.State.SUCCESS) {
                //可能是未下载或下载中断
                MyDownloadManager downloadManager = DownloadService.getDownloadManager(mContext);
                //下载管理器繁忙时提示并返回
                if(downloadManager.isBusy()){
                    ToastUtils.showShort(mContext.getString(R.string.download_tips));
                    return;
                }
                if (!DownloadUtils.isCanDownload(mContext)) {
                    return;
                }
                // Detaches this row from the old handler's callback before a new handler is
                // created, so stale events stop reaching the fields.
                if (httpHandler != null) {
                    MyDownloadManager.ManagerCallBack callBack = (MyDownloadManager.ManagerCallBack) httpHandler.getRequestCallBack();
                    if (callBack != null) {
                        callBack.setBaseCallBack(null);
                    }
                }
                try {
                    // After a failure the partly written file is deleted, so the retry does not
                    // reuse it.
                    if (isFail.get()) {
                        File newFile = new File(detail.getDownloadInfoBean().getFileSavePath());
                        if (newFile.exists()) {
                            newFile.delete();
                        }
                    }
                    // Each resume gets its own callback bound to this row. The stored status is
                    // set to LOADING optimistically, before any event arrives.
                    httpHandler = downloadManager.resumeDownload2(detail.getDownloadInfoBean(), new DownloadRequestCallBack());
                    titleStatus.set(mContext.getString(R.string.downloading_video));
                    detail.setHttpStatus(HttpHandler.State.LOADING);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            if(mDownloadStatusChangeListener !=null) mDownloadStatusChangeListener.statuesChange();
        }
    });

    /**
     * Unlike actionCommand, this method checks the live handler state rather than mCurrentStates
     * and does not check whether the manager is busy. It returns early for entries that are
     * already finished or loading.
     */
    public void downloadAll() {
        //已完成或正在下载的不再处理
        if (httpHandler != null && (httpHandler.getState() == HttpHandler.State.SUCCESS
                || httpHandler.getState() == HttpHandler.State.LOADING)) {
            return;
        }
        if (!DownloadUtils.isCanDownload(mContext)) {
            return;
        }
        MyDownloadManager downloadManager = DownloadService.getDownloadManager(mContext);
        if (this.httpHandler != null) {
            MyDownloadManager.ManagerCallBack callBack = (MyDownloadManager.ManagerCallBack) this.httpHandler.getRequestCallBack();
            if (callBack != null) {
                callBack.setBaseCallBack(null);
            }
        }
        try {
            if (isFail.get()) {
                File newFile = new File(detail.getDownloadInfoBean().getFileSavePath());
                if (newFile.exists()) {
                    newFile.delete();
                }
            }
            this.httpHandler = downloadManager.resumeDownload2(detail.getDownloadInfoBean(), new DownloadRequestCallBack());
            detail.setHttpStatus(HttpHandler.State.LOADING);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The title follows the new handler's state right after resuming. If the handler has not
        // reached LOADING yet, the course title is shown.
        if (this.httpHandler != null && this.httpHandler.getState() == HttpHandler.State.LOADING) {
            titleStatus.set(mContext.getString(R.string.downloading_video));
        } else {
            titleStatus.set(mContext.getString(R.string.downloading_course));
        }
    }

    /**
     * Entries without a handler are skipped. The stored status is not changed here, because the
     * parent's pause-all loop sets CANCELLED itself.
     */
    public void pauseAll() {
        MyDownloadManager downloadManager = DownloadService.getDownloadManager(mContext);
        if(httpHandler !=null){
            try {
                downloadManager.stopDownload2(detail.getDownloadInfoBean(), httpHandler);
            } catch (DbException e) {
                e.printStackTrace();
            }
            titleStatus.set(mContext.getString(R.string.waiting_download));
        }
    }
    private void setDownloadStatusChangeListener(DownloadStatusChangeListener downloadStatusChangeListener){
        this.mDownloadStatusChangeListener = downloadStatusChangeListener;
    }
    //删除单个下载任务并从列表中移除
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // The index is taken before the manager removes the record. If removal throws, the
            // method returns and the list is left untouched.
            int position = mViewModel.observableList.indexOf(UnFinishedVideoItemViewModel.this);
            MyDownloadManager downloadManager = DownloadService.getDownloadManager(mViewModel.getmContext());
            try {
                downloadManager.removeDownload(detail.getDownloadInfoBean());
            } catch (DbException e) {
                e.printStackTrace();
                return;
            }
            mViewModel.observableList.remove(position);
            // The adapter is refreshed and any open swipe menu is closed, so a menu does not stay
            // open on the row that takes this position.
            mViewModel.downloadAdapter.notifyDataSetChanged();
            mViewModel.downloadAdapter.closeOpenMenu();
            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
        }
    });

    /**
     * All five callback methods run through refreshListItem. It reads the state from the
     * httpHandler field, not from the callback arguments, so it relies on that field holding the
     * handler that owns this callback.
     */
    public class DownloadRequestCallBack extends RequestCallBack<File> {

        private void refreshListItem() {
            // Recorded first so that the next tap on actionCommand acts on the state the library
            // just reported.
            mCurrentStates = httpHandler.getState();
            switch (httpHandler.getState()) {
                case WAITING:
                    downloadStates.set(mContext.getString(R.string.waiting_download));
                    isFail.set(false);
                    titleStatus.set(mContext.getString(R.string.downloading_course));
                    break;
                case STARTED:
                    downloadStates.set(mContext.getString(R.string.starting_download));
                    isFail.set(false);
                    titleStatus.set(mContext.getString(R.string.downloading_course));
                    break;
                case LOADING:
                    downloadStates.set(mContext.getString(R.string.downloading_video));
                    isFail.set(false);
                    titleStatus.set(mContext.getString(R.string.downloading_video));
                    break;
                case CANCELLED:
                    downloadStates.set(mContext.getString(R.string.pause_download));
                    isFail.set(false);
                    titleStatus.set(mContext.getString(R.string.downloading_course));
                    break;
                // On success the row sends a refresh event and the section id, removes itself from
                // the parent list and notifies the listener. It then reports the download to the
                // server through MineBaseService.
                case SUCCESS:
                    //下载成功
                    downloadStates.set(mContext.getString(R.string.finish_download));
                    isFail.set(false);
                    Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
                    Messenger.getDefault().send(Integer.valueOf(detail.getDownloadInfoBean().getSectionId()), "KEY_SUCCESS_DOWNLOAD_STATUS");
                    mViewModel.observableList.remove(UnFinishedVideoItemViewModel.this);
                    mViewModel.downloadAdapter.notifyDataSetChanged();
                    if(mDownloadStatusChangeListener !=null) mDownloadStatusChangeListener.statuesChange();
                    DownloadVideoRequest downLoadRequest = new DownloadVideoRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(), detail.getDownloadInfoBean().getSectionId());
                    // The server call runs on the schedulers from RxUtils. Its response and any
                    // error are ignored.
                    RetrofitClient.getInstance().create(MineBaseService.class)
                            .DownLoadVideo(downLoadRequest)
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(response -> {
                            }, throwable -> {
                            });
                    break;
                // The progress resets to 0 and isFail turns on, so the next resume deletes the
                // partial file first.
                case FAILURE:
                    //下载失败
                    downloadStates.set(mContext.getString(R.string.fail_download));
                    isFail.set(true);
                    titleStatus.set(mContext.getString(R.string.downloading_again));
                    progress.set(0);
                    if(mDownloadStatusChangeListener !=null) mDownloadStatusChangeListener.statuesChange();
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onStart() {
            refreshListItem();
        }

        @Override
        public synchronized void onLoading(long total, long current, boolean isUploading) {
            refreshListItem();
            // The percentage is computed in long before the cast, so the multiplication cannot
            // overflow an int for large files. For example, 512 of 2048 bytes gives 51200 / 2048 =
            // 25.
            progress.set((int) (current * 100 / total));
        }

        @Override
        public synchronized void onSuccess(ResponseInfo<File> responseInfo) {
            refreshListItem();
        }

        @Override
        public synchronized void onFailure(HttpException error, String msg) {
            refreshListItem();
        }

        @Override
        public synchronized void onCancelled() {
            refreshListItem();
        }
    }
    /**
     * Implemented by UnFinishedVideoViewModel. Rows call statuesChange after state changes so the
     * parent can recompute its toggle.
     */
    public  interface DownloadStatusChangeListener{
        void statuesChange();
    }

}
