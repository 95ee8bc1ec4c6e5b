/*
 * Declares the binding type for the course_detail_fragment layout. It exposes five views from that
 * layout as final fields and holds the CourseDetailViewModel that bindings read. Static factories
 * inflate the layout or bind a view already inflated from it. A subclass constructor supplies the
 * views and the local observable-field count. The overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseDetailViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class CourseDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RoundImageView teacherHead;

  @NonNull
  public final TextView teacherIntro;

  @NonNull
  public final TextView teacherIntroTip;

  @NonNull
  public final RelativeLayout teacherLayout;

  @Bindable
  protected CourseDetailViewModel mCourseDetailViewModel;

  protected CourseDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RoundImageView teacherHead, TextView teacherIntro,
      TextView teacherIntroTip, RelativeLayout teacherLayout) {
    // The parent stores the component, root and field count first. The five views are then
    // assigned in the order of the constructor arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.teacherHead = teacherHead;
    this.teacherIntro = teacherIntro;
    this.teacherIntroTip = teacherIntroTip;
    this.teacherLayout = teacherLayout;
  }

  /**
   * The subclass implements this and decides how setting marks the binding for a rebind.
   */
  public abstract void setCourseDetailViewModel(
      @Nullable CourseDetailViewModel courseDetailViewModel);

  @Nullable
  public CourseDetailViewModel getCourseDetailViewModel() {
    // Returns null until a view model has been set.
    return mCourseDetailViewModel;
  }

  @NonNull
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates course_detail_fragment and returns its binding, typed as this
    // class.
    return ViewDataBinding.<CourseDetailFragmentBinding>inflateInternal(inflater, R.layout.course_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout parameters.
    return ViewDataBinding.<CourseDetailFragmentBinding>inflateInternal(inflater, R.layout.course_detail_fragment, null, false, component);
  }

  public static CourseDetailFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the other overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and casts the result to this type.
    return (CourseDetailFragmentBinding)bind(component, view, R.layout.course_detail_fragment);
  }
}
