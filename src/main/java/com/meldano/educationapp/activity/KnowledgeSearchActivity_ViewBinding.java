/*
 * Connects KnowledgeSearchActivity to its layout. The constructor finds each required view by id,
 * stores it in the target's fields, and routes taps on tv_ok and iv_close to target.onClick.
 * unbind sets all those fields to null and detaches both listeners.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

public class KnowledgeSearchActivity_ViewBinding<T extends KnowledgeSearchActivity> implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call can be detected.
   */
  protected T target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View tvOkView;

  private View ivCloseView;

  @UiThread
  public KnowledgeSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.knowledgeSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.knowledge_search_recyclerView, "field 'knowledgeSearchRecyclerView'", MySwipeRefreshLayout.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    // tv_ok is both a bound field and a click source, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.knowledgeSearchNoInfoNv = Utils.findRequiredViewAsType(source, R.id.knowledge_search_no_info_nv, "field 'knowledgeSearchNoInfoNv'", NoInfoView.class);
    target.tvResultNum = Utils.findRequiredViewAsType(source, R.id.tv_result_num, "field 'tvResultNum'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // iv_close has no field and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.knowledgeSearchRecyclerView = null;
    target.etKey = null;
    target.tvOk = null;
    target.knowledgeSearchNoInfoNv = null;
    target.tvResultNum = null;
    target.llContent = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
