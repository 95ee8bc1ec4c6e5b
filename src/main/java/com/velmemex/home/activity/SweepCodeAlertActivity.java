/*
 * Shows the sign-in dialog for a scanned class code. initData sets the title, reads the
 * SweepCodeInfo passed under "sweep_code_info" and sends a sign-info request for its class and
 * course. It then asks for coarse location permission; if granted, LocationService starts and its
 * results reach the view model through mHandler. The request and the permission prompt run
 * independently, so the location can arrive before or after the class info. Refusing the
 * permission closes the activity, and onDestroy stops the location service if it was started.
 */
package com.velmemex.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.GaoDeEntity;
import com.velmemex.base.utils.LocationService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.ActivitySweepCodeAlertBinding;
import com.velmemex.home.entity.SweepCodeClassInfo;
import com.velmemex.home.entity.SweepCodeInfo;
import com.velmemex.home.request.SweepCodeClassInfoRequest;
import com.velmemex.home.service.HomeApiService;
import com.velmemex.home.viewmodel.SweepCodeAlterViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SweepCodeAlertActivity extends BaseActivity<ActivitySweepCodeAlertBinding, SweepCodeAlterViewModel> {

    private LocationService locationService;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                viewModel.gaoDeEntity = (GaoDeEntity) msg.obj;
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sweep_code_alert;
    }

    @Override
    public int initVariableId() {
        return BR.alertModel;
    }

    @Override
    public void initData() {
        super.initData();
        // This is the default title; setErrorTips replaces it when the server rejects the sign-in.
        viewModel.alertDialogTitle.set(getResources().getString(R.string.title_sign_info));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            SweepCodeInfo sweepCodeInfo = bundle.getParcelable("sweep_code_info");
            // The bundle is expected to carry the parcelable, since getInfo reads its ids
            // directly.
            getInfo(sweepCodeInfo);
        }
        // Permission is requested even when no extras arrived, so location tracking starts either
        // way.
        checkPermission();
    }

    private void initLocationService() {
        // One service is reused across calls, and start is invoked every time.
        if (locationService == null) {
            locationService = new LocationService(getApplication(), true);
        }
        locationService.start(mHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service only exists once permission was granted, hence the null check.
        if (locationService != null) {
            locationService.stop();
        }
    }

    private void getInfo(final SweepCodeInfo sweepCodeInfo) {
        SweepCodeClassInfoRequest sweepCodeClassInfoRequest = new SweepCodeClassInfoRequest();
        sweepCodeClassInfoRequest.setClassId(sweepCodeInfo.getClassId());
        sweepCodeClassInfoRequest.setCourseId(sweepCodeInfo.getCourseId());
        // The request carries the scanned ids plus the stored user token.
        sweepCodeClassInfoRequest.setToken(UserInfoUtils.getToken());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getSignInfo(sweepCodeClassInfoRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<SweepCodeClassInfo>(null) {
                    @Override
                    public void onSuccess(SweepCodeClassInfo sweepCodeClassInfo) {
                        // Two flags pick the outcome: not in the class gives the not-a-student
                        // tip, in the class but with no course now gives the no-class tip, and
                        // both true stores the info.
                        if (sweepCodeClassInfo.isHasAttendClass()) {
                            if (sweepCodeClassInfo.isHasCourseInfo()) {
                                //扫码成功
                                viewModel.info.set(sweepCodeClassInfo);
                                viewModel.classInfo = sweepCodeClassInfo;
                                // classInfo and info hold the same object, so writing the scanned
                                // ids here also changes what info exposes.
                                viewModel.classInfo.setClassId(sweepCodeInfo.getClassId());
                                viewModel.classInfo.setCourseId(sweepCodeInfo.getCourseId());
                            } else {
                                //当前时段该班级没有课程
                                setErrorTips(getResources().getString(R.string.there_are_no_classes_in_this_class_during_this_time_period));
                            }
                        } else {
                            //您非本班学生，无法进行签到
                            setErrorTips(getResources().getString(R.string.you_are_not_a_student_of_this_class));
                        }
                    }
                });
    }

    /**
     * Switches the dialog to the tips title and shows the given text in place of the class info.
     */
    private void setErrorTips(String tips) {
        viewModel.alertDialogTitle.set(getResources().getString(R.string.title_tips));
        viewModel.tipsVisible.set(true);
        viewModel.tips.set(tips);
    }

    /**
     * 检查权限
     */
    @SuppressLint("CheckResult")
    public void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            initLocationService();
                        } else {
                            ToastUtils.showLong(getResources().getString(R.string.location_permission_denied));
                            SweepCodeAlertActivity.this.finish();
                        }
                    }
                });
    }
}
