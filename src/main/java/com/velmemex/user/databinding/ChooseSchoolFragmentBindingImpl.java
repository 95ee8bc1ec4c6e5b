/*
 * Binding for a layout with nothing to bind. The constructor maps three views (root, title, pager)
 * and hands two of them to the parent's fields; the dirty-mask methods exist only to meet the base
 * contract. Setting the model just stores it, with no dirty bit, notification or rebind.
 * executeBindings only clears the mask, so the views never change after inflation because of this
 * class.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChooseSchoolViewModel;

public class ChooseSchoolFragmentBindingImpl extends ChooseSchoolFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and pager have ids but no expressions, so they get fixed slots 1 and 2 after
        // the root at 0. The count 3 passed to mapBindings must match.
        sViewsWithIds.put(R.id.activity_reset_password_title, 1);
        sViewsWithIds.put(R.id.choose_school_pager, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ChooseSchoolFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChooseSchoolFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is watched, and onFieldChange accepts nothing.
        super(bindingComponent, root, 0
            , (CustomTitleView) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit keeps hasPendingBindings true until the first
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false and leave the state unchanged.
        if (BR.chooseSchoolViewModel == variableId) {
            setChooseSchoolViewModel((ChooseSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseSchoolViewModel(@Nullable ChooseSchoolViewModel ChooseSchoolViewModel) {
        // The layout reads nothing from the view model.
        this.mChooseSchoolViewModel = ChooseSchoolViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the mask, which makes hasPendingBindings false; there are no views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
