/*
 * Binds EvaluationFragment's view fields by id from the inflated layout and routes clicks on the
 * evaluate row to btnClick. ButterKnife.bind creates it, and unbind reverses every assignment. The
 * constructor writes straight into the fragment's fields, so those fields must stay accessible
 * from this package and match the ids listed here.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.MyScrollview;
import com.meldano.educationapp.view.NoInfoView;

public class EvaluationFragment_ViewBinding<T extends EvaluationFragment> implements Unbinder {
    /**
     * Fragment being bound; it is null after unbind, which makes a second unbind throw.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View clickLlView;

    @UiThread
    public EvaluationFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type, so the layout and these ids must agree.
        target.myScrollview = Utils.findRequiredViewAsType(source, R.id.fragment_demand_evaluation_scll, "field 'myScrollview'", MyScrollview.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_demand_evaluation_rlv, "field 'recyclerView'", MeasureRecyclerView.class);
        target.bigRatingBar = Utils.findRequiredViewAsType(source, R.id.fragment_demand_evaluation_big_rb, "field 'bigRatingBar'", RatingBar.class);
        target.smallBar = Utils.findRequiredViewAsType(source, R.id.fragment_demand_evaluation_small_bar, "field 'smallBar'", RatingBar.class);
        target.allCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_demand_evaluation_count_tv, "field 'allCountTv'", TextView.class);
        target.noInfoView = Utils.findRequiredViewAsType(source, R.id.fragment_demand_evaluation_no_view, "field 'noInfoView'", NoInfoView.class);
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.fragment_demand_evaluation_no_live_ll, "field 'noDataLl'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_demand_evaluation_click_ll, "method 'btnClick'");
        clickLlView = view;
        // The debouncing listener filters rapid repeated clicks before passing the clicked view to
        // btnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the fragment's references to the unbound view hierarchy.
        target.myScrollview = null;
        target.recyclerView = null;
        target.bigRatingBar = null;
        target.smallBar = null;
        target.allCountTv = null;
        target.noInfoView = null;
        target.noDataLl = null;

        // Removing the listener stops the view from holding on to the target.
        clickLlView.setOnClickListener(null);
        clickLlView = null;

        this.target = null;
    }
}
