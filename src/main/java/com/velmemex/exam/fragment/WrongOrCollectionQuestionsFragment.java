/*
 * Shared screen for wrong and collected questions at /exam/wrongOrCollection. It copies the "Type"
 * argument into layoutType, defaulting to 0. A TabLayout tied to a ViewPager picks the list:
 * position 0 loads through getPractice(3), and any other position loads through
 * getTestOrMockPaper(position). mCurrentPosition is updated on tab selection and decides which
 * call runs on pull-to-refresh, on the relogin message and on each resume after the first. A tab
 * selection loads only the first time that tab is picked, which its tag records.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentWrongOrCollectionQuestionsBinding;
import com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * function:错题和收藏题公用一个界面
 **/
@Route(path = "/exam/wrongOrCollection")
public class WrongOrCollectionQuestionsFragment extends BaseFragment<FragmentWrongOrCollectionQuestionsBinding, WrongOrCollectionQuestionsViewModel> {

    //当前界面
    private int mCurrentPosition;

    /**
     * False until the first onResume; later resumes reload the current tab.
     */
    private boolean isResumed;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_wrong_or_collection_questions;
    }

    @Override
    public int initVariableId() {
        return BR.wrongOrCollectionQuestionsViewModel;
    }


    @Override
    public void initData() {
        super.initData();


        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "Type" key falls back to the explicit default 0.
            viewModel.layoutType = bundle.getInt("Type", 0);
        }

        //初始化控件
        initWidget();

        //如果是重新登录，则刷新列表
        Messenger.getDefault().register(viewModel, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            // Reloads whichever tab is current, with the same branch as refresh and resume, so all
            // three stay in step.
            @Override
            public void call() {
                //刷新列表
                if (mCurrentPosition == 0) {
                    viewModel.getPractice(3);
                } else {
                    viewModel.getTestOrMockPaper(mCurrentPosition);
                }

            }
        });

    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        TabLayout tabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;
        // The tabs come from the pager's adapter and follow its pages.
        tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps the selected tab following swipes on the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The selection listener is added after this line, so the starting tab does not pass
        // through onTabSelected here.
        viewPager.setCurrentItem(0);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //记录当前position
                mCurrentPosition = tab.getPosition();

                //每个tab只在首次选中时请求数据
                if (mCurrentPosition > 0) {
                    // A null tag means the tab has never loaded. For example, the first pick of
                    // tab 2 calls getTestOrMockPaper(2) and tags it 2, so later picks skip the
                    // request; refresh and resume still reload.
                    if (tab.getTag() == null) {
                        viewModel.getTestOrMockPaper(mCurrentPosition);
                        tab.setTag(mCurrentPosition);
                    }
                } else {
                    if (tab.getTag() == null) {
                        viewModel.getPractice(3);
                        tab.setTag(mCurrentPosition);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        SmartRefreshLayout refreshLayout = binding.fragmentWrongQuesRefreshView;
        // Each tab's list reloads as a whole, so there is no paging.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                //刷新数据
                if (mCurrentPosition == 0) {
                    // Position 0 always uses getPractice with the fixed argument 3; other
                    // positions pass their own index.
                    viewModel.getPractice(3);
                } else {
                    viewModel.getTestOrMockPaper(mCurrentPosition);
                }

                // Closes the header after a fixed 1000 ms, whatever the state of the request.
                refreshLayout.finishRefresh(1000);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag; after that, each return reloads the current tab.
        if (!isResumed) {
            isResumed = true;
        } else {
            //刷新数据
            if (mCurrentPosition == 0) {
                viewModel.getPractice(3);
            } else {
                viewModel.getTestOrMockPaper(mCurrentPosition);
            }
        }
    }
}
