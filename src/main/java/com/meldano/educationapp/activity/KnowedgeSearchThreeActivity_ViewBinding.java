/*
 * Binds the title view, the swipe-refresh list and the no-info view of a
 * KnowedgeSearchThreeActivity from a root view into its fields. findRequiredViewAsType fails if an
 * id is missing or has the wrong view type. unbind sets those fields and the stored target to
 * null, so it can run only once.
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

public class KnowedgeSearchThreeActivity_ViewBinding<T extends KnowedgeSearchThreeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KnowedgeSearchThreeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TitleView.class);
    target.knowledgeSearchRecyclerViewThree = Utils.findRequiredViewAsType(source, R.id.knowledge_search_recyclerView_three, "field 'knowledgeSearchRecyclerViewThree'", MySwipeRefreshLayout.class);
    target.knowledgeSearchThreeNoInfoNv = Utils.findRequiredViewAsType(source, R.id.knowledge_search_three_no_info_nv, "field 'knowledgeSearchThreeNoInfoNv'", NoInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise find no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.knowledgeSearchRecyclerViewThree = null;
    target.knowledgeSearchThreeNoInfoNv = null;

    this.target = null;
  }
}
