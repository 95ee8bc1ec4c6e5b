/*
 * Binds the login screen's five views to LoginActivity's fields. Each one is also wired to the
 * activity's onClick method through a debouncing listener. The constructor fails with
 * IllegalStateException if any ID is missing from the source view. unbind() clears the fields and
 * listeners and may be called only once.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set to null by unbind(), so a second unbind fails.
   */
  protected T target;

  /**
   * These five holders exist only so unbind() can detach the listeners.
   */
  private View phoneEdtClick;

  private View pwdEdtClick;

  private View loginBtnClick;

  private View visitorBtnClick;

  private View forgetTvClick;

  /**
   * Must run on the UI thread after the layout is inflated. Every lookup is required.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two edit texts also get click listeners, which is how onClick can make their cursors
    // visible.
    view = Utils.findRequiredView(source, R.id.activity_login_phone_edt, "field 'phoneEdt' and method 'onClick'");
    target.phoneEdt = Utils.castView(view, R.id.activity_login_phone_edt, "field 'phoneEdt'", EditText.class);
    phoneEdtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_pwd_edt, "field 'pwdEdt' and method 'onClick'");
    target.pwdEdt = Utils.castView(view, R.id.activity_login_pwd_edt, "field 'pwdEdt'", EditText.class);
    pwdEdtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitor_btn, "field 'visitorBtn' and method 'onClick'");
    target.visitorBtn = Utils.castView(view, R.id.visitor_btn, "field 'visitorBtn'", Button.class);
    visitorBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_tv, "field 'forgetTv' and method 'onClick'");
    target.forgetTv = Utils.castView(view, R.id.login_forget_tv, "field 'forgetTv'", TextView.class);
    forgetTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called again after the bindings were cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneEdt = null;
    target.pwdEdt = null;
    target.loginBtn = null;
    target.visitorBtn = null;
    target.forgetTv = null;

    // The listeners capture target, so they are removed before the holders are dropped.
    phoneEdtClick.setOnClickListener(null);
    phoneEdtClick = null;
    pwdEdtClick.setOnClickListener(null);
    pwdEdtClick = null;
    loginBtnClick.setOnClickListener(null);
    loginBtnClick = null;
    visitorBtnClick.setOnClickListener(null);
    visitorBtnClick = null;
    forgetTvClick.setOnClickListener(null);
    forgetTvClick = null;

    this.target = null;
  }
}
