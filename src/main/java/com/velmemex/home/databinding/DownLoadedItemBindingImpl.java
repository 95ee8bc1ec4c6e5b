/*
 * Fills a finished-download row from a DownLoadedItemViewModel: the course name, teacher name,
 * video count and icon URL come from the model's videoInfos, and the delete text and the whole
 * item are wired to the model's two commands. No observable is registered, so values are read only
 * when the view model is set or everything is invalidated. Later changes inside the same
 * videoInfos object do not reach the views until the view model is set again.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.home.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DownLoadedItemBindingImpl extends DownLoadedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: all seven views are found through binding tags, none by id.
        sViewsWithIds = null;
    }
    /**
     * Root of the row, kept only in this class.
     */
    @NonNull
    private final com.velmemex.base.view.RvSlideLayout slideLayout;

    public DownLoadedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views map to bindings[0..6]; index 0 is the root slide layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownLoadedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.courseName.setTag(null);
        this.courseTeacher.setTag(null);
        this.deletelayout.setTag(null);
        this.icon.setTag(null);
        this.itemlayout.setTag(null);
        this.slideLayout = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.slideLayout.setTag(null);
        this.videoNum.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views are bound even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial or forced pass; together with 0x1 from the setter it makes
                // up the mask 0x3 that gates every view update.
                mDirtyFlags = 0x2L;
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
        if (BR.downLoadedItemViewModel == variableId) {
            setDownLoadedItemViewModel((com.velmemex.home.viewmodel.DownLoadedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownLoadedItemViewModel(@Nullable com.velmemex.home.viewmodel.DownLoadedItemViewModel DownLoadedItemViewModel) {
        this.mDownLoadedItemViewModel = DownLoadedItemViewModel;
        synchronized(this) {
            // Any new view model sets 0x1, and because everything sits under mask 0x3 that rebinds
            // all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downLoadedItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, field changes never arrive here, and the empty switch always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewmodel.DownLoadedItemViewModel downLoadedItemViewModel = mDownLoadedItemViewModel;
        java.lang.String downLoadedItemViewModelVideoInfosCourseName = null;
        java.lang.String downLoadedItemViewModelVideoInfosVideoNum = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadedItemViewModelDeleteCommand = null;
        com.velmemex.home.bean.DownloadCategoryInfoBean downLoadedItemViewModelVideoInfos = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadedItemViewModelShowFinishedDetailCommand = null;
        java.lang.String downLoadedItemViewModelVideoInfosIconUrl = null;
        int iconAndroidDrawableDownloadClassDefault = 0;
        java.lang.String downLoadedItemViewModelVideoInfosTearchName = null;

        // Both flags lead to the same full refresh, because every view depends only on the view
        // model object.
        if ((dirtyFlags & 0x3L) != 0) {

                if (downLoadedItemViewModel != null) {
                    // read downLoadedItemViewModel.deleteCommand
                    downLoadedItemViewModelDeleteCommand = downLoadedItemViewModel.deleteCommand;
                    // read downLoadedItemViewModel.videoInfos
                    downLoadedItemViewModelVideoInfos = downLoadedItemViewModel.videoInfos;
                    // read downLoadedItemViewModel.showFinishedDetailCommand
                    downLoadedItemViewModelShowFinishedDetailCommand = downLoadedItemViewModel.showFinishedDetailCommand;
                }


                // If videoInfos is null, all four strings stay null and are passed as null below.
                if (downLoadedItemViewModelVideoInfos != null) {
                    // read downLoadedItemViewModel.videoInfos.courseName
                    downLoadedItemViewModelVideoInfosCourseName = downLoadedItemViewModelVideoInfos.getCourseName();
                    // read downLoadedItemViewModel.videoInfos.videoNum
                    downLoadedItemViewModelVideoInfosVideoNum = downLoadedItemViewModelVideoInfos.getVideoNum();
                    // read downLoadedItemViewModel.videoInfos.tearchName
                    downLoadedItemViewModelVideoInfosTearchName = downLoadedItemViewModelVideoInfos.getTearchName();
                    // read downLoadedItemViewModel.videoInfos.iconUrl
                    downLoadedItemViewModelVideoInfosIconUrl = downLoadedItemViewModelVideoInfos.getIconUrl();
                }

                // The placeholder id is loaded on every pass, even when a URL is present, and
                // handed to setImageUri together with it.
                iconAndroidDrawableDownloadClassDefault = com.velmemex.res.R.mipmap.download_class_default;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.courseName, downLoadedItemViewModelVideoInfosCourseName);
            TextViewBindingAdapter.setText(this.courseTeacher, downLoadedItemViewModelVideoInfosTearchName);
            // With no view model, both commands are null and are passed on as they are.
            ViewAdapter.onClickCommand(this.deletelayout, downLoadedItemViewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, downLoadedItemViewModelVideoInfosIconUrl, iconAndroidDrawableDownloadClassDefault);
            ViewAdapter.onClickCommand(this.itemlayout, downLoadedItemViewModelShowFinishedDetailCommand, false);
            TextViewBindingAdapter.setText(this.videoNum, downLoadedItemViewModelVideoInfosVideoNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downLoadedItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
