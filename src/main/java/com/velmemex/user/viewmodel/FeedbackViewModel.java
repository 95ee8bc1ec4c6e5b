/*
 * Backs the feedback form: holds the typed text, keeps a character counter in step with it and
 * posts the text to the server. The counter updates through a property-change callback on
 * feedback, and submission runs only through submitFeedbackCommand.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.FeedbackRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackViewModel extends BaseViewModel {
    public ObservableField<String> feedback = new ObservableField<>("");
    public ObservableField<String> textSize = new ObservableField<>("");

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
        // Set by hand because the callback below fires only when feedback changes, not for its
        // starting value.
        textSize.set("0/100");
        feedback.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Rebuilds the counter on each edit, so 12 typed characters show "12/100"; the 100
                // is display text only and no length limit is enforced here.
                textSize.set(feedback.get().length()+"/100");
            }
        });
    }

    public BindingCommand submitFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Null or empty text shows the tip and returns without any network call.
            if (TextUtils.isEmpty(feedback.get())){
                ToastUtils.showShort(R.string.mine_feedback_tip);
                return;
            }
            // The request carries the stored token, the stored phone number and the feedback text.
            FeedbackRequest feedbackRequest = new FeedbackRequest(UserInfoUtils.getToken(),UserInfoUtils.getPhone(),feedback.get());
            RetrofitClient.getInstance().create(ApiMineService.class)
                    .PostFeedback(feedbackRequest)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(FeedbackViewModel.this) {
                        @Override
                        public void onSuccess(Object data) {
                            // The dialog is closed before the success toast, and finish then
                            // leaves the screen.
                            dismissDialog();
                            ToastUtils.showShort(R.string.mine_feedback_success);
                            finish();
                        }
                    });

        }
    });
}
