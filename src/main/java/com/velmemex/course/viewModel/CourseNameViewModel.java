/*
 * One selectable course name in CourseViewModel's observableNameList. Tapping an unselected name
 * makes it the only selected row and sends its list index on the "course_change_refresh" Messenger
 * token.
 */
package com.velmemex.course.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class CourseNameViewModel extends ItemViewModel<CourseViewModel> {
    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    private int               courseId;

    public CourseNameViewModel(@NonNull CourseViewModel viewModel, String name, int courseId, boolean selected) {
        super(viewModel);
        this.courseName.set(name);
        this.isSelected.set(selected);
        this.courseId = courseId;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int index = viewModel.observableNameList.indexOf(CourseNameViewModel.this);
            // Tapping the name that is already selected returns early, so no refresh message is
            // sent.
            if (((CourseNameViewModel) viewModel.observableNameList.get(index)).isSelected.get()) {
                return;
            }
            for (int i = 0; i < viewModel.observableNameList.size(); i++) {
                // This local named viewModel shadows the parent field, which is why the parent
                // list is reached through CourseNameViewModel.this.viewModel.
                CourseNameViewModel viewModel = (CourseNameViewModel) CourseNameViewModel.this.viewModel.observableNameList.get(i);
                if (index == i) {
                    viewModel.isSelected.set(true);
                    // Each row is set back into the list, selected or not, so every bound row
                    // redraws its state.
                    CourseNameViewModel.this.viewModel.observableNameList.set(i, viewModel);
                } else {
                    viewModel.isSelected.set(false);
                    CourseNameViewModel.this.viewModel.observableNameList.set(i, viewModel);
                }
            }
            // The message carries the list position, not the course id; for example, tapping the
            // third name sends 2.
            Messenger.getDefault().send(index, "course_change_refresh");

        }
    });

    public String getCurrentCourseName() {
        return courseName.get();
    }

    public int getCourseId() {
        return courseId;
    }
}
