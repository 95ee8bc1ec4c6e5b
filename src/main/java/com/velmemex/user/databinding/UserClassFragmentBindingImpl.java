/*
 * Binds UserClassViewModel to a RecyclerView. The model's observableList, itemBinding and mAdapter
 * are handed together to BindingRecyclerViewAdapters.setAdapter. A linear layout manager with
 * vertical divider lines is set once, on the initial pass. The setter and list notifications set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears the bits under a
 * lock before updating the view.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.velmemex.user.BR;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class UserClassFragmentBindingImpl extends UserClassFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is looked up by id, in slot 2. Slot 0 is the root LinearLayout and slot 1
        // the tagged recycler, so mapBindings fills 3 slots.
        sViewsWithIds.put(R.id.activity_reset_password_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserClassFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserClassFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, in slot 0: the model's observableList.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreChapterRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x4 masks. A full invalidate therefore sets
                // the layout manager and line manager and sets the adapter again.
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
        // Only the userClassViewModel id is accepted. Any other id returns false without changing
        // state.
        if (BR.userClassViewModel == variableId) {
            setUserClassViewModel((com.velmemex.user.viewmodel.UserClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClassViewModel(@Nullable com.velmemex.user.viewmodel.UserClassViewModel UserClassViewModel) {
        this.mUserClassViewModel = UserClassViewModel;
        synchronized(this) {
            // Flag 1 (0x2) passes only the 0x7 mask. A new model re-reads the list, adapter and
            // item binding but keeps the existing layout manager and lines.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userClassViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserClassViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserClassViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> UserClassViewModelObservableList, int fieldId) {
        // Only a change reported with BR._all sets flag 0 (0x1). Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together, so changes made while binding are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList userClassViewModelObservableList = null;
        com.velmemex.user.viewmodel.UserClassViewModel userClassViewModel = mUserClassViewModel;
        BindingRecyclerViewAdapter userClassViewModelMAdapter = null;
        ItemBinding userClassViewModelItemBinding = null;

        // The 0x7 mask covers the list, the model and the initial binding. All three fields are
        // read together so setAdapter receives a matching set. A null model yields null for all
        // three.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (userClassViewModel != null) {
                        // read userClassViewModel.observableList
                        userClassViewModelObservableList = userClassViewModel.observableList;
                        // read userClassViewModel.mAdapter
                        userClassViewModelMAdapter = userClassViewModel.mAdapter;
                        // read userClassViewModel.itemBinding
                        userClassViewModelItemBinding = userClassViewModel.itemBinding;
                    }
                    // Moves the slot 0 listener to the current list, so its later notifications
                    // reach onFieldChange.
                    updateRegistration(0, userClassViewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the initial flag. Example: after setUserClassViewModel the flags are
            // 0x2, and 0x2 & 0x4 = 0, so the layout manager and lines are left as they are.
            BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.moreChapterRecycler, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three flags is set, with no ItemIds and no
            // ViewHolderFactory.
            BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, userClassViewModelItemBinding, userClassViewModelObservableList, userClassViewModelMAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userClassViewModel.observableList
        flag 1 (0x2L): userClassViewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
