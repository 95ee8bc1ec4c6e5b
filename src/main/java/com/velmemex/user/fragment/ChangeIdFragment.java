/*
 * Shows the change-ID screen and sets its title; the view model reaches the layout through the
 * base fragment.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChangeIdFragmentBinding;
import com.velmemex.user.viewmodel.ChangeIdViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Change the ID card number; all work is in the view model.
 */
public class ChangeIdFragment extends BaseFragment<ChangeIdFragmentBinding, ChangeIdViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.change_id_fragment;
    }

    @Override
    public int initVariableId() {
        // Must match the variable declared in change_id_fragment, or the view model never reaches
        // the layout.
        return BR.changeIdViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Only the title is set here, after the base setup has run.
        binding.activityResetPasswordTitle.setTitleName(getString(R.string.mine_change_id));
    }
}
