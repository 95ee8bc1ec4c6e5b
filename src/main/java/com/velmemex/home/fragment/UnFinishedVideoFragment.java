/*
 * Shows one category of unfinished downloads. initParam takes the category bean from the fragment
 * arguments. initData then replaces each entry's stored download record with the download
 * manager's record that has the same id. It passes the updated bean, the storage map and the
 * activity to the view model. A scroll listener closes open row menus.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;
import com.velmemex.home.databinding.UnFinishedVideoFragmentBinding;
import com.velmemex.home.utils.StorageUtils;
import com.velmemex.home.viewmodel.UnFinishedVideoViewModel;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

public class UnFinishedVideoFragment extends BaseFragment<UnFinishedVideoFragmentBinding, UnFinishedVideoViewModel> {

    /**
     * 单类课程完整信息的实体类
     */
    private DownloadCategoryInfoBean mDownloadInfo;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.un_finished_video_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.unFinishedVideoViewModel;
    }

    @Override
    public UnFinishedVideoViewModel initViewModel() {
        // The view model is built directly with both the application and the activity, so
        // getActivity() must be non-null here.
        return new UnFinishedVideoViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments or this key, mDownloadInfo stays null, and the loop in initData
            // depends on it.
            mDownloadInfo = (DownloadCategoryInfoBean) bundle.getSerializable("KEY_SHOW_VIDEO_DETAIL");
        }
    }

    @Override
    public void initData() {
        super.initData();
        MyDownloadManager mDownloadManager = DownloadService.getDownloadManager(getActivity());
        Map<Integer, String> storageMap = StorageUtils.queryWithStorageManager(getContext());
        // Requires mDownloadInfo from initParam with a non-null info list. Each entry is checked
        // against every manager record, so the work grows as entries times records.
        for (int i = 0; i < mDownloadInfo.getInfos().size(); i++) {
            DownloadCategoryInfoBean.DownloadDetail tempDetail = mDownloadInfo.getInfos().get(i);
            for (DownloadInfoBean info : mDownloadManager.getDownloadInfoList()) {
                // On an id match, the entry takes the manager's record and the inner scan stops at
                // the first match. For example, an entry with id 7 receives the manager's record
                // with id 7. Entries with no match keep their stored record.
                if (tempDetail.getDownloadInfoBean().getId() == info.getId()) {
                    //如果下载好的课程是未完成，要刷新一下
                    mDownloadInfo.getInfos().get(i).setDownloadInfoBean(info);
                    break;
                }
            }
        }
        // Called only after the replacement loop, so the view model receives the refreshed
        // records.
        viewModel.initData(storageMap,mDownloadInfo,getActivity());
        binding.downloadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change drops the scrolling-menu reference and closes the open
                // row menu.
                viewModel.downloadAdapter.setScrollingMenu(null);
                viewModel.downloadAdapter.closeOpenMenu();
            }
        });
    }

}
