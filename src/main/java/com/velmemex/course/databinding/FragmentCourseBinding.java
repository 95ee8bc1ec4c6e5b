/*
 * Exposes the views of the fragment_course layout, among them a SmartRefreshLayout, two
 * RecyclerViews and the teacher and introduction views, plus a slot for a CourseViewModel. It also
 * provides static entry points that inflate or bind that layout. No binding logic lives here,
 * since setCourseViewModel is abstract. Each inflate and bind overload funnels into
 * ViewDataBinding with R.layout.fragment_course, using the default component when none is given.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout courseFresh;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView gotoMore;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final CardView introduceLayout;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  @NonNull
  public final ImageView moreCourseIcon;

  @NonNull
  public final RecyclerView moreCourseRecycler;

  @NonNull
  public final RoundImageView teacherIcon;

  @NonNull
  public final TextView teacherName;

  /**
   * Holds the model last given to setCourseViewModel; getCourseViewModel returns it, and it is
   * null until one is set.
   */
  @Bindable
  protected CourseViewModel mCourseViewModel;

  /**
   * Takes views already located from the inflated layout plus the count of watched observables;
   * the view fields are final and set only here.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout courseFresh, View divider, ImageView gotoMore, TextView introduce,
      CardView introduceLayout, RecyclerView moreChapterRecycler, ImageView moreCourseIcon,
      RecyclerView moreCourseRecycler, RoundImageView teacherIcon, TextView teacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseFresh = courseFresh;
    this.divider = divider;
    this.gotoMore = gotoMore;
    this.introduce = introduce;
    this.introduceLayout = introduceLayout;
    this.moreChapterRecycler = moreChapterRecycler;
    this.moreCourseIcon = moreCourseIcon;
    this.moreCourseRecycler = moreCourseRecycler;
    this.teacherIcon = teacherIcon;
    this.teacherName = teacherName;
  }

  /**
   * Left abstract, so storing the model and refreshing the views is up to the concrete binding.
   */
  public abstract void setCourseViewModel(@Nullable CourseViewModel courseViewModel);

  @Nullable
  public CourseViewModel getCourseViewModel() {
    return mCourseViewModel;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and the view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from fragment_course; the cast assumes that layout's binding.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
