/*
 * Binds the ranking screen's eleven views from a source view into the fields of RankingActivity
 * and clears them again in unbind. The constructor fails as soon as a required id is missing or
 * its view has a different type, because each lookup is required and typed. No click listeners are
 * attached, so unbind only nulls fields. A second unbind throws, because the first one clears
 * target.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

import org.kymjs.kjframe.widget.RoundImageView;

public class RankingActivity_ViewBinding<T extends RankingActivity> implements Unbinder {
  protected T target;

  /**
   * The lookup order has no effect here, since each field is filled independently from the same
   * source view.
   */
  @UiThread
  public RankingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mainObservableScrollView = Utils.findRequiredViewAsType(source, R.id.activity_myself_scrollview, "field 'mainObservableScrollView'", MainObservableScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_myselt_title, "field 'titleView'", TitleView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.activity_myself_img_pic, "field 'imgPic'", RoundImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtRanking = Utils.findRequiredViewAsType(source, R.id.activity_myself_txt_ranking, "field 'txtRanking'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.activity_myself_txt_num, "field 'txtNum'", TextView.class);
    target.txtAccuracy = Utils.findRequiredViewAsType(source, R.id.txt_accuracy, "field 'txtAccuracy'", TextView.class);
    target.activityMainMyslv = Utils.findRequiredViewAsType(source, R.id.activity_myself_recyView, "field 'activityMainMyslv'", MeasureRecyclerView.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_myself_no_info_nv, "field 'noInfoView'", NoInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching here with target already null means unbind was called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainObservableScrollView = null;
    target.titleView = null;
    target.imgBg = null;
    target.imgPic = null;
    target.txtName = null;
    target.txtRanking = null;
    target.txtTime = null;
    target.txtNum = null;
    target.txtAccuracy = null;
    target.activityMainMyslv = null;
    target.noInfoView = null;

    // Dropping target also makes any further unbind call fail the guard above.
    this.target = null;
  }
}
