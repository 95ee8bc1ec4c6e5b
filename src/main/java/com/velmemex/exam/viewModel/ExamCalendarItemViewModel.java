/*
 * Wraps one exam calendar entry for a row of the calendar lists, holding it in a bindable field
 * that the constructor sets once, alongside the parent view model.
 */
package com.velmemex.exam.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.exam.entity.ExamCalendarEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ExamCalendarItemViewModel extends ItemViewModel<ExamCalendarViewModel> {

    public ObservableField<ExamCalendarEntity> entity = new ObservableField<>();

    public ExamCalendarItemViewModel(@NonNull ExamCalendarViewModel viewModel,  ExamCalendarEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
