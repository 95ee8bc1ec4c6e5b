/*
 * Declares the binding for the exam-calendar item layout. It exposes the two TextViews to callers,
 * holds itemVm as a bindable property, and offers inflate and bind factories that all resolve to
 * item_exam_calendar_layout; a concrete subclass fills the views.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ExamCalendarItemViewModel;

public abstract class ItemExamCalendarLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ExamCalendarItemViewModel mItemVm;
    // views
    @NonNull
    public final TextView itemExamCalendarData;
    @NonNull
    public final TextView itemExamCalendarYear;

    /**
     * _localFieldCount is how many observables the subclass can register; the subclass supplies
     * the view arguments after mapping the inflated layout.
     */
    protected ItemExamCalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemExamCalendarData
        , TextView itemExamCalendarYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemExamCalendarData = itemExamCalendarData;
        this.itemExamCalendarYear = itemExamCalendarYear;
    }
    /**
     * The subclass stores the model, marks the binding dirty and requests a rebind.
     */
    public abstract void setItemVm(@Nullable ExamCalendarItemViewModel itemVm);

    @Nullable
    public ExamCalendarItemViewModel getItemVm() {
        return mItemVm;
    }

    @NonNull
    public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil to the overload that takes
        // one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns the binding generated for it, which
        // is what makes the cast hold.
        return (ItemExamCalendarLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_calendar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is inflated detached and its layout params are not resolved
        // against a parent.
        return (ItemExamCalendarLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_calendar_layout, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated root of this layout instead of inflating a new one.
     */
    public static ItemExamCalendarLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExamCalendarLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ItemExamCalendarLayoutBinding)bind(bindingComponent, root, R.layout.item_exam_calendar_layout);
    }
}
