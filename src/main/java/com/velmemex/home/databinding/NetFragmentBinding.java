/*
 * Declares the typed handle for the net_fragment layout. It holds a BridgeWebView field and the
 * bound NetViewModel, and provides static factories that inflate or bind the layout and return
 * this type. Subclasses implement setNetViewModel and decide how the view model reaches the views.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.NetViewModel;

public abstract class NetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView webview;

  @Bindable
  protected NetViewModel mNetViewModel;

  /**
   * The web view is stored once; _localFieldCount tells the base class how many observables the
   * subclass will register.
   */
  protected NetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setNetViewModel(@Nullable NetViewModel netViewModel);

  @Nullable
  public NetViewModel getNetViewModel() {
    return mNetViewModel;
  }

  @NonNull
  public static NetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app's default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.net_fragment under the given parent; attachToRoot decides whether the new
    // view is added to it.
    return ViewDataBinding.<NetFragmentBinding>inflateInternal(inflater, R.layout.net_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetFragmentBinding>inflateInternal(inflater, R.layout.net_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from net_fragment instead of inflating a new one.
   */
  public static NetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetFragmentBinding)bind(component, view, R.layout.net_fragment);
  }
}
