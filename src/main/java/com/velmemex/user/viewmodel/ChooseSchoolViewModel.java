/*
 * Empty view model for the school selection screen; it only passes the Application up to
 * BaseViewModel.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChooseSchoolViewModel extends BaseViewModel {
    public ChooseSchoolViewModel(@NonNull Application application) {
        super(application);
    }
}
