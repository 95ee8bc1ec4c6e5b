/*
 * Declares the typed handle for test_course_name_item, one course-name row. It exposes the
 * courseName text view and keeps the TestCourseNameViewModel that the subclass setter records. Its
 * inflate and bind overloads resolve R.layout.test_course_name_item, passing DataBindingUtil's
 * default component when the caller gives none.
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
import com.velmemex.exam.viewModel.TestCourseNameViewModel;

/**
 * Binding for test_course_name_item: one course tab.
 */
public abstract class TestCourseNameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  /**
   * Null until setTestCourseNameViewModel runs in the subclass; the getter just returns it.
   */
  @Bindable
  protected TestCourseNameViewModel mTestCourseNameViewModel;

  /**
   * courseName comes from slot 1 of the subclass's mapped bindings; _localFieldCount is the number
   * of observables it registers.
   */
  protected TestCourseNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView courseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
  }

  public abstract void setTestCourseNameViewModel(@Nullable TestCourseNameViewModel testCourseNameViewModel);

  @Nullable
  public TestCourseNameViewModel getTestCourseNameViewModel() {
    return mTestCourseNameViewModel;
  }

  @NonNull
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestCourseNameItemBinding>inflateInternal(inflater, R.layout.test_course_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row is returned detached for the caller to attach.
    return ViewDataBinding.<TestCourseNameItemBinding>inflateInternal(inflater, R.layout.test_course_name_item, null, false, component);
  }

  public static TestCourseNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestCourseNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast narrows the base binding returned for its id.
    return (TestCourseNameItemBinding)bind(component, view, R.layout.test_course_name_item);
  }
}
