/*
 * Keeps the evaluation header's three texts in step with an EvaluationTitleItemViewModel, each
 * observed in its own slot. A field change, a new view model or invalidateAll sets bits in a mask
 * and requests a rebind; executeBindings takes and clears the mask under the lock and rewrites
 * only the texts whose bits are set. Bits are 0x1 courseName, 0x2 goodRate, 0x4 evaluationCount,
 * 0x8 view model and 0x10 full refresh.
 */
package com.velmemex.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.live.BR;
import com.velmemex.live.viewmodel.EvaluationTitleItemViewModel;

/**
 * Binding for the evaluation list's header row: the course name, good rate and count of evaluations as the view
 * model holds them.
 */
public class EvaluationTitleItemBindingImpl extends EvaluationTitleItemBinding {
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public EvaluationTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, indices 0 to 3, none looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private EvaluationTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 courseName, 1 goodRate, 2 evaluationCount.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which all three masks below include, so every
                // text refreshes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids are refused with false.
        if (BR.evaluationTitleItemViewModel == variableId) {
            setEvaluationTitleItemViewModel((EvaluationTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationTitleItemViewModel(@Nullable EvaluationTitleItemViewModel EvaluationTitleItemViewModel) {
        this.mEvaluationTitleItemViewModel = EvaluationTitleItemViewModel;
        synchronized(this) {
            // 0x8: the view model itself changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.evaluationTitleItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 courseName 0x1, 1 goodRate 0x2, 2 evaluationCount 0x4.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    // The slot number is the bit position: slot 2 gives 1L << 2 = 0x4.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a change arriving mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        EvaluationTitleItemViewModel viewModel = mEvaluationTitleItemViewModel;
        ObservableField<String> courseName = null;
        ObservableField<String> goodRate = null;
        ObservableField<String> evaluationCount = null;

        // 0x19 = 0x10 | 0x8 | 0x1. Example: a goodRate change sets only 0x2, which matches 0x1a
        // alone, so only the rate text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                courseName = viewModel.courseName;
            }
            // Re-points slot 0 at the current courseName field, or clears it if that is null, so a
            // replaced view model's field stops triggering rebinds.
            updateRegistration(0, courseName);
            TextViewBindingAdapter.setText(this.mboundView1, courseName != null ? courseName.get() : null);
        }
        // 0x1a = 0x10 | 0x8 | 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                goodRate = viewModel.goodRate;
            }
            updateRegistration(1, goodRate);
            TextViewBindingAdapter.setText(this.mboundView2, goodRate != null ? goodRate.get() : null);
        }
        // 0x1c = 0x10 | 0x8 | 0x4; a null view model gives null text in all three views.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                evaluationCount = viewModel.evaluationCount;
            }
            updateRegistration(2, evaluationCount);
            TextViewBindingAdapter.setText(this.mboundView3, evaluationCount != null ? evaluationCount.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
