/*
 * Binds PlaySettingInfoActivity's three TextViews by id and gives each a debounced click listener
 * that calls the activity's onClick, which tells them apart by view id.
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

public class PlaySettingInfoActivity_ViewBinding<T extends PlaySettingInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views so unbind can remove each listener; each one is
   * paired with one of the ids bound in the constructor.
   */
  private View view2131231564;

  private View view2131231567;

  private View view2131231565;

  @UiThread
  public PlaySettingInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each view is found once, cast into its field, then given the listener, so a missing or
    // wrongly typed view fails here during binding.
    view = Utils.findRequiredView(source, R.id.play_setting_cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.play_setting_cancel_tv, "field 'cancelTv'", TextView.class);
    view2131231564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_setting_definition_standard, "field 'standardTv' and method 'onClick'");
    target.standardTv = Utils.castView(view, R.id.play_setting_definition_standard, "field 'standardTv'", TextView.class);
    view2131231567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_setting_definition_high, "field 'highTv' and method 'onClick'");
    target.highTv = Utils.castView(view, R.id.play_setting_definition_high, "field 'highTv'", TextView.class);
    view2131231565 = view;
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
    // Clearing target at the end makes a second unbind throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancelTv = null;
    target.standardTv = null;
    target.highTv = null;

    // Listeners are removed after the fields are nulled; until then they still hold the final
    // target captured in the constructor.
    view2131231564.setOnClickListener(null);
    view2131231564 = null;
    view2131231567.setOnClickListener(null);
    view2131231567 = null;
    view2131231565.setOnClickListener(null);
    view2131231565 = null;

    this.target = null;
  }
}
