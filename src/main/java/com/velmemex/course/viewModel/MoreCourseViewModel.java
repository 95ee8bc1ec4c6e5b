/*
 * Holds the row view models for the course-switch list and keeps its adapter in step with them.
 * onCreate creates the adapter and hooks list changes to it; initData then fills the list with one
 * row per course and marks the user's current course.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.adapter.MoreCourseNameAdapter;
import com.velmemex.course.bean.ClassCourseInfoBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

// 在线课堂 切换课程
public class MoreCourseViewModel extends BaseViewModel {
    /**
     * Every row, whatever its position, is bound to the same layout through the
     * moreCourseItemViewModel variable.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.moreCourseItemViewModel, R.layout.more_course_item_layout);
        }
    });
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    public MoreCourseNameAdapter<ItemViewModel> mAdapter;

    public MoreCourseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAdapter = new MoreCourseNameAdapter<>(getApplication());
        // Rows added before this callback is registered produce no adapter notifications, so
        // onCreate has to run before initData.
        observableList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(mAdapter));
    }

    /**
     * Appends to the list without clearing it. For beans with course ids 5 and 7 and a selected id
     * of 7, the second row starts VISIBLE and the first starts INVISIBLE.
     */
    public void initData(List<ClassCourseInfoBean> courseTypeBeans) {
        for (ClassCourseInfoBean bean : courseTypeBeans) {
            MoreCourseItemViewModel courseNameViewModel = new MoreCourseItemViewModel(this,
                    bean,
                    CourseUtils.getUserSelecCourseID() == bean.getCourseId() ? View.VISIBLE : View.INVISIBLE);
            observableList.add(courseNameViewModel);
        }
    }

}
