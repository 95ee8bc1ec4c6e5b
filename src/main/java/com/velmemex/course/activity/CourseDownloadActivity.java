package com.velmemex.course.activity;

import android.os.Bundle;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.CourseDownloadActivityBinding;
import com.velmemex.course.viewModel.CourseDownloadViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Choosing the sections of a course (extra "CourseId") to download, over the player: each chapter opens to its
 * sections, a tap on a section starts, pauses or goes on with its download; "download all" and "cancel" below.
 */
public class CourseDownloadActivity extends BaseActivity<CourseDownloadActivityBinding, CourseDownloadViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.course_download_activity;
    }

    @Override
    public int initVariableId() {
        return BR.courseDownloadViewModel;
    }

    @Override
    public CourseDownloadViewModel initViewModel() {
        return new CourseDownloadViewModel(getApplication(), this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(getIntent().getIntExtra("CourseId", 0));
    }
}
