/*
 * Looks up the evaluation dialog's rating bar, text field, counter text, submit text and close
 * image inside a source view and stores them on an EvaluationActivity target. Clicks on the submit
 * and close views are routed to the target's btnClick. The constructor does all binding at once,
 * and unbind reverses it.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class EvaluationActivity_ViewBinding<T extends EvaluationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the submit listener; the next field does the same for the close
   * image.
   */
  private View view2131231087;

  private View view2131230835;

  @UiThread
  public EvaluationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.roomRatingBar = Utils.findRequiredViewAsType(source, R.id.evaluation_course_dialog_roomRatingBar, "field 'roomRatingBar'", RatingBar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.evaluation_course_dialog_edit, "field 'contentEt'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.evaluation_speed_tv, "field 'numTv'", TextView.class);
    // A required lookup throws when the id is absent from the layout, so a missing view fails at
    // bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.evaluation_course_dialog_submit, "field 'submitTv' and method 'btnClick'");
    target.submitTv = Utils.castView(view, R.id.evaluation_course_dialog_submit, "field 'submitTv'", TextView.class);
    view2131231087 = view;
    // DebouncingOnClickListener drops a second tap that arrives before its pending reset runs, so
    // a fast double tap reaches btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_evaluation_close_img, "field 'closeImg' and method 'btnClick'");
    target.closeImg = Utils.castView(view, R.id.activity_evaluation_close_img, "field 'closeImg'", ImageView.class);
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.roomRatingBar = null;
    target.contentEt = null;
    target.numTv = null;
    target.submitTv = null;
    target.closeImg = null;

    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;

    this.target = null;
  }
}
