/*
 * Connects DownloadActivity's bound fields to views in the inflated layout and forwards clicks on
 * the space text, pause-all and delete-all views to the activity's onClick. Every lookup is
 * required, so a missing ID or a wrong view type fails at bind time, with the field name in the
 * message. The three clickable views are kept in fields so unbind can detach their listeners.
 * unbind also nulls every target field and may run only once.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;

public class DownloadActivity_ViewBinding<T extends DownloadActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View downloadSpaceTvView;

  private View pauseAllTvView;

  private View deleteAllTvView;

  /**
   * The clickable views get a debouncing listener, so rapid repeat taps do not reach onClick
   * twice.
   */
  @UiThread
  public DownloadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.download_space_tv, "field 'downloadSpaceTv' and method 'onClick'");
    target.downloadSpaceTv = Utils.castView(view, R.id.download_space_tv, "field 'downloadSpaceTv'", TextView.class);
    downloadSpaceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_pause_all_btn, "field 'pauseAllTv' and method 'onClick'");
    target.pauseAllTv = Utils.castView(view, R.id.download_pause_all_btn, "field 'pauseAllTv'", TextView.class);
    pauseAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lists and containers are only looked up and cast; they get no listener.
    target.downloadingRv = Utils.findRequiredViewAsType(source, R.id.download_downloading_rv, "field 'downloadingRv'", MeasureRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.download_delete_all_btn, "field 'deleteAllTv' and method 'onClick'");
    target.deleteAllTv = Utils.castView(view, R.id.download_delete_all_btn, "field 'deleteAllTv'", TextView.class);
    deleteAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.downloadDoneRv = Utils.findRequiredViewAsType(source, R.id.download_done_rv, "field 'downloadDoneRv'", MeasureRecyclerView.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_download_noinfoview, "field 'noInfoView'", NoInfoView.class);
    target.mainObservableScrollView = Utils.findRequiredViewAsType(source, R.id.activity_download_scrollview, "field 'mainObservableScrollView'", MainObservableScrollView.class);
    target.downloadingLl = Utils.findRequiredViewAsType(source, R.id.activity_download_downloading_ll, "field 'downloadingLl'", LinearLayout.class);
    target.finishLl = Utils.findRequiredViewAsType(source, R.id.activity_download_finish_ll, "field 'finishLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.downloadSpaceTv = null;
    target.pauseAllTv = null;
    target.downloadingRv = null;
    target.deleteAllTv = null;
    target.downloadDoneRv = null;
    target.noInfoView = null;
    target.mainObservableScrollView = null;
    target.downloadingLl = null;
    target.finishLl = null;

    // Listeners are cleared before the view references are dropped, so the views stop holding
    // callbacks into the activity.
    downloadSpaceTvView.setOnClickListener(null);
    downloadSpaceTvView = null;
    pauseAllTvView.setOnClickListener(null);
    pauseAllTvView = null;
    deleteAllTvView.setOnClickListener(null);
    deleteAllTvView = null;

    this.target = null;
  }
}
