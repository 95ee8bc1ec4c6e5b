/*
 * Hosts the study statistics screen: it inflates study_statistics_fragment, binds the ViewModel to
 * the statisticsViewModel layout variable, and leaves loading to the ViewModel's intData after the
 * base setup has run. It does not override initViewModel, so BaseFragment's own creation supplies
 * the ViewModel.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.StudyStatisticsFragmentBinding;
import com.velmemex.user.viewmodel.StudyStatisticsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class StudyStatisticsFragment extends BaseFragment<StudyStatisticsFragmentBinding, StudyStatisticsViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.study_statistics_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.statisticsViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.intData();
    }
}
