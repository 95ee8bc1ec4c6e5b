/*
 * Keeps a message screen's views in step with a MessageViewModel. A RecyclerView shows one of two
 * observable item lists, and a no-data view takes its visibility from an ObservableInt. Setters
 * and observable callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, re-registers the observables it
 * depends on in slots 0 to 4, and updates only the views whose inputs changed. When isTip is true
 * the adapter gets observableTipList; when it is false, or there is no view model, the adapter
 * gets observableSystemList.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class MessageFragmentBindingImpl extends MessageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression are looked up by id and placed in slots
        // 3 to 5 of the six-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.activity_reset_password_title, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.message_fresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots are reserved, one for each id onFieldChange handles; the two
        // views written by executeBindings, moreChapterRecycler and noDataView, come from slots 1
        // and 2.
        super(bindingComponent, root, 5
            , (com.velmemex.base.view.CustomTitleView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreChapterRecycler.setTag(null);
        this.noDataView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value with
                // just the setup bit 0x40. That bit still reaches every branch, because 0x40 is
                // part of both masks 0x61 and 0x7e.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; reading under the lock keeps it
            // consistent with writers that OR bits in.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only messageViewModel is accepted; any other id returns false and nothing changes.
        if (BR.messageViewModel == variableId) {
            setMessageViewModel((com.velmemex.home.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageViewModel(@Nullable com.velmemex.home.viewmodel.MessageViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            // Bit 0x20 lies in both 0x61 and 0x7e, so a new view model, or null, recomputes every
            // bound value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.messageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 visible, 1 the list currently
        // shown, 2 the system list, 3 the tip list, 4 isTip. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMessageViewModelObservableSystemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeMessageViewModelObservableTipList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeMessageViewModelIsTip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageViewModelVisible(androidx.databinding.ObservableInt MessageViewModelVisible, int fieldId) {
        // Only a change reported as BR._all marks the bit; any other fieldId returns false and no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in 0x7e, so an item change in the list on screen makes the next pass call
     * setAdapter again.
     */
    private boolean onChangeMessageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies inside 0x7e, so a change to the system list reruns the isTip read and the
     * adapter call.
     */
    private boolean onChangeMessageViewModelObservableSystemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelObservableSystemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageViewModelObservableTipList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelObservableTipList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies in 0x7e, so flipping isTip makes the next pass pick the other list and pass it
     * to the adapter.
     */
    private boolean onChangeMessageViewModelIsTip(androidx.databinding.ObservableBoolean MessageViewModelIsTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> messageViewModelObservableSystemList = null;
        int messageViewModelVisibleGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> messageViewModelItemBinding = null;
        com.velmemex.base.adapter.RvAdapter messageViewModelMMessageAdapter = null;
        androidx.databinding.ObservableInt messageViewModelVisible = null;
        androidx.databinding.ObservableBoolean messageViewModelIsTip = null;
        boolean messageViewModelIsTip1 = false;
        com.velmemex.home.viewmodel.MessageViewModel messageViewModel = mMessageViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> messageViewModelObservableTipList = null;

        // 0x7f covers bits 0x1 to 0x40; the list-choice bits 0x80 and 0x100 are only set locally
        // below.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is 0x40 | 0x20 | 0x1: the first bind, a new view model, or a change in
                // visible.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (messageViewModel != null) {
                            // read MessageViewModel.visible
                            messageViewModelVisible = messageViewModel.visible;
                        }
                        // This moves the slot 0 listener to the current ObservableInt, or drops it
                        // when there is none, so later set() calls reach
                        // onChangeMessageViewModelVisible.
                        updateRegistration(0, messageViewModelVisible);


                        // With no view model or no visible field the value stays 0, which is
                        // View.VISIBLE, so the no-data view is shown.
                        if (messageViewModelVisible != null) {
                            // read messageViewModel.visible.get()
                            messageViewModelVisibleGet = messageViewModelVisible.get();
                        }
                }

                // 0x7e is every bit from 0x2 to 0x40, so a change to either list, to isTip or to
                // the view model rebuilds the adapter inputs.
                if ((dirtyFlags & 0x7eL) != 0) {


                        if (messageViewModel != null) {
                            // read MessageViewModel.itemBinding
                            messageViewModelItemBinding = messageViewModel.itemBinding;
                            // read MessageViewModel.mMessageAdapter
                            messageViewModelMMessageAdapter = messageViewModel.mMessageAdapter;
                            // read MessageViewModel.isTip
                            messageViewModelIsTip = messageViewModel.isTip;
                        }
                        updateRegistration(4, messageViewModelIsTip);


                        if (messageViewModelIsTip != null) {
                            // read MessageViewModel.isTip.get()
                            messageViewModelIsTip1 = messageViewModelIsTip.get();
                        }
                        // Example: if isTip is true, 0x100 is set and only observableTipList is
                        // read below. If isTip is false, or there is no view model, 0x80 is set
                        // and only observableSystemList is read.
                        if((dirtyFlags & 0x7eL) != 0) {
                            if(messageViewModelIsTip1) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (messageViewModel != null) {
                    // read MessageViewModel.observableSystemList
                    messageViewModelObservableSystemList = messageViewModel.observableSystemList;
                }
                updateRegistration(2, messageViewModelObservableSystemList);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (messageViewModel != null) {
                    // read MessageViewModel.observableTipList
                    messageViewModelObservableTipList = messageViewModel.observableTipList;
                }
                updateRegistration(3, messageViewModelObservableTipList);
        }
        if ((dirtyFlags & 0x7eL) != 0) {
                // Slot 1 tracks the list actually given to the adapter, chosen by the same isTip
                // test as the setAdapter call.
                updateRegistration(1, ((messageViewModelIsTip1) ? (messageViewModelObservableTipList) : (messageViewModelObservableSystemList)));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The layout manager and divider lines depend on no variable, so they are applied only
            // on the first bind or after invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, messageViewModelItemBinding, (messageViewModelIsTip1) ? (messageViewModelObservableTipList) : (messageViewModelObservableSystemList), messageViewModelMMessageAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super me.goldze.mvvmhabit.base.ItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The int is passed straight to setVisibility, so the view model must hold a View
            // visibility constant in visible.
            this.noDataView.setVisibility(messageViewModelVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageViewModel.visible
        flag 1 (0x2L): messageViewModel.isTip ? messageViewModel.observableTipList : messageViewModel.observableSystemList
        flag 2 (0x4L): messageViewModel.observableSystemList
        flag 3 (0x8L): messageViewModel.observableTipList
        flag 4 (0x10L): messageViewModel.isTip
        flag 5 (0x20L): messageViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !messageViewModel.isTip
        flag 8 (0x100L): messageViewModel.isTip
    flag mapping end*/
}
