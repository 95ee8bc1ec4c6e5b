/*
 * Course home screen, reachable through the "/course/Course" route. During data setup it asks its
 * view model for video definitions and the course data, then wires pull-to-refresh to reload only
 * the current course.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.FragmentCourseBinding;
import com.velmemex.course.viewModel.CourseViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

@Route(path = "/course/Course")
public class CourseFragment extends BaseFragment<FragmentCourseBinding, CourseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_course;
    }

    @Override
    public int initVariableId() {
        return BR.courseViewModel;
    }

    @Override
    public CourseViewModel initViewModel() {
        return new CourseViewModel(this.getActivity().getApplication(), this.getActivity(), binding);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getVideoDefinition();
        viewModel.freshCourseData();
        // Refresh reloads the current course rather than repeating the full data load done above.
        binding.courseFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewModel.freshCurrentCourseData();
                // The refresh indicator is closed after a fixed 1000 ms, independent of when the
                // request finishes.
                refreshlayout.finishRefresh(1000);
            }
        });
        // Only pull-down is used; the load-more footer is switched off.
        binding.courseFresh.setEnableLoadMore(false);
    }
}
