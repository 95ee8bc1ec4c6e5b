/*
 * Result screen for a scanned sign-in: it inflates activity_sweep_code_result, binds
 * SweepCodeResultViewModel as sweepCodeResultVm, sets the title, and copies the intent's extras
 * into the view model's observable fields.
 */
package com.velmemex.home.activity;

import android.os.Bundle;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.ActivitySweepCodeResultBinding;
import com.velmemex.home.viewmodel.SweepCodeResultViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Shows how a scanned sign-in ended: the server's answer kind ("codeType", 1 = signed in) and its text ("fileMsg").
 */
public class SweepCodeResultActivity extends BaseActivity<ActivitySweepCodeResultBinding, SweepCodeResultViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sweep_code_result;
    }

    @Override
    public int initVariableId() {
        return BR.sweepCodeResultVm;
    }

    @Override
    public void initData() {
        super.initData();
        binding.title.setTitleName(getString(R.string.title_sign_info));
        Bundle bundle = getIntent().getExtras();
        // Without extras, the fields keep the view model's defaults.
        if (bundle != null) {
            // Any codeType other than 1 counts as not signed in, including a missing extra, which
            // getInt reads as 0.
            viewModel.isSucceeded.set(bundle.getInt("codeType") == 1);
            viewModel.firstLineMsg.set(bundle.getString("fileMsg"));
        }
    }
}
