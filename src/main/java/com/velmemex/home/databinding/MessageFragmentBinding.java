/*
 * Declares the binding type for the message fragment layout, exposing a title view, a
 * SmartRefreshLayout, a RecyclerView, an empty-state LinearLayout and a MagicIndicator, together
 * with a MessageViewModel variable that subclasses apply. Static inflate methods create an
 * instance from R.layout.message_fragment, and bind methods wrap an already inflated view; the
 * shorter overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.velmemex.home.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.MessageViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MessageFragmentBinding extends ViewDataBinding {

  /**
   * Each public view is set once in the constructor from the views the subclass maps out of the
   * layout.
   */
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final SmartRefreshLayout messageFresh;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final MagicIndicator tabs;

  /**
   * Holds the view model last passed to setMessageViewModel; it is null until one is set.
   */
  @Bindable
  protected MessageViewModel mMessageViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observables the subclass
   * tracks.
   */
  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, SmartRefreshLayout messageFresh,
      RecyclerView moreChapterRecycler, LinearLayout noDataView, MagicIndicator tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.messageFresh = messageFresh;
    this.moreChapterRecycler = moreChapterRecycler;
    this.noDataView = noDataView;
    this.tabs = tabs;
  }

  /**
   * Implementations must store the view model, mark it dirty and request a rebind.
   */
  public abstract void setMessageViewModel(@Nullable MessageViewModel messageViewModel);

  @Nullable
  public MessageViewModel getMessageViewModel() {
    return mMessageViewModel;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; either way the binding for its
    // root view is returned.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, null, false, component);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create for the view.
    return (MessageFragmentBinding)bind(component, view, R.layout.message_fragment);
  }
}
