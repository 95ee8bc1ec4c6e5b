/*
 * Connects DailyPracticeActivity's two view fields to the layout views with those ids, and clears
 * them again in unbind. The constructor throws through findRequiredViewAsType if a view is missing
 * or of the wrong type, and unbind nulls both fields.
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

public class DailyPracticeActivity_ViewBinding<T extends DailyPracticeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public DailyPracticeActivity_ViewBinding(T target, View source) {
        // Kept so that unbind can reach the same activity later; unbind sets it to null, so a
        // second unbind throws.
        this.target = target;

        target.mySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_daily_practice_srl, "field 'mySwipeRefreshLayout'", MySwipeRefreshLayout.class);
        target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_daily_practice_noinfoview, "field 'noInfoView'", NoInfoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mySwipeRefreshLayout = null;
        target.noInfoView = null;
    }
}
