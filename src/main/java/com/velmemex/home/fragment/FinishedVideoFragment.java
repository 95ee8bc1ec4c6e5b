/*
 * Shows one category of finished downloads. initParam takes the category bean from the fragment
 * arguments and keeps it in mDownloadInfo. initData queries the storage map and passes it,
 * together with that bean, to the view model. The bean must therefore be in place before initData
 * runs. A scroll listener closes open row menus in the adapter.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;
import com.velmemex.home.databinding.FinishedVideoFragmentBinding;
import com.velmemex.home.utils.StorageUtils;
import com.velmemex.home.viewmodel.FinishedVideoViewModel;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FinishedVideoFragment extends BaseFragment<FinishedVideoFragmentBinding, FinishedVideoViewModel> {

    /**
     * 单类课程完整信息的实体类
     */
    private DownloadCategoryInfoBean mDownloadInfo;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.finished_video_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.finishedVideoViewModel;
    }

    @Override
    public FinishedVideoViewModel initViewModel() {
        // Constructs the view model directly with both the application and the activity, so
        // getActivity() must be non-null at this point.
        return new FinishedVideoViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, or no value under this key, mDownloadInfo stays null and is
            // handed to the view model as null.
            mDownloadInfo = (DownloadCategoryInfoBean) bundle.getSerializable("KEY_SHOW_VIDEO_DETAIL");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The Integer-keyed storage results are passed to the view model unchanged.
        Map<Integer, String> storageMap = StorageUtils.queryWithStorageManager(getContext());
        viewModel.initData(storageMap,mDownloadInfo);
        binding.downloadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same rule as the other download lists: any scroll state change drops the
                // scrolling-menu reference and closes the open row menu.
                viewModel.downloadAdapter.setScrollingMenu(null);
                viewModel.downloadAdapter.closeOpenMenu();
            }
        });
    }

}
