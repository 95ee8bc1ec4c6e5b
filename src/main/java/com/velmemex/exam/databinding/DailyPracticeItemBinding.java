/*
 * Declares the daily practice row binding. It keeps the row's DailyPracticeItemViewModel behind a
 * getter and leaves the setter to the implementation, so storing the value can also mark the view
 * dirty. The static inflate and bind overloads all resolve to the daily_practice_item layout. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.DailyPracticeItemViewModel;

/**
 * Binding for daily_practice_item: one day's practice of a course and whether it is done.
 */
public abstract class DailyPracticeItemBinding extends ViewDataBinding {
  /**
   * Bindable, so notifying under the dailyPracticeItemViewModel id reaches observers of this
   * binding.
   */
  @Bindable
  protected DailyPracticeItemViewModel mDailyPracticeItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation watches; the row
   * implementation passes 1.
   */
  protected DailyPracticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementation can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setDailyPracticeItemViewModel(@Nullable DailyPracticeItemViewModel dailyPracticeItemViewModel);

  @Nullable
  public DailyPracticeItemViewModel getDailyPracticeItemViewModel() {
    return mDailyPracticeItemViewModel;
  }

  @NonNull
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyPracticeItemBinding>inflateInternal(inflater, R.layout.daily_practice_item, root, attachToRoot, component);
  }

  @NonNull
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, as a list item is.
    return ViewDataBinding.<DailyPracticeItemBinding>inflateInternal(inflater, R.layout.daily_practice_item, null, false, component);
  }

  public static DailyPracticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyPracticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from daily_practice_item instead of inflating a new one.
    return (DailyPracticeItemBinding)bind(component, view, R.layout.daily_practice_item);
  }
}
