/*
 * Typed handle on the activity_reset_password layout, built by its static inflate and bind
 * methods. Only the call link and the phone field are exposed as fields; the other views are
 * driven by the reset-password view model. Callers set that view model with setResetPwdViewModel
 * after creating the binding and read it back with getResetPwdViewModel.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.R;
import com.velmemex.main.viewmodel.ResetPasswordViewModel;

/**
 * Binding for activity_reset_password: the phone, code and new-password fields and the customer-service call link.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * Exposed as a field because no expression in the layout drives it.
   */
  @NonNull
  public final TextView activityResetPasswordCall;

  /**
   * Exposed as a field and also bound two ways to the view model's phone text.
   */
  @NonNull
  public final EditText activityResetPasswordPhoneNumber;


  @Bindable
  protected ResetPasswordViewModel mResetPwdViewModel;

  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityResetPasswordCall, EditText activityResetPasswordPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordCall = activityResetPasswordCall;
    this.activityResetPasswordPhoneNumber = activityResetPasswordPhoneNumber;
  }

  public abstract void setResetPwdViewModel(@Nullable ResetPasswordViewModel resetPwdViewModel);

  @Nullable
  public ResetPasswordViewModel getResetPwdViewModel() {
    return mResetPwdViewModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the views get no layout parameters from a root and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * The view must already have been inflated from activity_reset_password.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
