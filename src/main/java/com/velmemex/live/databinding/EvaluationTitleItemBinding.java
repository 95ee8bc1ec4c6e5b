/*
 * Declares the binding for evaluation_title_item around one EvaluationTitleItemViewModel variable,
 * leaving the view updates to its Impl subclass. Static inflate methods create the layout with its
 * binding, and bind attaches one to a view already inflated from that layout; overloads without a
 * component pass DataBindingUtil's default component.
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
import com.velmemex.live.viewmodel.EvaluationTitleItemViewModel;

/**
 * Binding for evaluation_title_item: the course's name, good rate and count of evaluations.
 */
public abstract class EvaluationTitleItemBinding extends ViewDataBinding {
  /**
   * Only the subclass's setter assigns this, after which it flags the row dirty and asks for a
   * rebind.
   */
  @Bindable
  protected EvaluationTitleItemViewModel mEvaluationTitleItemViewModel;

  /**
   * The subclass passes three here, one slot per observed field.
   */
  protected EvaluationTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvaluationTitleItemViewModel(@Nullable EvaluationTitleItemViewModel evaluationTitleItemViewModel);

  @Nullable
  public EvaluationTitleItemViewModel getEvaluationTitleItemViewModel() {
    return mEvaluationTitleItemViewModel;
  }

  @NonNull
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<EvaluationTitleItemBinding>inflateInternal(inflater, R.layout.evaluation_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller places the returned root view itself.
    return ViewDataBinding.<EvaluationTitleItemBinding>inflateInternal(inflater, R.layout.evaluation_title_item, null, false, component);
  }

  public static EvaluationTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluationTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets DataBindingUtil build the right binding for the view.
    return (EvaluationTitleItemBinding)bind(component, view, R.layout.evaluation_title_item);
  }
}
