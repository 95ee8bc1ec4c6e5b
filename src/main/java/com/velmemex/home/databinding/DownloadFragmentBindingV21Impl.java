/*
 * Binds the download screen to a DownLoadViewModel: a recycler fed by the model's list, item
 * binding and adapter, a text view showing spaceSize, a progress bar showing progress, and a
 * no-data view whose visibility tracks an ObservableInt. Two observables are watched through
 * updateRegistration: the list as slot 0 and the visible int as slot 1. Each observable callback,
 * the setter and invalidateAll set a bit in mDirtyFlags. executeBindings consumes those bits and
 * updates only the views whose masks they match. Every access to mDirtyFlags happens while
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
import com.velmemex.home.viewmodel.DownLoadViewModel;

public class DownloadFragmentBindingV21Impl extends DownloadFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title view carries no expressions, so it is located by id and placed in slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DownloadFragmentBindingV21Impl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns a 6-slot array, indexes 0 to 5, which the private constructor casts
        // to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DownloadFragmentBindingV21Impl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 declares two observable slots, which updateRegistration later fills with the list
        // and the visible int.
        super(bindingComponent, root, 2
                , (com.velmemex.base.view.CustomTitleView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[1]
        );
        this.downloadRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noDataView.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-refresh bit and appears in every mask tested in executeBindings.
            // It alone sets the recycler's layout manager and divider.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than downLoadViewModel is rejected with false.
        if (BR.downLoadViewModel == variableId) {
            setDownLoadViewModel((DownLoadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownLoadViewModel(@Nullable DownLoadViewModel downLoadViewModel) {
        this.mDownLoadViewModel = downLoadViewModel;
        synchronized (this) {
            // Setting bit 0x4 hits masks 0xd, 0xc and 0xe, so a new model rebinds the list, text,
            // progress and visibility and re-registers both observables. The layout manager step,
            // gated on 0x8 alone, is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.downLoadViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers equal the updateRegistration slots; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDownLoadViewModelObservableList(
                        (androidx.databinding.ObservableList) object, fieldId);
            case 1:
                return onChangeDownLoadViewModelVisible(
                        (androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDownLoadViewModelObservableList(
            androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> DownLoadViewModelObservableList,
            int fieldId) {
        // Any field id except BR._all is ignored. When bit 0x1 is set, it matches only mask 0xd,
        // so just the adapter is set again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDownLoadViewModelVisible(
            androidx.databinding.ObservableInt DownLoadViewModelVisible, int fieldId) {
        // Bit 0x2 matches only mask 0xe, so a change to visible touches nothing but noDataView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock means bits set while this pass runs trigger a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.base.adapter.RvAdapter downLoadViewModelDownloadAdapter = null;
        androidx.databinding.ObservableInt downLoadViewModelVisible = null;
        androidx.databinding.ObservableList downLoadViewModelObservableList = null;
        int downLoadViewModelProgress = 0;
        int downLoadViewModelVisibleGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding downLoadViewModelItemBinding = null;
        com.velmemex.home.viewmodel.DownLoadViewModel downLoadViewModel = mDownLoadViewModel;
        java.lang.String downLoadViewModelSpaceSize = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd leaves out 0x2, so a visibility change alone does not re-read the list,
            // item binding or adapter.
            if ((dirtyFlags & 0xdL) != 0) {


                if (downLoadViewModel != null) {
                    // read downLoadViewModel.downloadAdapter
                    downLoadViewModelDownloadAdapter = downLoadViewModel.downloadAdapter;
                }


                if (downLoadViewModel != null) {
                    // read downLoadViewModel.observableList
                    downLoadViewModelObservableList = downLoadViewModel.observableList;
                    // read downLoadViewModel.itemBinding
                    downLoadViewModelItemBinding = downLoadViewModel.itemBinding;
                }
                // Points the slot-0 listener at the list just read, so future list changes raise
                // bit 0x1.
                updateRegistration(0, downLoadViewModelObservableList);
            }
            // progress and spaceSize are not observable, so they update only on a new model or a
            // full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.progress
                    downLoadViewModelProgress = downLoadViewModel.progress;
                    // read downLoadViewModel.spaceSize
                    downLoadViewModelSpaceSize = downLoadViewModel.spaceSize;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (downLoadViewModel != null) {
                    // read downLoadViewModel.visible
                    downLoadViewModelVisible = downLoadViewModel.visible;
                }
                // Registering before get() keeps the listener on the same ObservableInt whose
                // value is shown.
                updateRegistration(1, downLoadViewModelVisible);


                // If the model or visible is null, the value stays 0, which equals View.VISIBLE,
                // so noDataView is displayed.
                if (downLoadViewModelVisible != null) {
                    // read downLoadViewModel.visible.get()
                    downLoadViewModelVisibleGet = downLoadViewModelVisible.get();
                }
            }
        }
        // A linear layout manager and a vertical divider are set only when the full-refresh bit is
        // present.
        if ((0x8L & dirtyFlags) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.downloadRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passing null item ids and a null view holder factory leaves those to the adapter
            // library's handling.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, downLoadViewModelItemBinding, downLoadViewModelObservableList, downLoadViewModelDownloadAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, downLoadViewModelSpaceSize);
            // A null model yields null text and progress 0.
            this.progress.setProgress(downLoadViewModelProgress);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.noDataView.setVisibility(downLoadViewModelVisibleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downLoadViewModel.observableList
        flag 1 (0x2L): downLoadViewModel.visible
        flag 2 (0x4L): downLoadViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
