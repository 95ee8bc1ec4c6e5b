/*
 * Reports a video playback session to the server. enterVideoRequest opens the session and stores
 * the returned key in mKeyId. onlineVideoRequest and exitVideoRequest then send mProgress and
 * mIsFinished with that key. The caller sets mSectionId, mClassId, mProgress and mIsFinished
 * before each call. The two later calls do nothing while mKeyId or mClassId is 0, so the enter
 * call must succeed first. Share and finish taps are passed on to a PlayActionListener, and the
 * class also exposes a year label, a watermark URL and display flags.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.request.CourseEnterVideoRequest;
import com.velmemex.home.request.CourseExitVideoRequest;
import com.velmemex.home.service.HomeApiService;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class PlayLocalVideoViewModel extends BaseViewModel {

    //年课件
    public ObservableField<String> courseYear = new ObservableField<>();
    /**
     * Read once from local storage when the view model is created, not on each display.
     */
    public ObservableField<String> waterUrl = new ObservableField<>(SharedLocalUtils.getWaterMarking());
    //是否显示分享按钮，默认false
    public ObservableBoolean isShowShare = new ObservableBoolean(false);
    //区分是否为年课程，默认false
    public ObservableBoolean isShowYear = new ObservableBoolean(false);

    //课程播放分享事件
    public BindingCommand ShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps are ignored until setActionListener has been called; the same holds for
            // FinishCommand.
            if(mPlayActionListener!=null){
                mPlayActionListener.share();
            }
        }

    });
    //退出播放界面事件
    public BindingCommand FinishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(mPlayActionListener!=null){
               mPlayActionListener.finishPlay();
            }
        }

    });
    /**
     * Used only for the connectivity checks before each request.
     */
    private Context mContext;
    /**
     * 0 until enterVideoRequest succeeds; the progress and exit calls return early while it is 0.
     */
    private int mKeyId;
    //课程id，用于网络请求回调使用
    public int mSectionId;
    //课程章id，用于网络请求回调使用
    public int mClassId;
    //播放进度
    public int mProgress;
    //是否播放完成
    public boolean mIsFinished;
    private PlayActionListener mPlayActionListener;

    /**
     * courseYear becomes the current calendar year followed by the literal course suffix.
     */
    public PlayLocalVideoViewModel(@NonNull Application application, Context context) {
        super(application);
        Calendar calendar = Calendar.getInstance();
        //年号
        courseYear.set(String.format("%s%s", calendar.get(Calendar.YEAR),"年课程"));
        mContext=context;
    }
    public void setActionListener(PlayActionListener listener){
        this.mPlayActionListener=listener;
    }
    /**
     * 进入视频播放
     */
    public void enterVideoRequest() {
        //未有网络或者未获取到classId，直接返回
        if(!Internet.getInstance().isConnectingToInternet(mContext)||mClassId==0){
            // Offline or with no class id, the call is dropped without a retry, so mKeyId stays 0
            // and the later reports are skipped as well.
            return;
        }
        // The constant 1 and the view type 9 and view way 3 are the same in all three requests.
        CourseEnterVideoRequest courseEnterVideoRequest = new CourseEnterVideoRequest(UserInfoUtils.getToken(), mSectionId, 1, mClassId);
        courseEnterVideoRequest.setViewType(9);
        courseEnterVideoRequest.setViewWay(3);
        // bindToLifecycle disposes the call when the lifecycle provider ends, so a late reply
        // never sets mKeyId.
        RetrofitClient.getInstance().create(HomeApiService.class)
                .GetEnterVideo(courseEnterVideoRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Integer>(this) {
                    @Override
                    public void onSuccess(Integer integer) {
                        // If the server returns 0, the later progress and exit calls stay
                        // disabled.
                        mKeyId = integer;
                    }
                });
    }


    /**
     * 在线视频
     */
    public void onlineVideoRequest() {
        //未有网络或者未获取到keyId、classId，直接返回
        if(!Internet.getInstance().isConnectingToInternet(mContext)||mKeyId==0||mClassId==0){
            return;
        }
        // mIsFinished and mProgress are read when the call is made. The online and exit requests
        // are built the same way, and only the endpoint differs.
        CourseExitVideoRequest courseExitVideoRequest = new CourseExitVideoRequest(UserInfoUtils.getToken(), mIsFinished, mProgress, mKeyId, mClassId);
        courseExitVideoRequest.setViewType(9);
        courseExitVideoRequest.setViewWay(3);
        RetrofitClient.getInstance().create(HomeApiService.class)
                .GetOnlineVideo(courseExitVideoRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Integer>(this) {
                    @Override
                    public void onSuccess(Integer integer) {
                    }
                });
    }
    /**
     * 退出视频播放
     */
    public void exitVideoRequest() {
        //未有网络或者未获取到keyId、classId，直接返回
        if(!Internet.getInstance().isConnectingToInternet(mContext)||mKeyId==0||mClassId==0){
            return;
        }
        CourseExitVideoRequest courseExitVideoRequest = new CourseExitVideoRequest(UserInfoUtils.getToken(), mIsFinished, mProgress, mKeyId, mClassId);
        courseExitVideoRequest.setViewType(9);
        courseExitVideoRequest.setViewWay(3);
        // The reply is ignored, so a failed exit report leaves no local trace here.
        RetrofitClient.getInstance().create(HomeApiService.class)
                .GetExitVideo(courseExitVideoRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Double>(this) {
                    @Override
                    public void onSuccess(Double aDouble) {
                    }
                });
    }
    /**
     * Implemented by the screen that receives the share and finish taps.
     */
    public interface PlayActionListener{
        void finishPlay();
        void share();
    }
}
