/*
 * Paged list of exam papers, titled either mock exam or real exam papers by the paperType
 * argument. initData copies paperType and classId from the arguments into the view model, sets the
 * title, calls getData, then wires refresh and load-more. Paging state lives on the view model as
 * page, pageSize, loadedPage, hasNextPage and items. Pull-to-refresh and each resume after the
 * first reset this to page 1 with size 6 and clear items before requesting again. Load-more
 * requests loadedPage + 1 only while hasNextPage is true.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentTestOrMockPaperBinding;
import com.velmemex.exam.viewModel.TestOrMockPaperViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TestOrMockPaperFragment extends BaseFragment<FragmentTestOrMockPaperBinding, TestOrMockPaperViewModel> {

    //切换课程刷新
    public static final String TEXT_COURSE_CHANGE_REFRESH = "TEXT_COURSE_CHANGE_REFRESH";

    /**
     * False until the first onResume; later resumes reset paging and reload.
     */
    private boolean isResumed;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_test_or_mock_paper;
    }

    @Override
    public int initVariableId() {
        return BR.paperListViewModel;
    }

    @Override
    public TestOrMockPaperViewModel initViewModel() {
        return new TestOrMockPaperViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getArguments();


        // Without arguments, paperType and classId keep the view model's defaults. Bundle.getInt
        // gives 0 for a missing key.
        if (bundle != null) {

            //试卷类型：1模拟考试，其他为历年真题
            viewModel.paperType = bundle.getInt("paperType");
            //课程ID
            viewModel.classId = bundle.getInt("classId");
        }

        //根据试卷类型设置标题
        if (viewModel.paperType == 1) {
            // paperType 1 gives the mock exam title; 0, 2 or any other value gives the real exam
            // title.
            binding.customTitle.setTitleName(getString(R.string.module_exam_bank_title_mock_exam));
        } else {
            binding.customTitle.setTitleName(getString(R.string.module_exam_bank_title_real_exam));
        }


        //初始化数据
        viewModel.getData();

        initWidget();


    }

    /**
     * 初始化控件
     */
    private void initWidget() {

        SmartRefreshLayout refreshLayout = binding.fragmentTestOrMockRefreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //清除数据
                viewModel.page = 1;
                viewModel.pageSize = 6;
                viewModel.items.clear();
                //重新请求数据
                viewModel.getTestPaper();

                // Passes requestSuccess as it reads right after getTestPaper is started, together
                // with the 1000 ms delay, to mark the refresh as succeeded or failed.
                refreshLayout.finishRefresh(1000, viewModel.requestSuccess);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (viewModel.hasNextPage) {
                    // The next page comes from loadedPage rather than page. For example,
                    // loadedPage 2 requests page 3.
                    viewModel.page = viewModel.loadedPage + 1;
                    viewModel.getTestPaper();
                } else {
                    // With no next page, only a short toast "没有更多了" shows; the footer is still
                    // closed below.
                    ToastUtils.showShort("没有更多了");
                }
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
            if (viewModel != null) {
                //清除数据
                viewModel.page = 1;
                // Same reset as pull-to-refresh, but the reload goes through getData instead of
                // getTestPaper.
                viewModel.pageSize = 6;
                viewModel.items.clear();
                viewModel.getData();
            }
        }
    }
}
