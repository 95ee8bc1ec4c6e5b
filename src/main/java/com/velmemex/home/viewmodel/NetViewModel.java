package com.velmemex.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * A web page: its address, and the title it gives once loaded.
 */
public class NetViewModel extends BaseViewModel {
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public NetViewModel(@NonNull Application application) {
        super(application);
    }
}
