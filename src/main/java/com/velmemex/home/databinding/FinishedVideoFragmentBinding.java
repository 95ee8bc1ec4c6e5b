/*
 * Holds typed references to the views of the finished video fragment layout and to the view model
 * bound to them, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in a ViewDataBinding call with
 * R.layout.finished_video_fragment and returns an instance whose class implements
 * setFinishedVideoViewModel. That implementation then pushes the view model's values into the four
 * public view fields, which the constructor fills.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.FinishedVideoViewModel;

public abstract class FinishedVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final LinearLayout downloadalllayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Returned as-is by the getter; the implementations shown store it in setFinishedVideoViewModel
   * and read it on every binding pass.
   */
  @Bindable
  protected FinishedVideoViewModel mFinishedVideoViewModel;

  /**
   * _localFieldCount is the number of observable objects the binding watches; the implementations
   * shown pass 1, for the view model's list.
   */
  protected FinishedVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RecyclerView downloadRecycler,
      LinearLayout downloadalllayout, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.downloadRecycler = downloadRecycler;
    this.downloadalllayout = downloadalllayout;
    this.progress = progress;
  }

  public abstract void setFinishedVideoViewModel(@Nullable FinishedVideoViewModel finishedVideoViewModel);

  @Nullable
  public FinishedVideoViewModel getFinishedVideoViewModel() {
    return mFinishedVideoViewModel;
  }

  /**
   * Uses the default binding component, and through the two-argument overload inflates with no
   * parent and without attaching, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false only lets the root view take layout parameters from
    // the parent; the caller still adds it.
    return ViewDataBinding.<FinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.finished_video_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.finished_video_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from finished_video_fragment; the cast in the overload below
   * assumes the view came from that layout.
   */
  public static FinishedVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishedVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FinishedVideoFragmentBinding)bind(component, view, R.layout.finished_video_fragment);
  }
}
