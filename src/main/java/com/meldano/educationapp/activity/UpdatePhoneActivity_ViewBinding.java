/*
 * Connects UpdatePhoneActivity's four view fields to views found under a given root and forwards
 * send-button clicks to its onClick; unbind undoes both and may run only once.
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
import com.meldano.educationapp.view.EditTextWithDelete;
import com.meldano.educationapp.view.TitleView;

public class UpdatePhoneActivity_ViewBinding<T extends UpdatePhoneActivity> implements Unbinder {
  protected T target;

  private View sendBtnView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // class, and names the field in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.update_phone_title_view, "field 'titleView'", TitleView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.update_phone_edt, "field 'phoneEdt'", EditTextWithDelete.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.update_phone_code_edt, "field 'codeEdt'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.update_phone_send_btn, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = Utils.castView(view, R.id.update_phone_send_btn, "field 'sendBtn'", TextView.class);
    sendBtnView = view;
    // The debouncing listener ignores further clicks until its re-enable post runs on the main
    // thread, so a burst of taps calls onClick once.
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
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.phoneEdt = null;
    target.codeEdt = null;
    target.sendBtn = null;

    // Removing the listener drops the view's reference to the target activity.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;

    this.target = null;
  }
}
