/*
 * Looks up the activity's four bound views by resource ID, casts them into its fields, and routes
 * clicks on the next button through a debouncing listener to btnClick. unbind reverses this by
 * nulling those fields and detaching the listener, and it may run only once.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

public class ChooseIndustryActivity_ViewBinding<T extends ChooseIndustryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View view2131230765;

    @UiThread
    public ChooseIndustryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.infoRl = Utils.findRequiredViewAsType(source, R.id.activity_choose_industry_info_rl, "field 'infoRl'", RelativeLayout.class);
        target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_choose_industry_noview, "field 'noInfoView'", NoInfoView.class);
        target.mySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_choose_industry_msrl, "field 'mySwipeRefreshLayout'", MySwipeRefreshLayout.class);
        // One lookup serves both the nextTv field and the click binding; the lookup fails if the
        // layout lacks this view.
        view = Utils.findRequiredView(source, R.id.activity_choose_industry_next_tv, "field 'nextTv' and method 'btnClick'");
        target.nextTv = Utils.castView(view, R.id.activity_choose_industry_next_tv, "field 'nextTv'", TextView.class);
        view2131230765 = view;
        // The debouncing listener drops rapid repeat taps before calling btnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.infoRl = null;
        target.noInfoView = null;
        target.mySwipeRefreshLayout = null;
        target.nextTv = null;

        view2131230765.setOnClickListener(null);
        view2131230765 = null;

        this.target = null;
    }
}
