/*
 * Keeps the finished video fragment's views in step with a FinishedVideoViewModel by recording
 * what changed as bits in mDirtyFlags and updating only the affected views on the next binding
 * pass. Setting the view model sets bit 0x2, a change to the view model's observable list sets bit
 * 0x1, and invalidateAll sets 0x4. requestRebind then schedules executeBindings, which takes and
 * clears the bits under the object lock. The list is watched as local field 0, so its change
 * callbacks arrive in onFieldChange, and a true result there leads to another pass.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class FinishedVideoFragmentBindingImpl extends FinishedVideoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // downloadalllayout is found by its id into slot 6 of the seven-slot array that
        // mapBindings fills; the constructor casts the other views from slots 0 to 5.
        sViewsWithIds.put(R.id.downloadalllayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;

    public FinishedVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FinishedVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the view model's observable list is watched.
        // Slots 1, 4, 6 and 2 become the base class's title, recycler, layout and progress fields.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clears the tag on each view taken from a numbered slot; the view in slot 6 was matched
        // by id, and its tag is not touched.
        this.activityResetPasswordTitle.setTag(null);
        this.downloadRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view so that bind() on the same view can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, which also replaces the all-ones starting
                // value. 0x4 passes every mask in executeBindings, so the first pass sets every
                // view and also the RecyclerView's layout manager and line manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means executeBindings has not yet applied some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, telling the caller that the variable does not
        // belong to this layout.
        if (BR.finishedVideoViewModel == variableId) {
            setFinishedVideoViewModel((com.velmemex.home.viewmodel.FinishedVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishedVideoViewModel(@Nullable com.velmemex.home.viewmodel.FinishedVideoViewModel FinishedVideoViewModel) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new view model. Null is accepted; the next pass then binds null text, a null
        // command, progress 0 and a null list.
        this.mFinishedVideoViewModel = FinishedVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.finishedVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the list registered in executeBindings; any other id is not watched
            // and returns false.
            case 0 :
                return onChangeFinishedVideoViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishedVideoViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> FinishedVideoViewModelObservableList, int fieldId) {
        // Only the BR._all notification marks the list dirty; any other field id returns false and
        // marks nothing.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being set adds fresh bits and another pass, rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxFinishedVideoViewModelProgress = 0;
        com.velmemex.base.adapter.RvAdapter finishedVideoViewModelDownloadAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoViewModelDeleteAllCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding finishedVideoViewModelItemBinding = null;
        com.velmemex.home.viewmodel.FinishedVideoViewModel FinishedVideoViewModel = mFinishedVideoViewModel;
        java.lang.String finishedVideoViewModelSpaceSize = null;
        androidx.databinding.ObservableList finishedVideoViewModelObservableList = null;
        java.lang.String finishedVideoViewModelTitle = null;

        // 0x7 takes all three causes. For example, a list change alone (0x1) reaches only this
        // block and the final setAdapter, and leaves the title, space size, command and progress
        // as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (FinishedVideoViewModel != null) {
                    // read finishedVideoViewModel.downloadAdapter
                    finishedVideoViewModelDownloadAdapter = FinishedVideoViewModel.downloadAdapter;
                    // read finishedVideoViewModel.itemBinding
                    finishedVideoViewModelItemBinding = FinishedVideoViewModel.itemBinding;
                    // read finishedVideoViewModel.observableList
                    finishedVideoViewModelObservableList = FinishedVideoViewModel.observableList;
                }
                // Runs even when the view model is null, so local field 0 always follows the
                // current list, or none.
                updateRegistration(0, finishedVideoViewModelObservableList);
        }
        // These values depend only on which view model is set, so bit 0x1 alone skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (FinishedVideoViewModel != null) {
                    // read finishedVideoViewModel.progress
                    androidxDatabindingViewDataBindingSafeUnboxFinishedVideoViewModelProgress = FinishedVideoViewModel.progress;
                    // read finishedVideoViewModel.deleteAllCommand
                    finishedVideoViewModelDeleteAllCommand = FinishedVideoViewModel.deleteAllCommand;
                    // read finishedVideoViewModel.spaceSize
                    finishedVideoViewModelSpaceSize = FinishedVideoViewModel.spaceSize;
                    // read finishedVideoViewModel.title
                    finishedVideoViewModelTitle = FinishedVideoViewModel.title;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.activityResetPasswordTitle.setTitleName(finishedVideoViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, finishedVideoViewModelSpaceSize);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, finishedVideoViewModelDeleteAllCommand, false);
            // With no view model this sets progress to 0, the default declared above.
            this.progress.setProgress(androidxDatabindingViewDataBindingSafeUnboxFinishedVideoViewModelProgress);
        }
        // The layout and line managers are set only on a full invalidation, because they do not
        // depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.downloadRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rebinds the recycler with the view model's item binding, list and adapter, with no
            // item ids and no view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, finishedVideoViewModelItemBinding, finishedVideoViewModelObservableList, finishedVideoViewModelDownloadAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
