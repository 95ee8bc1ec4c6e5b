/*
 * Adds nothing to the base view model: only a constructor that passes the application up.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LivePlayDetailViewModel extends BaseViewModel {

    public LivePlayDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
