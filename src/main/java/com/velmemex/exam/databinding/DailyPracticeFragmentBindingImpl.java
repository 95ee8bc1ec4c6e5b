/*
 * Keeps the daily practice screen's views in step with a DailyPracticeViewModel through a set of
 * dirty bits: 0x1 for its items list, 0x2 for its noDataVisible value, 0x4 for a new view model
 * and 0x8 for a full invalidation. Each trigger sets its bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * mask holds a set bit. The title text and the list's linear layout manager are set only on a full
 * invalidation. The adapter and the no-data view follow the view model's list and visibility int.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.DailyPracticeItemViewModel;
import com.velmemex.exam.viewModel.DailyPracticeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding for the daily practice screen: its title, the list of practice rows, and the no-data view shown by
 * noDataVisible.
 */
public class DailyPracticeFragmentBindingImpl extends DailyPracticeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is looked up by its id into slot 4 of the five-slot array, and no
        // expression binds it.
        sViewsWithIds.put(R.id.refreshlayout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DailyPracticeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots (0 root, 1 title, 2 list, 3 no-data view, 4 refresh
        // layout), indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DailyPracticeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 items, 1 noDataVisible.
        super(bindingComponent, root, 2
            , (CustomTitleView) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            );
        // Clears the tags of the mapped views once they have been found.
        this.fragmentWrongOrCollectionQuesTitle.setTag(null);
        this.noDataView.setTag(null);
        this.practiceList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first full bind, so the title, layout manager, adapter and visibility all get
        // set before anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x8 lies in every
                // mask in executeBindings (0xd, 0xe, 0x8), so this bit alone reruns every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dailyPracticeViewModel id is accepted. Any other id returns false, so the
        // caller can tell the value was not taken.
        if (BR.dailyPracticeViewModel == variableId) {
            setDailyPracticeViewModel((DailyPracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyPracticeViewModel(@Nullable DailyPracticeViewModel DailyPracticeViewModel) {
        this.mDailyPracticeViewModel = DailyPracticeViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads items, itemBinding and
            // noDataVisible but leaves the title alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dailyPracticeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 items 0x1, 1 noDataVisible 0x2.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    // Example: a noDataVisible change arrives as localFieldId 1 and sets 1L << 1 =
                    // 0x2. Only mask 0xe holds that bit, so only the no-data view is updated.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Changes to a single property, or on any other slot, are not handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the bind
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyPracticeViewModel dailyPracticeViewModel = mDailyPracticeViewModel;
        // These locals stay null or 0 when the view model is null, so the views are bound to empty
        // values rather than skipped.
        ObservableArrayList<DailyPracticeItemViewModel> dailyPracticeViewModelItems = null;
        ItemBinding<DailyPracticeItemViewModel> dailyPracticeViewModelItemBinding = null;
        ObservableInt dailyPracticeViewModelNoDataVisible = null;
        int dailyPracticeViewModelNoDataVisibleGet = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            if (dailyPracticeViewModel != null) {
                dailyPracticeViewModelItems = dailyPracticeViewModel.items;
                dailyPracticeViewModelItemBinding = dailyPracticeViewModel.itemBinding;
            }
            // Points slot 0 at the current items list, so its later changes raise bit 0x1.
            updateRegistration(0, dailyPracticeViewModelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (dailyPracticeViewModel != null) {
                dailyPracticeViewModelNoDataVisible = dailyPracticeViewModel.noDataVisible;
            }
            updateRegistration(1, dailyPracticeViewModelNoDataVisible);
            // With no noDataVisible field the value stays 0, which is View.VISIBLE.
            if (dailyPracticeViewModelNoDataVisible != null) {
                dailyPracticeViewModelNoDataVisibleGet = dailyPracticeViewModelNoDataVisible.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, because no observed value feeds the title or the
            // layout manager.
            this.fragmentWrongOrCollectionQuesTitle.setTitleName(fragmentWrongOrCollectionQuesTitle.getResources().getString(R.string.module_exam_bank_title_daily_practice));
            BindingRecyclerViewAdapters.setLayoutManager(this.practiceList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // No custom adapter, item ids or view holder factory is passed, so the list is driven
            // only by items and itemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.practiceList, dailyPracticeViewModelItemBinding, dailyPracticeViewModelItems, (BindingRecyclerViewAdapter<DailyPracticeItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // noDataVisible holds a View visibility constant, which is passed straight to
            // setVisibility.
            this.noDataView.setVisibility(dailyPracticeViewModelNoDataVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
