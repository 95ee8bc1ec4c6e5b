/*
 * Binds the title view and the list container of ChooseCourseActivity; both are required, no
 * listeners are set, and unbind only clears the two fields.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.TitleView;

public class ChooseCourseActivity_ViewBinding<T extends ChooseCourseActivity> implements Unbinder {
  /**
   * Set to null by the first unbind.
   */
  protected T target;

  @UiThread
  public ChooseCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_choose_course_titleview, "field 'titleView'", TitleView.class);
    target.mySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_choose_course_srl, "field 'mySwipeRefreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mySwipeRefreshLayout = null;
  }
}
