/*
 * Gives typed access to the views and the bound view model of the more_course_fragment layout.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id, and the shorter overloads fill in DataBindingUtil's default component. The
 * subclass supplies setMoreCourseViewModel and the rebinding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.MoreCourseViewModel;

public abstract class MoreCourseFragmentBinding extends ViewDataBinding {
  /**
   * Holds the last view model passed to the setter. The subclass reads it when it rebinds, and the
   * getter returns it as is, so it stays null until a model is set.
   */
  @Bindable
  protected MoreCourseViewModel mMoreCourseViewModel;

  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  /**
   * The view references are assigned once here by the subclass, which takes them from the inflated
   * view tree. localFieldCount is how many observable slots the subclass may register.
   */
  protected MoreCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RecyclerView moreChapterRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.moreChapterRecycler = moreChapterRecycler;
  }

  public abstract void setMoreCourseViewModel(@Nullable MoreCourseViewModel moreCourseViewModel);

  @Nullable
  public MoreCourseViewModel getMoreCourseViewModel() {
    return mMoreCourseViewModel;
  }

  @NonNull
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreCourseFragmentBinding>inflateInternal(inflater, R.layout.more_course_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreCourseFragmentBinding>inflateInternal(inflater, R.layout.more_course_fragment, null, false, component);
  }

  public static MoreCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreCourseFragmentBinding)bind(component, view, R.layout.more_course_fragment);
  }
}
