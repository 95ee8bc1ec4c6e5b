/*
 * Connects the activity's view fields and header clicks to a root view, and disconnects them. The
 * constructor looks up each view by id, and ButterKnife's Utils throws if a required view is
 * missing or has the wrong type. The three header views get debounced click listeners that forward
 * to btnClick. unbind nulls every field, detaches those listeners and marks the binding as
 * cleared.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

public class CollectionAndMistakeActivity_ViewBinding<T extends CollectionAndMistakeActivity> implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. It is set to null afterwards to record that
   * the bindings are cleared.
   */
  protected T target;

  /**
   * Each header view is kept separately from the activity field so unbind can still remove its
   * click listener.
   */
  private View view2131230788;

  private View view2131230771;

  private View view2131230778;

  @UiThread
  public CollectionAndMistakeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_collection_titleview, "field 'titleView'", TitleView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_collection_slv, "field 'scrollView'", MainObservableScrollView.class);
    target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_collection_noinfoview, "field 'noInfoView'", NoInfoView.class);
    target.wareLl = Utils.findRequiredViewAsType(source, R.id.activity_collection_ware_ll, "field 'wareLl'", LinearLayout.class);
    // The header is found as a plain View and then cast, because the same view serves both the
    // field and the click handler. The error text names both.
    view = Utils.findRequiredView(source, R.id.activity_collection_ware_click_rl, "field 'wareClickRl' and method 'btnClick'");
    target.wareClickRl = Utils.castView(view, R.id.activity_collection_ware_click_rl, "field 'wareClickRl'", RelativeLayout.class);
    view2131230788 = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted reset runs, so a
    // rapid double tap toggles the section once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.wareDownImg = Utils.findRequiredViewAsType(source, R.id.activity_collection_ware_down_img, "field 'wareDownImg'", ImageView.class);
    // The divider fields are plain Views, so they are bound without a cast.
    target.wareView = Utils.findRequiredView(source, R.id.activity_collection_ware_view, "field 'wareView'");
    target.wareRecycleViewLl = Utils.findRequiredViewAsType(source, R.id.activity_collection_ware_recycleview_ll, "field 'wareRecycleViewLl'", LinearLayout.class);
    target.wareRecycleView = Utils.findRequiredViewAsType(source, R.id.activity_collection_ware_rlv, "field 'wareRecycleView'", MeasureRecyclerView.class);
    target.examLl = Utils.findRequiredViewAsType(source, R.id.activity_collection_exam_ll, "field 'examLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_collection_exam_click_rl, "field 'examClickRl' and method 'btnClick'");
    target.examClickRl = Utils.castView(view, R.id.activity_collection_exam_click_rl, "field 'examClickRl'", RelativeLayout.class);
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.examDownImg = Utils.findRequiredViewAsType(source, R.id.activity_collection_exam_dowm_img, "field 'examDownImg'", ImageView.class);
    target.examView = Utils.findRequiredView(source, R.id.activity_collection_exam_view, "field 'examView'");
    target.examRecycleViewLl = Utils.findRequiredViewAsType(source, R.id.activity_collection_exam_recycleview_ll, "field 'examRecycleViewLl'", LinearLayout.class);
    target.examRecycleView = Utils.findRequiredViewAsType(source, R.id.activity_collection_exam_rlv, "field 'examRecycleView'", MeasureRecyclerView.class);
    target.mockLl = Utils.findRequiredViewAsType(source, R.id.activity_collection_mock_ll, "field 'mockLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_collection_mock_click_rl, "field 'mockClickRl' and method 'btnClick'");
    target.mockClickRl = Utils.castView(view, R.id.activity_collection_mock_click_rl, "field 'mockClickRl'", RelativeLayout.class);
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.mockDownImg = Utils.findRequiredViewAsType(source, R.id.activity_collection_mock_dowm_img, "field 'mockDownImg'", ImageView.class);
    target.mockView = Utils.findRequiredView(source, R.id.activity_collection_mock_view, "field 'mockView'");
    target.mockRecycleViewLl = Utils.findRequiredViewAsType(source, R.id.activity_collection_mock_recycleview_ll, "field 'mockRecycleViewLl'", LinearLayout.class);
    target.mockRecycleView = Utils.findRequiredViewAsType(source, R.id.activity_collection_mock_rlv, "field 'mockRecycleView'", MeasureRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.scrollView = null;
    target.noInfoView = null;
    target.wareLl = null;
    target.wareClickRl = null;
    target.wareDownImg = null;
    target.wareView = null;
    target.wareRecycleViewLl = null;
    target.wareRecycleView = null;
    target.examLl = null;
    target.examClickRl = null;
    target.examDownImg = null;
    target.examView = null;
    target.examRecycleViewLl = null;
    target.examRecycleView = null;
    target.mockLl = null;
    target.mockClickRl = null;
    target.mockDownImg = null;
    target.mockView = null;
    target.mockRecycleViewLl = null;
    target.mockRecycleView = null;

    // Clearing the listener drops the header's reference to the activity through the anonymous
    // listener.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;

    // Nulling target makes any later unbind fail with the "already cleared" error.
    this.target = null;
  }
}
