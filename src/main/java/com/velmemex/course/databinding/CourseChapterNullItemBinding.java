/*
 * Declares the binding type for the course_chapter_null_item layout and holds the
 * CourseChapterNullViewModel reference for it. Static factories inflate the layout or bind an
 * existing view of it. The overloads without a component argument forward DataBindingUtil's
 * default component to the ones that take it.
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
import com.velmemex.course.viewModel.CourseChapterNullViewModel;

public abstract class CourseChapterNullItemBinding extends ViewDataBinding {
  @Bindable
  protected CourseChapterNullViewModel mCourseChapterNullViewModel;

  protected CourseChapterNullItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether setting the view model also marks the binding dirty.
   */
  public abstract void setCourseChapterNullViewModel(
      @Nullable CourseChapterNullViewModel courseChapterNullViewModel);

  @Nullable
  public CourseChapterNullViewModel getCourseChapterNullViewModel() {
    // Returns null until a view model has been set.
    return mCourseChapterNullViewModel;
  }

  @NonNull
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added under root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<CourseChapterNullItemBinding>inflateInternal(inflater, R.layout.course_chapter_null_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout parameters.
    return ViewDataBinding.<CourseChapterNullItemBinding>inflateInternal(inflater, R.layout.course_chapter_null_item, null, false, component);
  }

  public static CourseChapterNullItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChapterNullItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (CourseChapterNullItemBinding)bind(component, view, R.layout.course_chapter_null_item);
  }
}
