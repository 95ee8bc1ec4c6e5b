/*
 * View binding for BackLiveFragment: the constructor finds the list and placeholder views in the
 * inflated source and assigns them to the fragment's fields, and unbind nulls them.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

public class BackLiveFragment_ViewBinding<T extends BackLiveFragment> implements Unbinder {
	protected T target;

	@UiThread
	public BackLiveFragment_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.on_live_recycler, "field 'mRecyclerView'", MySwipeRefreshLayout.class);
		target.noInfoView = Utils.findRequiredViewAsType(source, R.id.fragment_syllabus_no_info_nv, "field 'noInfoView'", NoInfoView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind, after target was cleared, throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mRecyclerView = null;
		target.noInfoView = null;

		this.target = null;
	}
}
