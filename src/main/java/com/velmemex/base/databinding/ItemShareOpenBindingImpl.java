/*
 * Pushes a ShareItemViewModel's icon, name and click command into the item_share_open views,
 * tracked by a bitmask of dirty flags. Setters and observable-change callbacks set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears the mask, reads only the view-model fields whose bits are set, and calls the image, text
 * and click adapters. The observable iconRes and resName are re-registered in slots 0 and 1 on
 * each pass that touches them, so later changes inside them set bits 0x1 and 0x2.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;

public class ItemShareOpenBindingImpl extends ItemShareOpenBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the three views
     * through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemShareOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 entries: index 0 the root RelativeLayout, 1 the image and 2 the
        // label. These match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.openImg.setTag(null);
        this.openLable.setTag(null);
        this.relShareTop.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings to push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. Every mask tested in executeBindings (0xf, 0xd, 0xc,
                // 0xe) contains it, so every branch runs on the next pass.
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
        // Only the shareItemViewModel id is accepted. Any other id returns false and leaves the
        // binding untouched.
        if (BR.shareItemViewModel == variableId) {
            setShareItemViewModel((com.velmemex.base.viewModel.ShareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareItemViewModel(@Nullable com.velmemex.base.viewModel.ShareItemViewModel ShareItemViewModel) {
        this.mShareItemViewModel = ShareItemViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three view masks, so a new view model refreshes the icon, the name
            // and the click command together.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on the bindable property are told first. requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.shareItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for iconRes and 1 for resName.
        switch (localFieldId) {
            case 0 :
                return onChangeShareItemViewModelIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShareItemViewModelResName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareItemViewModelIconRes(androidx.databinding.ObservableInt ShareItemViewModelIconRes, int fieldId) {
        // Only a whole-value change (BR._all) marks the icon dirty. Any other fieldId returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 appears only in mask 0xd, so an icon change reruns only the iconRes read
                    // and setImageSrc.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareItemViewModelResName(androidx.databinding.ObservableField<java.lang.String> ShareItemViewModelResName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 appears only in mask 0xe, so a name change reruns only the resName read
                    // and setText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Changes arriving while views are updated
        // then set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or one of its observables is null: icon 0, text
        // null, command null.
        int shareItemViewModelIconResGet = 0;
        com.velmemex.base.viewModel.ShareItemViewModel shareItemViewModel = mShareItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> shareItemViewModelResName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shareItemViewModelItemClickCommand = null;
        java.lang.String shareItemViewModelResNameGet = null;
        androidx.databinding.ObservableInt shareItemViewModelIconRes = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (shareItemViewModel != null) {
                        // read shareItemViewModel.iconRes
                        shareItemViewModelIconRes = shareItemViewModel.iconRes;
                    }
                    // Moves the slot 0 listener onto the current iconRes, or drops it when that is
                    // null, so a later set on it reaches onFieldChange.
                    updateRegistration(0, shareItemViewModelIconRes);


                    if (shareItemViewModelIconRes != null) {
                        // read shareItemViewModel.iconRes.get()
                        shareItemViewModelIconResGet = shareItemViewModelIconRes.get();
                    }
            }
            // The click command is not observable. It reloads only when the whole view model
            // changes or everything is invalidated (0xc = 0x4 | 0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (shareItemViewModel != null) {
                        // read shareItemViewModel.itemClickCommand
                        shareItemViewModelItemClickCommand = shareItemViewModel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (shareItemViewModel != null) {
                        // read shareItemViewModel.resName
                        shareItemViewModelResName = shareItemViewModel.resName;
                    }
                    updateRegistration(1, shareItemViewModelResName);


                    if (shareItemViewModelResName != null) {
                        // read shareItemViewModel.resName.get()
                        shareItemViewModelResNameGet = shareItemViewModelResName.get();
                    }
            }
        }
        // Example: after only resName.set, dirtyFlags is 0x2. The 0xd and 0xc tests fail, so only
        // the label is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.openImg, shareItemViewModelIconResGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openLable, shareItemViewModelResNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relShareTop, shareItemViewModelItemClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareItemViewModel.iconRes
        flag 1 (0x2L): shareItemViewModel.resName
        flag 2 (0x4L): shareItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
