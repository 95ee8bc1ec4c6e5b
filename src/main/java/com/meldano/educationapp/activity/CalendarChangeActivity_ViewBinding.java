/*
 * Finds each view a CalendarChangeActivity needs inside the given source view and assigns it to
 * the matching activity field. It also puts a debounced click listener on the today text view that
 * forwards to the activity's onClick. Every lookup is a required, typed lookup, so a missing view
 * or a view of the wrong type fails when binding starts rather than later. unbind reverses all of
 * this: it clears each field, detaches the listener and drops the target, and it may run only once
 * per binding.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.CustomViewPager;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

public class CalendarChangeActivity_ViewBinding<T extends CalendarChangeActivity> implements Unbinder {
  protected T target;

  /**
   * Private reference to the today view, kept so unbind can remove the click listener set in the
   * constructor; the activity's own txtToday field is cleared separately.
   */
  private View txtTodayView;

  @UiThread
  public CalendarChangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_calendar_titleview, "field 'titleView'", TitleView.class);
    target.activityCalendarTxtYear = Utils.findRequiredViewAsType(source, R.id.activity_calendar_txt_year, "field 'activityCalendarTxtYear'", TextView.class);
    // The today view is looked up once and serves as both the typed txtToday field and the click
    // source, which is why the failure description names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.activity_calendar_txt_today, "field 'txtToday' and method 'onClick'");
    target.txtToday = Utils.castView(view, R.id.activity_calendar_txt_today, "field 'txtToday'", TextView.class);
    txtTodayView = view;
    // The debouncing listener drops clicks that repeat too quickly, so a double tap reaches the
    // activity's onClick once.
    txtTodayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.calendarVp = Utils.findRequiredViewAsType(source, R.id.activity_calendar_vp, "field 'calendarVp'", ViewPager.class);
    target.calendarLyDay = Utils.findRequiredViewAsType(source, R.id.activity_calendar_ly_day, "field 'calendarLyDay'", LinearLayout.class);
    target.monthVp = Utils.findRequiredViewAsType(source, R.id.activity_calendar_viewpager, "field 'monthVp'", CustomViewPager.class);
    target.containLl = Utils.findRequiredViewAsType(source, R.id.activity_calendar_container, "field 'containLl'", LinearLayout.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.activity_calendar_month_tv, "field 'monthTv'", TextView.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.activity_calendar_subject_rv, "field 'subjectRv'", MeasureRecyclerView.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_calendar_no_info_nv, "field 'noInfoView'", NoInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after a completed unbind, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.activityCalendarTxtYear = null;
    target.txtToday = null;
    target.calendarVp = null;
    target.calendarLyDay = null;
    target.monthVp = null;
    target.containLl = null;
    target.monthTv = null;
    target.subjectRv = null;
    target.noInfoView = null;

    // Removing the listener drops its reference to the target, so the view no longer holds on to
    // the activity.
    txtTodayView.setOnClickListener(null);
    txtTodayView = null;

    this.target = null;
  }
}
