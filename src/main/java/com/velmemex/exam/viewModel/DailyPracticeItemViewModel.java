/*
 * Wraps one ExamBankResponse.Practice for a row of the daily practice list, fixes its status text
 * once, and on tap starts ExaminationActivity with the extras built by
 * ExamBankPracticeItemViewModel.paperBundle.
 */
package com.velmemex.exam.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.response.ExamBankResponse;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One day's practice of a course in the daily practice list. A tap opens its questions.
 */
public class DailyPracticeItemViewModel extends ItemViewModel<DailyPracticeViewModel> {

    public ObservableField<ExamBankResponse.Practice> entity = new ObservableField<>();

    public String state;

    /**
     * Passes false for skip_daily, where the home page item passes true.
     */
    public BindingCommand onItemClick = new BindingCommand(() -> viewModel.startActivity(ExaminationActivity.class,
            ExamBankPracticeItemViewModel.paperBundle(entity.get(), false)));

    public DailyPracticeItemViewModel(@NonNull DailyPracticeViewModel viewModel, ExamBankResponse.Practice practice) {
        super(viewModel);
        entity.set(practice);
        // Set only here, so a later change to the practice's finish flag does not update the text.
        state = practice.isFinish() ? "已完成" : "未完成";
    }
}
