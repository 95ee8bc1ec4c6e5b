/*
 * Abstract data-binding class for the login layout. It holds the logo, the phone and password
 * fields and the password icon in final fields that the constructor sets once.
 * ActivityLoginBindingImpl implements setLoginViewModel and fills mLoginViewModel, which
 * getLoginViewModel returns and which may be null. Each static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with the activity_login layout id, and uses
 * DataBindingUtil's default component when none is given.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.R;
import com.velmemex.main.viewmodel.LoginViewModel;

/**
 * Binding for activity_login: the logo, the phone and password fields and the show-password icon.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityLoginLogoImg;

  @NonNull
  public final EditText activityLoginPasswordEdText;

  @NonNull
  public final EditText activityLoginPhoneEdText;

  @NonNull
  public final ImageView passwordIcon;


  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass fills through
   * updateRegistration.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView activityLoginLogoImg, EditText activityLoginPasswordEdText, EditText activityLoginPhoneEdText, ImageView passwordIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginLogoImg = activityLoginLogoImg;
    this.activityLoginPasswordEdText = activityLoginPasswordEdText;
    this.activityLoginPhoneEdText = activityLoginPhoneEdText;
    this.passwordIcon = passwordIcon;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view that is already inflated instead of inflating a new one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
