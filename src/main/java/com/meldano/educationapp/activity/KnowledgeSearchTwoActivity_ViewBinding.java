/*
 * Holds view bindings for a KnowledgeSearchTwoActivity. The constructor looks up three views in
 * the source view and stores them in the target's fields. Each lookup names its field in the text
 * passed along with it, and asks for a typed result.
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

public class KnowledgeSearchTwoActivity_ViewBinding<T extends KnowledgeSearchTwoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KnowledgeSearchTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.itleview, "field 'titleview'", TitleView.class);
    target.knowledgeSearchRecyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.knowledge_search_recyclerView_two, "field 'knowledgeSearchRecyclerViewTwo'", MySwipeRefreshLayout.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_knowledge_search_two_noinfoview, "field 'noInfoView'", NoInfoView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // This check makes a second call to unbind throw instead of passing silently. After the first
    // call the fields are cleared and target becomes null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleview = null;
    target.knowledgeSearchRecyclerViewTwo = null;
    target.noInfoView = null;

    this.target = null;
  }
}
