/*
 * Loads study statistics for the selected class and publishes the response through studyResponse
 * for the bound layout. Nothing loads until the owner calls intData.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.bean.MyStatisticsStudyResponse;
import com.velmemex.user.request.MyStudyStatisticsRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class StudyStatisticsViewModel extends BaseViewModel {

    public StudyStatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<MyStatisticsStudyResponse> studyResponse = new ObservableField<>();

    public void intData(){
        MyStudyStatisticsRequest request = new MyStudyStatisticsRequest();
        request.setToken(UserInfoUtils.getToken());
        // The class ID comes from the "select_class_Id" preference, falling back to 0 when none is
        // stored.
        request.setClassId(SPUtils.getInstance().getInt("select_class_Id", 0));
        RetrofitClient.getInstance().create(ApiMineService.class)
                .GetMyStudyStatistics(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MyStatisticsStudyResponse>(StudyStatisticsViewModel.this) {
                    @Override
                    public void onSuccess(MyStatisticsStudyResponse data) {
                        // Only a successful response replaces studyResponse, which the layout
                        // observes.
                        studyResponse.set(data);
                    }
                });
    }

}
