/*
 * Connects a fragment's layout to its fields and click handling. The constructor looks up each
 * view by its resource id inside `source` and assigns it to a field of `target`. For eight
 * clickable views it also installs a debouncing click listener that forwards to `target.btnClick`,
 * and it remembers each of those views. `unbind` must be called at most once after construction:
 * it nulls every bound field, detaches the eight listeners and drops `target`.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.TitleView;

/**
 * The type parameter lets the same binding serve `LearnFragment` or a subclass, with `target`
 * typed as that subclass.
 */
public class LearnFragment_ViewBinding<T extends LearnFragment> implements Unbinder {
    /**
     * Holds the fragment until `unbind`; a null value marks the bindings as already cleared.
     */
    protected T target;
    /**
     * These eight fields exist only so `unbind` can detach listeners. Once the target's own fields
     * are nulled, they are the sole remaining handle on the clickable views.
     */
    private View startBtnClickView;
    private View wareTvClickView;
    private View topWareTvClickView;
    private View handoutsTvClickView;
    private View topHandoutsTvClickView;
    private View practiceTvClickView;
    private View topPracticeTvClickView;
    private View changeCourseRlClickView;

    @UiThread
    public LearnFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // ButterKnife's `findRequiredViewAsType` throws if the id is absent from `source` or the
        // view has the wrong type. The quoted description appears in that error, so the layout
        // must contain every id bound here.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.fragment_learn_titleview, "field 'titleView'", TitleView.class);
        target.topRl = Utils.findRequiredViewAsType(source, R.id.fragment_learn_top_rl, "field 'topRl'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_learn_scrollview, "field 'scrollView'", MainObservableScrollView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.fragment_learn_table_gv, "field 'gridView'", GridView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.fragment_learn_person_count_tv, "field 'countTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.fragment_learn_time_tv, "field 'timeTv'", TextView.class);
        // The view is looked up and cast in two steps because it serves both a field and a click
        // handler. The uncast `View` is what gets stored for `unbind`.
        View startBtnView = Utils.findRequiredView(source, R.id.fragment_learn_start_btn, "field 'startBtn' and method 'btnClick'");
        target.startBtn = Utils.castView(startBtnView, R.id.fragment_learn_start_btn, "field 'startBtn'", Button.class);
        startBtnClickView = startBtnView;
        // All eight listeners call the same `btnClick`, so that method has to tell the sources
        // apart from `clickedView`, for example by its id. ButterKnife's
        // `DebouncingOnClickListener` suppresses rapid repeated clicks before `doClick` runs.
        startBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        // Bound as a plain `View` with no cast and no listener, so any view type at this id is
        // accepted.
        target.wareView = Utils.findRequiredView(source, R.id.fragment_learn_ware_view, "field 'wareView'");
        View wareTvView = Utils.findRequiredView(source, R.id.fragment_learn_ware_tv, "field 'wareTv' and method 'btnClick'");
        target.wareTv = Utils.castView(wareTvView, R.id.fragment_learn_ware_tv, "field 'wareTv'", TextView.class);
        wareTvClickView = wareTvView;
        wareTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        // Each tab text has a separately bound "top" twin with its own listener. Both route to
        // `btnClick`, so a change to that handler affects both copies.
        View topWareTvView = Utils.findRequiredView(source, R.id.fragment_learn_ware_top_tv, "field 'topWareTv' and method 'btnClick'");
        target.topWareTv = Utils.castView(topWareTvView, R.id.fragment_learn_ware_top_tv, "field 'topWareTv'", TextView.class);
        topWareTvClickView = topWareTvView;
        topWareTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        target.topWareView = Utils.findRequiredView(source, R.id.fragment_learn_ware_top_view, "field 'topWareView'");
        target.handoutsView = Utils.findRequiredView(source, R.id.fragment_learn_handouts_view, "field 'handoutsView'");
        View handoutsTvView = Utils.findRequiredView(source, R.id.fragment_learn_handouts_tv, "field 'handoutsTv' and method 'btnClick'");
        target.handoutsTv = Utils.castView(handoutsTvView, R.id.fragment_learn_handouts_tv, "field 'handoutsTv'", TextView.class);
        handoutsTvClickView = handoutsTvView;
        handoutsTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        View topHandoutsTvView = Utils.findRequiredView(source, R.id.fragment_learn_handouts_top_tv, "field 'topHandoutsTv' and method 'btnClick'");
        target.topHandoutsTv = Utils.castView(topHandoutsTvView, R.id.fragment_learn_handouts_top_tv, "field 'topHandoutsTv'", TextView.class);
        topHandoutsTvClickView = topHandoutsTvView;
        topHandoutsTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        target.topHandoutsView = Utils.findRequiredView(source, R.id.fragment_learn_handouts_top_view, "field 'topHandoutsView'");
        target.practiceView = Utils.findRequiredView(source, R.id.fragment_learn_practice_view, "field 'practiceView'");
        View practiceTvView = Utils.findRequiredView(source, R.id.fragment_learn_practice_tv, "field 'practiceTv' and method 'btnClick'");
        target.practiceTv = Utils.castView(practiceTvView, R.id.fragment_learn_practice_tv, "field 'practiceTv'", TextView.class);
        practiceTvClickView = practiceTvView;
        practiceTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        View topPracticeTvView = Utils.findRequiredView(source, R.id.fragment_learn_practice_top_tv, "field 'topPracticeTv' and method 'btnClick'");
        target.topPracticeTv = Utils.castView(topPracticeTvView, R.id.fragment_learn_practice_top_tv, "field 'topPracticeTv'", TextView.class);
        topPracticeTvClickView = topPracticeTvView;
        topPracticeTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        target.topPracticeView = Utils.findRequiredView(source, R.id.fragment_learn_practice_top_view, "field 'topPracticeView'");
        // The whole `RelativeLayout` is the click target here rather than a text view, and it is
        // cast to `RelativeLayout` for the field.
        View changeCourseRlView = Utils.findRequiredView(source, R.id.fragment_learn_change_course_rl, "field 'changeCourseRl' and method 'btnClick'");
        target.changeCourseRl = Utils.castView(changeCourseRlView, R.id.fragment_learn_change_course_rl, "field 'changeCourseRl'", RelativeLayout.class);
        changeCourseRlClickView = changeCourseRlView;
        changeCourseRlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        // Bound last and without a listener. Field order matters only for which missing id is
        // reported first.
        target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_learn_course_name_tv, "field 'courseNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call, or any call after clearing, fails here instead of reaching the null
        // click-view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields keeps the fragment from pointing at views that belong to a layout it
        // no longer uses.
        target.titleView = null;
        target.topRl = null;
        target.scrollView = null;
        target.gridView = null;
        target.countTv = null;
        target.timeTv = null;
        target.startBtn = null;
        target.wareView = null;
        target.wareTv = null;
        target.topWareTv = null;
        target.topWareView = null;
        target.handoutsView = null;
        target.handoutsTv = null;
        target.topHandoutsTv = null;
        target.topHandoutsView = null;
        target.practiceView = null;
        target.practiceTv = null;
        target.topPracticeTv = null;
        target.topPracticeView = null;
        target.changeCourseRl = null;
        target.courseNameTv = null;

        // Each anonymous listener captures `target`, so detaching them stops the views from
        // keeping the fragment reachable through their click handlers.
        startBtnClickView.setOnClickListener(null);
        startBtnClickView = null;
        wareTvClickView.setOnClickListener(null);
        wareTvClickView = null;
        topWareTvClickView.setOnClickListener(null);
        topWareTvClickView = null;
        handoutsTvClickView.setOnClickListener(null);
        handoutsTvClickView = null;
        topHandoutsTvClickView.setOnClickListener(null);
        topHandoutsTvClickView = null;
        practiceTvClickView.setOnClickListener(null);
        practiceTvClickView = null;
        topPracticeTvClickView.setOnClickListener(null);
        topPracticeTvClickView = null;
        changeCourseRlClickView.setOnClickListener(null);
        changeCourseRlClickView = null;

        // Cleared last, after all views are released, which arms the already-cleared check for any
        // later call.
        this.target = null;
    }
}
