/*
 * Declares the public view fields and the bindable item view-model slot for the
 * un_finished_video_item layout, plus static factories that either inflate that layout or bind an
 * existing view of it. UnFinishedVideoItemBindingImpl supplies the field values through this
 * constructor and implements the abstract setter, which also schedules a rebind.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.UnFinishedVideoItemViewModel;

public abstract class UnFinishedVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView caching;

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

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the last view model given to the setter. getUnFinishedVideoItemViewModel returns it, or
   * null until one is set.
   */
  @Bindable
  protected UnFinishedVideoItemViewModel mUnFinishedVideoItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the view
   * arguments are stored unchanged in the public fields.
   */
  protected UnFinishedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView caching, TextView courseName, TextView courseTeacher, TextView deletelayout,
      ImageView icon, RelativeLayout itemlayout, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caching = caching;
    this.courseName = courseName;
    this.courseTeacher = courseTeacher;
    this.deletelayout = deletelayout;
    this.icon = icon;
    this.itemlayout = itemlayout;
    this.progress = progress;
  }

  public abstract void setUnFinishedVideoItemViewModel(
      @Nullable UnFinishedVideoItemViewModel unFinishedVideoItemViewModel);

  @Nullable
  public UnFinishedVideoItemViewModel getUnFinishedVideoItemViewModel() {
    return mUnFinishedVideoItemViewModel;
  }

  @NonNull
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads fall back to DataBindingUtil's default binding
    // component and pass it to the overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.un_finished_video_item with root as the parent, attaching
    // the view only when attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<UnFinishedVideoItemBinding>inflateInternal(inflater, R.layout.un_finished_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UnFinishedVideoItemBinding>inflateInternal(inflater, R.layout.un_finished_video_item, null, false, component);
  }

  public static UnFinishedVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnFinishedVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.un_finished_video_item instead of inflating a
    // new one.
    return (UnFinishedVideoItemBinding)bind(component, view, R.layout.un_finished_video_item);
  }
}
