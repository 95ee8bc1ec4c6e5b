/*
 * Drives the detail screen for one message. The caller sets mCurrentMessageId, and optionally
 * mIsJpushMessage and isLiveMsgType, before calling getMessageDetail. A successful load stores the
 * detail and reports status type 1 through getSubmitStatus. The confirm command then either opens
 * live playback with the message's live info or reports status type 2. noInfoType tells the view
 * which state to show: 4 after a successful load and 2 after a failed one. hasRead and
 * isConfirmBtnClick are updated when a status report succeeds.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.R;
import com.velmemex.home.bean.MessageDetailInfoBean;
import com.velmemex.home.bean.MessageLiveInfoBean;
import com.velmemex.home.request.MessageDetailRequest;
import com.velmemex.home.request.MessageSubmitRequest;
import com.velmemex.home.service.HomeApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MessageDetailViewModel extends BaseViewModel {
    //----------------------- data bind -------------------
    //是否为推送消息
    public ObservableBoolean mIsJpushMessage = new ObservableBoolean(false);
    public ObservableInt mCurrentPosition = new ObservableInt();
    //消息Id
    public ObservableInt mCurrentMessageId = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> submit = new ObservableField<>("");
    public ObservableField<MessageDetailInfoBean> mMessageDetailInfo = new ObservableField<>();
    //是否为直播消息
    public ObservableBoolean isLiveMsgType = new ObservableBoolean();
    //无数据状态类型
    public ObservableInt noInfoType = new ObservableInt();
    //是否已读
    public ObservableBoolean hasRead = new ObservableBoolean();

    //确认按钮
    public ObservableBoolean isConfirmBtnClick = new ObservableBoolean();

    public MessageDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 消息详情接口
     */
    public void getMessageDetail() {
        MessageDetailRequest request = new MessageDetailRequest(UserInfoUtils.getToken(),
                mCurrentMessageId.get());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getMessageDetail(request).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MessageDetailInfoBean>(this) {
                    @Override
                    public void onSuccess(MessageDetailInfoBean response) {
                        dismissDialog();
                        // Status type 1 is sent as soon as the detail arrives, which happens
                        // before mMessageDetailInfo is set; both run asynchronously.
                        getSubmitStatus(1);
                        mMessageDetailInfo.set(response);
                        noInfoType.set(4);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so BaseObserver's own error handling still
                        // happens before the error state is set.
                        super.onError(e);
                        noInfoType.set(2);
                    }
                });
    }

    /**
     * Returns an empty string when the live info has no section top message. Otherwise the name is
     * prefixed with the teacher label for teacherType 0, or the assistant label for any other
     * value.
     */
    private String getTopTeacherName(MessageLiveInfoBean messageLiveInfoBean) {
        String teacherName = "";
        if (!messageLiveInfoBean.getSectionTopMessage().isEmpty()) {
            if (messageLiveInfoBean.getTeacherType() == 0) {
                teacherName = getApplication().getString(R.string.live_teacher_left) + messageLiveInfoBean.getTeacherName();
            } else {
                teacherName = getApplication().getString(R.string.live_assistant_left) + messageLiveInfoBean.getTeacherName();
            }
        }
        return teacherName;
    }

    //确认、知道了
    public BindingCommand commitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 是否为直播消息
            if (isLiveMsgType.get()) {
                // This branch needs the detail to be loaded; before that, mMessageDetailInfo.get()
                // is null.
                MessageLiveInfoBean messageLiveInfoBean = mMessageDetailInfo.get().getLiveInfo();
                Bundle bundle = new Bundle();
                bundle.putInt("CourseId", messageLiveInfoBean.getCourseId());
                bundle.putInt("LiveId", messageLiveInfoBean.getVideoLiveId());
                bundle.putString("ShareLink", messageLiveInfoBean.getShareLinkUrl());
                bundle.putString("LiveName", messageLiveInfoBean.getVideoLiveName());
                bundle.putInt("LiveStatus", messageLiveInfoBean.getLiveStatus());
                bundle.putString("TopTeacherImg", messageLiveInfoBean.getTeacherImg());
                bundle.putString("TopTeacherName", getTopTeacherName(messageLiveInfoBean));
                bundle.putString("TopMessage", messageLiveInfoBean.getSectionTopMessage());
                bundle.putBoolean("IsUnionLive", messageLiveInfoBean.isUnionLive());
                bundle.putString("LiveTime", messageLiveInfoBean.getLiveTime());
                bundle.putBoolean("IsAudition", messageLiveInfoBean.isAudition());
                // The bundle keys must match what the "/live/play" route reads. The bundle is
                // attached to the navigation, so here the route is actually opened, not just used
                // for its class.
                ARouter.getInstance().build("/live/play").with(bundle).navigation();
            } else {
                // The flag is set before the request, so the onSuccess callback of this same
                // request can reset it.
                isConfirmBtnClick.set(true);//点击过
                getSubmitStatus(2);
            }
        }
    });

    /**
     * type is 1 when the detail has loaded and 2 when the user confirms. The raw BaseObserver
     * leaves the response as an untyped Object that is never read.
     */
    private void getSubmitStatus(int type) {
        MessageSubmitRequest request = new MessageSubmitRequest(UserInfoUtils.getToken(),
                mCurrentMessageId.get(), type);
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getSubmitStatus(request).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object response) {
                        dismissDialog();
                        // Messages opened from a push notification are not marked as read in this
                        // view model.
                        if (!mIsJpushMessage.get()) {
                            //更新消息已读状态
                            hasRead.set(true);
                        }
                        if (isConfirmBtnClick.get()) {
                            //接口请求成功后，将标志重新设为false
                            isConfirmBtnClick.set(false);
                        }
                    }
                });
    }
}
