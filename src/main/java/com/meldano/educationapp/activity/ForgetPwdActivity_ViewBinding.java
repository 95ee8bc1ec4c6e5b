/*
 * Connects ForgetPwdActivity's annotated fields and click handler to a root view. The constructor
 * looks up each id, casts it and assigns it to the target. The four clickable views also get a
 * DebouncingOnClickListener that forwards to target.onClick, and they are kept in fields so unbind
 * can detach them later. unbind clears every field and listener, and a second call throws.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.TitleView;
import com.meldano.educationapp.view.YZCodeView;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  /**
   * Kept until unbind; null marks that the bindings are cleared.
   */
  protected T target;

  /**
   * Each view field like this one keeps a clickable view so unbind can remove its listener.
   */
  private View view2131231104;

  private View view2131231107;

  private View view2131231108;

  private View view2131231109;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.forget_pwd_titleview, "field 'titleView'", TitleView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_phone_edt, "field 'phoneEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_code_edt, "field 'codeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_close_ll, "field 'clearLl' and method 'onClick'");
    target.clearLl = Utils.castView(view, R.id.forget_close_ll, "field 'clearLl'", LinearLayout.class);
    view2131231104 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_code_yzview, "field 'mYZCodeView' and method 'onClick'");
    target.mYZCodeView = Utils.castView(view, R.id.forget_pwd_code_yzview, "field 'mYZCodeView'", YZCodeView.class);
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_hotline_tv, "field 'hotLineTv' and method 'onClick'");
    target.hotLineTv = Utils.castView(view, R.id.forget_pwd_hotline_tv, "field 'hotLineTv'", TextView.class);
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.forget_pwd_next_btn, "field 'nextBtn'", Button.class);
    view2131231109 = view;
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
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.phoneEdt = null;
    target.codeEdt = null;
    target.clearLl = null;
    target.mYZCodeView = null;
    target.hotLineTv = null;
    target.nextBtn = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231109.setOnClickListener(null);
    view2131231109 = null;

    this.target = null;
  }
}
