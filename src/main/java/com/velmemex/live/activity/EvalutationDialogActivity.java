/*
 * Hooks the evaluation layout to its view model through BaseActivity. The layout id and the
 * variable id tell the base class what to inflate and where to place the model. initData then
 * copies the course id, and each later star change, into the model.
 */
package com.velmemex.live.activity;

import android.os.Bundle;
import android.widget.RatingBar;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.EvalutationDialogFragmentBinding;
import com.velmemex.live.viewmodel.EvalutationDialogViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Evaluates the course of the extra "CourseId": the stars chosen and a text of up to 100 characters. A success
 * closes it.
 */
public class EvalutationDialogActivity extends BaseActivity<EvalutationDialogFragmentBinding, EvalutationDialogViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evalutation_dialog_fragment;
    }

    @Override
    public int initVariableId() {
        // The BR id must match the variable name in the layout, or the model never reaches the
        // views.
        return BR.evalutationDialogViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives course id 0.
        viewModel.mCourseId = getIntent().getIntExtra("CourseId", 0);
        binding.evalutationDialogStars.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates: a rating of 3.5 is stored as 3. fromUser is ignored, so
                // changes made in code count too.
                viewModel.stars = (int) rating;
            }
        });
    }
}
