/*
 * Connects a finished-video row layout to its FinishedVideoItemViewModel. Setting the view model
 * marks the binding dirty and requests a rebind, and executeBindings then pushes the detail's
 * section name, teacher name and icon URL and the play and delete commands onto the views. Pending
 * work is tracked in mDirtyFlags, where bit 0x1 means a new view model and 0x2 a full
 * invalidation, always read and written under the binding's own lock. Nothing inside the view
 * model is observed, so its later changes show only after it is set again or everything is
 * invalidated.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.home.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a finished video row: its section name, teacher and cover; a tap plays it, the slide-out button deletes it.
 */
public class FinishedVideoItemBindingImpl extends FinishedVideoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout declares neither included layouts nor extra id-mapped views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view, at index 0 of the mapped views, held here rather than in the superclass.
     */
    @NonNull
    private final com.velmemex.base.view.RvSlideLayout slideLayout;

    public FinishedVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 mapped views: slideLayout 0, itemlayout 1, icon 2, courseName 3, courseTeacher 4, deletelayout 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FinishedVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, matching the empty onFieldChange; the
        // casts follow the superclass parameter order, not the index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Tags are cleared once the views are mapped, so no binding markers stay on them.
        this.courseName.setTag(null);
        this.courseTeacher.setTag(null);
        this.deletelayout.setTag(null);
        this.icon.setTag(null);
        this.itemlayout.setTag(null);
        this.slideLayout = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.slideLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so a row that never gets a view model is still bound, with null
        // texts, null commands and the default icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone already falls inside the 0x3 mask that
                // executeBindings tests, so an earlier 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false to tell the caller nothing
        // was set.
        if (BR.finishedVideoItemViewModel == variableId) {
            setFinishedVideoItemViewModel((com.velmemex.home.viewmodel.FinishedVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishedVideoItemViewModel(@Nullable com.velmemex.home.viewmodel.FinishedVideoItemViewModel FinishedVideoItemViewModel) {
        this.mFinishedVideoItemViewModel = FinishedVideoItemViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 while adding 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.finishedVideoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No child fields are registered, so no change inside the view model can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a view model set during binding leaves its 0x1
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewmodel.FinishedVideoItemViewModel finishedVideoItemViewModel = mFinishedVideoItemViewModel;
        com.velmemex.home.bean.DownloadCategoryInfoBean.DownloadDetail finishedVideoItemViewModelDetail = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoItemViewModelPlayCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoItemViewModelDeleteCommand = null;
        java.lang.String finishedVideoItemViewModelDetailSectionName = null;
        java.lang.String finishedVideoItemViewModelDetailTeacherName = null;
        java.lang.String finishedVideoItemViewModelDetailIconUrl = null;
        int iconMipmapDownloadClassDefault = 0;

        // Both bits share one mask, so a new view model or a full invalidation reruns every
        // expression.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves every local null, so the views get null texts and null
                // commands.
                if (finishedVideoItemViewModel != null) {
                    // read finishedVideoItemViewModel.detail
                    finishedVideoItemViewModelDetail = finishedVideoItemViewModel.detail;
                    // read finishedVideoItemViewModel.playCommand
                    finishedVideoItemViewModelPlayCommand = finishedVideoItemViewModel.playCommand;
                    // read finishedVideoItemViewModel.deleteCommand
                    finishedVideoItemViewModelDeleteCommand = finishedVideoItemViewModel.deleteCommand;
                }


                // A null detail likewise leaves the texts and icon URL null, while the commands
                // are still read.
                if (finishedVideoItemViewModelDetail != null) {
                    // read finishedVideoItemViewModel.detail.getSectionName()
                    finishedVideoItemViewModelDetailSectionName = finishedVideoItemViewModelDetail.getSectionName();
                    // read finishedVideoItemViewModel.detail.getTeacherName()
                    finishedVideoItemViewModelDetailTeacherName = finishedVideoItemViewModelDetail.getTeacherName();
                    // read finishedVideoItemViewModel.detail.getIconUrl()
                    finishedVideoItemViewModelDetailIconUrl = finishedVideoItemViewModelDetail.getIconUrl();
                }

                // Passed with the icon URL on every pass, whether or not a URL exists.
                iconMipmapDownloadClassDefault = com.velmemex.res.R.mipmap.download_class_default;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Section name and teacher name go to the two text views; the delete command goes to
            // the slide-out layout and the play command to the row layout.
            TextViewBindingAdapter.setText(this.courseName, finishedVideoItemViewModelDetailSectionName);
            TextViewBindingAdapter.setText(this.courseTeacher, finishedVideoItemViewModelDetailTeacherName);
            ViewAdapter.onClickCommand(this.deletelayout, finishedVideoItemViewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, finishedVideoItemViewModelDetailIconUrl, iconMipmapDownloadClassDefault);
            ViewAdapter.onClickCommand(this.itemlayout, finishedVideoItemViewModelPlayCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishedVideoItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
