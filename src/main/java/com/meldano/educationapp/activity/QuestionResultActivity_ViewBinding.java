/*
 * Binds the question-result screen's views from a source view into the activity's fields and sends
 * clicks on the two buttons to the activity's btnClick method. The constructor looks up each
 * required view by id and casts it to the field's type. The two clickable views are also kept in
 * this object so that unbind can detach their listeners. After unbind clears target, a second call
 * throws.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.TitleView;

public class QuestionResultActivity_ViewBinding<T extends QuestionResultActivity> implements Unbinder {
  protected T target;

  /**
   * The all-results button, kept only so unbind can remove its click listener; unbind clears it.
   */
  private View view2131231588;

  private View view2131231592;

  @UiThread
  public QuestionResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.question_result_titleview, "field 'titleView'", TitleView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.question_result_scrollview, "field 'scrollView'", MainObservableScrollView.class);
    target.resultImg = Utils.findRequiredViewAsType(source, R.id.question_result_img, "field 'resultImg'", ImageView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.question_result_result_tv, "field 'resultTv'", TextView.class);
    target.rightCountTv = Utils.findRequiredViewAsType(source, R.id.question_result_true_count_tv, "field 'rightCountTv'", TextView.class);
    target.allCountTv = Utils.findRequiredViewAsType(source, R.id.question_result_all_count_tv, "field 'allCountTv'", TextView.class);
    target.measureRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_result_mrlv, "field 'measureRecyclerView'", MeasureRecyclerView.class);
    // The lookup message names both the field and the handler, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.question_result_all_btn, "field 'allBtn' and method 'btnClick'");
    target.allBtn = Utils.castView(view, R.id.question_result_all_btn, "field 'allBtn'", Button.class);
    view2131231588 = view;
    // Both buttons call the same btnClick with the clicked view, so that view is the only thing
    // that tells the two buttons apart; the debouncing listener ignores repeat clicks until the
    // first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_result_mistake_btn, "field 'mistakeBtn' and method 'btnClick'");
    target.mistakeBtn = Utils.castView(view, R.id.question_result_mistake_btn, "field 'mistakeBtn'", Button.class);
    view2131231592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.scoreTitleTv = Utils.findRequiredViewAsType(source, R.id.question_result_title_tv, "field 'scoreTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, because the second call would otherwise reach null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.scrollView = null;
    target.resultImg = null;
    target.resultTv = null;
    target.rightCountTv = null;
    target.allCountTv = null;
    target.measureRecyclerView = null;
    target.allBtn = null;
    target.mistakeBtn = null;
    target.scoreTitleTv = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold
    // callbacks into the activity.
    view2131231588.setOnClickListener(null);
    view2131231588 = null;
    view2131231592.setOnClickListener(null);
    view2131231592 = null;

    this.target = null;
  }
}
