/*
 * Binds the course grid and the root layout of `NewChooseCourseActivity`, and routes clicks on the
 * root layout to `btnClick` through a debouncing listener. `unbind` nulls both fields, detaches
 * that listener and clears the target. It may run only once.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class NewChooseCourseActivity_ViewBinding<T extends NewChooseCourseActivity> implements Unbinder {
  protected T target;

  private View view2131231049;

  @UiThread
  public NewChooseCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_course_new_srl, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choose_course_new_rl, "field 'relativeLayout' and method 'btnClick'");
    target.relativeLayout = Utils.castView(view, R.id.choose_course_new_rl, "field 'relativeLayout'", RelativeLayout.class);
    // The clicked view is also kept in `view2131231049`, so its listener can be removed even after
    // the activity's field is nulled.
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The `target` field is nulled at the end of `unbind`, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.relativeLayout = null;

    // Removing the listener drops its reference to the activity held by the root layout.
    view2131231049.setOnClickListener(null);
    view2131231049 = null;

    this.target = null;
  }
}
