/*
 * Gives typed access to the course name text, the selected-flag image and the bound
 * MoreCourseItemViewModel of the more_course_item_layout layout. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id, and the shorter ones fill
 * in DataBindingUtil's default component. The subclass holds the rebinding logic.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.MoreCourseItemViewModel;

public abstract class MoreCourseItemLayoutBinding extends ViewDataBinding {
  /**
   * This is the last model handed to setMoreCourseItemViewModel. It is null until one is set, and
   * the getter returns it unchecked.
   */
  @Bindable
  protected MoreCourseItemViewModel mMoreCourseItemViewModel;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView selectedFlag;

  /**
   * Assigns the two view references once, from the subclass. localFieldCount tells the base class
   * how many observables can be registered.
   */
  protected MoreCourseItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseName, ImageView selectedFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.selectedFlag = selectedFlag;
  }

  public abstract void setMoreCourseItemViewModel(@Nullable MoreCourseItemViewModel moreCourseItemViewModel);

  @Nullable
  public MoreCourseItemViewModel getMoreCourseItemViewModel() {
    return mMoreCourseItemViewModel;
  }

  @NonNull
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreCourseItemLayoutBinding>inflateInternal(inflater, R.layout.more_course_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreCourseItemLayoutBinding>inflateInternal(inflater, R.layout.more_course_item_layout, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating one. The cast assumes the view came
   * from more_course_item_layout.
   */
  public static MoreCourseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreCourseItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreCourseItemLayoutBinding)bind(component, view, R.layout.more_course_item_layout);
  }
}
