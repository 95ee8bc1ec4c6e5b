/*
 * Holds the bound state of a schedule screen: the year text shown, the selected year number, a
 * list of month cells and a list of course rows. Each list has a fixed item binding to its own
 * layout, and the view model has no logic of its own, so callers fill and update every field.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.home.BR;
import com.velmemex.home.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ScheduleViewModel extends BaseViewModel {
    /**
     * 显示的年
     */
    public ObservableField<String> year = new ObservableField<>();
    /**
     * 选中的年份
     */
    public int selectedYear;
    public ObservableList<MonthViewItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every month cell binds as monthViewModel in item_month_view, and every course row binds as
     * courseListViewModel in item_schedule_course_list.
     */
    public ItemBinding<MonthViewItemViewModel> itemBinding = ItemBinding.of(BR.monthViewModel, R.layout.item_month_view);
    public ObservableArrayList<ScheduleCourseListViewModel> courseList = new ObservableArrayList<>();
    public ItemBinding<ScheduleCourseListViewModel> courseItemBinding = ItemBinding.of(BR.courseListViewModel, R.layout.item_schedule_course_list);

    public ScheduleViewModel(@NonNull Application application) {
        super(application);
    }



}
