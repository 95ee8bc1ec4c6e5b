/*
 * Daily practice screen, reached through the route /exam/daily. initData loads the practice once.
 * After that, pull-to-refresh calls freshData(false) and load-more calls freshData(true), and each
 * one closes its indicator after 1000 ms. isResumed makes onResume skip the first resume, which
 * follows the initial load, and call freshData(false) on every later return.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.DailyPracticeFragmentBinding;
import com.velmemex.exam.viewModel.DailyPracticeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * function: 每日一练
 **/
@Route(path = "/exam/daily")
public class DailyPracticeFragment extends BaseFragment<DailyPracticeFragmentBinding, DailyPracticeViewModel> {

    /**
     * False until the first onResume has run; after that, each resume triggers a reload.
     */
    private boolean isResumed;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.daily_practice_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.dailyPracticeViewModel;
    }


    @Override
    public void initData() {
        super.initData();

        viewModel.getDailyPratice();

        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The boolean flag is the only thing that differs between a refresh here and a
                // load-more below.
                viewModel.freshData(false);
                refreshLayout.finishRefresh(1000);
            }
        });

        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                viewModel.freshData(true);
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isResumed) {
            isResumed = true;
        } else {
            // Guards against a resume that happens before the base class has created the view
            // model.
            if (viewModel != null) {
                viewModel.freshData(false);
            }
        }
    }
}
