/*
 * Connects the answer-sheet layout to StatisticsActivity's name label, refresh layout and submit
 * button, and sends clicks on the button through a debouncing listener to btnClick. unbind clears
 * those fields and detaches the listener; it works only once, and a second call throws
 * IllegalStateException.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;

public class StatisticsActivity_ViewBinding<T extends StatisticsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit button so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131230744;

  @UiThread
  public StatisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.activity_answer_sheet_textname_tv, "field 'nameTv'", TextView.class);
    target.mySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_answer_sheet_srl, "field 'mySwipeRefreshLayout'", MySwipeRefreshLayout.class);
    // The lookup fails if the layout lacks this view; the message names both the field and the
    // click method that depend on it.
    View view = Utils.findRequiredView(source, R.id.activity_answer_sheet_submit_btn, "field 'submitBtn' and method 'btnClick'");
    target.submitBtn = Utils.castView(view, R.id.activity_answer_sheet_submit_btn, "field 'submitBtn'", Button.class);
    view2131230744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.mySwipeRefreshLayout = null;
    target.submitBtn = null;

    view2131230744.setOnClickListener(null);
    view2131230744 = null;

    this.target = null;
  }
}
