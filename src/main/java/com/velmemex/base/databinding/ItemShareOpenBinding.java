/*
 * Binds the item_share_open layout to a ShareItemViewModel. It holds final references to an image,
 * a label and the enclosing RelativeLayout, and offers static inflate and bind factories. Every
 * factory resolves to inflateInternal or the base bind with R.layout.item_share_open, and the
 * shorter overloads supply DataBindingUtil's default component. Setting the view model is
 * abstract; ItemShareOpenBindingImpl stores the value and schedules the rebind that pushes it into
 * the views.
 */
package com.velmemex.base.databinding;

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

import com.velmemex.base.R;
import com.velmemex.base.viewModel.ShareItemViewModel;

public abstract class ItemShareOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView openImg;

  @NonNull
  public final TextView openLable;

  @NonNull
  public final RelativeLayout relShareTop;

  /**
   * Current view model, returned by getShareItemViewModel and assigned by the subclass setter,
   * which also marks the binding dirty.
   */
  @Bindable
  protected ShareItemViewModel mShareItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ItemShareOpenBindingImpl passes 2, one for iconRes and one for resName.
   */
  protected ItemShareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView openImg, TextView openLable, RelativeLayout relShareTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openImg = openImg;
    this.openLable = openLable;
    this.relShareTop = relShareTop;
  }

  public abstract void setShareItemViewModel(@Nullable ShareItemViewModel shareItemViewModel);

  @Nullable
  public ShareItemViewModel getShareItemViewModel() {
    return mShareItemViewModel;
  }

  @NonNull
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the root supplies the layout params, and attachToRoot decides whether
    // the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareOpenBinding>inflateInternal(inflater, R.layout.item_share_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and no parent layout params are
    // applied.
    return ViewDataBinding.<ItemShareOpenBinding>inflateInternal(inflater, R.layout.item_share_open, null, false, component);
  }

  public static ItemShareOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_share_open layout.
    return (ItemShareOpenBinding)bind(component, view, R.layout.item_share_open);
  }
}
