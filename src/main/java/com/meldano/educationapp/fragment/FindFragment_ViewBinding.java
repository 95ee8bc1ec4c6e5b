/*
 * Wires FindFragment's two search entries to its onClick through debouncing listeners when
 * ButterKnife binds the view, and unbind removes them. It binds no fields, so only the two view
 * references are kept for unbinding.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
    /**
     * Fragment being bound; it is null after unbind, so a second unbind throws.
     */
    protected T target;

    private View titleSearchView;
    private View knowledgeSearchView;

    @UiThread
    public FindFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Both views route to the same onClick, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.title_search, "method 'onClick'");
        titleSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.knowledge_search, "method 'onClick'");
        knowledgeSearchView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Removing the listeners stops the views from holding on to the fragment.
        titleSearchView.setOnClickListener(null);
        titleSearchView = null;
        knowledgeSearchView.setOnClickListener(null);
        knowledgeSearchView = null;

        this.target = null;
    }
}
