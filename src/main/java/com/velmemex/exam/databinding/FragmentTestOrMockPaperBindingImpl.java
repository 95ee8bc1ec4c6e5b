/*
 * Binds a TestOrMockPaperViewModel to the paper screen. A horizontal recycler of course names is
 * driven by observableNameList and the model's nameAdapter, and a vertical recycler of papers is
 * driven by items. The no-data layout takes its visibility straight from noDataVisible. Changes on
 * those three observables, a new model and a full refresh each set their own bit in mDirtyFlags.
 * executeBindings captures and clears the bits, then refreshes only the views whose mask overlaps
 * them, so a change to items leaves the course tabs untouched.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.adapter.TestCourseNameAdapter;
import com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel;
import com.velmemex.exam.viewModel.TestOrMockPaperViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding for the mock/real paper list: the course tabs, the papers of the chosen course, and the no-data view
 * shown by noDataVisible.
 */
public class FragmentTestOrMockPaperBindingImpl extends FragmentTestOrMockPaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title and the refresh layout are found by id and land in slots 4 and 5, matching the
        // casts passed to the base constructor.
        sViewsWithIds.put(R.id.custom_title, 4);
        sViewsWithIds.put(R.id.fragment_test_or_mock_refresh_layout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentTestOrMockPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the course-name recycler, 2 the paper recycler, 3 the no-data
        // layout, and 4 and 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTestOrMockPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 observableNameList, 1 items, 2 noDataVisible.
        super(bindingComponent, root, 3
            , (CustomTitleView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value. 0x10 appears in every mask and
                // is the only bit that installs the layout managers.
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
        // Only BR.paperListViewModel is accepted; any other id returns false without touching the
        // dirty flags.
        boolean variableSet = true;
        if (BR.paperListViewModel == variableId) {
            setPaperListViewModel((TestOrMockPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaperListViewModel(@Nullable TestOrMockPaperViewModel PaperListViewModel) {
        this.mPaperListViewModel = PaperListViewModel;
        synchronized(this) {
            // 0x8 reaches masks 0x19, 0x1a and 0x1c, so replacing the model rebinds both lists and
            // the visibility in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paperListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 observableNameList 0x1, 1 items 0x2, 2 noDataVisible 0x4.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: slot 1 (items) yields 0x2, which only the 0x1a mask catches, so
                    // only the paper recycler's adapter is reset.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Capture and reset happen together under the lock, so bits set while binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestOrMockPaperViewModel paperListViewModel = mPaperListViewModel;
        ObservableList<ItemViewModel> paperListViewModelObservableNameList = null;
        ItemBinding<ItemViewModel> paperListViewModelItemNameBinding = null;
        TestCourseNameAdapter<ItemViewModel> paperListViewModelNameAdapter = null;
        ObservableArrayList<TestOrMockPaperItemViewModel> paperListViewModelItems = null;
        ItemBinding<TestOrMockPaperItemViewModel> paperListViewModelItemsBinding = null;
        ObservableInt paperListViewModelNoDataVisible = null;
        int paperListViewModelNoDataVisibleGet = 0;

        if ((dirtyFlags & 0x19L) != 0) {
            if (paperListViewModel != null) {
                paperListViewModelObservableNameList = paperListViewModel.observableNameList;
                paperListViewModelItemNameBinding = paperListViewModel.itemNameBinding;
                paperListViewModelNameAdapter = paperListViewModel.nameAdapter;
            }
            // Registering null when the model is absent detaches the listener from the previous
            // model's list.
            updateRegistration(0, paperListViewModelObservableNameList);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (paperListViewModel != null) {
                paperListViewModelItems = paperListViewModel.items;
                paperListViewModelItemsBinding = paperListViewModel.itemsBinding;
            }
            updateRegistration(1, paperListViewModelItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (paperListViewModel != null) {
                paperListViewModelNoDataVisible = paperListViewModel.noDataVisible;
            }
            updateRegistration(2, paperListViewModelNoDataVisible);
            if (paperListViewModelNoDataVisible != null) {
                // The int is used as a View visibility constant. When no model is present it stays
                // 0, which equals View.VISIBLE, so the no-data layout shows.
                paperListViewModelNoDataVisibleGet = paperListViewModelNoDataVisible.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Orientation 0 with no reverse layout makes the course tabs scroll horizontally; the
            // paper list uses the default vertical linear manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear(0, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The tabs use the model's own nameAdapter, while the paper list below passes null and
            // takes the library's default adapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, paperListViewModelItemNameBinding, paperListViewModelObservableNameList, paperListViewModelNameAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, paperListViewModelItemsBinding, paperListViewModelItems, (BindingRecyclerViewAdapter<TestOrMockPaperItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setVisibility receives the model's int unchanged, so it has to hold VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView3.setVisibility(paperListViewModelNoDataVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
