/*
 * Binds the top_bar_view layout to a TopBarViewModel. It holds final references to the bar
 * container, the logo image, the right-hand icon with its container, and the title text. The
 * inflate overloads all resolve to inflateInternal with R.layout.top_bar_view, the shorter ones
 * supplying DataBindingUtil's default component. bind attaches to a view already inflated from
 * that layout. Assigning the view model is left to a subclass through the abstract
 * setTopBarViewModel.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.TopBarViewModel;

public abstract class TopBarViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView topBarLogoImageView;

  @NonNull
  public final ImageView topBarRightIco;

  @NonNull
  public final LinearLayout topBarRightLayout;

  @NonNull
  public final TextView topBarTextView;

  /**
   * Current view model, returned by getTopBarViewModel and assigned by a subclass's
   * setTopBarViewModel.
   */
  @Bindable
  protected TopBarViewModel mTopBarViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * are stored exactly in the order given, so a subclass must pass them in this order.
   */
  protected TopBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout topBar, ImageView topBarLogoImageView,
                              ImageView topBarRightIco, LinearLayout topBarRightLayout,
                              TextView topBarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.topBarLogoImageView = topBarLogoImageView;
    this.topBarRightIco = topBarRightIco;
    this.topBarRightLayout = topBarRightLayout;
    this.topBarTextView = topBarTextView;
  }

  public abstract void setTopBarViewModel(@Nullable TopBarViewModel topBarViewModel);

  @Nullable
  public TopBarViewModel getTopBarViewModel() {
    return mTopBarViewModel;
  }

  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the root supplies the layout params, and attachToRoot decides whether
    // the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarViewBinding>inflateInternal(inflater, R.layout.top_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and no parent layout params are
    // applied.
    return ViewDataBinding.<TopBarViewBinding>inflateInternal(inflater, R.layout.top_bar_view, null, false, component);
  }

  public static TopBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a top_bar_view layout.
    return (TopBarViewBinding)bind(component, view, R.layout.top_bar_view);
  }
}
