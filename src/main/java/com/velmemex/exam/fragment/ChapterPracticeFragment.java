/*
 * Shows the chapter practice screen. The view model is built from the application and the hosting
 * activity and is bound under chapterPracticeViewModel. initData asks the view model for its first
 * load, then wires pull-to-refresh to empty the list and request the chapters again, and turns
 * load-more off.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ChapterPracticeFragmentBinding;
import com.velmemex.exam.viewModel.ChapterPracticeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChapterPracticeFragment extends BaseFragment<ChapterPracticeFragmentBinding, ChapterPracticeViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.chapter_practice_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.chapterPracticeViewModel;
    }

    @Override
    public ChapterPracticeViewModel initViewModel() {
        // getActivity() must be non-null here, so the fragment has to be attached when the base
        // class asks for its view model.
        return new ChapterPracticeViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.initData();


        SmartRefreshLayout refreshLayout = binding.fragmentTestOrMockRefreshLayout;

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {


                // The old items are dropped before getChapterPractice runs, so whatever that call
                // adds becomes the whole list.
                viewModel.observableArrayList.clear();
                viewModel.getChapterPractice();
                // Closes the refresh header after a fixed 1000 ms, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setEnableLoadMore(false);


    }
}
