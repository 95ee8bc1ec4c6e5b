/*
 * Declares the binding type for the course_chapter_item layout. It exposes that layout's
 * expand_view ImageView and holds the CourseChapterViewModel reference read by the binding. Static
 * factories either inflate the layout or bind an existing view of it. The overloads without a
 * component argument forward DataBindingUtil's default component.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseChapterViewModel;

public abstract class CourseChapterItemBinding extends ViewDataBinding {
  /**
   * The layout's ImageView, passed in by the subclass from its bindings array. It is final, so it
   * stays the same view for the binding's life.
   */
  @NonNull
  public final ImageView expandView;

  @Bindable
  protected CourseChapterViewModel mCourseChapterViewModel;

  protected CourseChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after the parent constructor has stored the component, root and local field count.
    this.expandView = expandView;
  }

  /**
   * The subclass implements this, and it decides how setting marks the binding dirty.
   */
  public abstract void setCourseChapterViewModel(
      @Nullable CourseChapterViewModel courseChapterViewModel);

  @Nullable
  public CourseChapterViewModel getCourseChapterViewModel() {
    // Null until a view model has been set.
    return mCourseChapterViewModel;
  }

  @NonNull
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<CourseChapterItemBinding>inflateInternal(inflater, R.layout.course_chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached.
    return ViewDataBinding.<CourseChapterItemBinding>inflateInternal(inflater, R.layout.course_chapter_item, null, false, component);
  }

  public static CourseChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating a new one.
    return (CourseChapterItemBinding)bind(component, view, R.layout.course_chapter_item);
  }
}
