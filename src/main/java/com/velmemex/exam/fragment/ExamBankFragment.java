/*
 * Exam bank home screen at route /exam/Index. Every reload goes through viewModel.getData(). It is
 * called once in initData, then again on pull-to-refresh, on a "RELOGIN_FRESH_VIEW_KEY" message
 * from Messenger, and on each resume after the first. initWidget runs before the first getData, so
 * the refresh listener and the message registration are in place from the start.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentExamBankBinding;
import com.velmemex.exam.viewModel.ExamBankViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

@Route(path = "/exam/Index")
public class ExamBankFragment extends BaseFragment<FragmentExamBankBinding, ExamBankViewModel> {

    /**
     * Marks that the first onResume, which comes right after the load in initData, has passed.
     */
    private boolean isResumed;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_exam_bank;
    }

    @Override
    public int initVariableId() {
        return BR.examBankViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        initWidget();

        viewModel.getData();
    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        SmartRefreshLayout refreshLayout = binding.examBankRefreshLayout;

        //不允许加载更多
        refreshLayout.setEnableLoadMore(false);

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getData();
                // Closes the header after a fixed 1000 ms, whatever the state of getData.
                refreshLayout.finishRefresh(1000);
            }
        });

        //如果是重新登录，则刷新列表
        Messenger.getDefault().register(viewModel, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                //刷新列表
                viewModel.getData();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag, so the screen is not loaded twice on open.
        if (!isResumed) {
            isResumed = true;
        } else {
            if (viewModel != null) {
                viewModel.getData();
            }
        }
    }

}
