/*
 * Declares the typed handle for the activity_sweep_code_alert layout: eight non-null view
 * references and a nullable SweepCodeAlterViewModel slot. Instances come only from the static
 * inflate and bind factories, which all resolve through ViewDataBinding with that layout resource.
 * The subclass supplied for the layout implements setAlertModel and performs the actual binding.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.SweepCodeAlterViewModel;

public abstract class ActivitySweepCodeAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final Button tipsButton;

  @NonNull
  public final TextView tipsTextView;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleClass;

  @NonNull
  public final TextView titleCourse;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final View verticalLine;

  /**
   * Last model given to setAlertModel. It is null until set and returned unchanged by the getter.
   */
  @Bindable
  protected SweepCodeAlterViewModel mAlertModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views are stored as given.
   */
  protected ActivitySweepCodeAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogContent, Button tipsButton, TextView tipsTextView,
      TextView titleAddress, TextView titleClass, TextView titleCourse, TextView titleTime,
      View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.tipsButton = tipsButton;
    this.tipsTextView = tipsTextView;
    this.titleAddress = titleAddress;
    this.titleClass = titleClass;
    this.titleCourse = titleCourse;
    this.titleTime = titleTime;
    this.verticalLine = verticalLine;
  }

  public abstract void setAlertModel(@Nullable SweepCodeAlterViewModel alertModel);

  @Nullable
  public SweepCodeAlterViewModel getAlertModel() {
    return mAlertModel;
  }

  @NonNull
  public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged, along with the explicit component.
    return ViewDataBinding.<ActivitySweepCodeAlertBinding>inflateInternal(inflater, R.layout.activity_sweep_code_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and the view is not attached, so the caller must add the returned root
    // to a hierarchy.
    return ViewDataBinding.<ActivitySweepCodeAlertBinding>inflateInternal(inflater, R.layout.activity_sweep_code_alert, null, false, component);
  }

  public static ActivitySweepCodeAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySweepCodeAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one. The lookup is keyed on
    // activity_sweep_code_alert, which is what makes the cast hold.
    return (ActivitySweepCodeAlertBinding)bind(component, view, R.layout.activity_sweep_code_alert);
  }
}
