/*
 * Binds the views of QuestionNewActivity's layout to the activity's fields and releases them
 * again. The constructor looks up seventeen views in the given source view and assigns each one to
 * the matching field of the target. unbind sets each of those fields back to null and drops the
 * target. The instance is therefore meant to be constructed and then unbound at most once.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MViewPager;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

public class QuestionNewActivity_ViewBinding<T extends QuestionNewActivity> implements Unbinder {
  /**
   * Held until unbind so that the same activity's fields can be cleared; a null value afterwards
   * marks the binding as spent.
   */
  protected T target;

  @UiThread
  public QuestionNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws IllegalStateException if the id is absent from
    // source or the view is not of the stated class, and the quoted field name goes into that
    // message. A layout change must keep every one of these ids and view types, or the activity
    // fails while binding.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_question_titleview, "field 'titleView'", TitleView.class);
    target.infoRl = Utils.findRequiredViewAsType(source, R.id.activity_question_info_rl, "field 'infoRl'", RelativeLayout.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_question_noinfoview, "field 'noInfoView'", NoInfoView.class);
    target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.activity_question_choose_tv, "field 'questionTypeTv'", TextView.class);
    target.questionNumRl = Utils.findRequiredViewAsType(source, R.id.activity_question_num_rl, "field 'questionNumRl'", RelativeLayout.class);
    target.nowNumTv = Utils.findRequiredViewAsType(source, R.id.activity_question_nownum_tv, "field 'nowNumTv'", TextView.class);
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.activity_question_allnum_tv, "field 'allNumTv'", TextView.class);
    target.viewPagerRl = Utils.findRequiredViewAsType(source, R.id.activity_question_question_vp_rl, "field 'viewPagerRl'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_question_vp, "field 'viewPager'", MViewPager.class);
    target.collectionLl = Utils.findRequiredViewAsType(source, R.id.activity_question_collection_ll, "field 'collectionLl'", LinearLayout.class);
    target.collectionImg = Utils.findRequiredViewAsType(source, R.id.activity_question_collection_img, "field 'collectionImg'", ImageView.class);
    target.collectionTv = Utils.findRequiredViewAsType(source, R.id.activity_question_collection_tv, "field 'collectionTv'", TextView.class);
    target.answerSheetLl = Utils.findRequiredViewAsType(source, R.id.activity_question_answer_sheet_ll, "field 'answerSheetLl'", LinearLayout.class);
    target.answerSheetImg = Utils.findRequiredViewAsType(source, R.id.activity_question_answer_sheet_img, "field 'answerSheetImg'", ImageView.class);
    target.answerSheetTv = Utils.findRequiredViewAsType(source, R.id.activity_question_answer_sheet_tv, "field 'answerSheetTv'", TextView.class);
    target.delectLl = Utils.findRequiredViewAsType(source, R.id.activity_question_mistake_click_ll, "field 'delectLl'", LinearLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.activity_question_bottom_ll, "field 'bottomLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and the clearing below both work on one reference.
    T target = this.target;
    // A second call fails fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected while the activity object lives on; any code
    // that reads these fields after unbind sees null.
    target.titleView = null;
    target.infoRl = null;
    target.noInfoView = null;
    target.questionTypeTv = null;
    target.questionNumRl = null;
    target.nowNumTv = null;
    target.allNumTv = null;
    target.viewPagerRl = null;
    target.viewPager = null;
    target.collectionLl = null;
    target.collectionImg = null;
    target.collectionTv = null;
    target.answerSheetLl = null;
    target.answerSheetImg = null;
    target.answerSheetTv = null;
    target.delectLl = null;
    target.bottomLl = null;

    // Dropping the target is what makes a later unbind throw.
    this.target = null;
  }
}
