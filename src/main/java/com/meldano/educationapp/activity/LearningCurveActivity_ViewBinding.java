/*
 * Connects the learning-curve screen's layout to its activity. The constructor looks up each
 * required view by ID inside the source view and stores it in the activity's fields. The time,
 * answer-count and accuracy radio buttons are wired to the activity's single onClick method.
 * unbind() reverses this and can run only once for each binding. The constructor must run before
 * the activity reads any bound field, and after unbind() every bound field is null again.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.chart.view.LineChartView;
import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

import org.kymjs.kjframe.widget.RoundImageView;

public class LearningCurveActivity_ViewBinding<T extends LearningCurveActivity> implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, so it marks whether the bindings are still
   * live.
   */
  protected T target;

  /**
   * The three views that carry click listeners are kept here only so that unbind() can detach
   * those listeners later. The activity's own fields are nulled separately.
   */
  private View timeBtnClick;

  private View answerCountBtnClick;

  private View accuracyBtnClick;

  /**
   * Must run on the UI thread. The source view has to already contain the whole inflated layout,
   * because each lookup below is required and fails at once if its ID is absent.
   */
  @UiThread
  public LearningCurveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the ID is missing or the view has another type, Butter Knife throws
    // IllegalStateException, and the quoted description names the field in that error. Nothing is
    // ever left silently null.
    target.mainObservableScrollView = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve, "field 'mainObservableScrollView'", MainObservableScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_title, "field 'title'", TitleView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_avatar_img, "field 'avatarImg'", RoundImageView.class);
    target.UsernameTv = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_username_tv, "field 'UsernameTv'", TextView.class);
    target.exerciseTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_exercise_minute_tv, "field 'exerciseTimeTv'", TextView.class);
    target.answerCountTv = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_answer_count_tv, "field 'answerCountTv'", TextView.class);
    target.accuracyTv = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_accuracy_tv, "field 'accuracyTv'", TextView.class);
    target.activityLearningCurveHead = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_head, "field 'activityLearningCurveHead'", LinearLayout.class);
    // A view that is both a field and a click target is found once as a plain View and cast
    // afterwards, so the same instance is stored in the field and in the listener holder.
    view = Utils.findRequiredView(source, R.id.activity_learning_curve_btn_time, "field 'radioBtnTime' and method 'onClick'");
    target.radioBtnTime = Utils.castView(view, R.id.activity_learning_curve_btn_time, "field 'radioBtnTime'", RadioButton.class);
    timeBtnClick = view;
    // The debouncing listener drops rapid repeat clicks. All three radio buttons go to the same
    // target.onClick, which has to tell them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_learning_curve_btn_answer_count, "field 'radioBtnAnswerCount' and method 'onClick'");
    target.radioBtnAnswerCount = Utils.castView(view, R.id.activity_learning_curve_btn_answer_count, "field 'radioBtnAnswerCount'", RadioButton.class);
    answerCountBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_learning_curve_btn_accuracy, "field 'radioBtnAccuracy' and method 'onClick'");
    target.radioBtnAccuracy = Utils.castView(view, R.id.activity_learning_curve_btn_accuracy, "field 'radioBtnAccuracy'", RadioButton.class);
    accuracyBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups have no click handlers, so they need no holder field.
    target.curveDateTv = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_date_tv, "field 'curveDateTv'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_line_chart, "field 'chart'", LineChartView.class);
    target.historyExpList = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_expandable_list_view, "field 'historyExpList'", MeasureRecyclerView.class);
    target.headBackground = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_head_background, "field 'headBackground'", ImageView.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_learning_curve_no_info_nv, "field 'noInfoView'", NoInfoView.class);
  }

  /**
   * Calling this a second time throws IllegalStateException, because target was already cleared on
   * the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from keeping views alive after its layout has been
    // torn down.
    target.mainObservableScrollView = null;
    target.title = null;
    target.avatarImg = null;
    target.UsernameTv = null;
    target.exerciseTimeTv = null;
    target.answerCountTv = null;
    target.accuracyTv = null;
    target.activityLearningCurveHead = null;
    target.radioBtnTime = null;
    target.radioBtnAnswerCount = null;
    target.radioBtnAccuracy = null;
    target.curveDateTv = null;
    target.chart = null;
    target.historyExpList = null;
    target.headBackground = null;
    target.noInfoView = null;

    // Each anonymous listener captures target, so removing it cuts the last link from the views
    // back to the activity.
    timeBtnClick.setOnClickListener(null);
    timeBtnClick = null;
    answerCountBtnClick.setOnClickListener(null);
    answerCountBtnClick = null;
    accuracyBtnClick.setOnClickListener(null);
    accuracyBtnClick = null;

    this.target = null;
  }
}
