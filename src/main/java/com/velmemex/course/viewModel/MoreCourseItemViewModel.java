/*
 * Backs one row of the course-switch list: it holds a course and the visibility of that row's
 * selection marker. Its click command makes this row the single marked one in the parent
 * MoreCourseViewModel's list, then broadcasts the row's index through Messenger.
 */
package com.velmemex.course.viewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.course.bean.ClassCourseInfoBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class MoreCourseItemViewModel extends ItemViewModel {
    public MoreCourseViewModel moreCourseViewModel;
    public ObservableField<ClassCourseInfoBean> course = new ObservableField<>();
    /**
     * Holds View.VISIBLE (0) for the selected row and View.INVISIBLE otherwise; the click command
     * tests against 0.
     */
    public ObservableInt visible = new ObservableInt(View.INVISIBLE);

    public MoreCourseItemViewModel(@NonNull BaseViewModel viewModel, ClassCourseInfoBean bean, int visible) {
        super(viewModel);
        this.course.set(bean);
        this.visible.set(visible);
        // The parent passed in must be a MoreCourseViewModel, or this cast throws
        // ClassCastException.
        moreCourseViewModel = (MoreCourseViewModel) viewModel;
    }

    public BindingCommand chooseCourseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            int index = moreCourseViewModel.observableList.indexOf(MoreCourseItemViewModel.this);
            MoreCourseItemViewModel itemViewModel = (MoreCourseItemViewModel) moreCourseViewModel.observableList.get(index);
            // A tap on the row that is already selected returns here, so no broadcast is sent.
            if (itemViewModel.visible.get() == 0) {
                return;
            }
            // With three rows and index 1, row 1 gets VISIBLE and rows 0 and 2 get INVISIBLE.
            // set(i, same item) fires the list's change callback, which the parent forwards to its
            // adapter.
            for (int i = 0; i < moreCourseViewModel.observableList.size(); i++) {
                MoreCourseItemViewModel courseNameViewModel = (MoreCourseItemViewModel) moreCourseViewModel.observableList.get(i);
                if (index == i) {
                    courseNameViewModel.visible.set(0);
                    moreCourseViewModel.observableList.set(i, courseNameViewModel);
                } else {
                    courseNameViewModel.visible.set(View.INVISIBLE);
                    moreCourseViewModel.observableList.set(i, courseNameViewModel);
                }
            }
            // The payload is this row's position in the parent list, sent under the
            // "more_course_change_refresh" token.
            Messenger.getDefault().send(Integer.valueOf(index), "more_course_change_refresh");
        }
    });

}
