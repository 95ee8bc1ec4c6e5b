/*
 * Represents one course name tab in a CourseNameBaseViewModel's observableNameList. Tapping an
 * unselected tab leaves it as the only selected one and broadcasts its index under the token
 * TEXT_COURSE_CHANGE_REFRESH.
 */
package com.velmemex.exam.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class TestCourseNameViewModel extends ItemViewModel<CourseNameBaseViewModel> {

    public ObservableField<String> courseName = new ObservableField<>("");



    public ObservableBoolean isSelected = new ObservableBoolean(false);

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            //点击当前条目
            int currentIndex = viewModel.observableNameList.indexOf(TestCourseNameViewModel.this);
            // This tab must be in the list; otherwise indexOf gives -1 and this get throws.
            TestCourseNameViewModel model = (TestCourseNameViewModel) viewModel.observableNameList.get(currentIndex);
            if (model.isSelected.get()) {
                // Tapping the tab that is already selected changes nothing and sends no message.
                return;
            }

            for (int i = 0; i < viewModel.observableNameList.size(); i++) {
                TestCourseNameViewModel vm = (TestCourseNameViewModel) viewModel.observableNameList.get(i);
                if (currentIndex == i) {
                    vm.isSelected.set(true);
                    // Writing each row back with set makes the observable list report a change at
                    // that position.
                    viewModel.observableNameList.set(i, vm);
                } else {
                    vm.isSelected.set(false);
                    viewModel.observableNameList.set(i, vm);
                }
            }
            // Example: with three tabs, tapping the third sets the flags to false, false, true and
            // sends 2.
            Messenger.getDefault().send(currentIndex, "TEXT_COURSE_CHANGE_REFRESH");
        }
    });

    private int courseId;

    public TestCourseNameViewModel(@NonNull CourseNameBaseViewModel viewModel, String name, int courseId, boolean isSelected) {
        super(viewModel);
        courseName.set(name);
        this.isSelected.set(isSelected);
        this.courseId = courseId;
    }

    public String getCurrentCourseName() {
        return courseName.get();
    }

    public int getCourseId(){
        return this.courseId;
    }
}
