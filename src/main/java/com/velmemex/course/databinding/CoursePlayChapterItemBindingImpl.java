/*
 * Binds a chapter item to a CoursePlayChapterItemViewModel. Two Buttons receive the view model's
 * evaluation and download commands. A RecyclerView is fed its item binding, its observable chapter
 * list and its adapter. Replacing the view model, a change to the chapter list, and full
 * invalidates set bits in mDirtyFlags. executeBindings snapshots and clears those bits under a
 * lock, re-registers the list observer, and updates only the views whose masks match. A full
 * invalidate also installs a linear layout manager and vertical dividers on the RecyclerView.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayChapterItemViewModel;

public class CoursePlayChapterItemBindingImpl extends CoursePlayChapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // download_layout has an id but no binding expression; mapping that id to slot 4 makes
        // mapBindings capture it anyway.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_layout, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public CoursePlayChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: 0 the root, 1 and 2 the two Buttons, 3 the RecyclerView, and 4 the
        // id-only download layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoursePlayChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the chapter list, which is registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.moreChapterRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is in masks 0x7, 0x6 and 0x4, so a full invalidate runs every
                // binding step, including the layout manager setup.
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
        if (BR.coursePlayChapterItemViewModel == variableId) {
            setCoursePlayChapterItemViewModel((CoursePlayChapterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoursePlayChapterItemViewModel(@Nullable CoursePlayChapterItemViewModel CoursePlayChapterItemViewModel) {
        this.mCoursePlayChapterItemViewModel = CoursePlayChapterItemViewModel;
        synchronized(this) {
            // 0x2 is in masks 0x7 and 0x6 but not 0x4. A new view model refreshes the adapter and
            // both button commands, but leaves the layout manager alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coursePlayChapterItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlayChapterItemViewModelObservableCapterList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoursePlayChapterItemViewModelObservableCapterList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> CoursePlayChapterItemViewModelObservableCapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is only in mask 0x7, so a list change re-runs just the RecyclerView
                    // adapter binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock; changes during this pass set new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> coursePlayChapterItemViewModelItemCapterBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> coursePlayChapterItemViewModelObservableCapterList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayChapterItemViewModelDownloadCommandJavaLangObjectObjectGetCom = null;
        com.velmemex.course.adapter.CourseChapterPlayAdapter coursePlayChapterItemViewModelCapterAdapter = null;
        com.velmemex.course.viewModel.CoursePlayChapterItemViewModel CoursePlayChapterItemViewModel = mCoursePlayChapterItemViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayChapterItemViewModelEvaluationCommandJavaLangObjectObjectGetCom = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x7 is 0x1 | 0x2 | 0x4. The item binding, list and adapter are read together because
            // setAdapter needs all three at once.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (CoursePlayChapterItemViewModel != null) {
                        // read CoursePlayChapterItemViewModel.itemCapterBinding
                        coursePlayChapterItemViewModelItemCapterBinding = CoursePlayChapterItemViewModel.itemCapterBinding;
                        // read CoursePlayChapterItemViewModel.observableCapterList
                        coursePlayChapterItemViewModelObservableCapterList = CoursePlayChapterItemViewModel.observableCapterList;
                        // read CoursePlayChapterItemViewModel.capterAdapter
                        coursePlayChapterItemViewModelCapterAdapter = CoursePlayChapterItemViewModel.capterAdapter;
                    }
                    // Moves list observer slot 0 to the current list; with no view model, null is
                    // registered.
                    updateRegistration(0, coursePlayChapterItemViewModelObservableCapterList);
            }
            // 0x6 is 0x2 | 0x4. The commands depend only on which view model is bound, so list
            // changes skip them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (CoursePlayChapterItemViewModel != null) {
                        // read CoursePlayChapterItemViewModel.downloadCommand
                        coursePlayChapterItemViewModelDownloadCommandJavaLangObjectObjectGetCom = CoursePlayChapterItemViewModel.downloadCommand;
                        // read CoursePlayChapterItemViewModel.evaluationCommand
                        coursePlayChapterItemViewModelEvaluationCommandJavaLangObjectObjectGetCom = CoursePlayChapterItemViewModel.evaluationCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Button slot 1 gets evaluationCommand and button slot 2 gets downloadCommand; both
            // get null when no view model is bound.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, coursePlayChapterItemViewModelEvaluationCommandJavaLangObjectObjectGetCom, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, coursePlayChapterItemViewModelDownloadCommandJavaLangObjectObjectGetCom, false);
        }
        // Runs only on a full invalidate, so these settings are not reapplied on every list
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three inputs come from the same view model, or are all null when none is bound;
            // item ids and the view-holder factory are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, coursePlayChapterItemViewModelItemCapterBinding, coursePlayChapterItemViewModelObservableCapterList, coursePlayChapterItemViewModelCapterAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePlayChapterItemViewModel.observableCapterList
        flag 1 (0x2L): coursePlayChapterItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
