/*
 * Holds the header row of the evaluation list: course name, good-rate text and evaluation count,
 * each pushed into an observable field once at construction.
 */
package com.velmemex.live.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class EvaluationTitleItemViewModel extends MultiItemViewModel {

    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableField<String> goodRate = new ObservableField<>("");
    public ObservableField<String> evaluationCount = new ObservableField<>("");

    /**
     * Values are stored as the caller passes them, already formatted; nothing here reformats or
     * checks them.
     */
    public EvaluationTitleItemViewModel(@NonNull BaseViewModel viewModel, String course, String good, String evaluation) {
        super(viewModel);
        courseName.set(course);
        goodRate.set(good);
        evaluationCount.set(evaluation);
    }

}
