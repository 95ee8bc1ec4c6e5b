/*
 * Keeps the examination web view's URL in step with the view model through a bit set of pending
 * changes. Replacing the view model sets bit 0x2, an update of its url field sets bit 0x1, and
 * invalidateAll sets bit 0x4. Each of these paths then asks for a rebind. executeBindings takes
 * and clears those bits, re-reads the url, re-subscribes to it and pushes the value into the web
 * view.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;

public class ActivityExaminationaBindingImpl extends ActivityExaminationaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so the state counts as pending before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityExaminationaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, filled with the root LinearLayout and the web view; with no id
        // map, views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityExaminationaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the view model's url observable, registered at index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            );
        // Clearing the tags removes the binding markers left in the layout once the views are
        // captured.
        this.examinationParentLayout.setTag(null);
        this.examinationWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since bit 0x4 alone already forces every binding in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (BR.examinationViewModel == variableId) {
            setExaminationViewModel((com.velmemex.exam.viewModel.ExaminationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExaminationViewModel(@Nullable com.velmemex.exam.viewModel.ExaminationViewModel ExaminationViewModel) {
        this.mExaminationViewModel = ExaminationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.examinationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExaminationViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExaminationViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ExaminationViewModelUrl, int fieldId) {
        // Only BR._all marks the url dirty; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // execution sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxExaminationViewModelUrlGet = null;
        com.velmemex.exam.viewModel.ExaminationViewModel examinationViewModel = mExaminationViewModel;
        androidx.databinding.ObservableField<java.lang.String> examinationViewModelUrl = null;

        // Mask 0x7 covers all three bits. For example, setExaminationViewModel leaves 0x2, and 0x2
        // & 0x7 is 2, so the url is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (examinationViewModel != null) {
                    // read examinationViewModel.url
                    examinationViewModelUrl = examinationViewModel.url;
                }
                // Re-registering moves the listener to the current url object, so the old field of
                // a replaced view model stops causing rebinds; with no view model, null is
                // registered.
                updateRegistration(0, examinationViewModelUrl);


                if (examinationViewModelUrl != null) {
                    // read examinationViewModel.url.get()
                    androidxDatabindingViewDataBindingSafeUnboxExaminationViewModelUrlGet = examinationViewModelUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null url field, the web view receives null.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setUrl(this.examinationWebView, androidxDatabindingViewDataBindingSafeUnboxExaminationViewModelUrlGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): examinationViewModel.url
        flag 1 (0x2L): examinationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
