/*
 * Holds the bound state of the scan result screen: a success flag that starts as true and two
 * message lines that start empty, all set by the screen.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SweepCodeResultViewModel extends BaseViewModel {
    public ObservableBoolean isSucceeded = new ObservableBoolean(true);
    public ObservableField<String> firstLineMsg = new ObservableField<>("");
    public ObservableField<String> secondLineMsg = new ObservableField<>("");
    public SweepCodeResultViewModel(@NonNull Application application) {
        super(application);
    }
}
