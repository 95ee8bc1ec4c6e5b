/*
 * Holds typed references to the views of one finished video list row (course name, teacher, delete
 * text, icon and row layout) and to the FinishedVideoItemViewModel bound to them. The static
 * inflate and bind factories all end in ViewDataBinding calls for R.layout.finished_video_item.
 * They return an instance whose class implements setFinishedVideoItemViewModel, which applies the
 * item view model to these views.
 */
package com.velmemex.home.databinding;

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

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.FinishedVideoItemViewModel;

public abstract class FinishedVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseTeacher;

  @NonNull
  public final TextView deletelayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemlayout;

  /**
   * Returned by the getter; it stays null unless an implementation of the abstract setter stores a
   * view model here.
   */
  @Bindable
  protected FinishedVideoItemViewModel mFinishedVideoItemViewModel;

  /**
   * Stores the five views found in the inflated row in final fields, so each one refers to the
   * same view for the life of the binding.
   */
  protected FinishedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName, TextView courseTeacher, TextView deletelayout, ImageView icon,
      RelativeLayout itemlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.courseTeacher = courseTeacher;
    this.deletelayout = deletelayout;
    this.icon = icon;
    this.itemlayout = itemlayout;
  }

  public abstract void setFinishedVideoItemViewModel(
      @Nullable FinishedVideoItemViewModel finishedVideoItemViewModel);

  @Nullable
  public FinishedVideoItemViewModel getFinishedVideoItemViewModel() {
    return mFinishedVideoItemViewModel;
  }

  /**
   * Inflates without a parent, so the row's root gets no layout parameters from a container; the
   * three-argument overload passes a parent in.
   */
  @NonNull
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is sized against root but not added to it; the caller or a
    // recycler adds it.
    return ViewDataBinding.<FinishedVideoItemBinding>inflateInternal(inflater, R.layout.finished_video_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FinishedVideoItemBinding>inflateInternal(inflater, R.layout.finished_video_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from finished_video_item, cast to this type by the
   * overload below.
   */
  public static FinishedVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishedVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FinishedVideoItemBinding)bind(component, view, R.layout.finished_video_item);
  }
}
