/*
 * Exposes the six views of the down_loading_item row and a slot for its DownLoadingItemViewModel,
 * with static helpers that inflate the layout or attach to an existing view. The inflate and bind
 * forms without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take
 * one, and those give the layout id to ViewDataBinding. A concrete subclass, through
 * setDownLoadingItemViewModel, decides which of these views get values from the model.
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
import com.velmemex.home.viewmodel.DownLoadingItemViewModel;

/**
 * This class holds all of the {@link ViewDataBinding}s inside of {@code R.layout.down_loading_item}.
 */
public abstract class DownLoadingItemBinding extends ViewDataBinding {

  /**
   * Public handle on the row's delete text view.
   */
  @NonNull
  public final TextView deletelayout;

  @NonNull
  public final TextView downloadingTip;

  /**
   * Public handle on the text view for the download total.
   */
  @NonNull
  public final TextView downloadingTotal;

  @NonNull
  public final ImageView icon;

  /**
   * Container of the row's content, exposed so code can reach it directly.
   */
  @NonNull
  public final RelativeLayout itemlayout;

  @NonNull
  public final TextView tip;

  /**
   * Null until setDownLoadingItemViewModel is called; subclasses read it when binding.
   */
  @Bindable
  protected DownLoadingItemViewModel mDownLoadingItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners on; the
   * view references are stored once and never change.
   */
  protected DownLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deletelayout, TextView downloadingTip, TextView downloadingTotal, ImageView icon,
      RelativeLayout itemlayout, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletelayout = deletelayout;
    this.downloadingTip = downloadingTip;
    this.downloadingTotal = downloadingTotal;
    this.icon = icon;
    this.itemlayout = itemlayout;
    this.tip = tip;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is allowed.
   */
  public abstract void setDownLoadingItemViewModel(@Nullable DownLoadingItemViewModel downLoadingItemViewModel);

  @Nullable
  public DownLoadingItemViewModel getDownLoadingItemViewModel() {
    return mDownLoadingItemViewModel;
  }

  @NonNull
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DownLoadingItemBinding>inflateInternal(inflater, R.layout.down_loading_item, root, attachToRoot, component);
  }

  @NonNull
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached until the
    // caller adds it.
    return ViewDataBinding.<DownLoadingItemBinding>inflateInternal(inflater, R.layout.down_loading_item, null, false, component);
  }

  public static DownLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from down_loading_item and casts the result to this
    // type.
    return (DownLoadingItemBinding)bind(component, view, R.layout.down_loading_item);
  }
}
