/*
 * Binds a ViewPagerItemViewModel to one pager page. Its observableArrayList fills a vertical
 * recycler through the model's CollectionPracticeAdapter, with row layouts chosen per item class
 * by an OnItemBindClass. Its visible int sets the no-data view's visibility. setPagerItemModel and
 * the two registered observables mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and reapplies only the affected views.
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

import com.velmemex.exam.BR;
import com.velmemex.exam.adapter.CollectionPracticeAdapter;
import com.velmemex.exam.viewModel.ViewPagerItemViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Binding for one page of the wrong/collected questions pager: its rows, and the no-data view shown by visible.
 */
public class ItemWrongOrCollectionViewPagerBindingImpl extends ItemWrongOrCollectionViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemWrongOrCollectionViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the recycler, 2 the no-data view. With sViewsWithIds null, no
        // extra views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWrongOrCollectionViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 observableArrayList, 1 visible.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // The base constructor stores the recycler and the no-data view, so their tags are cleared
        // here, after super returns.
        this.itemWrongOrCollectionRecycleView.setTag(null);
        this.noDataView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means a full refresh: it is part of both data masks, and only it triggers
                // the layout manager setup. Assigning it also discards the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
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
        if (BR.pagerItemModel == variableId) {
            setPagerItemModel((ViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerItemModel(@Nullable ViewPagerItemViewModel PagerItemModel) {
        this.mPagerItemModel = PagerItemModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd and 0xe, so a new or null model refreshes both the list and
            // the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagerItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 observableArrayList 0x1, 1 visible 0x2.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change in visible (slot 1) sets 0x2, which only 0xe catches, so
                    // the list adapter is left alone.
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
            // Reading and zeroing the flags under one lock means later changes start a new set of
            // bits rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewPagerItemViewModel pagerItemModel = mPagerItemModel;
        ObservableArrayList<ItemViewModel> pagerItemModelObservableArrayList = null;
        OnItemBindClass<ItemViewModel> pagerItemModelItemBinding = null;
        CollectionPracticeAdapter<ItemViewModel> pagerItemModelAdapter = null;
        ObservableInt pagerItemModelVisible = null;
        int pagerItemModelVisibleGet = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            if (pagerItemModel != null) {
                pagerItemModelObservableArrayList = pagerItemModel.observableArrayList;
                pagerItemModelItemBinding = pagerItemModel.itemBinding;
                pagerItemModelAdapter = pagerItemModel.adapter;
            }
            // Passing null when there is no model unregisters the listener left on the previous
            // model's list.
            updateRegistration(0, pagerItemModelObservableArrayList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (pagerItemModel != null) {
                pagerItemModelVisible = pagerItemModel.visible;
            }
            updateRegistration(1, pagerItemModelVisible);
            if (pagerItemModelVisible != null) {
                // Without a model the value stays 0, equal to View.VISIBLE, so the no-data view is
                // shown.
                pagerItemModelVisibleGet = pagerItemModelVisible.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.itemWrongOrCollectionRecycleView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // toItemBinding wraps the per-class OnItemBindClass as the ItemBinding that setAdapter
            // expects.
            BindingRecyclerViewAdapters.setAdapter(this.itemWrongOrCollectionRecycleView, BindingCollectionAdapters.<ItemViewModel>toItemBinding(pagerItemModelItemBinding), pagerItemModelObservableArrayList, pagerItemModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The model's int goes to setVisibility unchanged, so it has to hold one of the View
            // visibility constants.
            this.noDataView.setVisibility(pagerItemModelVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
