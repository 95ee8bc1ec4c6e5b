/*
 * Backs the dialog that confirms a sign-in after a code scan. The caller fills classInfo and
 * gaoDeEntity before the user submits. submitSign converts the stored location, posts the class,
 * course and section ids with the token, and shows a loading dialog while it waits. On success it
 * opens the result screen with the returned code type and message, then closes the scanning
 * activity and this one. closeDialog only closes this one.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.GaoDeEntity;
import com.velmemex.base.utils.GPSUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.activity.SweepCodeActivity;
import com.velmemex.home.activity.SweepCodeResultActivity;
import com.velmemex.home.entity.SweepCodeClassInfo;
import com.velmemex.home.request.SubmitSignRequest;
import com.velmemex.home.response.SweepCodeSubmitResponse;
import com.velmemex.home.service.HomeApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SweepCodeAlterViewModel extends BaseViewModel {
    public ObservableField<SweepCodeClassInfo> info = new ObservableField<>();
    /**
     * submitSign reads class, course and section ids from this object, not from the observable
     * info field.
     */
    public SweepCodeClassInfo classInfo = new SweepCodeClassInfo();
    public ObservableField<String> alertDialogTitle = new ObservableField<>();
    public ObservableBoolean tipsVisible = new ObservableBoolean(false);
    public ObservableField<String> tips = new ObservableField<>("");
    /**
     * Must be set before submitSign runs, or the coordinate step throws NullPointerException.
     */
    public GaoDeEntity gaoDeEntity;

    public SweepCodeAlterViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand closeDialog = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand submitSign = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SubmitSignRequest request = new SubmitSignRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setClassId(classInfo.getClassId());
            request.setCourseId(classInfo.getCourseId());
            request.setSectionId(classInfo.getCourseSectionId());
            // Latitude then longitude go in, and the returned array is read in the same order:
            // index 0 is latitude and index 1 is longitude.
            double[] doubles = GPSUtil.gcj02_To_Bd09(gaoDeEntity.getLatitude(), gaoDeEntity.getLongitude());
            request.setLatitude(doubles[0]);
            request.setLongitude(doubles[1]);
            RetrofitClient.getInstance().create(HomeApiService.class)
                    .submitSign(request)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The loading dialog appears when the request is subscribed, and the
                            // success path dismisses it.
                            showLoadingDialog();

                        }
                    })
                    .subscribe(new BaseObserver<SweepCodeSubmitResponse>(SweepCodeAlterViewModel.this) {
                        @Override
                        public void onSuccess(SweepCodeSubmitResponse sweepCodeSubmitResponse) {
                            dismissLoadingDialog();
                            Bundle bundle = new Bundle();
                            // The response's code type and message are passed under the keys
                            // codeType and fileMsg.
                            bundle.putInt("codeType", sweepCodeSubmitResponse.getCodeType());
                            bundle.putString("fileMsg", sweepCodeSubmitResponse.getMessage());
                            startActivity(SweepCodeResultActivity.class, bundle);
                            // The scanning activity is closed as well as this one, so only the
                            // result screen stays open from this flow.
                            AppManager.getAppManager().finishActivity(SweepCodeActivity.class);
                            finish();
                        }
                    });

        }

    });
}
