/*
 * Binds the chapter practice screen's two lists and its empty-state view to a
 * ChapterPracticeViewModel. Five dirty bits track what changed: 0x1 the noDataVisible value, 0x2
 * the name list, 0x4 the practice item list, 0x8 a new view model and 0x10 a full refresh.
 * executeBindings groups its work by mask, so each view is touched only when one of its inputs
 * changed. Layout managers and the divider are set only on a full refresh. The item list updates
 * on 0x1c, the empty-state visibility on 0x19 and the course-name strip on 0x1a.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ChapterPracticeFragmentBindingImpl extends ChapterPracticeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by id rather than by binding tag: the title at slot 4 and the
        // refresh layout at slot 5, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_title, 4);
        sViewsWithIds.put(R.id.fragment_test_or_mock_refresh_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the practice items from observableArrayList and uses a one-column grid layout manager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Shown or hidden by noDataVisible; with no view model it receives 0, which is View.VISIBLE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    private long mDirtyFlags = -1L;
    public ChapterPracticeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: indices 0 to 3 come from binding tags, and 4 and 5 come from
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChapterPracticeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are registered: noDataVisible at 0, observableNameList at 1 and
        // observableArrayList at 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the four tag-mapped views once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreCourseRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only one that re-runs the layout-manager and divider setup, and
                // every group mask contains it, so a full refresh rebinds everything.
                mDirtyFlags = 0x10L;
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
        if (BR.chapterPracticeViewModel == variableId) {
            setChapterPracticeViewModel((com.velmemex.exam.viewModel.ChapterPracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterPracticeViewModel(@Nullable com.velmemex.exam.viewModel.ChapterPracticeViewModel ChapterPracticeViewModel) {
        this.mChapterPracticeViewModel = ChapterPracticeViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model re-reads all three
            // observables and both adapters but leaves the layout managers alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chapterPracticeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration index used in executeBindings, and it decides
        // which dirty bit the change sets.
        switch (localFieldId) {
            case 0 :
                return onChangeChapterPracticeViewModelNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeChapterPracticeViewModelObservableNameList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeChapterPracticeViewModelObservableArrayList((androidx.databinding.ObservableArrayList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChapterPracticeViewModelNoDataVisible(androidx.databinding.ObservableInt ChapterPracticeViewModelNoDataVisible, int fieldId) {
        // Only BR._all notifications set a bit; other ids return false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterPracticeViewModelObservableNameList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ChapterPracticeViewModelObservableNameList, int fieldId) {
        // A list change reported with BR._all marks bit 0x2, which rebinds only the course-name
        // strip.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterPracticeViewModelObservableArrayList(androidx.databinding.ObservableArrayList<me.goldze.mvvmhabit.base.ItemViewModel> ChapterPracticeViewModelObservableArrayList, int fieldId) {
        // Marks bit 0x4, which rebinds only the practice item list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive mid-pass start
            // a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: the visibility value stays
        // 0, and the adapter, item binding and list references stay null.
        int chapterPracticeViewModelNoDataVisibleGet = 0;
        androidx.databinding.ObservableInt chapterPracticeViewModelNoDataVisible = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<me.goldze.mvvmhabit.base.ItemViewModel> chapterPracticeViewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> chapterPracticeViewModelItemNameBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> chapterPracticeViewModelObservableNameList = null;
        com.velmemex.exam.adapter.ChapterPracticeAdapter<me.goldze.mvvmhabit.base.ItemViewModel> chapterPracticeViewModelAdapter = null;
        com.velmemex.exam.adapter.TestCourseNameAdapter<me.goldze.mvvmhabit.base.ItemViewModel> chapterPracticeViewModelNameAdapter = null;
        com.velmemex.exam.viewModel.ChapterPracticeViewModel chapterPracticeViewModel = mChapterPracticeViewModel;
        androidx.databinding.ObservableArrayList<me.goldze.mvvmhabit.base.ItemViewModel> chapterPracticeViewModelObservableArrayList = null;

        // Mask 0x1f is every bit. For example, a name-list change leaves 0x2, so 0x2 & 0x19 is 0,
        // 0x2 & 0x1a is 2 and 0x2 & 0x1c is 0, and only the name fields are re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (chapterPracticeViewModel != null) {
                        // read chapterPracticeViewModel.noDataVisible
                        chapterPracticeViewModelNoDataVisible = chapterPracticeViewModel.noDataVisible;
                    }
                    // Registering the current object moves the listener off any previous view
                    // model's field; registering null drops it.
                    updateRegistration(0, chapterPracticeViewModelNoDataVisible);


                    if (chapterPracticeViewModelNoDataVisible != null) {
                        // read chapterPracticeViewModel.noDataVisible.get()
                        chapterPracticeViewModelNoDataVisibleGet = chapterPracticeViewModelNoDataVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (chapterPracticeViewModel != null) {
                        // read chapterPracticeViewModel.itemNameBinding
                        chapterPracticeViewModelItemNameBinding = chapterPracticeViewModel.itemNameBinding;
                        // read chapterPracticeViewModel.nameAdapter
                        chapterPracticeViewModelNameAdapter = chapterPracticeViewModel.nameAdapter;
                        // read chapterPracticeViewModel.observableNameList
                        chapterPracticeViewModelObservableNameList = chapterPracticeViewModel.observableNameList;
                    }
                    updateRegistration(1, chapterPracticeViewModelObservableNameList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (chapterPracticeViewModel != null) {
                        // read chapterPracticeViewModel.itemBinding
                        chapterPracticeViewModelItemBinding = chapterPracticeViewModel.itemBinding;
                        // read chapterPracticeViewModel.adapter
                        chapterPracticeViewModelAdapter = chapterPracticeViewModel.adapter;
                        // read chapterPracticeViewModel.observableArrayList
                        chapterPracticeViewModelObservableArrayList = chapterPracticeViewModel.observableArrayList;
                    }
                    updateRegistration(2, chapterPracticeViewModelObservableArrayList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Sets a one-column grid for the item list and, for the name strip, a horizontal
            // linear layout (orientation 0, not reversed) with a horizontal divider. This runs
            // only on a full refresh, so a new view model keeps the existing managers.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreCourseRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreCourseRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // toItemBinding wraps the per-class item binding into the ItemBinding the adapter call
            // expects; no item ids or view holder factory are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<me.goldze.mvvmhabit.base.ItemViewModel>toItemBinding(chapterPracticeViewModelItemBinding), chapterPracticeViewModelObservableArrayList, chapterPracticeViewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is passed straight to setVisibility, so the view model must hold one of the
            // View visibility constants.
            this.mboundView3.setVisibility(chapterPracticeViewModelNoDataVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The name list goes to the view model's TestCourseNameAdapter, which restyles each
            // row by its selection state.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreCourseRecycler, chapterPracticeViewModelItemNameBinding, chapterPracticeViewModelObservableNameList, chapterPracticeViewModelNameAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): chapterPracticeViewModel.noDataVisible
        flag 1 (0x2L): chapterPracticeViewModel.observableNameList
        flag 2 (0x4L): chapterPracticeViewModel.observableArrayList
        flag 3 (0x8L): chapterPracticeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
