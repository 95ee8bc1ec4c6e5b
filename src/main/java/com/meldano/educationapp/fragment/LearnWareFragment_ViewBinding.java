/*
 * Connects LearnWareFragment's nine annotated view fields to the views of an inflated layout, then
 * releases them. The constructor looks each view up by its id in source and casts it to the
 * field's type, failing with an exception if a view is missing or has the wrong type. unbind sets
 * every field back to null and drops the target, so a second unbind throws IllegalStateException.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.RoundProgressBar;

public class LearnWareFragment_ViewBinding<T extends LearnWareFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses its null value to spot a second call.
   */
  protected T target;

  @UiThread
  public LearnWareFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.infoLl = Utils.findRequiredViewAsType(source, R.id.fragment_learn_ware_info_ll, "field 'infoLl'", LinearLayout.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.fragment_learn_ware_noinfoview, "field 'noInfoView'", NoInfoView.class);
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.learn_item_rpb, "field 'roundProgressBar'", RoundProgressBar.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.learn_item_progress_tv, "field 'progressTv'", TextView.class);
    target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.learn_item_ware_name_tv, "field 'courseNameTv'", TextView.class);
    target.hasLearnTv = Utils.findRequiredViewAsType(source, R.id.learn_item_has_learn_tv, "field 'hasLearnTv'", TextView.class);
    target.allTableTv = Utils.findRequiredViewAsType(source, R.id.learn_item_all_title_tv, "field 'allTableTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.learn_item_all_tv, "field 'allTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_learn_ware_rlv, "field 'recyclerView'", MeasureRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoLl = null;
    target.noInfoView = null;
    target.roundProgressBar = null;
    target.progressTv = null;
    target.courseNameTv = null;
    target.hasLearnTv = null;
    target.allTableTv = null;
    target.allTv = null;
    target.recyclerView = null;

    this.target = null;
  }
}
