/*
 * Connects UpdatePwdActivity's four view fields to views under a given root and sends
 * submit-button clicks to its onClick; unbind clears them all and may be called only once.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.TitleView;

public class UpdatePwdActivity_ViewBinding<T extends UpdatePwdActivity> implements Unbinder {
  protected T target;

  private View submitBtnView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from the layout or the view has another
    // class, with the field name in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.update_pwd_titleview, "field 'titleView'", TitleView.class);
    target.afterEdt = Utils.findRequiredViewAsType(source, R.id.activity_update_after_edt, "field 'afterEdt'", EditText.class);
    target.confirmEdt = Utils.findRequiredViewAsType(source, R.id.activity_update_confirm_edt, "field 'confirmEdt'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.activity_update_submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.activity_update_submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // The debouncing listener drops extra clicks until its re-enable post runs on the main thread,
    // so rapid taps submit once.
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
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.afterEdt = null;
    target.confirmEdt = null;
    target.submitBtn = null;

    // Clearing the listener stops the button from holding a reference to the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    this.target = null;
  }
}
