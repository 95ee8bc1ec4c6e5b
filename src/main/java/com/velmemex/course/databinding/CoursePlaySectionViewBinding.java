/*
 * Declares the binding for the course_play_section_view layout. It holds a bindable
 * CoursePlaySectionViewModel, exposes seven views with ids as public final fields and offers
 * static inflate and bind factories. Subclasses implement the setter and keep the views up to
 * date. Every factory goes through ViewDataBinding with R.layout.course_play_section_view and
 * casts the result to this type.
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
import com.velmemex.course.viewModel.CoursePlaySectionViewModel;

public abstract class CoursePlaySectionViewBinding extends ViewDataBinding {

    // bindable values
    @Bindable
    protected com.velmemex.course.viewModel.CoursePlaySectionViewModel mCoursePlaySectionViewModel;

    // views that have IDs
    @NonNull
    public final android.widget.ProgressBar downloadProgressbar;
    @NonNull
    public final android.widget.ImageView sectionIsnew;
    @NonNull
    public final android.widget.RelativeLayout sectionLayout;
    @NonNull
    public final android.widget.TextView sectionMaintain;
    @NonNull
    public final android.widget.TextView sectionName;
    @NonNull
    public final android.widget.ImageView sectionPlay;
    @NonNull
    public final android.widget.TextView sectionTime;

    /**
     * Subclasses must pass the views in exactly this parameter order. Views of the same type, the
     * three TextViews and the two ImageViews, would be swapped without any compile error if the
     * order slipped.
     */
    protected CoursePlaySectionViewBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , int _localFieldCount, android.widget.ProgressBar downloadProgressbar, android.widget.ImageView sectionIsnew
        , android.widget.RelativeLayout sectionLayout, android.widget.TextView sectionMaintain
        , android.widget.TextView sectionName, android.widget.ImageView sectionPlay
        , android.widget.TextView sectionTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadProgressbar = downloadProgressbar;
        this.sectionIsnew = sectionIsnew;
        this.sectionLayout = sectionLayout;
        this.sectionMaintain = sectionMaintain;
        this.sectionName = sectionName;
        this.sectionPlay = sectionPlay;
        this.sectionTime = sectionTime;

    }

    /**
     * The subclass stores the model and schedules a rebind; the getter below returns that stored
     * field.
     */
    public abstract void setCoursePlaySectionViewModel(@Nullable com.velmemex.course.viewModel.CoursePlaySectionViewModel coursePlaySectionViewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public CoursePlaySectionViewModel getCoursePlaySectionViewModel() {
        return mCoursePlaySectionViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the binding component explicitly; all inflate paths end here
     * or in the parentless form below.
     */
    @NonNull
    @Deprecated
    public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CoursePlaySectionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_play_section_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view comes back detached.
        return (CoursePlaySectionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_play_section_view, null, false, bindingComponent);
    }
    public static CoursePlaySectionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoursePlaySectionViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one; the result
        // is cast to this binding type.
        return (CoursePlaySectionViewBinding)bind(bindingComponent, view, R.layout.course_play_section_view);
    }
}
