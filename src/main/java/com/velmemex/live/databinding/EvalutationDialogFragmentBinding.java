/*
 * Declares the binding for evalutation_dialog_fragment: one EvalutationDialogViewModel variable
 * plus the star rating bar, exposed as a public field set by the constructor. The binding puts no
 * value on the stars, so code using the dialog reads or sets the rating through that field.
 * Inflate methods create the layout and its binding, and bind wraps a view already inflated from
 * it; overloads without a component use DataBindingUtil's default.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.EvalutationDialogViewModel;

/**
 * Binding for evalutation_dialog_fragment: the stars, the text (both ways) with its length, submit and close.
 */
public abstract class EvalutationDialogFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it is the same view for the binding's whole life.
   */
  @NonNull
  public final RatingBar evalutationDialogStars;

  @Bindable
  protected EvalutationDialogViewModel mEvalutationDialogViewModel;

  /**
   * The subclass passes the view it found by id as the last argument.
   */
  protected EvalutationDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar evalutationDialogStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evalutationDialogStars = evalutationDialogStars;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setEvalutationDialogViewModel(@Nullable EvalutationDialogViewModel evalutationDialogViewModel);

  @Nullable
  public EvalutationDialogViewModel getEvalutationDialogViewModel() {
    return mEvalutationDialogViewModel;
  }

  @NonNull
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvalutationDialogFragmentBinding>inflateInternal(inflater, R.layout.evalutation_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root.
    return ViewDataBinding.<EvalutationDialogFragmentBinding>inflateInternal(inflater, R.layout.evalutation_dialog_fragment, null, false, component);
  }

  public static EvalutationDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvalutationDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding DataBindingUtil builds for the view.
    return (EvalutationDialogFragmentBinding)bind(component, view, R.layout.evalutation_dialog_fragment);
  }
}
