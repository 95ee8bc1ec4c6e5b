package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.MonthViewItemViewModel;

/**
 * Binding for item_month_view. It exposes no views; every bound view is kept by the implementation
 * and driven by MonthViewItemViewModel.
 */
public abstract class ItemMonthViewBinding extends ViewDataBinding {
  @Bindable
  protected MonthViewItemViewModel mMonthViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to.
   */
  protected ItemMonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMonthViewModel(@Nullable MonthViewItemViewModel monthViewModel);

  /**
   * Returns the last model passed to the setter, or null before one is set.
   */
  @Nullable
  public MonthViewItemViewModel getMonthViewModel() {
    return mMonthViewModel;
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthViewBinding>inflateInternal(inflater, R.layout.item_month_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemMonthViewBinding>inflateInternal(inflater, R.layout.item_month_view, null, false, component);
  }

  public static ItemMonthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ItemMonthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_month_view.
    return (ItemMonthViewBinding)bind(component, view, R.layout.item_month_view);
  }
}
