/*
 * Connects PastQuestionsActivity's three view fields to views found by id in the given source
 * view, and clears them again on unbind.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

public class PastQuestionsActivity_ViewBinding<T extends PastQuestionsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PastQuestionsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or of another type, so a layout change
    // breaks binding at creation rather than later.
    target.itleview = Utils.findRequiredViewAsType(source, R.id.itleview, "field 'itleview'", TitleView.class);
    target.pastQuestionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.past_questions_recyclerView, "field 'pastQuestionsRecyclerView'", MySwipeRefreshLayout.class);
    target.pastQuestionsNoInfoNv = Utils.findRequiredViewAsType(source, R.id.past_questions_no_info_nv, "field 'pastQuestionsNoInfoNv'", NoInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itleview = null;
    target.pastQuestionsRecyclerView = null;
    target.pastQuestionsNoInfoNv = null;

    this.target = null;
  }
}
