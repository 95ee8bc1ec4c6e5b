/*
 * Connects the submission form's fields, title, counter label and submit button to
 * SubmitBKInfoActivity, and routes button clicks through a debouncing listener to onClick. unbind
 * nulls all six fields and detaches the listener. It can run only once, because after the first
 * call target is null and a second call throws IllegalStateException.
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
import com.meldano.educationapp.view.TitleView;

public class SubmitBKInfoActivity_ViewBinding<T extends SubmitBKInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit button so unbind can detach its listener.
   */
  private View view2131231661;

  @UiThread
  public SubmitBKInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.subPhone = Utils.findRequiredViewAsType(source, R.id.submit_info_cellphone, "field 'subPhone'", EditText.class);
    target.subInterest = Utils.findRequiredViewAsType(source, R.id.submit_info_interest, "field 'subInterest'", EditText.class);
    // A required lookup: a missing view fails binding, with a message naming both submitBtn and
    // onClick.
    View view = Utils.findRequiredView(source, R.id.submint_activity_submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submint_activity_submit_btn, "field 'submitBtn'", Button.class);
    view2131231661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field order here does not matter, because each lookup is independent and all finish before
    // the constructor returns.
    target.subName = Utils.findRequiredViewAsType(source, R.id.submit_info_name, "field 'subName'", EditText.class);
    target.interestCount = Utils.findRequiredViewAsType(source, R.id.interest_count, "field 'interestCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.subPhone = null;
    target.subInterest = null;
    target.submitBtn = null;
    target.subName = null;
    target.interestCount = null;

    view2131231661.setOnClickListener(null);
    view2131231661 = null;

    this.target = null;
  }
}
