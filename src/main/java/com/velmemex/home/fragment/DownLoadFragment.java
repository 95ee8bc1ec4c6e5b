/*
 * Download list screen. It binds download_fragment to DownLoadViewModel and hands the host
 * activity to the view model's initData. It then adds a scroll listener that closes any open row
 * menu in the view model's adapter.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.DownloadFragmentBinding;
import com.velmemex.home.viewmodel.DownLoadViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DownLoadFragment extends BaseFragment<DownloadFragmentBinding, DownLoadViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.download_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.downLoadViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(getActivity());
        binding.downloadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change, including going idle. It first clears the
                // scrolling-menu reference and then closes the open menu, so no row stays expanded
                // while the list moves.
                viewModel.downloadAdapter.setScrollingMenu(null);
                viewModel.downloadAdapter.closeOpenMenu();
            }
        });
    }
}
