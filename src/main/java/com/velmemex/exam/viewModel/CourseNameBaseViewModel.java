/*
 * Shared state for screens with a strip of course tabs: subclasses create nameAdapter and fill
 * observableNameList, and itemNameBinding binds every tab to test_course_name_item.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.adapter.TestCourseNameAdapter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Parent of the screens with a row of course tabs (TestCourseNameViewModel) above their list.
 */
public class CourseNameBaseViewModel extends BaseViewModel {
    /**
     * Left null here; each subclass must assign it, as ChapterPracticeViewModel does in its
     * constructor.
     */
    public TestCourseNameAdapter<ItemViewModel> nameAdapter;
    public ItemBinding<ItemViewModel> itemNameBinding = ItemBinding.of(BR.testCourseNameViewModel, R.layout.test_course_name_item);
    /**
     * Holds TestCourseNameViewModel items; subclasses clear and refill it when courses load.
     */
    public ObservableList<ItemViewModel> observableNameList = new ObservableArrayList<>();

    public CourseNameBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
