/*
 * Binds the live fragment's layout to a LiveViewModel. The model's isLive flag picks either
 * observableLiveList or observableOldList as the items of moreChapterRecycler, which uses the
 * model's own adapter and itemBinding. The model's visible int sets noDataView's visibility.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the same lock, and redoes only the groups whose bits
 * are set. Each watched observable is registered under a local field id from 0 to 4, and
 * onFieldChange maps that id back to its bit.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class FragmentLiveBindingImpl extends FragmentLiveBinding {

    /**
     * There are no included layouts. sViewsWithIds maps the two views that have ids but no binding
     * expressions to slots 3 and 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_live_tab_layout, 3);
        sViewsWithIds.put(R.id.message_fresh, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slots 0 to 2 are the views that carry binding tags, and
        // slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of local observable fields, which matches cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared so the binding-layout markers don't stay on the views; setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        this.moreChapterRecycler.setTag(null);
        this.noDataView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone is enough because both the adapter mask
                // 0x77 and the visibility mask 0x68 include it. It also triggers the layout and
                // line manager setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.liveViewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.velmemex.live.viewmodel.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveViewModel(@Nullable com.velmemex.live.viewmodel.LiveViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            // Bit 0x20 is in both 0x77 and 0x68, so a new model, or null, refreshes both the
            // recycler adapter and noDataView's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.liveViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each observable was given by updateRegistration in
        // executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelObservableOldList((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeLiveViewModelIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLiveViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeLiveViewModelObservableLiveList((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> LiveViewModelObservableLiveList, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; any other fieldId returns false and
        // causes no rebind. The four handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelObservableOldList(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> LiveViewModelObservableOldList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsLive(androidx.databinding.ObservableBoolean LiveViewModelIsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelVisible(androidx.databinding.ObservableInt LiveViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelObservableLiveList(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> LiveViewModelObservableLiveList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 is the selected list, 0x2 the old list, 0x4 isLive, 0x8 visible, 0x10 the live
     * list, 0x20 the model variable and 0x40 a full invalidate. 0x80 and 0x100 exist only in the
     * local copy and record which list isLive chose. Mask 0x77 drives the adapter and 0x68 drives
     * visibility. For example, a change to visible alone (0x8) skips all adapter work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.LiveViewModel liveViewModel = mLiveViewModel;
        boolean liveViewModelIsLiveGet = false;
        androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> liveViewModelObservableLiveListLiveViewModelObservableOldListGet = null;
        int liveViewModelVisibleGet = 0;
        androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> liveViewModelObservableOldList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.live.viewmodel.VideoListItemViewModel> liveViewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> liveViewModelObservableLiveList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velmemex.live.viewmodel.VideoListItemViewModel> liveViewModelAdapter = null;
        androidx.databinding.ObservableBoolean liveViewModelIsLive = null;
        androidx.databinding.ObservableInt liveViewModelVisible = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // A change to the model, either list, isLive or the selected list rereads adapter,
            // itemBinding and isLive. A null model leaves them null and isLive false.
            if ((dirtyFlags & 0x77L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.mAdapter
                        liveViewModelAdapter = liveViewModel.mAdapter;
                        // read liveViewModel.itemBinding
                        liveViewModelItemBinding = liveViewModel.itemBinding;
                        // read liveViewModel.isLive
                        liveViewModelIsLive = liveViewModel.isLive;
                    }
                    // Re-registers field 2 on the current isLive observable, so the flag of a
                    // replaced model is watched instead of the old one.
                    updateRegistration(2, liveViewModelIsLive);


                    if (liveViewModelIsLive != null) {
                        // read liveViewModel.isLive.get()
                        liveViewModelIsLiveGet = liveViewModelIsLive.get();
                    }
                    if((dirtyFlags & 0x77L) != 0) {
                        // For example, isLive true adds 0x100, so only observableLiveList is read
                        // below; false adds 0x80 for observableOldList. The list that isn't chosen
                        // stays null here, and its registration isn't updated.
                        if(liveViewModelIsLiveGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            // Only the model, visible or a full invalidate rereads visible. With a null model or
            // field, liveViewModelVisibleGet stays 0, which is View.VISIBLE, so noDataView shows.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (liveViewModel != null) {
                        // read liveViewModel.visible
                        liveViewModelVisible = liveViewModel.visible;
                    }
                    updateRegistration(3, liveViewModelVisible);


                    if (liveViewModelVisible != null) {
                        // read liveViewModel.visible.get()
                        liveViewModelVisibleGet = liveViewModelVisible.get();
                    }
            }
            if((dirtyFlags & 0x80L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.observableOldList
                        liveViewModelObservableOldList = liveViewModel.observableOldList;
                    }
                    updateRegistration(1, liveViewModelObservableOldList);
            }
            if((dirtyFlags & 0x100L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.observableLiveList
                        liveViewModelObservableLiveList = liveViewModel.observableLiveList;
                    }
                    updateRegistration(4, liveViewModelObservableLiveList);
            }
            // The chosen list is also registered as field 0. Its handler sets 0x1, which reruns
            // this selection and the adapter update.
            if ((dirtyFlags & 0x77L) != 0) {

                    // read isLive ? liveViewModel.observableLiveList : liveViewModel.observableOldList
                    liveViewModelObservableLiveListLiveViewModelObservableOldListGet = ((liveViewModelIsLiveGet) ? (liveViewModelObservableLiveList) : (liveViewModelObservableOldList));
                    updateRegistration(0, liveViewModelObservableLiveListLiveViewModelObservableOldListGet);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The layout manager and divider are set only on a full invalidate, since neither
            // depends on the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x77L) != 0) {

            // Passes the model's own adapter and itemBinding with the selected list; no custom
            // item ids or view holder factory are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, liveViewModelItemBinding, liveViewModelObservableLiveListLiveViewModelObservableOldListGet, liveViewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.velmemex.live.viewmodel.VideoListItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The int from visible goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.noDataView.setVisibility(liveViewModelVisibleGet);
        }
    }
}
