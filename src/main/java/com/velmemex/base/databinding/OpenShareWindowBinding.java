/*
 * Binds the open_share_window layout to a ShareViewModel. It keeps final references to the cancel
 * label, the cancel container, the RecyclerView grid and three wrapper layouts. The inflate
 * overloads all call inflateInternal with R.layout.open_share_window, the shorter ones passing
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout. The
 * abstract setShareViewModel is implemented by OpenShareWindowBindingImpl, which stores the model
 * and schedules the rebind that fills the grid and wires the cancel click.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.ShareViewModel;

public abstract class OpenShareWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView butomCancelButton;

  @NonNull
  public final RelativeLayout buttomCancel;

  @NonNull
  public final RecyclerView gridView1;

  @NonNull
  public final RelativeLayout relShareTop;

  @NonNull
  public final RelativeLayout relativeTopHub;

  @NonNull
  public final LinearLayout windowOutRelative;

  /**
   * Current view model, returned by getShareViewModel and assigned by the subclass setter, which
   * also marks the binding dirty.
   */
  @Bindable
  protected ShareViewModel mShareViewModel;

  /**
   * OpenShareWindowBindingImpl passes 1 as _localFieldCount, its single observable slot being
   * observableList. The view arguments must arrive in this order, because the subclass casts its
   * bindings array entries to match.
   */
  protected OpenShareWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView butomCancelButton, RelativeLayout buttomCancel,
                                   RecyclerView gridView1, RelativeLayout relShareTop,
                                   RelativeLayout relativeTopHub, LinearLayout windowOutRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butomCancelButton = butomCancelButton;
    this.buttomCancel = buttomCancel;
    this.gridView1 = gridView1;
    this.relShareTop = relShareTop;
    this.relativeTopHub = relativeTopHub;
    this.windowOutRelative = windowOutRelative;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  @NonNull
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the root supplies the layout params, and attachToRoot decides whether
    // the inflated view is also added to it.
    return ViewDataBinding.<OpenShareWindowBinding>inflateInternal(inflater, R.layout.open_share_window, root, attachToRoot, component);
  }

  @NonNull
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and no parent layout params are
    // applied.
    return ViewDataBinding.<OpenShareWindowBinding>inflateInternal(inflater, R.layout.open_share_window, null, false, component);
  }

  public static OpenShareWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenShareWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an open_share_window layout.
    return (OpenShareWindowBinding)bind(component, view, R.layout.open_share_window);
  }
}
