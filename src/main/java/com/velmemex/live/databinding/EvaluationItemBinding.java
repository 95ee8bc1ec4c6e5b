/*
 * Declares the binding for the evaluation_item layout, which holds one EvaluationItemViewModel
 * variable; its Impl subclass turns that variable into view updates. The inflate methods inflate
 * the layout and return its binding, and bind wraps a view already inflated from it; forms without
 * a component use DataBindingUtil's default.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.EvaluationItemViewModel;

/**
 * Binding for evaluation_item: one evaluation's user, stars, text and time.
 */
public abstract class EvaluationItemBinding extends ViewDataBinding {
  /**
   * Read by the getter; only the subclass's setter writes it, then marks the row dirty and
   * requests a rebind.
   */
  @Bindable
  protected EvaluationItemViewModel mEvaluationItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected EvaluationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvaluationItemViewModel(@Nullable EvaluationItemViewModel evaluationItemViewModel);

  @Nullable
  public EvaluationItemViewModel getEvaluationItemViewModel() {
    return mEvaluationItemViewModel;
  }

  @NonNull
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvaluationItemBinding>inflateInternal(inflater, R.layout.evaluation_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must attach the returned root.
    return ViewDataBinding.<EvaluationItemBinding>inflateInternal(inflater, R.layout.evaluation_item, null, false, component);
  }

  public static EvaluationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view.
    return (EvaluationItemBinding)bind(component, view, R.layout.evaluation_item);
  }
}
