/*
 * Holds typed references to the views of the system_setting_fragment layout and to the bound
 * SystemSettingViewModel, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the matching overload that takes one. That overload hands
 * the layout id to ViewDataBinding, which builds the concrete binding. Writing the model and
 * scheduling a rebind is left to the abstract setter, which SystemSettingFragmentBindingImpl
 * implements.
 */
package com.velmemex.user.databinding;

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

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.SystemSettingViewModel;
import com.zcw.togglebutton.ToggleButton;

public abstract class SystemSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RelativeLayout activitySettingChangeSchool;

  @NonNull
  public final View activitySettingChangeSchoolDivider;

  @NonNull
  public final ImageView activitySettingChangeSchoolImg;

  @NonNull
  public final TextView activitySettingChangeSchoolTv;

  @NonNull
  public final TextView activitySettingChangeShoolNameTv;

  @NonNull
  public final RelativeLayout activitySettingClearRl;

  @NonNull
  public final ToggleButton activitySettingMessageToggleBtn;

  @NonNull
  public final ToggleButton activitySettingOffiineToggleBtn;

  @NonNull
  public final RelativeLayout activitySettingPlayRl;

  /**
   * Holds the last model given to the setter and may be null. In that case the subclass binds null
   * commands, null text and visibility 0 (View.VISIBLE).
   */
  @Bindable
  protected SystemSettingViewModel mSystemSettingViewModel;

  /**
   * Receives each view after the subclass has located it in the layout and keeps it in a final
   * field. _localFieldCount is the number of observables the subclass watches;
   * SystemSettingFragmentBindingImpl passes 2.
   */
  protected SystemSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RelativeLayout activitySettingChangeSchool,
      View activitySettingChangeSchoolDivider, ImageView activitySettingChangeSchoolImg,
      TextView activitySettingChangeSchoolTv, TextView activitySettingChangeShoolNameTv,
      RelativeLayout activitySettingClearRl, ToggleButton activitySettingMessageToggleBtn,
      ToggleButton activitySettingOffiineToggleBtn, RelativeLayout activitySettingPlayRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.activitySettingChangeSchool = activitySettingChangeSchool;
    this.activitySettingChangeSchoolDivider = activitySettingChangeSchoolDivider;
    this.activitySettingChangeSchoolImg = activitySettingChangeSchoolImg;
    this.activitySettingChangeSchoolTv = activitySettingChangeSchoolTv;
    this.activitySettingChangeShoolNameTv = activitySettingChangeShoolNameTv;
    this.activitySettingClearRl = activitySettingClearRl;
    this.activitySettingMessageToggleBtn = activitySettingMessageToggleBtn;
    this.activitySettingOffiineToggleBtn = activitySettingOffiineToggleBtn;
    this.activitySettingPlayRl = activitySettingPlayRl;
  }

  public abstract void setSystemSettingViewModel(@Nullable SystemSettingViewModel systemSettingViewModel);

  @Nullable
  public SystemSettingViewModel getSystemSettingViewModel() {
    return mSystemSettingViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemSettingFragmentBinding>inflateInternal(inflater, R.layout.system_setting_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SystemSettingFragmentBinding>inflateInternal(inflater, R.layout.system_setting_fragment, null, false, component);
  }

  /**
   * The view must be the root of a system_setting_fragment layout, because that layout id is
   * passed to ViewDataBinding's bind.
   */
  public static SystemSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SystemSettingFragmentBinding)bind(component, view, R.layout.system_setting_fragment);
  }
}
