/*
 * Exposes a single bindable url field and no behaviour, so the screen reads and writes its address
 * through that field alone.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ExaminationViewModel extends BaseViewModel {
    public ObservableField<String> url = new ObservableField<>();

    public ExaminationViewModel(@NonNull Application application) {
        super(application);
    }
}
