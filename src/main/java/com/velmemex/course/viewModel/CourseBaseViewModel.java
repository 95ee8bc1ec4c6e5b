/*
 * Parent view model for chapter lists, holding the one flat list of chapter and section rows that
 * chapter items look themselves up in and rewrite when expanding or collapsing.
 */
package com.velmemex.course.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CourseBaseViewModel extends BaseViewModel {
    /**
     * viewModel列表数据
     */
    public ObservableList<MultiItemViewModel> observableCapterList = new ObservableArrayList<>();

    public CourseBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
