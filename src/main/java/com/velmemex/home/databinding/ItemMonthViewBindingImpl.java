/*
 * Binds a month item to a MonthViewItemViewModel: month-name text, a text colour and indicator
 * visibility chosen from isSelect, and a click command on the root layout. Setting the model or a
 * whole-value change in monthName or isSelect sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the mask under the lock and refreshes only the views tied
 * to the set bits. Each pass also re-registers the two observables in slots 0 and 1, which match
 * onFieldChange.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class ItemMonthViewBindingImpl extends ItemMonthViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Selection indicator: it is INVISIBLE rather than GONE when not selected, so it keeps its
     * layout space.
     */
    @NonNull
    private final android.view.View mboundView2;

    public ItemMonthViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root layout (0), the month label (1) and the indicator (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMonthViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: monthName is slot 0 and isSelect is slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every refresh mask (0xd, 0xe, 0xc), so every view is refreshed on
                // the next pass.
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
        if (BR.monthViewModel == variableId) {
            setMonthViewModel((com.velmemex.home.viewmodel.MonthViewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthViewModel(@Nullable com.velmemex.home.viewmodel.MonthViewItemViewModel MonthViewModel) {
        this.mMonthViewModel = MonthViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, so swapping the model refreshes everything and
            // re-points the registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.monthViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMonthViewModelMonthName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMonthViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonthViewModelMonthName(androidx.databinding.ObservableField<java.lang.String> MonthViewModelMonthName, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and asks for no
        // rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeMonthViewModelIsSelect(androidx.databinding.ObservableBoolean MonthViewModelIsSelect, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask inside the lock means bits set during this pass start
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monthViewModelMonthNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> monthViewModelMonthName = null;
        com.velmemex.home.viewmodel.MonthViewItemViewModel monthViewModel = mMonthViewModel;
        int monthViewModelIsSelectGetMboundView1AndroidColorMainThemeColorMboundView1AndroidColorCancelColor = 0;
        androidx.databinding.ObservableBoolean monthViewModelIsSelect = null;
        int monthViewModelIsSelectViewVISIBLEViewINVISIBLE = 0;
        boolean monthViewModelIsSelectGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand monthViewModelOnItemClick = null;

        // 0xf covers all four input flags.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (monthViewModel != null) {
                        // read monthViewModel.monthName
                        monthViewModelMonthName = monthViewModel.monthName;
                    }
                    // Passing null when there is no model unregisters the previous monthName
                    // observable from slot 0.
                    updateRegistration(0, monthViewModelMonthName);


                    if (monthViewModelMonthName != null) {
                        // read monthViewModel.monthName.get()
                        monthViewModelMonthNameGet = monthViewModelMonthName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (monthViewModel != null) {
                        // read monthViewModel.isSelect
                        monthViewModelIsSelect = monthViewModel.isSelect;
                    }
                    updateRegistration(1, monthViewModelIsSelect);


                    // If the model or isSelect is null, the value stays false, which gives the
                    // cancel colour and an INVISIBLE indicator; true gives the main theme colour
                    // and VISIBLE.
                    if (monthViewModelIsSelect != null) {
                        // read monthViewModel.isSelect.get()
                        monthViewModelIsSelectGet = monthViewModelIsSelect.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(monthViewModelIsSelectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read monthViewModel.isSelect.get() ? @color/main_theme_color : @color/cancel_color
                    monthViewModelIsSelectGetMboundView1AndroidColorMainThemeColorMboundView1AndroidColorCancelColor = ((monthViewModelIsSelectGet) ? (getColorFromResource(mboundView1, R.color.main_theme_color)) : (getColorFromResource(mboundView1, R.color.cancel_color)));
                    // read monthViewModel.isSelect.get() ? View.VISIBLE : View.INVISIBLE
                    monthViewModelIsSelectViewVISIBLEViewINVISIBLE = ((monthViewModelIsSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // onItemClick is not observable, so it is re-read only on a model change (0x4) or
            // invalidate (0x8).
            if ((dirtyFlags & 0xcL) != 0) {



                    if (monthViewModel != null) {
                        // read monthViewModel.onItemClick
                        monthViewModelOnItemClick = monthViewModel.onItemClick;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, monthViewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or null monthName sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, monthViewModelMonthNameGet);
        }
        // Example: toggling isSelect sets 0x2. That matches 0xe but not 0xd or 0xc, so only the
        // colour and the indicator are updated and the month text is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setTextColor(monthViewModelIsSelectGetMboundView1AndroidColorMainThemeColorMboundView1AndroidColorCancelColor);
            // The colour is resolved against mboundView1's context through getColorFromResource on
            // each pass where 0xe matches.
            this.mboundView2.setVisibility(monthViewModelIsSelectViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthViewModel.monthName
        flag 1 (0x2L): monthViewModel.isSelect
        flag 2 (0x4L): monthViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): monthViewModel.isSelect.get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): monthViewModel.isSelect.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): monthViewModel.isSelect.get() ? @color/main_theme_color : @color/cancel_color
        flag 7 (0x80L): monthViewModel.isSelect.get() ? @color/main_theme_color : @color/cancel_color
    flag mapping end*/
}
