package com.velmemex.exam.viewModel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.response.ExamBankResponse;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A course's daily practice on the question bank's home. A tap opens its questions; the page's "back" then
 * lands on the daily practice list.
 */
public class ExamBankPracticeItemViewModel extends ItemViewModel<ExamBankViewModel> {

    public ObservableField<ExamBankResponse.Practice> entity = new ObservableField<>();

    public ObservableField<String> methodString = new ObservableField<>();

    /**
     * 2 (grey) once the practice is done, 1 before.
     */
    public int methodColor;

    public BindingCommand onItemClick = new BindingCommand(() ->
            viewModel.startActivity(ExaminationActivity.class, paperBundle(entity.get(), true)));

    public ExamBankPracticeItemViewModel(@NonNull ExamBankViewModel viewModel, ExamBankResponse.Practice practice) {
        super(viewModel);
        entity.set(practice);
        methodString.set(practice.isFinish() ? "已完成" : "去练习");
        methodColor = practice.isFinish() ? 2 : 1;
    }

    /**
     * The paper screen's extras for a daily practice paper (Type 4 goes straight to the questions).
     */
    static Bundle paperBundle(ExamBankResponse.Practice practice, boolean skipDaily) {
        Bundle bundle = new Bundle();
        bundle.putInt("CourseId", practice.getCourseId());
        bundle.putInt("PaperId", practice.getTestPaperId());
        bundle.putInt("QuestionType", 0);
        bundle.putInt("ShowType", 0);
        bundle.putInt("Type", 4);
        bundle.putInt("showAnswer", 0);
        bundle.putString("title", "每日一练");
        bundle.putBoolean("skip_daily", skipDaily);
        return bundle;
    }
}
