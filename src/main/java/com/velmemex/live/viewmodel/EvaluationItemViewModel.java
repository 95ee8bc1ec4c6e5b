/*
 * Turns one evaluation entry into a list row whose display name is masked, keeping only the first
 * character and, for longer names, the last one.
 */
package com.velmemex.live.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.live.entity.EvaluationListEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class EvaluationItemViewModel extends MultiItemViewModel {

    public EvaluationListEntity.EvaluationInfoEntity info;
    public ObservableField<String> name = new ObservableField<>("");

    public EvaluationItemViewModel(@NonNull BaseViewModel viewModel,
                                   EvaluationListEntity.EvaluationInfoEntity info) {
        super(viewModel);
        this.info = info;
        // An empty name leaves the field at its initial empty string; "Alice" (length 5) becomes
        // "A*e", while "Bo" and "X" become "B*" and "X*", since no last character is kept at
        // length two or less.
        if (info.getUserName().length() > 0) {
            if (info.getUserName().length() > 2) {
                name.set(info.getUserName().substring(0,1) + "*" + info.getUserName().substring(info.getUserName().length() - 1));
            } else {
                name.set(info.getUserName().substring(0,1) + "*");
            }
        }
    }
}
