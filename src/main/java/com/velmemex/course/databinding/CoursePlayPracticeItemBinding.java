/*
 * Declares the binding for the course_play_practice_item layout. It holds the bindable
 * CoursePlayPracticeItemViewModel and exposes the BridgeWebView and the no-data LinearLayout as
 * public final fields. Subclasses supply the setter and the update logic. Every static inflate and
 * bind factory goes through ViewDataBinding with R.layout.course_play_practice_item and casts the
 * result to this type.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel;

public abstract class CoursePlayPracticeItemBinding extends ViewDataBinding {

    // bindable values
    @Bindable
    protected com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel mCoursePlayPracticeItemViewModel;

    // views that have IDs
    @NonNull
    public final com.velmemex.base.jsBridge.BridgeWebView bridegwebview;
    @NonNull
    public final android.widget.LinearLayout noDataView;

    /**
     * _localFieldCount goes to the base class, which sizes its observable listener slots from it.
     * The two views come from the subclass's mapped bindings array.
     */
    protected CoursePlayPracticeItemBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , int _localFieldCount, com.velmemex.base.jsBridge.BridgeWebView bridegwebview, android.widget.LinearLayout noDataView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bridegwebview = bridegwebview;
        this.noDataView = noDataView;

    }

    /**
     * The implementation in this package stores the model, marks it dirty and requests a rebind.
     * The getter returns the stored field as is, which is null until a model is set.
     */
    public abstract void setCoursePlayPracticeItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel coursePlayPracticeItemViewModel);

    @Nullable
    public CoursePlayPracticeItemViewModel getCoursePlayPracticeItemViewModel() {
        return mCoursePlayPracticeItemViewModel;
    }

    @NonNull
    public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that are not deprecated use DataBindingUtil.getDefaultComponent(); the
        // deprecated ones take the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CoursePlayPracticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_play_practice_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, attachToRoot is false and the inflated view is returned detached.
        return (CoursePlayPracticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_play_practice_item, null, false, bindingComponent);
    }
    public static CoursePlayPracticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoursePlayPracticeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind wraps a view of this layout that is already inflated instead of inflating a new
        // one.
        return (CoursePlayPracticeItemBinding)bind(bindingComponent, view, R.layout.course_play_practice_item);
    }
}
