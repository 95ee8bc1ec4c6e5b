/*
 * Shows the feedback screen and sets its title; the base fragment binds the view model into the
 * layout.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.FeedbackFragmentBinding;
import com.velmemex.user.viewmodel.FeedbackViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Feedback form; all work is in the view model.
 */
public class FeedbackFragment extends BaseFragment<FeedbackFragmentBinding, FeedbackViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.feedback_fragment;
    }

    @Override
    public int initVariableId() {
        // Must match the variable declared in feedback_fragment, or the layout never receives the
        // view model.
        return BR.feedbackViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Only the title is set here, after the base setup has run.
        binding.activityResetPasswordTitle.setTitleName(getString(R.string.mine_feedback));
    }
}
