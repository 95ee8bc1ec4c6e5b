/*
 * Declares the binding for a test or mock paper row. Its three text views are exposed as public
 * final fields, and the row's TestOrMockPaperItemViewModel sits behind a getter, with an abstract
 * setter for the implementation. Every inflate and bind overload resolves to the
 * exam_item_test_or_mock_paper layout. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel;

/**
 * Binding for exam_item_test_or_mock_paper: a paper's year, name and how often it was done.
 */
public abstract class ExamItemTestOrMockPaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemHadTestedCount;

  @NonNull
  public final TextView itemPaperName;

  @NonNull
  public final TextView itemPaperYear;

  /**
   * Bindable, so a change notified under its id reaches observers of this binding.
   */
  @Bindable
  protected TestOrMockPaperItemViewModel mTestOrMockItemViewModel;

  /**
   * The three views arrive already found and are stored as given. _localFieldCount is the number
   * of observable slots the implementation watches.
   */
  protected ExamItemTestOrMockPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemHadTestedCount, TextView itemPaperName, TextView itemPaperYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHadTestedCount = itemHadTestedCount;
    this.itemPaperName = itemPaperName;
    this.itemPaperYear = itemPaperYear;
  }

  /**
   * Left abstract, so storing the value and any rebind it needs are up to the implementation.
   */
  public abstract void setTestOrMockItemViewModel(@Nullable TestOrMockPaperItemViewModel testOrMockItemViewModel);

  @Nullable
  public TestOrMockPaperItemViewModel getTestOrMockItemViewModel() {
    return mTestOrMockItemViewModel;
  }

  @NonNull
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamItemTestOrMockPaperBinding>inflateInternal(inflater, R.layout.exam_item_test_or_mock_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, as a list item is.
    return ViewDataBinding.<ExamItemTestOrMockPaperBinding>inflateInternal(inflater, R.layout.exam_item_test_or_mock_paper, null, false, component);
  }

  public static ExamItemTestOrMockPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamItemTestOrMockPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from exam_item_test_or_mock_paper instead of inflating a new
    // one.
    return (ExamItemTestOrMockPaperBinding)bind(component, view, R.layout.exam_item_test_or_mock_paper);
  }
}
