/*
 * Binds one row of the downloading list to a DownLoadingItemViewModel: it shows the model's total
 * count and wires its delete and detail commands to two layouts as click handlers. The setter and
 * setVariable do not touch views; they store the model, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes values only when they cover
 * the model. mDirtyFlags is shared between those calls and is always read or written while
 * synchronized on this.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.DownLoadingItemViewModel;

public class DownLoadingItemBindingImpl extends DownLoadingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the icon and tip views, which have no binding expressions, fixed slots 5 and 6 so
     * mapBindings still places them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.tip, 6);
    }
    // views
    @NonNull
    private final com.velmemex.base.view.RvSlideLayout mboundView0;

    /**
     * mapBindings walks root and fills a 7-slot array (indexes 0 to 6); the private constructor
     * casts each slot into its typed view field.
     */
    public DownLoadingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownLoadingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that located these views frees each view's tag; setRootTag then
        // attaches this binding to the root view.
        this.deletelayout.setTag(null);
        this.downloadingTip.setTag(null);
        this.downloadingTotal.setTag(null);
        this.itemlayout.setTag(null);
        this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one the flag mapping labels null, meaning a full refresh;
                // executeBindings tests 0x3, so 0x2 & 0x3 = 0x2 is non-zero and every view is
                // rebound.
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
        // Any other id returns false, which tells a generic caller that this layout has no such
        // variable.
        if (BR.downLoadingItemViewModel == variableId) {
            setDownLoadingItemViewModel((DownLoadingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownLoadingItemViewModel(@Nullable DownLoadingItemViewModel DownLoadingItemViewModel) {
        // The field is written before the flag is set, so the next pass reads this model; bit 0x1
        // falls inside the 0x3 mask in executeBindings.
        this.mDownLoadingItemViewModel = DownLoadingItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downLoadingItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a model set during the pass
        // raises new bits and another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String downLoadingItemViewModelVideoInfosTotalNum = null;
        com.velmemex.home.bean.DownloadCategoryInfoBean downLoadingItemViewModelVideoInfos = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadingItemViewModelDeleteCommand = null;
        com.velmemex.home.viewmodel.DownLoadingItemViewModel downLoadingItemViewModel = mDownLoadingItemViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadingItemViewModelShowUnFinishedDetailCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four locals stay null, so both text views get null text
                // and null commands go to both click adapters.
                if (downLoadingItemViewModel != null) {
                    // read downLoadingItemViewModel.videoInfos
                    downLoadingItemViewModelVideoInfos = downLoadingItemViewModel.videoInfos;
                    // read downLoadingItemViewModel.deleteCommand
                    downLoadingItemViewModelDeleteCommand = downLoadingItemViewModel.deleteCommand;
                    // read downLoadingItemViewModel.showUnFinishedDetailCommand
                    downLoadingItemViewModelShowUnFinishedDetailCommand = downLoadingItemViewModel.showUnFinishedDetailCommand;
                }


                // totalNum is read only when videoInfos is non-null; otherwise the text stays
                // null.
                if (downLoadingItemViewModelVideoInfos != null) {
                    // read downLoadingItemViewModel.videoInfos.totalNum
                    downLoadingItemViewModelVideoInfosTotalNum = downLoadingItemViewModelVideoInfos.getTotalNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletelayout, downLoadingItemViewModelDeleteCommand, false);
            // downloadingTip and downloadingTotal both receive the same totalNum string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadingTip, downLoadingItemViewModelVideoInfosTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadingTotal, downLoadingItemViewModelVideoInfosTotalNum);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemlayout, downLoadingItemViewModelShowUnFinishedDetailCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downLoadingItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
