/*
 * Declares the typed binding for the course_play_chapter_item layout. It exposes the download
 * LinearLayout and the chapter RecyclerView, and holds the bound CoursePlayChapterItemViewModel.
 * Each inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with that
 * layout id. A null component is replaced by DataBindingUtil's default. A subclass fills the view
 * fields and implements the view-model setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayChapterItemViewModel;

public abstract class CoursePlayChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  @Bindable
  protected CoursePlayChapterItemViewModel mCoursePlayChapterItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve.
   */
  protected CoursePlayChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout downloadLayout, RecyclerView moreChapterRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadLayout = downloadLayout;
    this.moreChapterRecycler = moreChapterRecycler;
  }

  public abstract void setCoursePlayChapterItemViewModel(
      @Nullable CoursePlayChapterItemViewModel coursePlayChapterItemViewModel);

  @Nullable
  public CoursePlayChapterItemViewModel getCoursePlayChapterItemViewModel() {
    return mCoursePlayChapterItemViewModel;
  }

  @NonNull
  public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the course_play_chapter_item layout being bound to this binding type.
    return (CoursePlayChapterItemBinding)ViewDataBinding.<CoursePlayChapterItemBinding>inflateInternal(inflater, R.layout.course_play_chapter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CoursePlayChapterItemBinding)ViewDataBinding.<CoursePlayChapterItemBinding>inflateInternal(inflater, R.layout.course_play_chapter_item, null, false, component);
  }

  /**
   * Binds a view already inflated from course_play_chapter_item, using the default component.
   */
  public static CoursePlayChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlayChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoursePlayChapterItemBinding)bind(component, view, R.layout.course_play_chapter_item);
  }
}
