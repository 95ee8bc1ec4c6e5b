/*
 * Binds one home-menu item row to a HomeMenuItemViewModel: an unread-count label and its
 * visibility, an icon-name label, an image loaded from a URL, and a click command on the row
 * layout. Changes are tracked as bits in mDirtyFlags. Setting the view model, or a whole-value
 * change in one of its three observables, sets a bit and requests a rebind. executeBindings later
 * takes and clears the mask under the instance lock and refreshes only the views whose bits are
 * set. Each pass also re-registers the observables in slots 0 to 2, which match the cases in
 * onFieldChange.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.res.R;

public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings finds no included layouts and no id-only views, so
        // the bindings array holds just the four tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Unread-count label: its text comes from noReadCount and its visibility from showNoReadCount.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the icon name of the view model's entity.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array index order matches the constructor's casts: 0 is the row layout, 1 the image,
        // 2 the unread label and 3 the name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.itemHomeMenuLineLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.menuItemImage.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to refresh every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c,
                // 0x18), so one invalidate refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeMenuItemViewModel == variableId) {
            setHomeMenuItemViewModel((com.velmemex.home.viewmodel.HomeMenuItemViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeMenuItemViewModel(@Nullable com.velmemex.home.viewmodel.HomeMenuItemViewModel HomeMenuItemViewModel) {
        // Bit 0x8 is in every refresh mask, so a new model, or null, refreshes all views and moves
        // the observable registrations onto the new model's fields.
        this.mHomeMenuItemViewModel = HomeMenuItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeMenuItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeMenuItemViewModelShowNoReadCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHomeMenuItemViewModelNoReadCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeMenuItemViewModelEntity((androidx.databinding.ObservableField<com.velmemex.home.entity.HomeMenuIcons>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeMenuItemViewModelShowNoReadCount(androidx.databinding.ObservableInt HomeMenuItemViewModelShowNoReadCount, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning false for other ids
        // asks for no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHomeMenuItemViewModelNoReadCount(androidx.databinding.ObservableField<java.lang.String> HomeMenuItemViewModelNoReadCount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeHomeMenuItemViewModelEntity(androidx.databinding.ObservableField<com.velmemex.home.entity.HomeMenuIcons> HomeMenuItemViewModelEntity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int homeMenuItemViewModelShowNoReadCountGetValue = 0;
        java.lang.String homeMenuItemViewModelEntityPicUrl = null;
        java.lang.String homeMenuItemViewModelEntityIconName = null;
        com.velmemex.home.viewmodel.HomeMenuItemViewModel homeMenuItemViewModel = mHomeMenuItemViewModel;
        androidx.databinding.ObservableInt homeMenuItemViewModelShowNoReadCount = null;
        androidx.databinding.ObservableField<java.lang.String> homeMenuItemViewModelNoReadCount = null;
        java.lang.String homeMenuItemViewModelNoReadCountGet = null;
        androidx.databinding.ObservableField<com.velmemex.home.entity.HomeMenuIcons> homeMenuItemViewModelEntity = null;
        com.velmemex.home.entity.HomeMenuIcons homeMenuItemViewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeMenuItemViewModelOnItemClick = null;

        // 0x1f covers all five flags, so the field reads run only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to showNoReadCount sets 0x1. That matches 0x19 but not 0x1a or
            // 0x1c, so only the unread label's visibility is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (homeMenuItemViewModel != null) {
                        // read homeMenuItemViewModel.showNoReadCount
                        homeMenuItemViewModelShowNoReadCount = homeMenuItemViewModel.showNoReadCount;
                    }
                    // Registering null when the view model is null drops the listener on the
                    // previous observable in slot 0.
                    updateRegistration(0, homeMenuItemViewModelShowNoReadCount);

                    if((dirtyFlags & 0x19L) != 0) {
                        if(homeMenuItemViewModelShowNoReadCount != null) {
                            // read homeMenuItemViewModelShowNoReadCount.get()
                            homeMenuItemViewModelShowNoReadCountGetValue = homeMenuItemViewModelShowNoReadCount.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (homeMenuItemViewModel != null) {
                        // read homeMenuItemViewModel.noReadCount
                        homeMenuItemViewModelNoReadCount = homeMenuItemViewModel.noReadCount;
                    }
                    updateRegistration(1, homeMenuItemViewModelNoReadCount);


                    // With no view model or no observable, the label text is set to null.
                    if (homeMenuItemViewModelNoReadCount != null) {
                        // read homeMenuItemViewModel.noReadCount.get()
                        homeMenuItemViewModelNoReadCountGet = homeMenuItemViewModelNoReadCount.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (homeMenuItemViewModel != null) {
                        // read homeMenuItemViewModel.entity
                        homeMenuItemViewModelEntity = homeMenuItemViewModel.entity;
                    }
                    updateRegistration(2, homeMenuItemViewModelEntity);


                    if (homeMenuItemViewModelEntity != null) {
                        // read homeMenuItemViewModel.entity.get()
                        homeMenuItemViewModelEntityGet = homeMenuItemViewModelEntity.get();
                    }


                    // A null entity leaves both the URL and the icon name null, so the image
                    // adapter gets a null URL along with the placeholder.
                    if (homeMenuItemViewModelEntityGet != null) {
                        // read homeMenuItemViewModel.entity.get().picUrl
                        homeMenuItemViewModelEntityPicUrl = homeMenuItemViewModelEntityGet.getPicUrl();
                        // read homeMenuItemViewModel.entity.get().iconName
                        homeMenuItemViewModelEntityIconName = homeMenuItemViewModelEntityGet.getIconName();
                    }
            }
            // onItemClick is a plain field and is not observed, so it is re-read only when the
            // whole model changes (0x8) or on invalidate (0x10).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (homeMenuItemViewModel != null) {
                        // read homeMenuItemViewModel.onItemClick
                        homeMenuItemViewModelOnItemClick = homeMenuItemViewModel.onItemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemHomeMenuLineLayout, homeMenuItemViewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeMenuItemViewModelNoReadCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int from showNoReadCount goes straight to setVisibility, so the view model must
            // store View.VISIBLE, INVISIBLE or GONE in it.
            this.mboundView2.setVisibility(homeMenuItemViewModelShowNoReadCountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, homeMenuItemViewModelEntityIconName);
            // The placeholder mipmap comes from com.velmemex.res.R, which is imported here in
            // place of the home module's R.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.menuItemImage, homeMenuItemViewModelEntityPicUrl, R.mipmap.voice_model_default);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeMenuItemViewModel.showNoReadCount
        flag 1 (0x2L): homeMenuItemViewModel.noReadCount
        flag 2 (0x4L): homeMenuItemViewModel.entity
        flag 3 (0x8L): homeMenuItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
