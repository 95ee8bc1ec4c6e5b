/*
 * Declares the binding for the examination activity layout, which exposes its root LinearLayout
 * and its BridgeWebView and holds an ExaminationViewModel. Callers get an instance through the
 * static inflate or bind factories. Each factory resolves to the library's inflate or bind call
 * with the activity_examinationa layout id. Overloads without a component pass DataBindingUtil's
 * default one. The subclass implements the setter so that storing a view model also schedules a
 * rebind.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ExaminationViewModel;

public abstract class ActivityExaminationaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout examinationParentLayout;

  @NonNull
  public final BridgeWebView examinationWebView;

  /**
   * Null until setExaminationViewModel stores a view model; the getter returns it as is.
   */
  @Bindable
  protected ExaminationViewModel mExaminationViewModel;

  /**
   * Receives the views already located by the subclass; _localFieldCount is the number of
   * observables the subclass may register.
   */
  protected ActivityExaminationaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout examinationParentLayout, BridgeWebView examinationWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examinationParentLayout = examinationParentLayout;
    this.examinationWebView = examinationWebView;
  }

  public abstract void setExaminationViewModel(@Nullable ExaminationViewModel examinationViewModel);

  @Nullable
  public ExaminationViewModel getExaminationViewModel() {
    return mExaminationViewModel;
  }

  @NonNull
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned view itself.
    return ViewDataBinding.<ActivityExaminationaBinding>inflateInternal(inflater, R.layout.activity_examinationa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityExaminationaBinding>inflateInternal(inflater, R.layout.activity_examinationa, null, false, component);
  }

  public static ActivityExaminationaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_examinationa.
    return (ActivityExaminationaBinding)bind(component, view, R.layout.activity_examinationa);
  }
}
