/*
 * Declares the typed handle for the message_item layout. It holds four view fields and the bound
 * MessageItemViewModel, and provides static factories that inflate or bind that layout and return
 * it as this type. Subclasses implement the setter that applies the view model.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.MessageItemViewModel;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deletelayout;

  @NonNull
  public final RelativeLayout itemlayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected MessageItemViewModel mMessageItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the four views
   * are stored once and never reassigned.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView deletelayout, RelativeLayout itemlayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.deletelayout = deletelayout;
    this.itemlayout = itemlayout;
    this.title = title;
  }

  public abstract void setMessageItemViewModel(@Nullable MessageItemViewModel messageItemViewModel);

  @Nullable
  public MessageItemViewModel getMessageItemViewModel() {
    return mMessageItemViewModel;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, which may be null; the layout is always
    // R.layout.message_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is not attached, and its root layout parameters are not
    // applied from a parent.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from message_item instead of inflating a new one.
   */
  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageItemBinding)bind(component, view, R.layout.message_item);
  }
}
