/*
 * Declares the typed handle for the course_name_item layout. It holds the course name TextView and
 * the CourseNameViewModel that a subclass binds. Its static inflate and bind methods all resolve
 * against R.layout.course_name_item, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseNameViewModel;

public abstract class CourseNameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  @Bindable
  protected CourseNameViewModel mCourseNameViewModel;

  protected CourseNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
  }

  public abstract void setCourseNameViewModel(@Nullable CourseNameViewModel courseNameViewModel);

  @Nullable
  public CourseNameViewModel getCourseNameViewModel() {
    return mCourseNameViewModel;
  }

  @NonNull
  public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseNameItemBinding>inflateInternal(inflater, R.layout.course_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view itself.
    return ViewDataBinding.<CourseNameItemBinding>inflateInternal(inflater, R.layout.course_name_item, null, false, component);
  }

  public static CourseNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a course_name_item layout for the cast to hold.
    return (CourseNameItemBinding)bind(component, view, R.layout.course_name_item);
  }
}
