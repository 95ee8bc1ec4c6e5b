/*
 * Drives the evaluation screen's views from its view model. The constructor maps seven view slots,
 * clears their tags and forces a first pass. Setting the view model, or a change reported by one
 * of three registered observables (the item list, the title flag and the visibility int), ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under
 * the lock, rereads only the view-model fields whose masks match, and re-registers the observables
 * it read. It then pushes visibility, the submit click command, the list adapter, and the list's
 * layout manager and divider onto the views.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePlayEavBindingImpl extends LivePlayEavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout has an id without a binding expression, so it takes the last
        // slot, 6, after the bound views at 0 to 5.
        sViewsWithIds.put(R.id.fragment_refresh_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public LivePlayEavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root at 0, title at 1, list at 2, list container at 3, plain
        // View at 4, submit text at 5 and refresh layout at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LivePlayEavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, ids 0 to 2, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 3
            , (com.velmemex.base.view.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.activityResetPasswordTitle.setTag(null);
        this.evaSubmit.setTag(null);
        this.listview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate-all bit and is part of every mask in executeBindings.
                // The block that tests 0x10 alone, which installs the layout manager and divider,
                // runs only on a pass that follows this call.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.livePlayEavViewModel == variableId) {
            setLivePlayEavViewModel((com.velmemex.live.viewmodel.LivePlayEavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePlayEavViewModel(@Nullable com.velmemex.live.viewmodel.LivePlayEavViewModel LivePlayEavViewModel) {
        this.mLivePlayEavViewModel = LivePlayEavViewModel;
        synchronized(this) {
            // 0x8 marks a new view model. It falls inside masks 0x19, 0x18, 0x1a and 0x1c, so
            // every value derived from the view model is reread. It does not include 0x10, so the
            // layout manager is left as it is.
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's own observers that the variable changed, then asks for a rebind
        // so the new bit is applied.
        notifyPropertyChanged(BR.livePlayEavViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlayEavViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeLivePlayEavViewModelIsShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLivePlayEavViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlayEavViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> LivePlayEavViewModelObservableList, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. Any other fieldId returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result tells the base class to request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeLivePlayEavViewModelIsShowTitle(androidx.databinding.ObservableBoolean LivePlayEavViewModelIsShowTitle, int fieldId) {
        // The same rule applies to bit 0x2, which drives the three visibilities that depend on the
        // title flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivePlayEavViewModelVisible(androidx.databinding.ObservableInt LivePlayEavViewModelVisible, int fieldId) {
        // The same rule applies to bit 0x4, which drives the list container's visibility.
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
            // Snapshot and clear under the lock, so a change that lands during this pass sets bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.live.viewmodel.LivePlayEavViewModel livePlayEavViewModel = mLivePlayEavViewModel;
        androidx.databinding.ObservableBoolean livePlayEavViewModelIsShowTitle = null;
        androidx.databinding.ObservableInt livePlayEavViewModelVisible = null;
        // These defaults stand when the view model or an observable is null: visibility 0
        // (View.VISIBLE) for the container, false and therefore GONE for the title-linked views,
        // and null for the list, item binding and command.
        int androidxDatabindingViewDataBindingSafeUnboxLivePlayEavViewModelVisibleInt0 = 0;
        int livePlayEavViewModelIsShowTitleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> livePlayEavViewModelObservableList = null;
        boolean livePlayEavViewModelIsShowTitleGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding livePlayEavViewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayEavViewModelEvaCourseCommand = null;

        // 0x1f is the union of the five request bits, and with none set the whole read phase is
        // skipped. For example, a change to visible sets only 0x4, so only the 0x1c block runs and
        // only the container's visibility is updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is the list bit plus the view-model and invalidate bits, so a list
            // notification rereads the list and item binding together before the adapter call.
            if ((dirtyFlags & 0x19L) != 0) {

                if (livePlayEavViewModel != null) {
                    // read livePlayEavViewModel.observableList
                    livePlayEavViewModelObservableList = livePlayEavViewModel.observableList;
                    // read livePlayEavViewModel.itemBinding
                    livePlayEavViewModelItemBinding = livePlayEavViewModel.itemBinding;
                }
                // Registration runs even when the list is null, so the listener on slot 0 always
                // follows the current model's list.
                updateRegistration(0, livePlayEavViewModelObservableList);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (livePlayEavViewModel != null) {
                    // read livePlayEavViewModel.evaCourseCommand
                    livePlayEavViewModelEvaCourseCommand = livePlayEavViewModel.evaCourseCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (livePlayEavViewModel != null) {
                    // read livePlayEavViewModel.isShowTitle
                    livePlayEavViewModelIsShowTitle = livePlayEavViewModel.isShowTitle;
                }
                // Registration comes before get(), so later changes to the flag report back
                // through slot 1.
                updateRegistration(1, livePlayEavViewModelIsShowTitle);


                if (livePlayEavViewModelIsShowTitle != null) {
                    // read livePlayEavViewModel.isShowTitle.get()
                    livePlayEavViewModelIsShowTitleGet = livePlayEavViewModelIsShowTitle.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(livePlayEavViewModelIsShowTitleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // title bar, submit button and divider are gone while the title is hidden
                livePlayEavViewModelIsShowTitleViewVISIBLEViewGONE = livePlayEavViewModelIsShowTitleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (livePlayEavViewModel != null) {
                    // read livePlayEavViewModel.visible
                    livePlayEavViewModelVisible = livePlayEavViewModel.visible;
                }
                updateRegistration(2, livePlayEavViewModelVisible);


                if (livePlayEavViewModelVisible != null) {
                    // read livePlayEavViewModel.visible.get()
                    androidxDatabindingViewDataBindingSafeUnboxLivePlayEavViewModelVisibleInt0 = livePlayEavViewModelVisible.get();
                }
            }
        }
        // Uses the same mask that computed the value, so the title view, submit text and plain
        // View always switch together.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.activityResetPasswordTitle.setVisibility(livePlayEavViewModelIsShowTitleViewVISIBLEViewGONE);
            this.evaSubmit.setVisibility(livePlayEavViewModelIsShowTitleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(livePlayEavViewModelIsShowTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Re-attaches the submit command only under bits 0x8 and 0x10; a null view model
            // leaves the command null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.evaSubmit, livePlayEavViewModelEvaCourseCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under bit 0x10, so the linear layout manager and vertical divider are
            // installed once per full invalidation rather than on every list or model change.
            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory builderLinearAlBind = (me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory) me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.listview, builderLinearAlBind);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.listview, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The three trailing nulls pass no custom adapter, item-id source or view-holder
            // factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listview, livePlayEavViewModelItemBinding, livePlayEavViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLivePlayEavViewModelVisibleInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
