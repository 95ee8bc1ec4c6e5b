/*
 * Binds ChangePasswordActivity's three password fields and its submit view by id; binding fails at
 * once if any of them is missing or has the wrong type. Only the submit view gets a debounced
 * click listener, which forwards to the activity's onClick. Its reference is kept privately so
 * unbind can remove that listener after clearing the fields and before dropping the target.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * This reference exists only so unbind can reach the submit view and detach its listener.
   */
  private View submitTvView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.originPwdEdt = Utils.findRequiredViewAsType(source, R.id.change_password_origin_password_edt, "field 'originPwdEdt'", EditText.class);
    target.newPwdEdt = Utils.findRequiredViewAsType(source, R.id.change_password_new_password_edt, "field 'newPwdEdt'", EditText.class);
    target.submitPwdEdt = Utils.findRequiredViewAsType(source, R.id.change_password_submit_password_edt, "field 'submitPwdEdt'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.change_password_submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.change_password_submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    submitTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.originPwdEdt = null;
    target.newPwdEdt = null;
    target.submitPwdEdt = null;
    target.submitTv = null;

    submitTvView.setOnClickListener(null);
    submitTvView = null;

    this.target = null;
  }
}
