/*
 * Keeps the result screen's status icon and two text lines in step with a
 * SweepCodeResultViewModel. Three things set bits in mDirtyFlags and request a rebind: setting the
 * view model, calling invalidateAll, or a change in one of its three observables (secondLineMsg,
 * firstLineMsg, isSucceeded). executeBindings then takes and clears those bits under the object
 * lock and updates only the views whose inputs are marked. Each pass also re-registers listeners
 * on whatever observables the current view model holds, so their changes come back through
 * onFieldChange under local ids 0 to 2.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.home.BR;
import com.velmemex.home.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivitySweepCodeResultBindingImpl extends ActivitySweepCodeResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title is located by id; it fills slot 4, the last of the five entries that
        // mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    /**
     * Views kept only in this class and not exposed through the base class.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView statusIcon;
    @NonNull
    private final android.widget.TextView secondLineView;

    public ActivitySweepCodeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five views: indexes 0 to 3 are found
        // through binding tags and index 4 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySweepCodeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            );
        // Clears the tag that each mapped view carried for lookup.
        this.firstLineTips.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.secondLineView = (android.widget.TextView) bindings[3];
        this.secondLineView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets all three views even before any view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it forces each branch to run;
                // assigning instead of OR-ing loses nothing, because every other bit is covered
                // anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one from a field change, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller this layout has no such variable.
        if (BR.sweepCodeResultVm == variableId) {
            setSweepCodeResultVm((com.velmemex.home.viewmodel.SweepCodeResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSweepCodeResultVm(@Nullable com.velmemex.home.viewmodel.SweepCodeResultViewModel SweepCodeResultVm) {
        // The field is written before the dirty bit is set. executeBindings clears the flags first
        // and reads mSweepCodeResultVm after, so it sees the new object.
        this.mSweepCodeResultVm = SweepCodeResultVm;
        synchronized(this) {
            // 0x8 appears in all three masks in executeBindings, so a new view model re-reads
            // every value and moves every listener.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own bindable property, then schedules the rebind.
        notifyPropertyChanged(BR.sweepCodeResultVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0 is
        // secondLineMsg, 1 is firstLineMsg and 2 is isSucceeded. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSweepCodeResultVmSecondLineMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSweepCodeResultVmFirstLineMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSweepCodeResultVmIsSucceeded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmSecondLineMsg(androidx.databinding.ObservableField<java.lang.String> SweepCodeResultVmSecondLineMsg, int fieldId) {
        // Only a whole-object notification (_all) marks the field dirty, and returning true asks
        // for a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmFirstLineMsg(androidx.databinding.ObservableField<java.lang.String> SweepCodeResultVmFirstLineMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmIsSucceeded(androidx.databinding.ObservableBoolean SweepCodeResultVmIsSucceeded, int fieldId) {
        // Setting 0x4 reaches only the icon branch, whose mask is 0x1c, so neither text is
        // touched.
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
            // Reading and resetting the flags together under the lock means a change that arrives
            // while views are being set lands in a fresh bit for the next pass, instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sweepCodeResultVmSecondLineMsgGet = null;
        java.lang.String sweepCodeResultVmFirstLineMsgGet = null;
        com.velmemex.home.viewmodel.SweepCodeResultViewModel sweepCodeResultVm = mSweepCodeResultVm;
        boolean sweepCodeResultVmIsSucceededGet = false;
        androidx.databinding.ObservableField<java.lang.String> sweepCodeResultVmSecondLineMsg = null;
        int sweepCodeResultVmIsSucceededGetSignSuccessBackgroundSignFailBackground = 0;
        androidx.databinding.ObservableField<java.lang.String> sweepCodeResultVmFirstLineMsg = null;
        androidx.databinding.ObservableBoolean sweepCodeResultVmIsSucceeded = null;
        int signSuccessBackground = 0;
        int signFailBackground = 0;

        // 0x1f covers bits 0 to 4. The derived bits 0x20 and 0x40 are never stored in mDirtyFlags;
        // they are only added to this local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is secondLineMsg (0x1), a new view model (0x8) or invalidateAll (0x10). For
            // example, a secondLineMsg change alone gives 0x1, fails the 0x1a and 0x1c tests and
            // updates only secondLineView.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (sweepCodeResultVm != null) {
                        // read sweepCodeResultVm.secondLineMsg
                        sweepCodeResultVmSecondLineMsg = sweepCodeResultVm.secondLineMsg;
                    }
                    // Runs even when the view model is null, since registering null drops the
                    // listener held on the previous view model's field.
                    updateRegistration(0, sweepCodeResultVmSecondLineMsg);


                    if (sweepCodeResultVmSecondLineMsg != null) {
                        // read sweepCodeResultVm.secondLineMsg.get()
                        sweepCodeResultVmSecondLineMsgGet = sweepCodeResultVmSecondLineMsg.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (sweepCodeResultVm != null) {
                        // read sweepCodeResultVm.firstLineMsg
                        sweepCodeResultVmFirstLineMsg = sweepCodeResultVm.firstLineMsg;
                    }
                    updateRegistration(1, sweepCodeResultVmFirstLineMsg);


                    if (sweepCodeResultVmFirstLineMsg != null) {
                        // read sweepCodeResultVm.firstLineMsg.get()
                        sweepCodeResultVmFirstLineMsgGet = sweepCodeResultVmFirstLineMsg.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (sweepCodeResultVm != null) {
                        // read sweepCodeResultVm.isSucceeded
                        sweepCodeResultVmIsSucceeded = sweepCodeResultVm.isSucceeded;
                    }
                    updateRegistration(2, sweepCodeResultVmIsSucceeded);


                    if (sweepCodeResultVmIsSucceeded != null) {
                        // read sweepCodeResultVm.isSucceeded.get()
                        sweepCodeResultVmIsSucceededGet = sweepCodeResultVmIsSucceeded.get();
                    }


                // Records which background this pass needs: 0x40 when isSucceeded is true, 0x20
                // otherwise. With no view model, or no isSucceeded, the value stays false, so the
                // fail background is chosen.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(sweepCodeResultVmIsSucceededGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Only the chosen mipmap id is loaded; the other stays 0 and is discarded by the
        // conditional below.
        if ((dirtyFlags & 0x40L) != 0) {
            signSuccessBackground = com.velmemex.res.R.mipmap.sign_success_background;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            signFailBackground = com.velmemex.res.R.mipmap.sign_fail_background;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read sweepCodeResultVm.isSucceeded.get() ? @mipmap/sign_success_background : @mipmap/sign_fail_background
            sweepCodeResultVmIsSucceededGetSignSuccessBackgroundSignFailBackground = ((sweepCodeResultVmIsSucceededGet) ? (signSuccessBackground) : (signFailBackground));
        }

        // The icon, second line and first line are each updated only under the same mask that read
        // their inputs, so a text change never resets the image.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewAdapter.setImageSrc(this.statusIcon, sweepCodeResultVmIsSucceededGetSignSuccessBackgroundSignFailBackground);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null message, as when no view model is set, is passed on to setText unchanged.
            TextViewBindingAdapter.setText(this.secondLineView, sweepCodeResultVmSecondLineMsgGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.firstLineTips, sweepCodeResultVmFirstLineMsgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sweepCodeResultVm.secondLineMsg
        flag 1 (0x2L): sweepCodeResultVm.firstLineMsg
        flag 2 (0x4L): sweepCodeResultVm.isSucceeded
        flag 3 (0x8L): sweepCodeResultVm
        flag 4 (0x10L): null
        flag 5 (0x20L): sweepCodeResultVm.isSucceeded.get() is false: @mipmap/sign_fail_background
        flag 6 (0x40L): sweepCodeResultVm.isSucceeded.get() is true: @mipmap/sign_success_background
    flag mapping end*/
}
