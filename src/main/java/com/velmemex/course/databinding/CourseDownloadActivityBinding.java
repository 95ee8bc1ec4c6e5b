/*
 * Declares the typed handle for the course download screen. It exposes the download-all layout and
 * the chapter RecyclerView, holds the CourseDownloadViewModel that a subclass binds, and offers
 * static inflate and bind entry points that all resolve against R.layout.course_download_activity.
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
import com.velmemex.course.viewModel.CourseDownloadViewModel;

public abstract class CourseDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout downloadAllLayout;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  @Bindable
  protected CourseDownloadViewModel mCourseDownloadViewModel;

  /**
   * The local field count is passed through to ViewDataBinding so that the subclass can register
   * that many observables.
   */
  protected CourseDownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout downloadAllLayout, RecyclerView moreChapterRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadAllLayout = downloadAllLayout;
    this.moreChapterRecycler = moreChapterRecycler;
  }

  /**
   * CourseDownloadActivityBindingImpl stores the value in mCourseDownloadViewModel, sets its dirty
   * bit and schedules a rebind.
   */
  public abstract void setCourseDownloadViewModel(
      @Nullable CourseDownloadViewModel courseDownloadViewModel);

  @Nullable
  public CourseDownloadViewModel getCourseDownloadViewModel() {
    return mCourseDownloadViewModel;
  }

  @NonNull
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
    // binding adapters come from the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDownloadActivityBinding>inflateInternal(inflater, R.layout.course_download_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<CourseDownloadActivityBinding>inflateInternal(inflater, R.layout.course_download_activity, null, false, component);
  }

  public static CourseDownloadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDownloadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a course_download_activity layout; the result of the generic
    // bind is cast to this type.
    return (CourseDownloadActivityBinding)bind(component, view, R.layout.course_download_activity);
  }
}
