/*
 * Binds a LivePlayViewModel to the live-play fragment layout. It wires five clickable views to the
 * view model's commands, feeds a ViewPager from the model's items, page titles and item binding,
 * and hides llMainview when isLowPay is true. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits under the
 * lock and reapplies only the groups whose bits are set. Two observables are watched, the items
 * list under local id 0 and isLowPay under id 1, and each rebind registers them again against the
 * current view model.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePlayFragmentBindingImpl extends LivePlayFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 8 to 16 of the array that
     * mapBindings fills; slots 0 to 7 hold the views that expressions touch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_live_play_tab_layout, 8);
        sViewsWithIds.put(R.id.fragment_live_tab_item_live_list, 9);
        sViewsWithIds.put(R.id.fragment_live_tab_item_live_broadcast, 10);
        sViewsWithIds.put(R.id.control_bar_top, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.unstart, 13);
        sViewsWithIds.put(R.id.unstart_tip, 14);
        sViewsWithIds.put(R.id.message_status, 15);
        sViewsWithIds.put(R.id.control_bar_bottom, 16);
    }
    /**
     * Pending-change bits: 0x1 items list, 0x2 isLowPay, 0x4 view model variable, 0x8 full
     * invalidation. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LivePlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, so every index cast below, 0 through 16, must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LivePlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local field ids in the base class, matching ids 0 and 1
        // used by updateRegistration and onFieldChange. Each slot is cast to the view type the
        // layout gives it, so the indices must match the layout's view order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.velmemex.live.view.TRTCVideoViewLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for ordinary use.
        this.alllayout.setTag(null);
        this.backFullscreen.setTag(null);
        this.changeview.setTag(null);
        this.controlBar.setTag(null);
        this.fragmentLiveViewPager.setTag(null);
        this.fullscreen.setTag(null);
        this.llMainview.setTag(null);
        this.shareUrl.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone falls inside all three masks tested
                // in executeBindings (0xc, 0xd, 0xe), so any earlier bits it overwrites are still
                // covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, whether it came from a setter, an observable callback or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the livePlayViewModel variable is known here; any other id changes nothing and
        // returns false.
        if (BR.livePlayViewModel == variableId) {
            setLivePlayViewModel((com.velmemex.live.viewmodel.LivePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePlayViewModel(@Nullable com.velmemex.live.viewmodel.LivePlayViewModel LivePlayViewModel) {
        // The field is written outside the lock; only the dirty bit is synchronized, and
        // executeBindings reads the field afterwards.
        this.mLivePlayViewModel = LivePlayViewModel;
        synchronized(this) {
            // 0x4 lies in 0xc, 0xd and 0xe, so a new view model rebinds the commands, the pager
            // and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.livePlayViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the items list, 1 for
        // isLowPay; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlayViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.BaseViewModel>) object, fieldId);
            case 1 :
                return onChangeLivePlayViewModelIsLowPay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlayViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.BaseViewModel> LivePlayViewModelItems, int fieldId) {
        // Only a change reported as BR._all marks the pager group dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivePlayViewModelIsLowPay(androidx.databinding.ObservableBoolean LivePlayViewModelIsLowPay, int fieldId) {
        // Sets 0x2, which only mask 0xe includes, so only llMainview's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: null commands and pager inputs, and
        // isLowPay false, which maps to VISIBLE.
        int livePlayViewModelIsLowPayViewGONEViewVISIBLE = 0;
        com.velmemex.live.viewmodel.LivePlayViewModel livePlayViewModel = mLivePlayViewModel;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles livePlayViewModelPageTitles = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.BaseViewModel> livePlayViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.BaseViewModel> livePlayViewModelItemBinding = null;
        boolean livePlayViewModelIsLowPayGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelQuitfullScreenCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelShowBarCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelFullScreenCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelChangViewCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelShareCommand = null;
        androidx.databinding.ObservableBoolean livePlayViewModelIsLowPay = null;

        // 0xf covers all four change bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8: the items list changed, a new view model was set, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (livePlayViewModel != null) {
                        // read livePlayViewModel.items
                        livePlayViewModelItems = livePlayViewModel.items;
                        // read livePlayViewModel.pageTitles
                        livePlayViewModelPageTitles = livePlayViewModel.pageTitles;
                        // read livePlayViewModel.itemBinding
                        livePlayViewModelItemBinding = livePlayViewModel.itemBinding;
                    }
                    // Registering the current list moves the listener off any previous list; with
                    // a null view model the list is null and slot 0 is cleared.
                    updateRegistration(0, livePlayViewModelItems);
            }
            // 0xc = 0x4|0x8: the commands are plain fields, not observables, so only a new view
            // model or a full invalidation rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (livePlayViewModel != null) {
                        // read livePlayViewModel.quitfullScreenCommand
                        livePlayViewModelQuitfullScreenCommand = livePlayViewModel.quitfullScreenCommand;
                        // read livePlayViewModel.showBarCommand
                        livePlayViewModelShowBarCommand = livePlayViewModel.showBarCommand;
                        // read livePlayViewModel.fullScreenCommand
                        livePlayViewModelFullScreenCommand = livePlayViewModel.fullScreenCommand;
                        // read livePlayViewModel.changViewCommand
                        livePlayViewModelChangViewCommand = livePlayViewModel.changViewCommand;
                        // read livePlayViewModel.shareCommand
                        livePlayViewModelShareCommand = livePlayViewModel.shareCommand;
                    }
            }
            // 0xe = 0x2|0x4|0x8, so a toggle of isLowPay, a new view model or a full invalidation
            // reaches this block.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (livePlayViewModel != null) {
                        // read livePlayViewModel.isLowPay
                        livePlayViewModelIsLowPay = livePlayViewModel.isLowPay;
                    }
                    updateRegistration(1, livePlayViewModelIsLowPay);


                    // Example: calling isLowPay.set(true) fires onFieldChange with BR._all and
                    // sets 0x2; the next pass reads true here and sets llMainview to GONE, while
                    // false gives VISIBLE.
                    if (livePlayViewModelIsLowPay != null) {
                        // read livePlayViewModel.isLowPay.get()
                        livePlayViewModelIsLowPayGet = livePlayViewModelIsLowPay.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(livePlayViewModelIsLowPayGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read livePlayViewModel.isLowPay.get() ? View.GONE : View.VISIBLE
                    livePlayViewModelIsLowPayViewGONEViewVISIBLE = ((livePlayViewModelIsLowPayGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null command, as when no view model is set, is passed through to onClickCommand
            // unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backFullscreen, livePlayViewModelQuitfullScreenCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeview, livePlayViewModelChangViewCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.controlBar, livePlayViewModelShowBarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fullscreen, livePlayViewModelFullScreenCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareUrl, livePlayViewModelShareCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // No custom adapter is passed; the list, item binding and titles all come from the
            // same view model read above.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.fragmentLiveViewPager, livePlayViewModelItemBinding, livePlayViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter) null, livePlayViewModelPageTitles);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.llMainview.setVisibility(livePlayViewModelIsLowPayViewGONEViewVISIBLE);
        }
    }
}
