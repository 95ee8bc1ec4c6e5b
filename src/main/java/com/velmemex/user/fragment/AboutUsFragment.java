/*
 * Fills the about page: the title, the about text from BuildConfigHelper, and a version line
 * formatted from the installed version name.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.AboutUsFragmentBinding;
import com.velmemex.user.viewmodel.AboutUsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * About us: the app's own text (BuildConfig.AboutUs) and the version name.
 */
public class AboutUsFragment extends BaseFragment<AboutUsFragmentBinding, AboutUsViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.about_us_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.aboutUsViewModel;
    }

    @Override
    public void initData() {
        // Runs the base setup before the views are filled.
        super.initData();
        binding.activityResetPasswordTitle.setTitleName(getString(R.string.mine_about_us));
        binding.activityAboutUsTv.setText(BuildConfigHelper.getAboutUs());
        // The version name fills the placeholder in mine_version_name.
        binding.activityAboutUsVersionNameTv.setText(getString(R.string.mine_version_name, UserInfoUtils.getVerName(getContext())));
    }
}
