/*
 * Typed binding for change_id_fragment. It exposes the title view and the etId EditText as final
 * fields, and holds a ChangeIdViewModel as its bindable variable. Every static inflate and bind
 * overload ends in ViewDataBinding's internal inflate or bind with this layout id.
 * DataBindingUtil's default component is used when the caller gives none. The subclass decides
 * what setting the view model triggers.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChangeIdViewModel;

public abstract class ChangeIdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final EditText etId;

  @Bindable
  protected ChangeIdViewModel mChangeIdViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will track for this layout.
   */
  protected ChangeIdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, EditText etId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.etId = etId;
  }

  /**
   * Implemented by the subclass; the getter below only returns the stored field, which is null
   * until it is set.
   */
  public abstract void setChangeIdViewModel(@Nullable ChangeIdViewModel changeIdViewModel);

  @Nullable
  public ChangeIdViewModel getChangeIdViewModel() {
    return mChangeIdViewModel;
  }

  @NonNull
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeIdFragmentBinding>inflateInternal(inflater, R.layout.change_id_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller must add it to a view hierarchy.
    return ViewDataBinding.<ChangeIdFragmentBinding>inflateInternal(inflater, R.layout.change_id_fragment, null, false, component);
  }

  public static ChangeIdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeIdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from change_id_fragment, since the layout id drives the cast.
    return (ChangeIdFragmentBinding)bind(component, view, R.layout.change_id_fragment);
  }
}
