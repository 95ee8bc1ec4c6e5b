/*
 * Row view model for one schedule course entry, exposed to the item layout through the public
 * courseList field.
 */
package com.velmemex.home.viewmodel;

import androidx.annotation.NonNull;

import com.velmemex.home.entity.ScheduleCourseList;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * description 课程详情
 */

public class ScheduleCourseListViewModel extends ItemViewModel<ScheduleViewModel> {
    public ScheduleCourseList courseList;
    public ScheduleCourseListViewModel(@NonNull ScheduleViewModel viewModel, ScheduleCourseList courseList) {
        super(viewModel);
        this.courseList = courseList;
    }


}
