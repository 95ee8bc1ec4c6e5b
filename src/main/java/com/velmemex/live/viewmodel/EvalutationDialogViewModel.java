/*
 * Backs the dialog for submitting a course evaluation. The bound text feeds a live character
 * counter. The submit command checks the text, builds a request from the user token, course id,
 * star count and text, sends it, and closes the dialog once the call succeeds. The close command
 * closes it without sending.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.request.EvaluationSubmitRequest;
import com.velmemex.live.service.LiveService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EvalutationDialogViewModel extends BaseViewModel {

    public ObservableField<String> feedback = new ObservableField<>("");
    public ObservableField<String> textSize = new ObservableField<>("");
    /**
     * Starts at five and is sent as it stands; nothing here limits its range.
     */
    public int stars = 5;
    /**
     * Defaults to zero, so the host has to assign the course id before submit runs.
     */
    public int mCourseId;

    public BindingCommand submitEvaCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Empty or null feedback stops here with a prompt, so no request is sent.
            if (TextUtils.isEmpty(feedback.get())) {
                ToastUtils.showShort("请输入意见内容");
                return;
            }
            EvaluationSubmitRequest request = new EvaluationSubmitRequest(UserInfoUtils.getToken(),mCourseId,
                    stars,feedback.get());
            // The lifecycle binding ends the subscription with the view model's lifecycle
            // provider, and the schedulers transformer sets the threads for the call and its
            // result.
            RetrofitClient.getInstance().create(LiveService.class).commitEvaluation(request)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(EvalutationDialogViewModel.this){
                        @Override
                        public void onSuccess(Object entity) {
                            ToastUtils.showShort("评价成功");
                            // Finishing only in onSuccess keeps the dialog open when the call does
                            // not succeed.
                            finish();
                        }
                    });
        }
    });
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public EvalutationDialogViewModel(@NonNull Application application) {
        super(application);
        textSize.set("0/100");
        // Each change to feedback rewrites the counter, so 12 typed characters show "12/100"; the
        // 100 is only display text, and no cap is applied here.
        feedback.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                textSize.set(feedback.get().length() + "/100");
            }
        });
    }
}
