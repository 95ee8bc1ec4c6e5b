/*
 * Binds the settings screen's views into a SettingActivity's fields and sends clicks on six rows
 * and the exit button to its onClick method, which picks the action by view id. The two toggles
 * and the school-name label are bound without listeners, since the activity attaches its own
 * toggle listeners. Each clickable view is also stored in its own field, so unbind can still
 * detach the listeners after clearing the target's fields. unbind works once per instance: after
 * target is cleared, another call throws IllegalStateException.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.zcw.togglebutton.ToggleButton;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, in binding order: change school, play, clear cache, change
   * password, about us, feedback, exit.
   */
  private View view2131230977;

  private View view2131230986;

  private View view2131230981;

  private View view2131230976;

  private View view2131230975;

  private View view2131230983;

  private View view2131230982;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped because it both fills changeSchoolRl and gets the listener;
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.activity_setting_change_school, "field 'changeSchoolRl' and method 'onClick'");
    target.changeSchoolRl = Utils.castView(view, R.id.activity_setting_change_school, "field 'changeSchoolRl'", RelativeLayout.class);
    view2131230977 = view;
    // All seven listeners forward to the same target.onClick. Debouncing drops a second click that
    // comes before the main thread re-enables clicking, so a double tap on exit opens only one
    // logout dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_play_rl, "field 'playRl' and method 'onClick'");
    target.playRl = Utils.castView(view, R.id.activity_setting_play_rl, "field 'playRl'", RelativeLayout.class);
    view2131230986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toggles get no listener here; SettingActivity.setToggleListener attaches listeners after
    // it has restored the saved states.
    target.offiineToggleBtn = Utils.findRequiredViewAsType(source, R.id.activity_setting_offiine_toggleBtn, "field 'offiineToggleBtn'", ToggleButton.class);
    target.messageToggleBtn = Utils.findRequiredViewAsType(source, R.id.activity_setting_message_toggleBtn, "field 'messageToggleBtn'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.activity_setting_clear_rl, "field 'clearCacheRl' and method 'onClick'");
    target.clearCacheRl = Utils.castView(view, R.id.activity_setting_clear_rl, "field 'clearCacheRl'", RelativeLayout.class);
    view2131230981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_change_password_rl, "field 'changePasswordRl' and method 'onClick'");
    target.changePasswordRl = Utils.castView(view, R.id.activity_setting_change_password_rl, "field 'changePasswordRl'", RelativeLayout.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_about_us_rl, "field 'aboutUsRl' and method 'onClick'");
    target.aboutUsRl = Utils.castView(view, R.id.activity_setting_about_us_rl, "field 'aboutUsRl'", RelativeLayout.class);
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_feedback_rl, "field 'feedbackRl' and method 'onClick'");
    target.feedbackRl = Utils.castView(view, R.id.activity_setting_feedback_rl, "field 'feedbackRl'", RelativeLayout.class);
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_exit_btn, "field 'exitBtn' and method 'onClick'");
    target.exitBtn = Utils.castView(view, R.id.activity_setting_exit_btn, "field 'exitBtn'", Button.class);
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.activity_setting_change_shool_name_tv, "field 'schoolNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here, before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.changeSchoolRl = null;
    target.playRl = null;
    target.offiineToggleBtn = null;
    target.messageToggleBtn = null;
    target.clearCacheRl = null;
    target.changePasswordRl = null;
    target.aboutUsRl = null;
    target.feedbackRl = null;
    target.exitBtn = null;
    target.schoolNameTv = null;

    // The listeners are removed after the fields are nulled. Each removal releases an anonymous
    // listener that captured target.
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131230981.setOnClickListener(null);
    view2131230981 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;

    // Clearing target last marks this binding as spent. Because unbind is marked CallSuper, any
    // subclass that overrides it must call it.
    this.target = null;
  }
}
