/*
 * Binds TouristModeActivity's two buttons into its fields and sends their clicks to its onClick
 * through debouncing listeners. Each button view is also kept here so that unbind can remove its
 * listener. unbind clears the fields, the listeners and the target in that order, and calling it
 * again throws IllegalStateException.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class TouristModeActivity_ViewBinding<T extends TouristModeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the no-account button so unbind can detach its listener.
   */
  private View view2131231695;

  /**
   * Holds the has-account button for the same reason.
   */
  private View view2131231693;

  @UiThread
  public TouristModeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; findRequiredView fails if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.touristmode_activity_noaccount_btn, "field 'noAccountBtn' and method 'onClick'");
    // castView checks the view is a Button before it is assigned.
    target.noAccountBtn = Utils.castView(view, R.id.touristmode_activity_noaccount_btn, "field 'noAccountBtn'", Button.class);
    view2131231695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.touristmode_activity_hasaccount_btn, "field 'hasAccountBtn' and method 'onClick'");
    target.hasAccountBtn = Utils.castView(view, R.id.touristmode_activity_hasaccount_btn, "field 'hasAccountBtn'", Button.class);
    view2131231693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.noAccountBtn = null;
    target.hasAccountBtn = null;

    // Listeners are removed before the view references are dropped so the buttons no longer call
    // back into the activity.
    view2131231695.setOnClickListener(null);
    view2131231695 = null;
    view2131231693.setOnClickListener(null);
    view2131231693 = null;

    this.target = null;
  }
}
