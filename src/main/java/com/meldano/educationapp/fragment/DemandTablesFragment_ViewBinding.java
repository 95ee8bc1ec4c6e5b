/*
 * Binds the views of DemandTablesFragment and wires five of them to its btnClick method. The
 * constructor looks up each required view by id and casts it into the matching field. For each
 * clickable view it also keeps a private reference and sets a DebouncingOnClickListener that
 * forwards the clicked view to btnClick. unbind nulls every bound field, removes the listeners
 * through the kept references and clears the target; a second call throws IllegalStateException.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.NoInfoView;

public class DemandTablesFragment_ViewBinding<T extends DemandTablesFragment> implements Unbinder {
  protected T target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners; the constructor
   * sets each one once.
   */
  private View view2131231140;

  private View view2131231136;

  private View view2131231141;

  private View view2131231137;

  private View view2131231075;

  @UiThread
  public DemandTablesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup and its cast, so the same instance goes into
    // the field, the private reference and the listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_demand_tables_rlv, "field 'recyclerView'", RecyclerView.class);
    target.praAndDownLl = Utils.findRequiredViewAsType(source, R.id.fragment_course_ll, "field 'praAndDownLl'", LinearLayout.class);
    // findRequiredView fetches the view untyped and castView then checks its type. The message
    // names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.fragment_demand_tables_practice_ll, "field 'practiceLl' and method 'btnClick'");
    target.practiceLl = Utils.castView(view, R.id.fragment_demand_tables_practice_ll, "field 'practiceLl'", LinearLayout.class);
    view2131231140 = view;
    // Rapid repeat clicks are suppressed by the debouncing listener. All five clickable views call
    // the same btnClick, which receives the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_demand_tables_down_ll, "field 'downLl' and method 'btnClick'");
    target.downLl = Utils.castView(view, R.id.fragment_demand_tables_down_ll, "field 'downLl'", LinearLayout.class);
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.practiceRl = Utils.findRequiredViewAsType(source, R.id.fragment_demand_tables_practice_rl, "field 'practiceRl'", RelativeLayout.class);
    target.downRl = Utils.findRequiredViewAsType(source, R.id.fragment_demand_tables_down_rl, "field 'downRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_demand_tables_practice_out_tv, "field 'outPracticeTv' and method 'btnClick'");
    target.outPracticeTv = Utils.castView(view, R.id.fragment_demand_tables_practice_out_tv, "field 'outPracticeTv'", TextView.class);
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_demand_tables_down_out_tv, "field 'outDownTv' and method 'btnClick'");
    target.outDownTv = Utils.castView(view, R.id.fragment_demand_tables_down_out_tv, "field 'outDownTv'", TextView.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.fragment_demand_tables_nv, "field 'noInfoView'", NoInfoView.class);
    target.wareListRl = Utils.findRequiredViewAsType(source, R.id.fragment_demand_tables_ware_rl, "field 'wareListRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.download_all_tv, "field 'allDownLoadTv' and method 'btnClick'");
    target.allDownLoadTv = Utils.castView(view, R.id.download_all_tv, "field 'allDownLoadTv'", TextView.class);
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.practice_and_down_ll, "field 'bottomLl'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.praAndDownLl = null;
    target.practiceLl = null;
    target.downLl = null;
    target.practiceRl = null;
    target.downRl = null;
    target.outPracticeTv = null;
    target.outDownTv = null;
    target.noInfoView = null;
    target.wareListRl = null;
    target.allDownLoadTv = null;
    target.bottomLl = null;

    // Listeners are removed before the references are dropped. All five references are non-null
    // here because the constructor throws if any of these views is missing.
    view2131231140.setOnClickListener(null);
    view2131231140 = null;
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;

    this.target = null;
  }
}
