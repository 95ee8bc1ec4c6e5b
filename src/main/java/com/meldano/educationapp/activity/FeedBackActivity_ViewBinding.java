/*
 * Binds the feedback screen's content field, word counter, phone field and submit text from a
 * source view into a FeedBackActivity target and forwards clicks on the submit text to its
 * onClick. unbind nulls those fields, detaches that one listener and clears the target; a second
 * unbind throws.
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

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  private View view2131231101;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.feedback_content_edt, "field 'contentEdt'", EditText.class);
    target.wordsNumberTv = Utils.findRequiredViewAsType(source, R.id.feedback_words_number_tv, "field 'wordsNumberTv'", TextView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.feedback_phone_edt, "field 'phoneEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_exit_tv, "field 'exitTv' and method 'onClick'");
    target.exitTv = Utils.castView(view, R.id.feedback_exit_tv, "field 'exitTv'", TextView.class);
    view2131231101 = view;
    // The debouncing listener drops a repeat tap that arrives before its reset runs, which keeps a
    // double tap from posting the feedback twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentEdt = null;
    target.wordsNumberTv = null;
    target.phoneEdt = null;
    target.exitTv = null;

    view2131231101.setOnClickListener(null);
    view2131231101 = null;

    this.target = null;
  }
}
