/*
 * Declares the typed handle for fragment_exam_calendar_layout. Callers get an instance from
 * inflate or bind and reach the refresh layout and tab indicator directly. They supply an
 * ExamCalendarViewModel through setCalendarVM, which the concrete subclass implements to record
 * the model and schedule a rebind. Every inflate and bind overload passes this layout's resource
 * id to the data binding library, using the default binding component when none is given.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ExamCalendarViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_exam_calendar_layout: the mine/all tabs and the list of exams.
 */
public abstract class FragmentExamCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout calendarFresh;

  @NonNull
  public final MagicIndicator fragmentExamCalendarTabLayout;

  /**
   * Only the subclass setter writes this field; getCalendarVM returns null until a model has been
   * set.
   */
  @Bindable
  protected ExamCalendarViewModel mCalendarVM;

  /**
   * The two views arrive already located by the subclass from its mapped bindings array.
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentExamCalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout calendarFresh, MagicIndicator fragmentExamCalendarTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarFresh = calendarFresh;
    this.fragmentExamCalendarTabLayout = fragmentExamCalendarTabLayout;
  }

  public abstract void setCalendarVM(@Nullable ExamCalendarViewModel calendarVM);

  @Nullable
  public ExamCalendarViewModel getCalendarVM() {
    return mCalendarVM;
  }

  @NonNull
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamCalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_calendar_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached and gets
   * no layout params from a container.
   */
  @NonNull
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamCalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_calendar_layout, null, false, component);
  }

  public static FragmentExamCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamCalendarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamCalendarLayoutBinding)bind(component, view, R.layout.fragment_exam_calendar_layout);
  }
}
