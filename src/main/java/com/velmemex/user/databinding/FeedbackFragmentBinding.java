/*
 * Declares the typed handle for the feedback layout: public fields for the title, the text field
 * and the submit button, the view-model slot, and static factories. Inflate overloads without a
 * component forward with DataBindingUtil's default one. inflateInternal inflates feedback_fragment
 * and the mapper for that layout id builds the subclass; bind wraps a view already inflated from
 * that layout. Subclasses implement setFeedbackViewModel and are what tie these views to the
 * model.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.FeedbackViewModel;

/**
 * Binding for feedback_fragment: the text (both ways), its length counter and the submit button.
 */
public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  /**
   * The subclass keeps this field and the model's feedback value in step in both directions.
   */
  @NonNull
  public final EditText feedbackEt;

  /**
   * Its click handler is installed by the subclass from the model's submit command.
   */
  @NonNull
  public final Button feedbackSubmit;

  /**
   * Written only by the subclass setter and returned as is by getFeedbackViewModel, so it is null
   * before any set.
   */
  @Bindable
  protected FeedbackViewModel mFeedbackViewModel;

  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView activityResetPasswordTitle, EditText feedbackEt, Button feedbackSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.feedbackEt = feedbackEt;
    this.feedbackSubmit = feedbackSubmit;
  }

  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, null, false, component);
  }

  public static FeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a feedback_fragment layout for the lookup by layout id to
    // match.
    return (FeedbackFragmentBinding)bind(component, view, R.layout.feedback_fragment);
  }
}
