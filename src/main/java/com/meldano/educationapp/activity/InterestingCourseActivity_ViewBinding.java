/*
 * Binds an InterestingCourseActivity to its views. The constructor looks up the title view, the
 * swipe-refresh list and the next TextView in the given root view and stores them in the
 * activity's fields. It also sends clicks on the next view to the activity's onClick. unbind
 * reverses all of this and works only once, because it clears the stored target.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.TitleView;

public class InterestingCourseActivity_ViewBinding<T extends InterestingCourseActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the next-button view so that unbind can remove its click listener after the activity's
   * field has been set to null.
   */
  private View view2131558714;

  @UiThread
  public InterestingCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleview = Utils.findRequiredViewAsType(source, R.id.choose_course_titleview, "field 'titleview'", TitleView.class);
    target.mySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.choose_course_recycler_view, "field 'mySwipeRefreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_choose_course_next_tv, "field 'chooseCourseNextTv' and method 'onClick'");
    target.chooseCourseNextTv = Utils.castView(view, R.id.activity_choose_course_next_tv, "field 'chooseCourseNextTv'", TextView.class);
    view2131558714 = view;
    // The debounced listener passes the clicked view to target.onClick, and target is final so
    // that this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.mySwipeRefreshLayout = null;
    target.chooseCourseNextTv = null;

    view2131558714.setOnClickListener(null);
    view2131558714 = null;

    this.target = null;
  }
}
