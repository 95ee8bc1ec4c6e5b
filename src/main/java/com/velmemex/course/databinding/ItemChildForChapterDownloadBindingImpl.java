/*
 * Binds one child row of a chapter-download list to a DownloadItemViewModel. The row shows the
 * chapter name, the video length, a status text, a progress bar with its text and a status icon,
 * and it forwards row clicks to the model's command. A new model, a change in one of the model's
 * seven observable fields, or invalidateAll only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes values only to the views whose bits
 * are set. The observable ids 0 to 6 used by updateRegistration, the cases in onFieldChange and
 * the low seven flag bits must stay in step.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.viewModel.DownloadItemViewModel;
import com.velmemex.res.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the nine views mapped from the layout. Four are exposed as fields of the parent class and
 * five are kept here as mboundView fields, each taken from its position in the bindings array.
 */
public class ItemChildForChapterDownloadBindingImpl extends ItemChildForChapterDownloadBinding {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These come from bindings indices 0, 1, 4, 5 and 8. mboundView1 is the clickable row whose
     * visibility follows childIsShow, mboundView4 the video length text, mboundView5 a second
     * progress text and mboundView8 the status image.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Bit n for n from 0 to 6 is observable id n: childIsShow, downloadstatus, videoSizeShow,
     * downloadProgress, downloadProgressStr, downloadFlag, downloadTotal. 0x80 marks a new model
     * and 0x100 a full invalidation. Higher bits are only set on the local copy in executeBindings
     * to record which side of a condition was taken. The field starts with every bit set, and the
     * constructor's invalidateAll then replaces that with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.downloadChildrenModel == variableId) {
            setDownloadChildrenModel((DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloadChildrenModel(@Nullable DownloadItemViewModel DownloadChildrenModel) {
        this.mDownloadChildrenModel = DownloadChildrenModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies callbacks registered on this binding first, then schedules the view update.
        notifyPropertyChanged(BR.downloadChildrenModel);
        super.requestRebind();
    }

    public ItemChildForChapterDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 tagged views under root into an array indexed by binding
        // position, and the private constructor then splits that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChildForChapterDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local field ids, 0 to 6, that updateRegistration may use.
        // Indices 6, 7, 3 and 2 become downladinfo, downloadProgressbar, downloadstatus and
        // itemChildSectionName.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[6]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view. setRootTag then stores this
        // binding on root, so the binding can be looked up from the view again.
        this.downladinfo.setTag(null);
        this.downloadProgressbar.setTag(null);
        this.downloadstatus.setTag(null);
        this.itemChildSectionName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadChildrenModelChildIsShow((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDownloadChildrenModelDownloadstatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDownloadChildrenModelVideoSizeShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDownloadChildrenModelDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDownloadChildrenModelDownloadProgressStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDownloadChildrenModelDownloadFlag((androidx.databinding.ObservableField<com.velmemex.course.Utils.CourseUtils.DOWNLOAD_STATUS>) object, fieldId);
            case 6 :
                return onChangeDownloadChildrenModelDownloadTotal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelChildIsShow(androidx.databinding.ObservableInt DownloadChildrenModelChildIsShow, int fieldId) {
        // Only BR._all, the field id that ObservableInt and ObservableField report when their
        // value is set, marks bit 0x1; any other id is ignored and returns false. The six handlers
        // below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelDownloadstatus(androidx.databinding.ObservableField<java.lang.String> DownloadChildrenModelDownloadstatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelVideoSizeShow(androidx.databinding.ObservableInt DownloadChildrenModelVideoSizeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelDownloadProgress(androidx.databinding.ObservableInt DownloadChildrenModelDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelDownloadProgressStr(androidx.databinding.ObservableField<java.lang.String> DownloadChildrenModelDownloadProgressStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelDownloadFlag(androidx.databinding.ObservableField<com.velmemex.course.Utils.CourseUtils.DOWNLOAD_STATUS> DownloadChildrenModelDownloadFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelDownloadTotal(androidx.databinding.ObservableInt DownloadChildrenModelDownloadTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a change arriving while the
        // views are being set marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int downloadChildrenModelChildIsShowGet = 0;
        java.lang.String downloadChildrenModelVideoLength = null;
        java.lang.String downloadChildrenModelChapterName = null;
        int downloadChildrenModelVideoSizeShowGetZero = 0;
        androidx.databinding.ObservableInt downloadChildrenModelVideoSizeShow = null;
        boolean downloadChildrenModelIsHasVideo = false;
        int downloadChildrenModelIsHasVideoVisibility = 0;
        java.lang.String downloadChildrenModelDownloadstatusGet = null;
        androidx.databinding.ObservableInt downloadChildrenModelDownloadProgress = null;
        boolean downloadProgressGetZero = false;
        int downloadChildrenModelDownloadProgressGetInt0 = 0;
        int downloadProgressVisibility = 0;
        int downloadChildrenModelDownloadTotalGet = 0;
        java.lang.String downloadChildrenModelDownloadProgressStrGet = null;
        boolean downloadFlagEqualsDownloadStatusStart = false;
        boolean downloadFlagEqualsDownloadStatusWait = false;
        androidx.databinding.ObservableField<java.lang.String> downloadChildrenModelDownloadstatus = null;
        BindingCommand downloadChildrenModelOnChildClick = null;
        androidx.databinding.ObservableInt downloadChildrenModelChildIsShow = null;
        androidx.databinding.ObservableField<java.lang.String> downloadChildrenModelDownloadProgressStr = null;
        com.velmemex.course.Utils.CourseUtils.DOWNLOAD_STATUS downloadChildrenModelDownloadFlagInt0 = null;
        androidx.databinding.ObservableField<com.velmemex.course.Utils.CourseUtils.DOWNLOAD_STATUS> downloadChildrenModelDownloadFlag = null;
        int drawableDown = 0;
        androidx.databinding.ObservableInt downloadChildrenModelDownloadTotal = null;
        int downloadFlagEqualsDownloadStatusWaitMcourseDownloadPauseMcourseDownloadFinish = 0;
        // Read once into a local, so the whole pass works against one model even if the setter
        // runs in the meantime.
        com.velmemex.course.viewModel.DownloadItemViewModel downloadChildrenModel = mDownloadChildrenModel;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // mVideoLength, mIsHasVideo, mChapterName and onChildClick are plain fields, not
            // observables, so they are read only when the model is replaced or everything is
            // invalidated. Changing them on the current model shows nothing until one of those
            // happens. With a null model, mIsHasVideo stays false and the image mboundView8
            // becomes GONE.
            if ((dirtyFlags & 0x180L) != 0) {
                if (downloadChildrenModel != null) {
                    // read downloadChildrenModel.mVideoLength
                    downloadChildrenModelVideoLength = downloadChildrenModel.mVideoLength;
                    // read downloadChildrenModel.mIsHasVideo
                    downloadChildrenModelIsHasVideo = downloadChildrenModel.mIsHasVideo;
                    // read downloadChildrenModel.mChapterName
                    downloadChildrenModelChapterName = downloadChildrenModel.mChapterName;
                    // read downloadChildrenModel.onChildClick
                    downloadChildrenModelOnChildClick = downloadChildrenModel.onChildClick;
                }

                if((dirtyFlags & 0x180L) != 0) {
                    if(downloadChildrenModelIsHasVideo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read downloadChildrenModel.mIsHasVideo ? View.VISIBLE : View.GONE
                downloadChildrenModelIsHasVideoVisibility = downloadChildrenModelIsHasVideo
                    ? View.VISIBLE
                    : View.GONE;
            }
            // childIsShow is passed straight to setVisibility, so it must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE. When the model or the field is null, safeUnbox yields
            // 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.childIsShow
                        downloadChildrenModelChildIsShow = downloadChildrenModel.childIsShow;
                    }
                    // Registering id 0 ties the current childIsShow to case 0 of onFieldChange.
                    // Passing null, as happens with a null model, drops any earlier listener for
                    // that id.
                    updateRegistration(0, downloadChildrenModelChildIsShow);


                    // read downloadChildrenModel.childIsShow.get()
                    downloadChildrenModelChildIsShowGet = androidx.databinding.ViewDataBinding.safeUnbox(downloadChildrenModelChildIsShow != null ? downloadChildrenModelChildIsShow.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.downloadstatus
                        downloadChildrenModelDownloadstatus = downloadChildrenModel.downloadstatus;
                    }
                    updateRegistration(1, downloadChildrenModelDownloadstatus);


                    // read downloadChildrenModel.downloadstatus.get()
                    downloadChildrenModelDownloadstatusGet = downloadChildrenModelDownloadstatus != null ? downloadChildrenModelDownloadstatus.get() : null;
            }
            // videoSizeShow is likewise a raw visibility value, applied to mboundView4, the video
            // length text.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.videoSizeShow
                        downloadChildrenModelVideoSizeShow = downloadChildrenModel.videoSizeShow;
                    }
                    updateRegistration(2, downloadChildrenModelVideoSizeShow);


                    // read downloadChildrenModel.videoSizeShow.get()
                    downloadChildrenModelVideoSizeShowGetZero = androidx.databinding.ViewDataBinding.safeUnbox(downloadChildrenModelVideoSizeShow != null ? downloadChildrenModelVideoSizeShow.get() : null);
            }
            // A progress of exactly 0 hides downladinfo, the bar and mboundView5; any other value,
            // negatives included, shows them. Example: progress 0 gives View.GONE and progress 35
            // gives View.VISIBLE. A null field unboxes to 0 and so also hides them.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.downloadProgress
                        downloadChildrenModelDownloadProgress = downloadChildrenModel.downloadProgress;
                    }
                    updateRegistration(3, downloadChildrenModelDownloadProgress);


                    // read downloadChildrenModel.downloadProgress.get()
                    downloadChildrenModelDownloadProgressGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(downloadChildrenModelDownloadProgress != null ? downloadChildrenModelDownloadProgress.get() : null);

                    // read (downloadChildrenModel.downloadProgress.get()) == (0)
                    downloadProgressGetZero = ((downloadChildrenModelDownloadProgressGetInt0) == (0)) ? true : false;
                if((dirtyFlags & 0x188L) != 0) {
                    if(downloadProgressGetZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read ((downloadChildrenModel.downloadProgress.get()) == (0)) ? (View.GONE) : (View.VISIBLE)
                downloadProgressVisibility = downloadProgressGetZero ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.downloadProgressStr
                        downloadChildrenModelDownloadProgressStr = downloadChildrenModel.downloadProgressStr;
                    }
                    updateRegistration(4, downloadChildrenModelDownloadProgressStr);


                    // read downloadChildrenModel.downloadProgressStr.get()
                    downloadChildrenModelDownloadProgressStrGet = downloadChildrenModelDownloadProgressStr != null ? downloadChildrenModelDownloadProgressStr.get() : null;
            }
            // The icon depends on downloadFlag. START picks course_downloading; otherwise bit
            // 0x800 is set and the WAIT test below runs. Example: WAIT gives
            // course_download_pause, and any other value, null included, gives
            // course_download_finish.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.downloadFlag
                        downloadChildrenModelDownloadFlag = downloadChildrenModel.downloadFlag;
                    }
                    updateRegistration(5, downloadChildrenModelDownloadFlag);


                    // read downloadChildrenModel.downloadFlag.get()
                    downloadChildrenModelDownloadFlagInt0 = downloadChildrenModelDownloadFlag != null ? downloadChildrenModelDownloadFlag.get() : null;

                    // read (downloadChildrenModel.downloadFlag.get()) == (com.velmemex.course.Utils.CourseUtils.DOWNLOAD_STATUS.START)
                    downloadFlagEqualsDownloadStatusStart = ((downloadChildrenModelDownloadFlagInt0) == (com.velmemex.course.Utils.CourseUtils.DOWNLOAD_STATUS.START)) ? true : false;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(downloadFlagEqualsDownloadStatusStart) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // downloadTotal becomes the progress bar's maximum; a null field unboxes to 0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.downloadTotal
                        downloadChildrenModelDownloadTotal = downloadChildrenModel.downloadTotal;
                    }
                    updateRegistration(6, downloadChildrenModelDownloadTotal);


                    // read downloadChildrenModel.downloadTotal.get()
                    downloadChildrenModelDownloadTotalGet = androidx.databinding.ViewDataBinding.safeUnbox(downloadChildrenModelDownloadTotal != null ? downloadChildrenModelDownloadTotal.get() : null);
            }
        }

        // Reached only when the flag was not START. With START this variable stays 0, but
        // drawableDown then takes the downloading icon instead, so the 0 is never shown.
        if ((dirtyFlags & 0x800L) != 0) {

                // read (downloadChildrenModel.downloadFlag.get()) == (com.velmemex.course.Utils.CourseUtils.DOWNLOAD_STATUS.WAIT)
                downloadFlagEqualsDownloadStatusWait = ((downloadChildrenModelDownloadFlagInt0) == (com.velmemex.course.Utils.CourseUtils.DOWNLOAD_STATUS.WAIT)) ? true : false;
            if((dirtyFlags & 0x800L) != 0) {
                if(downloadFlagEqualsDownloadStatusWait) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read ((downloadChildrenModel.downloadFlag.get()) == (WAIT)) ? (R.mipmap.course_download_pause) : (R.mipmap.course_download_finish)
            downloadFlagEqualsDownloadStatusWaitMcourseDownloadPauseMcourseDownloadFinish = downloadFlagEqualsDownloadStatusWait ? (R.mipmap.course_download_pause) : (R.mipmap.course_download_finish);
        }
        // drawableDown is a mipmap resource id, applied to mboundView8 at the end of the pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read ((downloadChildrenModel.downloadFlag.get()) == (START)) ? (R.mipmap.course_downloading) : (wait or finish icon)
                drawableDown = downloadFlagEqualsDownloadStatusStart ? (R.mipmap.course_downloading) : (downloadFlagEqualsDownloadStatusWaitMcourseDownloadPauseMcourseDownloadFinish);
        }
        // One visibility value goes to all three progress views, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x188L) != 0) {

            this.downladinfo.setVisibility(downloadProgressVisibility);
            this.downloadProgressbar.setProgress(downloadChildrenModelDownloadProgressGetInt0);
            this.downloadProgressbar.setVisibility(downloadProgressVisibility);
            this.mboundView5.setVisibility(downloadProgressVisibility);
        }
        // The same progress string is shown in both downladinfo and mboundView5.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downladinfo, downloadChildrenModelDownloadProgressStrGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, downloadChildrenModelDownloadProgressStrGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The maximum is reapplied only when downloadTotal or the model changes, separately
            // from the progress value at mask 0x188.
            com.velmemex.base.adapter.OtherViewAdapter.setMax(this.downloadProgressbar, downloadChildrenModelDownloadTotalGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadstatus, downloadChildrenModelDownloadstatusGet);
        }
        // The click command is bound on mboundView1, the same row whose visibility follows
        // childIsShow. It is replaced only together with the model.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildSectionName, downloadChildrenModelChapterName);
            ViewAdapter.onClickCommand(this.mboundView1, downloadChildrenModelOnChildClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, downloadChildrenModelVideoLength);
            this.mboundView8.setVisibility(downloadChildrenModelIsHasVideoVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView1.setVisibility(downloadChildrenModelChildIsShowGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView4.setVisibility(downloadChildrenModelVideoSizeShowGetZero);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Uses the icon chosen from downloadFlag above, on the image whose visibility follows
            // mIsHasVideo.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView8, drawableDown);
        }
    }
}
