/*
 * Home screen registered under an ARouter path. On start it loads the view model's data and wires
 * pull-to-refresh to reload it. Banner taps become navigation: the tapped entry's open URL is sent
 * to NetFragment, which is shown in a container activity.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.FragmentHomeBinding;
import com.velmemex.home.viewmodel.HomeViewModel;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.annotations.Nullable;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/home/Home")
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }


    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load only calls getData. getRecentExam is called only on a pull-to-refresh
        // within this file.
        viewModel.getData();
        initWidget();

    }

    private void initWidget() {
        SmartRefreshLayout smartRefreshLayout = binding.fragmentHomeRefreshLayout;
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getData();
                viewModel.getRecentExam();
                // The refresh indicator stops after a fixed 1000 ms, whether or not the two
                // requests have finished.
                refreshLayout.finishRefresh(1000);
            }
        });
        // Only pull-down refresh is offered; loading more at the bottom is switched off.
        smartRefreshLayout.setEnableLoadMore(false);

        binding.fragmentHomeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Ignores positions outside bannerList. For example, position 3 with a list of 3
                // entries returns without doing anything.
                if (position < 0 || position >= viewModel.bannerList.size()) {
                    return;
                }
                String openUrl = viewModel.bannerList.get(position).getOpenUrl();
                // Entries with an empty open URL do nothing. Otherwise the URL travels under
                // "skip_url", the key NetFragment reads.
                if (!StringUtils.isEmpty(openUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("skip_url", openUrl);
                    viewModel.startContainerActivity(NetFragment.class.getCanonicalName(), bundle);
                }
            }
        });
    }
}
