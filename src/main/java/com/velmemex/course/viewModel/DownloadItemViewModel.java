/*
 * Holds the bound state for one row of a course download list; every row lives in the owning
 * CourseDownloadViewModel's observableChapterList. A chapter row shows or hides the rows of type 1
 * that share its chapter id. A section row follows one video download through the download
 * manager. setDownloadInfo reattaches a row to any existing download record. onChildClick,
 * downloadAll and pauseAll start, resume, remove or stop that download, and
 * DownloadRequestCallBack turns each HttpHandler state into status text, a flag, progress and size
 * visibility. httpHandler, mCurrentStates, mCurrentDownloadInfoBean and isFail are written both by
 * these UI actions and by the callback. setmCourseImgUrl and setmTeacherName feed
 * DownloadUtils.download, so they must be set before a download starts.
 */
package com.velmemex.course.viewModel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.request.DownloadVideoRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.DownloadUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;

import java.io.File;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DownloadItemViewModel extends ItemViewModel<CourseDownloadViewModel> {
    /**
     * The same parent passed to super; its observableChapterList is walked to toggle the rows that
     * belong to this chapter.
     */
    private CourseDownloadViewModel model;
    /**
     * Rows whose type is 1 are the ones whose childIsShow is toggled when a row with the same
     * chapter id is expanded or collapsed.
     */
    public int mType;
    public String mChapterName;
    private int mChapterId;
    /**
     * Local expand state, flipped only after the rows have been updated; isDropDown mirrors it for
     * the binding.
     */
    private boolean isExpanded = false;
    public ObservableField<Boolean> isDropDown = new ObservableField<Boolean>(false);
    /**
     * Starts GONE, so type-1 rows stay hidden until their chapter is expanded.
     */
    public ObservableInt childIsShow = new ObservableInt(View.GONE);
    private int mSectionId;
    private CourseWareBean.CourseSection mCourseSection;
    /**
     * Status text for the row; each branch below picks a string resource to match the current
     * download state.
     */
    public ObservableField<String> downloadstatus = new ObservableField<>("");
    /**
     * Percent text; it is only written while progress is strictly between 0 and the total, so it
     * keeps its last value at 0 and at completion.
     */
    public ObservableField<String> downloadProgressStr = new ObservableField<>("");
    public ObservableInt downloadProgress = new ObservableInt(0);
    public ObservableInt downloadTotal = new ObservableInt(0);
    public ObservableField<CourseUtils.DOWNLOAD_STATUS> downloadFlag = new ObservableField<>(CourseUtils.DOWNLOAD_STATUS.START);
    public ObservableInt videoSizeShow = new ObservableInt(View.VISIBLE);
    /**
     * Stays empty unless the section supplies a non-empty size, and is cleared again in
     * setDownloadInfo when the section has no video.
     */
    public String mVideoLength = "";
    private HttpHandler<File> httpHandler;
    /**
     * Last known handler state; null means this row has no download record, which onChildClick
     * treats as "not downloaded yet".
     */
    private HttpHandler.State mCurrentStates;
    private DownloadInfoBean mCurrentDownloadInfoBean;
    public boolean mIsHasVideo;
    private String mCourseImgUrl;
    private String mTeacherName;
    private Context mContext;
    /**
     * Set whenever a FAILURE state is shown, so the next retry deletes the partial file before
     * resuming, then clears the flag.
     */
    private boolean isFail;
    /**
     * True only when setDownloadInfo found a matching record in the download manager.
     */
    private boolean isDownloaded;

    /**
     * courseSection may be null; the section id then stays 0, mIsHasVideo stays false and
     * mVideoLength stays empty.
     */
    public DownloadItemViewModel(@NonNull CourseDownloadViewModel viewModel, int chapterId, String chapterName, int type, CourseWareBean.CourseSection courseSection) {
        super(viewModel);
        this.mType = type;
        model = viewModel;
        mChapterId = chapterId;
        mChapterName = chapterName;
        mContext = viewModel.getmContext();
        mCourseSection = courseSection;
        if (mCourseSection != null) {
            mSectionId = mCourseSection.getSectionId();
            mIsHasVideo = mCourseSection.isHasVideo();
            if (!StringUtils.isEmpty(mCourseSection.getVideoSize())) {
                mVideoLength = mCourseSection.getVideoSize();
            }
        }
    }

    public void setmCourseImgUrl(String mCourseImgUrl) {
        this.mCourseImgUrl = mCourseImgUrl;
    }

    public void setmTeacherName(String mTeacherName) {
        this.mTeacherName = mTeacherName;
    }

    public int getType() {
        return mType;
    }

    /**
     * Links this row to the first manager record with the same video id and refreshes the bound
     * fields from it. For example, progress 250 of length 1000 gives "25%". The percent is only
     * set while the download is partly done.
     */
    public void setDownloadInfo() {
        for (DownloadInfoBean info : viewModel.getmDownloadManager().getDownloadInfoList()) {
            if (mCourseSection != null && info.getVideoId() == mCourseSection.getVideoId()) {
                mCurrentDownloadInfoBean = info;
                httpHandler = info.getHandler();
                mCurrentStates = info.getState();
                downloadProgress.set((int) info.getProgress());
                if (info.getProgress() > 0 && info.getProgress() < info.getFileLength())
                    downloadProgressStr.set((info.getProgress() * 100) / info.getFileLength() + "%");
                downloadTotal.set((int) info.getFileLength());
                isDownloaded = true;
                break;
            }
        }
        // A live handler gets its ManagerCallBack's base callback replaced by one bound to this
        // row, so later progress updates this row. The cast requires the handler's request
        // callback to be a ManagerCallBack.
        if (null != httpHandler) {
            MyDownloadManager.ManagerCallBack callback = (MyDownloadManager.ManagerCallBack) httpHandler.getRequestCallBack();
            callback.setBaseCallBack(new DownloadRequestCallBack());
            setDownLoadStatus(httpHandler.getState());
        } else {
            // A section without a video is shown with the maintenance text, an empty size and zero
            // progress.
            if (!mIsHasVideo) {
                downloadstatus.set(mContext.getString(R.string.course_section_maintain));
                mVideoLength = "";
                videoSizeShow.set(View.GONE);
                downloadProgress.set(0);
            } else {
                // A record that has a state but no live handler is displayed from that stored
                // state.
                if (mCurrentStates != null) {
                    setDownLoadStatus(mCurrentStates);
                } else {
                    if (!isDownloaded) {
                        downloadstatus.set(mContext.getString(R.string.video_download_size));
                        downloadProgress.set(0);
                        videoSizeShow.set(View.VISIBLE);
                    } else {
                        // The 100L keeps the multiplication in long arithmetic. For example, 300
                        // of 1200 gives 30000 / 1200 = 25%. A partial record is shown as waiting
                        // to continue; otherwise it is shown as queued, with the size hidden.
                        if (downloadProgress.get() > 0 && downloadProgress.get() < downloadTotal.get()) {
                            downloadProgressStr.set((downloadProgress.get() * 100L) / downloadTotal.get() + "%");
                            downloadstatus.set(mContext.getString(R.string.video_download_wating));
                            downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                        } else {
                            downloadstatus.set(mContext.getString(R.string.waiting_download));
                            videoSizeShow.set(View.GONE);

                        }
                    }
                }
            }

        }
    }

    //父类点击事件
    public View.OnClickListener onParentClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each type-1 row with this chapter id is set to the opposite of the current
            // isExpanded. It is then written back at index i so observers of the list see that
            // position replaced.
            for (int i = 0; i < model.observableChapterList.size(); i++) {
                DownloadItemViewModel downloadViewModel = model.observableChapterList.get(i);
                if (downloadViewModel.mType == 1) {
                    if (downloadViewModel.mChapterId == mChapterId) {
                        if (isExpanded) {
                            downloadViewModel.childIsShow.set(View.GONE);
                        } else {
                            downloadViewModel.childIsShow.set(View.VISIBLE);
                        }
                        model.observableChapterList.set(i, downloadViewModel);
                    }
                }
            }
            // Flipped after the loop, which must read the old value: a collapsed chapter shows its
            // rows first and only then becomes expanded.
            isExpanded = !isExpanded;
            isDropDown.set(isExpanded);
        }
    };

    //子类点击事件
    public BindingCommand onChildClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clicks on sections without a video are ignored.
            if (!mIsHasVideo) {
                return;
            }
            // No known state: if DownloadUtils allows a download, start a new one with this row's
            // callback and the user's selected course name and id.
            if (mCurrentStates == null) {
                //说明没下载
                if (!DownloadUtils.isCanDownload(mContext)) {
                    return;
                }
                httpHandler = DownloadUtils.download(mContext, mCourseSection, CourseUtils.getUserSelecCourseName(), mCourseImgUrl, CourseUtils.getUserSelecCourseID(), mTeacherName, new DownloadRequestCallBack());
                // A null handler means the download could not be created, so a toast is shown and
                // the row state stays null.
                if (httpHandler == null) {
                    ToastUtils.showShort("下载失败");
                    return;
                }
                mCurrentStates = httpHandler.getState();

                // The new record is looked up by section id, unlike setDownloadInfo, which matches
                // by video id.
                for (DownloadInfoBean info : viewModel.getmDownloadManager().getDownloadInfoList()) {
                    if (info.getSectionId() == mSectionId) {
                        mCurrentDownloadInfoBean = info;
                        break;
                    }
                }
                // Only the WAITING state updates the row right away; any other state is shown when
                // the callback calls refreshListItem.
                if (mCurrentStates == HttpHandler.State.WAITING) {
                    downloadstatus.set(mContext.getString(R.string.waiting_download));
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                    downloadProgress.set(0);
                    videoSizeShow.set(View.GONE);
                }

            } else {
                // With a known state, the click acts as a toggle whose effect depends on that
                // state.
                switch (mCurrentStates) {
                    case WAITING:
                        // A queued download with no progress is removed from the manager. The row
                        // is reset to START and the state to null, so the next click starts
                        // afresh. If removal throws, the row is left unchanged. With progress, the
                        // download is resumed, but only if the manager is not busy.
                        if (downloadProgress.get() == 0) {
                            try {
                                viewModel.getmDownloadManager().removeDownload(mCurrentDownloadInfoBean);
                                downloadstatus.set(mContext.getString(R.string.video_download_size));
                                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.START);
                                videoSizeShow.set(View.VISIBLE);
                                mCurrentStates = null;
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (!DownloadUtils.isCanDownload(mContext)) {
                                return;
                            }
                            if (!viewModel.getmDownloadManager().isBusy()) {
                                try {
                                    httpHandler = viewModel.getmDownloadManager().resumeDownload2(mCurrentDownloadInfoBean, new DownloadRequestCallBack());
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    // A started download is resumed through the manager if downloading is allowed
                    // and the manager is not busy; otherwise the click does nothing.
                    case STARTED:
                        if (!DownloadUtils.isCanDownload(mContext)) {
                            return;
                        }
                        if (!viewModel.getmDownloadManager().isBusy()) {
                            try {
                                httpHandler = viewModel.getmDownloadManager().resumeDownload2(mCurrentDownloadInfoBean, new DownloadRequestCallBack());
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // A running download is stopped. mCurrentStates is not changed here; it
                    // changes when the callback's refreshListItem reads the handler's state.
                    case LOADING:
                        if (httpHandler != null) {
                            try {
                                viewModel.getmDownloadManager().stopDownload2(mCurrentDownloadInfoBean, httpHandler);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // A paused download is resumed under the same permission and not-busy checks
                    // as the STARTED case.
                    case CANCELLED:
                        if (!DownloadUtils.isCanDownload(mContext)) {
                            return;
                        }
                        if (!viewModel.getmDownloadManager().isBusy()) {
                            try {
                                httpHandler = viewModel.getmDownloadManager().resumeDownload2(mCurrentDownloadInfoBean, new DownloadRequestCallBack());
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // A failed download deletes its partial file once, while isFail is set, and
                    // then resumes from the same record if the manager is not busy.
                    case FAILURE:
                        if (!DownloadUtils.isCanDownload(mContext)) {
                            return;
                        }
                        if (isFail) {
                            File file = new File(mCurrentDownloadInfoBean.getFileSavePath());
                            if (file.exists()) {
                                file.delete();
                            }
                            isFail = false;
                        }
                        if (!viewModel.getmDownloadManager().isBusy()) {
                            try {
                                httpHandler = viewModel.getmDownloadManager().resumeDownload2(mCurrentDownloadInfoBean, new DownloadRequestCallBack());
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }

            }


        }
    });

    /**
     * Does the same toggle as onParentClick without a view. Calling it twice leaves the chapter
     * collapsed again.
     */
    public void openFirst()

    {
        for (int i = 0; i < model.observableChapterList.size(); i++) {
            DownloadItemViewModel downloadViewModel = model.observableChapterList.get(i);
            if (downloadViewModel.mType == 1) {
                if (downloadViewModel.mChapterId == mChapterId) {
                    if (isExpanded) {
                        downloadViewModel.childIsShow.set(View.GONE);
                    } else {
                        downloadViewModel.childIsShow.set(View.VISIBLE);
                    }
                    model.observableChapterList.set(i, downloadViewModel);
                }
            }
        }
        isExpanded = !isExpanded;
        isDropDown.set(isExpanded);
    }

    /**
     * Starts or resumes this section as part of a bulk action. Sections that are finished or
     * currently loading are skipped. Unlike onChildClick, it does not check whether the manager is
     * busy.
     */
    public void downloadAll() {
        if(null!=httpHandler) {
            if (httpHandler.getState() == HttpHandler.State.SUCCESS || httpHandler.getState() == HttpHandler.State.LOADING) {
                return;
            }
        }
        if (!DownloadUtils.isCanDownload(mContext)) {
            return;
        }
        // The old handler's callback loses its base callback before a new handler is made, so
        // stale events from it no longer change this row.
        if(null!=httpHandler) {
            MyDownloadManager.ManagerCallBack callBack = (MyDownloadManager.ManagerCallBack) httpHandler.getRequestCallBack();
            if (callBack != null)
                callBack.setBaseCallBack(null);
        }
        try {
            if (isFail) {
                File file = new File(mCurrentDownloadInfoBean.getFileSavePath());
                if (file.exists()) {
                    file.delete();
                }
                isFail = false;
            }
            // Without a record a new download is created and its record is found by section id;
            // otherwise the existing record is resumed. A DbException from either path is only
            // printed.
            if (mCurrentDownloadInfoBean == null) {
                httpHandler = DownloadUtils.download(mContext, mCourseSection, CourseUtils.getUserSelecCourseName(), mCourseImgUrl, CourseUtils.getUserSelecCourseID(), mTeacherName, new DownloadRequestCallBack());
                for (DownloadInfoBean info : viewModel.getmDownloadManager().getDownloadInfoList()) {
                    if (info.getSectionId() == mSectionId) {
                        mCurrentDownloadInfoBean = info;
                        break;
                    }
                }

            } else {
                httpHandler = viewModel.getmDownloadManager().resumeDownload2(mCurrentDownloadInfoBean, new DownloadRequestCallBack());
            }
            if (httpHandler == null) {
                ToastUtils.showShort("下载失败");
                return;
            }
            mCurrentStates = httpHandler.getState();
            // As in onChildClick, only the WAITING state is shown at once; the callback covers the
            // rest.
            if (mCurrentStates == HttpHandler.State.WAITING) {
                downloadstatus.set(mContext.getString(R.string.waiting_download));
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                downloadProgress.set(0);
                videoSizeShow.set(View.GONE);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops this section's download for a bulk pause. Completed rows and rows without a handler
     * are left alone. The state is read back from the handler right after the stop call.
     */
    public void pauseAll() {
        if (mCurrentStates == HttpHandler.State.SUCCESS) {
            return;
        }
        if (httpHandler != null) {
            try {
                viewModel.getmDownloadManager().stopDownload2(mCurrentDownloadInfoBean, httpHandler);
                mCurrentStates = httpHandler.getState();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a stored handler state to the row's text, flag, progress and size visibility.
     * setDownloadInfo uses it when no callback event has arrived yet.
     */
    private void setDownLoadStatus(HttpHandler.State status) {
        switch (status) {
            case WAITING:
                if (downloadProgress.get() > 0) {
                    downloadstatus.set(mContext.getString(R.string.video_download_wating));
                } else {
                    downloadstatus.set(mContext.getString(R.string.waiting_download));
                    downloadProgress.set(0);
                }
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                videoSizeShow.set(View.GONE);
                break;
            // STARTED copies progress from mCurrentDownloadInfoBean, so it needs that record to be
            // set; in setDownloadInfo it is, because the state came from it.
            case STARTED:
                if (downloadProgress.get() > 0) {
                    downloadstatus.set(mContext.getString(R.string.video_download_wating));
                } else {
                    downloadstatus.set(mContext.getString(R.string.waiting_download));
                }
                downloadProgress.set((int) mCurrentDownloadInfoBean.getProgress());
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                videoSizeShow.set(View.GONE);
                break;
            case LOADING:
                downloadstatus.set(mContext.getString(R.string.video_download_ing));
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                videoSizeShow.set(View.GONE);
                break;
            case CANCELLED:
                downloadstatus.set(mContext.getString(R.string.video_download_pause));
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.START);
                videoSizeShow.set(View.GONE);
                break;
            // FAILURE resets progress and sets isFail, so the next click or downloadAll deletes
            // the partial file before retrying.
            case FAILURE:
                downloadstatus.set(mContext.getString(R.string.fail_download));
                downloadProgress.set(0);
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.START);
                videoSizeShow.set(View.GONE);
                isFail = true;
                break;
            // SUCCESS shows the finished text with FINISH; progress is reset to 0 because the bar
            // is hidden at this point.
            case SUCCESS:
                downloadstatus.set(mContext.getString(R.string.finish_downloaded));
                downloadProgress.set(0);
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.FINISH);
                videoSizeShow.set(View.GONE);
                break;
            default:
                break;
        }
    }

    //子类下载回调
    public class DownloadRequestCallBack extends RequestCallBack<File> {
        /**
         * Does the same state mapping as setDownLoadStatus, with three differences. WAITING keeps
         * the current progress. STARTED does not read the record. SUCCESS also reports the
         * finished section to the server. It stores the handler state into mCurrentStates first,
         * so onChildClick sees the newest state.
         */
        private void refreshListItem() {
            if (null == httpHandler) {
                ToastUtils.showShort("下载失败");
                return;
            }
            mCurrentStates = httpHandler.getState();
            switch (httpHandler.getState()) {
                case WAITING:
                    if (downloadProgress.get() > 0) {
                        downloadstatus.set(mContext.getString(R.string.video_download_wating));
                    } else {
                        downloadstatus.set(mContext.getString(R.string.waiting_download));
                    }
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                    videoSizeShow.set(View.GONE);
                    break;
                case STARTED:
                    if (downloadProgress.get() > 0) {
                        downloadstatus.set(mContext.getString(R.string.video_download_wating));
                    } else {
                        downloadstatus.set(mContext.getString(R.string.waiting_download));
                    }
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                    videoSizeShow.set(View.GONE);
                    break;
                case LOADING:
                    downloadstatus.set(mContext.getString(R.string.video_download_ing));
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                    videoSizeShow.set(View.GONE);
                    break;
                case CANCELLED:
                    downloadstatus.set(mContext.getString(R.string.video_download_pause));
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.START);
                    videoSizeShow.set(View.GONE);
                    break;
                case FAILURE:
                    downloadstatus.set(mContext.getString(R.string.fail_download));
                    downloadProgress.set(0);
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.START);
                    videoSizeShow.set(View.GONE);
                    isFail = true;
                    break;
                case SUCCESS:
                    downloadstatus.set(mContext.getString(R.string.finish_downloaded));
                    downloadProgress.set(0);
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.FINISH);
                    videoSizeShow.set(View.GONE);
                    // The report is sent once for each SUCCESS refresh, using the user's token,
                    // the selected class id and this section id; both the result and any error are
                    // ignored.
                    DownloadVideoRequest request = new DownloadVideoRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(), mSectionId);
                    RetrofitClient.getInstance().create(MineBaseService.class)
                            .DownLoadVideo(request)
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(response -> {
                            }, throwable -> {
                            });
                    break;
                default:
                    break;
            }


        }

        @Override
        public void onStart() {
            refreshListItem();
        }

        /**
         * Byte counts are cast to int for the observable fields. The percent is computed in long
         * arithmetic, for example 512 of 2048 gives 25%, and is only set while the download is
         * partly done.
         */
        @Override
        public synchronized void onLoading(long total, long current, boolean isUploading) {
            downloadProgress.set((int) current);
            downloadTotal.set((int) total);
            if (current > 0 && current < total)
                downloadProgressStr.set((current * 100) / total + "%");
            refreshListItem();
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
}
