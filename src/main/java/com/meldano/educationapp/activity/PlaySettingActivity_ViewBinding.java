/*
 * Binds PlaySettingActivity's five view fields by id and routes clicks on the definition row to
 * its onClick, undoing both on unbind.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.zcw.togglebutton.ToggleButton;

public class PlaySettingActivity_ViewBinding<T extends PlaySettingActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the definition row so unbind can detach its click listener after the target's fields are
   * cleared.
   */
  private View view2131231566;

  @UiThread
  public PlaySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mobileNetToggleBtn = Utils.findRequiredViewAsType(source, R.id.play_setting_mobile_net_toggleBtn, "field 'mobileNetToggleBtn'", ToggleButton.class);
    target.autoPlayToggleBtn = Utils.findRequiredViewAsType(source, R.id.play_setting_auto_play_toggleBtn, "field 'autoPlayToggleBtn'", ToggleButton.class);
    target.jumpHeadToggleBtn = Utils.findRequiredViewAsType(source, R.id.play_setting_jump_head_toggleBtn, "field 'jumpHeadToggleBtn'", ToggleButton.class);
    // Looked up once as a plain View, then cast, because the same view serves both as the
    // definitionRl field and as the click source.
    view = Utils.findRequiredView(source, R.id.play_setting_definition_rl, "field 'definitionRl' and method 'onClick'");
    target.definitionRl = Utils.castView(view, R.id.play_setting_definition_rl, "field 'definitionRl'", RelativeLayout.class);
    view2131231566 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.definitionTv = Utils.findRequiredViewAsType(source, R.id.play_setting_definition_tv, "field 'definitionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mobileNetToggleBtn = null;
    target.autoPlayToggleBtn = null;
    target.jumpHeadToggleBtn = null;
    target.definitionRl = null;
    target.definitionTv = null;

    // Removing the listener drops its hold on target, which unbind has just stopped tracking.
    view2131231566.setOnClickListener(null);
    view2131231566 = null;

    this.target = null;
  }
}
