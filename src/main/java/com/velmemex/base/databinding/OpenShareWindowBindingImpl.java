/*
 * Connects a ShareViewModel to the open_share_window views. The cancel label gets the model's
 * cancelCommand, and the RecyclerView grid gets its item binding, list and adapter. Changes are
 * recorded as bits in mDirtyFlags under the object lock and applied later by executeBindings,
 * which snapshots and clears the mask. Because observableList is registered in slot 0, list edits
 * mark bit 0x1 and refresh only the grid. A new model (0x2) or invalidateAll (0x4) refreshes both
 * the grid and the click handler.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class OpenShareWindowBindingImpl extends OpenShareWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views carry ids but no expressions. Mapping them to indices 3 to 6 lets
        // mapBindings place them in the bindings array for the public fields.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.window_out_relative, 3);
        sViewsWithIds.put(R.id.relative_top_hub, 4);
        sViewsWithIds.put(R.id.rel_share_top, 5);
        sViewsWithIds.put(R.id.buttom_cancel, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OpenShareWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 entries: 0 is the root, 1 the grid, 2 the cancel label, and 3 to 6 the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OpenShareWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Tags are cleared only on the root and on the two views that carry expressions.
        this.butomCancelButton.setTag(null);
        this.gridView1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested in executeBindings (0x7 and 0x6), so the next pass
                // sets both the click handler and the grid adapter.
                mDirtyFlags = 0x4L;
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
        // Only the shareViewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.shareViewModel == variableId) {
            setShareViewModel((com.velmemex.base.viewModel.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable com.velmemex.base.viewModel.ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // 0x2 is in both 0x7 and 0x6, so a new model rewires both the cancel click and the
            // grid.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelObservableList(ObservableList<ItemViewModel> ShareViewModelObservableList, int fieldId) {
        // Only a whole-list change notification (BR._all) marks the grid dirty. Any other fieldId
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in 0x7 but not in 0x6, so a list change re-runs setAdapter and leaves
                    // the cancel handler alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes arriving during this pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand shareViewModelCancelCommand = null;
        com.velmemex.base.viewModel.ShareViewModel shareViewModel = mShareViewModel;
        ObservableList shareViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter shareViewModelShareAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding shareViewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // The list, adapter and item binding are read together whenever any bit is
                    // set. With a null model all three stay null and setAdapter receives nulls.
                    if (shareViewModel != null) {
                        // read shareViewModel.observableList
                        shareViewModelObservableList = shareViewModel.observableList;
                        // read shareViewModel.shareAdapter
                        shareViewModelShareAdapter = shareViewModel.shareAdapter;
                        // read shareViewModel.itemBinding
                        shareViewModelItemBinding = shareViewModel.itemBinding;
                    }
            // Moves the slot 0 listener onto the current list, or drops it when the list is null,
            // so only the present model's list can mark this binding dirty.
            updateRegistration(0, shareViewModelObservableList);
            if ((dirtyFlags & 0x6L) != 0) {

                    if (shareViewModel != null) {
                        // read shareViewModel.cancelCommand
                        shareViewModelCancelCommand = shareViewModel.cancelCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.butomCancelButton, shareViewModelCancelCommand, false);
        }
        // Example: after observableList notifies, dirtyFlags is 0x1. The 0x6 test above fails, so
        // only this setAdapter call runs.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.gridView1, shareViewModelItemBinding, shareViewModelObservableList, shareViewModelShareAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareViewModel.observableList
        flag 1 (0x2L): shareViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
