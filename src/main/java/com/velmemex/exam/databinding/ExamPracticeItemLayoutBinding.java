/*
 * Declares the typed handle for the practice list item layout: it exposes the course-name and
 * method-name text views and the bound practice item model, and offers static inflate and bind
 * entry points that all resolve to the exam_practice_item_layout resource.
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
import com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel;

public abstract class ExamPracticeItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView examPracticeItemCourseName;
    @NonNull
    public final TextView examPracticeItemMethodName;
    @Bindable
    protected ExamBankPracticeItemViewModel mPracticeItemModel;

    /**
     * _localFieldCount is how many observables the concrete binding may listen to; the two views
     * are assigned once and never change.
     */
    protected ExamPracticeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView examPracticeItemCourseName, TextView examPracticeItemMethodName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examPracticeItemCourseName = examPracticeItemCourseName;
        this.examPracticeItemMethodName = examPracticeItemMethodName;
    }

    public abstract void setPracticeItemModel(@Nullable ExamBankPracticeItemViewModel practiceItemModel);

    @Nullable
    public ExamBankPracticeItemViewModel getPracticeItemModel() {
        return mPracticeItemModel;
    }

    @NonNull
    public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component and
        // delegate to the component-taking forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((ExamPracticeItemLayoutBinding) (ViewDataBinding.inflateInternal(inflater,
                R.layout.exam_practice_item_layout, root, attachToRoot, component)));
    }

    @NonNull
    public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false: the root view is returned detached, for the caller to
        // add.
        return ((ExamPracticeItemLayoutBinding) (ViewDataBinding.inflateInternal(inflater,
                R.layout.exam_practice_item_layout, null, false, component)));
    }

    public static ExamPracticeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExamPracticeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from exam_practice_item_layout.
        return (ExamPracticeItemLayoutBinding) bind(component, view, R.layout.exam_practice_item_layout);
    }
}
