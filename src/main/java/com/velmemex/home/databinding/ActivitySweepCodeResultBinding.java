/*
 * Declares the view handles and the view-model slot for the activity_sweep_code_result layout,
 * along with static helpers that either inflate that layout or attach to a view already inflated
 * from it. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes one, and that twin hands the layout
 * id to ViewDataBinding. A concrete subclass writes the view model's values into the views once
 * setSweepCodeResultVm is called.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.SweepCodeResultViewModel;

/**
 * This class holds all of the {@link ViewDataBinding}s inside of {@code R.layout.activity_sweep_code_result}.
 */
public abstract class ActivitySweepCodeResultBinding extends ViewDataBinding {

  /**
   * Shows the first line of the result; the concrete binding writes the view model's firstLineMsg
   * into it.
   */
  @NonNull
  public final TextView firstLineTips;

  /**
   * Found by its view id rather than through a binding expression, so no view-model value is ever
   * written to it.
   */
  @NonNull
  public final CustomTitleView title;

  /**
   * Last object passed to setSweepCodeResultVm, or null before any is set; the concrete class
   * reads it again on every binding pass.
   */
  @Bindable
  protected SweepCodeResultViewModel mSweepCodeResultVm;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners on; the
   * concrete class passes 3.
   */
  protected ActivitySweepCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLineTips, CustomTitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLineTips = firstLineTips;
    this.title = title;
  }

  /**
   * Implementations store the object, mark it dirty and request a rebind; null is accepted, and
   * the texts are then bound to null.
   */
  public abstract void setSweepCodeResultVm(@Nullable SweepCodeResultViewModel sweepCodeResultVm);

  @Nullable
  public SweepCodeResultViewModel getSweepCodeResultVm() {
    return mSweepCodeResultVm;
  }

  @NonNull
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySweepCodeResultBinding>inflateInternal(inflater, R.layout.activity_sweep_code_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySweepCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivitySweepCodeResultBinding>inflateInternal(inflater, R.layout.activity_sweep_code_result, null, false, component);
  }

  public static ActivitySweepCodeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySweepCodeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated from activity_sweep_code_result instead of inflating a new one,
    // and casts the result to this type.
    return (ActivitySweepCodeResultBinding)bind(component, view, R.layout.activity_sweep_code_result);
  }
}
