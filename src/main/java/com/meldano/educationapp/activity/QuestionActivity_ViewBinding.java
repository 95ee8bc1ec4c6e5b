/*
 * Binds the views of a QuestionActivity layout to the activity's fields with ButterKnife and later
 * releases them. The constructor looks up each required view by id inside source, casts it to the
 * field's type and assigns it on target. Three LinearLayouts also get a debouncing click listener
 * that forwards to target.btnClick. unbind reverses this: it nulls every bound field, detaches the
 * three listeners and drops target, so it can succeed only once per binding.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MViewPager;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

public class QuestionActivity_ViewBinding<T extends QuestionActivity> implements Unbinder {
    /**
     * Held so unbind clears the same activity; null afterwards marks the binding as already
     * released.
     */
    protected T target;

    /**
     * The three clickable views are kept, not only their target fields, because unbind must detach
     * their listeners.
     */
    private View view2131230942;
    private View view2131230937;
    private View view2131230945;

    /**
     * Every lookup here is required: a missing id or a view of another class throws rather than
     * leaving the field null.
     */
    @UiThread
    public QuestionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted text names the field in the exception raised when the lookup fails.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_question_titleview, "field 'titleView'", TitleView.class);
        target.infoRl = Utils.findRequiredViewAsType(source, R.id.activity_question_info_rl, "field 'infoRl'", RelativeLayout.class);
        target.noInfoView = Utils.findRequiredViewAsType(source, R.id.activity_question_noinfoview, "field 'noInfoView'", NoInfoView.class);
        target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.activity_question_choose_tv, "field 'questionTypeTv'", TextView.class);
        target.questionNumRl = Utils.findRequiredViewAsType(source, R.id.activity_question_num_rl, "field 'questionNumRl'", RelativeLayout.class);
        target.nowNumTv = Utils.findRequiredViewAsType(source, R.id.activity_question_nownum_tv, "field 'nowNumTv'", TextView.class);
        target.allNumTv = Utils.findRequiredViewAsType(source, R.id.activity_question_allnum_tv, "field 'allNumTv'", TextView.class);
        target.viewPagerRl = Utils.findRequiredViewAsType(source, R.id.activity_question_question_vp_rl, "field 'viewPagerRl'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_question_vp, "field 'viewPager'", MViewPager.class);
        // Looked up and cast in two steps because the raw View is also needed to attach the click
        // listener below.
        view2131230942 = Utils.findRequiredView(source, R.id.activity_question_collection_ll, "field 'collectionLl' and method 'btnClick'");
        target.collectionLl = Utils.castView(view2131230942, R.id.activity_question_collection_ll, "field 'collectionLl'", LinearLayout.class);
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a fast double tap calls btnClick once.
        view2131230942.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons share btnClick, passing the clicked view along.
                target.btnClick(p0);
            }
        });
        target.collectionImg = Utils.findRequiredViewAsType(source, R.id.activity_question_collection_img, "field 'collectionImg'", ImageView.class);
        target.collectionTv = Utils.findRequiredViewAsType(source, R.id.activity_question_collection_tv, "field 'collectionTv'", TextView.class);
        view2131230937 = Utils.findRequiredView(source, R.id.activity_question_answer_sheet_ll, "field 'answerSheetLl' and method 'btnClick'");
        target.answerSheetLl = Utils.castView(view2131230937, R.id.activity_question_answer_sheet_ll, "field 'answerSheetLl'", LinearLayout.class);
        view2131230937.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.answerSheetImg = Utils.findRequiredViewAsType(source, R.id.activity_question_answer_sheet_img, "field 'answerSheetImg'", ImageView.class);
        target.answerSheetTv = Utils.findRequiredViewAsType(source, R.id.activity_question_answer_sheet_tv, "field 'answerSheetTv'", TextView.class);
        view2131230945 = Utils.findRequiredView(source, R.id.activity_question_mistake_click_ll, "field 'delectLl' and method 'btnClick'");
        target.delectLl = Utils.castView(view2131230945, R.id.activity_question_mistake_click_ll, "field 'delectLl'", LinearLayout.class);
        view2131230945.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.activity_question_bottom_ll, "field 'bottomLl'", LinearLayout.class);
    }

    /**
     * A second call fails with IllegalStateException instead of touching the already cleared
     * fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleView = null;
        target.infoRl = null;
        target.noInfoView = null;
        target.questionTypeTv = null;
        target.questionNumRl = null;
        target.nowNumTv = null;
        target.allNumTv = null;
        target.viewPagerRl = null;
        target.viewPager = null;
        target.collectionLl = null;
        target.collectionImg = null;
        target.collectionTv = null;
        target.answerSheetLl = null;
        target.answerSheetImg = null;
        target.answerSheetTv = null;
        target.delectLl = null;
        target.bottomLl = null;

        // Removing each listener drops the view's reference to target held by the anonymous
        // listener, so the views no longer keep the activity reachable.
        view2131230942.setOnClickListener(null);
        view2131230942 = null;
        view2131230937.setOnClickListener(null);
        view2131230937 = null;
        view2131230945.setOnClickListener(null);
        view2131230945 = null;

        this.target = null;
    }
}
