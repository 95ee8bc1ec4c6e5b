/*
 * Binds the exam calendar's year label, two arrow images, recycler view and no-info view from a
 * source view into an ExamCalendarActivity target. Clicks on both arrows are forwarded to the
 * target's onClick. unbind nulls those fields, removes both arrow listeners and clears the target.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.NoInfoView;

public class ExamCalendarActivity_ViewBinding<T extends ExamCalendarActivity> implements Unbinder {
  protected T target;

  private View view2131231090;

  private View view2131231092;

  @UiThread
  public ExamCalendarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.exam_calendar_year_tv, "field 'yearTv'", TextView.class);
    // Each arrow view is kept in a field so unbind can detach its listener; the debouncing
    // listener drops a repeat tap that arrives before its reset runs.
    view = Utils.findRequiredView(source, R.id.exam_calendar_left_img, "field 'leftImg' and method 'onClick'");
    target.leftImg = Utils.castView(view, R.id.exam_calendar_left_img, "field 'leftImg'", ImageView.class);
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_calendar_right_img, "field 'rightImg' and method 'onClick'");
    target.rightImg = Utils.castView(view, R.id.exam_calendar_right_img, "field 'rightImg'", ImageView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.examRv = Utils.findRequiredViewAsType(source, R.id.exam_calendar_rv, "field 'examRv'", RecyclerView.class);
    // Required lookups throw when an id is missing, so a layout without these views fails at bind
    // time.
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.exam_calendar_no_info_nv, "field 'noInfoView'", NoInfoView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yearTv = null;
    target.leftImg = null;
    target.rightImg = null;
    target.examRv = null;
    target.noInfoView = null;

    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;

    this.target = null;
  }
}
