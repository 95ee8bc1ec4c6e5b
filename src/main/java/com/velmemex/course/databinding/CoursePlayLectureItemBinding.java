/*
 * Declares the binding type for the course_play_lecture_item layout: it holds the noDataView
 * reference and the bound item view model. Its static inflate and bind methods create a binding or
 * attach one to an existing view, with the overloads that take no component using
 * DataBindingUtil's default component. Storing the model is left to a subclass through the
 * abstract setter.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayLectureItemViewModel;

public abstract class CoursePlayLectureItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataView;

  @Bindable
  protected CoursePlayLectureItemViewModel mCoursePlayLectureItemViewModel;

  protected CoursePlayLectureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
  }

  /**
   * Abstract. Whatever the subclass does here decides what getCoursePlayLectureItemViewModel later
   * returns.
   */
  public abstract void setCoursePlayLectureItemViewModel(
      @Nullable CoursePlayLectureItemViewModel coursePlayLectureItemViewModel);

  @Nullable
  public CoursePlayLectureItemViewModel getCoursePlayLectureItemViewModel() {
    return mCoursePlayLectureItemViewModel;
  }

  @NonNull
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePlayLectureItemBinding>inflateInternal(inflater, R.layout.course_play_lecture_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached, passing null as root and false for
    // attachToRoot.
    return ViewDataBinding.<CoursePlayLectureItemBinding>inflateInternal(inflater, R.layout.course_play_lecture_item, null, false, component);
  }

  public static CoursePlayLectureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlayLectureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view. The cast assumes the view was inflated from
    // course_play_lecture_item.
    return (CoursePlayLectureItemBinding)bind(component, view, R.layout.course_play_lecture_item);
  }
}
