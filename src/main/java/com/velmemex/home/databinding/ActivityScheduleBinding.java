/*
 * Declares the typed handle for the activity_schedule layout. It holds five non-null view
 * references and a nullable ScheduleViewModel slot that a subclass fills and binds. Callers get an
 * instance through the static inflate or bind factories, which all resolve through ViewDataBinding
 * with the same layout resource. Assigning the model goes through the abstract setter; its
 * implementation marks the binding dirty and schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.ScheduleViewModel;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView calendarYearTextView;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final RecyclerView monthView;

  @NonNull
  public final RecyclerView myCourseList;

  /**
   * Holds the model last given to setScheduleVM. It stays null until then, and the getter returns
   * it as is.
   */
  @Bindable
  protected ScheduleViewModel mScheduleVM;

  /**
   * _localFieldCount is the number of observable slots the subclass will register listeners in.
   * The five views come from the inflated layout and are stored without checks.
   */
  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView calendarYearTextView, TextView currentDay,
      RecyclerView monthView, RecyclerView myCourseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.calendarYearTextView = calendarYearTextView;
    this.currentDay = currentDay;
    this.monthView = monthView;
    this.myCourseList = myCourseList;
  }

  public abstract void setScheduleVM(@Nullable ScheduleViewModel scheduleVM);

  @Nullable
  public ScheduleViewModel getScheduleVM() {
    return mScheduleVM;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The cast holds because the lookup
    // is keyed on activity_schedule.
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
