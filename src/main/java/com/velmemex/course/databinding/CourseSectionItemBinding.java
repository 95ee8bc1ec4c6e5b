/*
 * Declares the views and view-model slot of the course_section_item layout, plus static entry
 * points that inflate or bind that layout. setCourseSectionViewModel is abstract;
 * CourseSectionItemBindingImpl implements it and writes the views. Each inflate and bind overload
 * funnels into ViewDataBinding with R.layout.course_section_item. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseSectionViewModel;

public abstract class CourseSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionExercise;

  @NonNull
  public final ImageView sectionIsNew;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final TextView sectionLecture;

  @NonNull
  public final TextView sectionMaintain;

  @NonNull
  public final RelativeLayout sectionMoreLayout;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final ImageView sectionPlay;

  @NonNull
  public final TextView sectionTime;

  /**
   * Holds the model last passed to setCourseSectionViewModel; getCourseSectionViewModel returns
   * it, and it is null until one is set.
   */
  @Bindable
  protected CourseSectionViewModel mCourseSectionViewModel;

  /**
   * Receives views already located from the inflated layout and the number of observables the
   * subclass watches; the fields are final, so they stay fixed for the binding's lifetime.
   */
  protected CourseSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionExercise, ImageView sectionIsNew, RelativeLayout sectionLayout,
      TextView sectionLecture, TextView sectionMaintain, RelativeLayout sectionMoreLayout,
      TextView sectionName, ImageView sectionPlay, TextView sectionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionExercise = sectionExercise;
    this.sectionIsNew = sectionIsNew;
    this.sectionLayout = sectionLayout;
    this.sectionLecture = sectionLecture;
    this.sectionMaintain = sectionMaintain;
    this.sectionMoreLayout = sectionMoreLayout;
    this.sectionName = sectionName;
    this.sectionPlay = sectionPlay;
    this.sectionTime = sectionTime;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setCourseSectionViewModel(@Nullable CourseSectionViewModel courseSectionViewModel);

  @Nullable
  public CourseSectionViewModel getCourseSectionViewModel() {
    return mCourseSectionViewModel;
  }

  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and the view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding>inflateInternal(inflater, R.layout.course_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a parent.
    return ViewDataBinding.<CourseSectionItemBinding>inflateInternal(inflater, R.layout.course_section_item, null, false, component);
  }

  public static CourseSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // course_section_item.
    return (CourseSectionItemBinding)bind(component, view, R.layout.course_section_item);
  }
}
