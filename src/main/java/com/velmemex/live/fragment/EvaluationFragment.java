/*
 * Hosts an evaluation list for one course, filled and paged through the bound view model.
 * initParam reads the course id and title flag from the arguments, and initData passes them to the
 * view model. initData also wires pull-to-refresh and load-more to the view model's list refresh,
 * and attaches the adapter that the view model keeps. Resumes after the first one refresh the list
 * again.
 */
package com.velmemex.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.live.R;
import com.velmemex.live.adapter.EvaAdapter;
import com.velmemex.live.databinding.LivePlayEavBinding;
import com.velmemex.live.viewmodel.LivePlayEavViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/live/Eva")
public class EvaluationFragment extends BaseFragment<LivePlayEavBinding, LivePlayEavViewModel> {
    /**
     * Set from the "CourseId" argument or through the setter; it only reaches the view model when
     * initData runs.
     */
    private int mCourseId;
    private boolean isShowTitle;

    public int getmCourseId() {
        return mCourseId;
    }

    public void setmCourseId(int mCourseId) {
        this.mCourseId = mCourseId;
    }

    /**
     * Writes straight to the view model, so viewModel must already exist; unlike initParam, this
     * does not change the isShowTitle field.
     */
    public void setShowTitle(boolean showTitle) {
        viewModel.isShowTitle.set(showTitle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.live_play_eav;
    }

    @Override
    public int initVariableId() {
        return com.velmemex.live.BR.livePlayEavViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments, both fields keep their defaults, which initData then passes on.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCourseId = bundle.getInt("CourseId");
            isShowTitle = bundle.getBoolean("showtitle");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(mCourseId, isShowTitle);
        binding.fragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.freshList(false);
                // The spinner is closed after a fixed 1000 ms delay whatever the request does.
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.fragmentRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the view model reports no next page, only a toast is shown and no request
                // is made.
                if (!viewModel.isHaveNext) {//如果没有下一页
                    ToastUtils.showShort("没有更多了");
                } else {
                    viewModel.freshList(true);
                }
                refreshLayout.finishLoadMore(1000);
            }
        });

        // The view model owns the adapter, so list updates go through viewModel.mAdapter after
        // this line.
        viewModel.mAdapter = new EvaAdapter<>(getActivity());
        viewModel.mAdapter.setHasStableIds(true);
        binding.listview.setAdapter(viewModel.mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume and refreshes from the first page on every later return to the
        // fragment.
        if(isFirst) {
            isFirst = false;
            return;
        }
        if (viewModel != null) {
            viewModel.freshList(false);
        }
    }

    public void setIsUnionLive(boolean isUnionLive) {
        if(isUnionLive){

            ToastUtils.showShort(getString(R.string.union_live_tips));
        }
        // Hides the list for a union live and shows it otherwise, after showing the tip toast in
        // the union case.
        if (binding.listview != null) {
            binding.listview.setVisibility(isUnionLive ? View.GONE : View.VISIBLE);
        }
    }

    private boolean isFirst = true;
}
