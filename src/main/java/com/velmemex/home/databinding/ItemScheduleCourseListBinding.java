package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.ScheduleCourseListViewModel;

/**
 * Binding for item_schedule_course_list, holding a ScheduleCourseListViewModel. This class exposes
 * no views.
 */
public abstract class ItemScheduleCourseListBinding extends ViewDataBinding {
  @Bindable
  protected ScheduleCourseListViewModel mCourseListViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to.
   */
  protected ItemScheduleCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCourseListViewModel(@Nullable ScheduleCourseListViewModel courseListViewModel);

  /**
   * Returns the last model passed to the setter, or null before one is set.
   */
  @Nullable
  public ScheduleCourseListViewModel getCourseListViewModel() {
    return mCourseListViewModel;
  }

  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for binding adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleCourseListBinding>inflateInternal(inflater, R.layout.item_schedule_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller must add the returned root and apply layout
    // params.
    return ViewDataBinding.<ItemScheduleCourseListBinding>inflateInternal(inflater, R.layout.item_schedule_course_list, null, false, component);
  }

  public static ItemScheduleCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ItemScheduleCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_schedule_course_list.
    return (ItemScheduleCourseListBinding)bind(component, view, R.layout.item_schedule_course_list);
  }
}
