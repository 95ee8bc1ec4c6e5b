/*
 * Declares the typed handle to the fragment_user layout: one final field for each view the
 * fragment reaches directly, the UserViewModel slot the layout reads, and static factories that
 * either inflate the layout or attach to a view already inflated from it. Each inflate and bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Those overloads hand the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass implements setUserViewModel and so decides when a new view
 * model reaches the views.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserViewModel;

/**
 * Binding for fragment_user: the profile header and the menu rows of the Me tab.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mineAboutUsRl;

  @NonNull
  public final RelativeLayout mineChangePasswordRl;

  @NonNull
  public final RelativeLayout mineClassRl;

  @NonNull
  public final RelativeLayout mineFeedbackRl;

  @NonNull
  public final RelativeLayout mineHeadLayout;

  @NonNull
  public final RelativeLayout mineLogoutRl;

  @NonNull
  public final RelativeLayout mineSettingRl;

  @NonNull
  public final RelativeLayout mineStatisticsRl;

  @NonNull
  public final ImageView sexIcon;

  @Bindable
  protected UserViewModel mUserViewModel;

  /**
   * Stores the views the subclass found in the inflated layout; the local field count goes to
   * ViewDataBinding, which keeps that many observer slots for observable fields.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mineAboutUsRl, RelativeLayout mineChangePasswordRl, RelativeLayout mineClassRl,
      RelativeLayout mineFeedbackRl, RelativeLayout mineHeadLayout, RelativeLayout mineLogoutRl,
      RelativeLayout mineSettingRl, RelativeLayout mineStatisticsRl, ImageView sexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAboutUsRl = mineAboutUsRl;
    this.mineChangePasswordRl = mineChangePasswordRl;
    this.mineClassRl = mineClassRl;
    this.mineFeedbackRl = mineFeedbackRl;
    this.mineHeadLayout = mineHeadLayout;
    this.mineLogoutRl = mineLogoutRl;
    this.mineSettingRl = mineSettingRl;
    this.mineStatisticsRl = mineStatisticsRl;
    this.sexIcon = sexIcon;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted
   * and clears what the views show from it.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  /**
   * Returns whatever setUserViewModel last stored, or null before the first call.
   */
  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller adds it to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from fragment_user instead of inflating a new one.
   */
  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
