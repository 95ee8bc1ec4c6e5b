/*
 * Shows the change-phone screen and sets its title; the base fragment binds the view model into
 * the layout.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChangePhoneFragmentBinding;
import com.velmemex.user.viewmodel.ChangePhoneViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Change the phone; all work is in the view model.
 */
public class ChangePhoneFragment extends BaseFragment<ChangePhoneFragmentBinding, ChangePhoneViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.change_phone_fragment;
    }

    @Override
    public int initVariableId() {
        // Must match the variable declared in change_phone_fragment, or the layout never receives
        // the view model.
        return BR.changePhoneViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Only the title is set here, after the base setup has run.
        binding.activityResetPasswordTitle.setTitleName(getString(R.string.mine_change_phone));
    }
}
