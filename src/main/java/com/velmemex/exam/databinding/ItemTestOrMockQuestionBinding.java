/*
 * Declares the typed view handle for the test-or-mock paper row layout. It exposes the paper-name
 * and question-count text views, keeps the bound TestOrMockQuestionViewModel, and offers static
 * factories that inflate the layout or attach to an existing view. A subclass implements the
 * setter and writes model values into the views.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.TestOrMockQuestionViewModel;

public abstract class ItemTestOrMockQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPaperName;

  @NonNull
  public final TextView itemPaperQuestionCount;

  /**
   * Holds the model last handed to setTestOrMockViewModel; getTestOrMockViewModel returns it, and
   * the subclass reads it when it refreshes the views.
   */
  @Bindable
  protected TestOrMockQuestionViewModel mTestOrMockViewModel;

  /**
   * The local field count is handed to the base class, which sizes its observer slots from it.
   */
  protected ItemTestOrMockQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemPaperName, TextView itemPaperQuestionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPaperName = itemPaperName;
    this.itemPaperQuestionCount = itemPaperQuestionCount;
  }

  public abstract void setTestOrMockViewModel(
      @Nullable TestOrMockQuestionViewModel testOrMockViewModel);

  @Nullable
  public TestOrMockQuestionViewModel getTestOrMockViewModel() {
    return mTestOrMockViewModel;
  }

  /**
   * Preferred inflate entry point: passes root and attachToRoot on unchanged, together with the
   * library's default binding component.
   */
  @NonNull
  public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestOrMockQuestionBinding>inflateInternal(inflater, R.layout.item_test_or_mock_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestOrMockQuestionBinding>inflateInternal(inflater, R.layout.item_test_or_mock_question, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_test_or_mock_question rather than inflating a new
   * one.
   */
  public static ItemTestOrMockQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTestOrMockQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTestOrMockQuestionBinding)bind(component, view, R.layout.item_test_or_mock_question);
  }
}
