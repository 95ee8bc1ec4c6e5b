/*
 * Backs a profile-editing screen. It loads the avatar URL, display name, phone, ID card number,
 * sex and age from stored user info when constructed, and then keeps the phone, card number and
 * avatar current through string-keyed Messenger messages. Layout-bound commands open other
 * screens, raise the changeBir flag for the view, or show a bottom dialog for picking sex.
 * choiseSex carries the sex label between freshUser, that dialog's radio listener and its confirm
 * handler. The confirm handler turns the label back into a code, posts it, and on success stores
 * it and sends "token_userviewmodel_refresh" so UserViewModel reloads.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.activity.ChoosePicActivity;
import com.velmemex.user.fragment.ChangeIdFragment;
import com.velmemex.user.fragment.ChangePhoneFragment;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import org.feezu.liuli.timeselector.Utils.ScreenUtil;

public class UserInfoViewModel extends BaseViewModel {
    /**
     * Serves both for resource lookups and as the Dialog's context in showChooseDialog.
     */
    private Context mContext;
    public ObservableField<String> picUrl = new ObservableField<>("");
    /**
     * A plain String, not observable, and it is only assigned in freshUser.
     */
    public String realName;
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> cardNo = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> age = new ObservableField<>("");
    /**
     * changeAge sets this to true; nothing in this class sets it back to false.
     */
    public ObservableBoolean changeBir = new ObservableBoolean(false);
    /**
     * Holds the displayed label (the male or female resource string, or ""), never the "0"/"1"
     * code.
     */
    private String choiseSex;

    public UserInfoViewModel(@NonNull Application application, Context context) {
        super(application);

        this.mContext = context;

        // Runs before the listeners are registered, so every field starts from stored values.
        freshUser();

        // Each message payload replaces the field directly; UserInfoUtils is not written here.
        Messenger.getDefault().register(context, "user_phone_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                phone.set(s);
            }
        });
        Messenger.getDefault().register(context, "user_cardno_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                cardNo.set(s);
            }
        });
        Messenger.getDefault().register(context, "KEY_REFRESH_HEAD", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                picUrl.set(s);
            }
        });
    }

    // 修改性别
    public BindingCommand changeSex = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showChooseDialog();
        }
    });

    // 修改生日
    public BindingCommand changeAge = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changeBir.set(true);
        }
    });

    // 修改手机号
    public BindingCommand changePhone = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePhoneFragment.class.getCanonicalName());
        }
    });

    // 修改身份证
    public BindingCommand changeId = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangeIdFragment.class.getCanonicalName());
        }
    });
    // 修改头像
    public BindingCommand changeHead = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChoosePicActivity.class);
        }
    });

    // 刷新用户信息
    private void freshUser() {
        picUrl.set(UserInfoUtils.getPicUrl());
        //如果没有实名则展示手机号
        realName = StringUtils.isEmpty(UserInfoUtils.getRealName())?UserInfoUtils.getPhone():UserInfoUtils.getRealName();
        phone.set(UserInfoUtils.getPhone());
        // Code "0" gives the male label and "1" the female label; any other code, such as "2",
        // gives "", so sex shows blank.
        if (UserInfoUtils.getSex().equals("0")) {
            choiseSex = mContext.getResources().getString(R.string.mine_sex_male);
        } else if (UserInfoUtils.getSex().equals("1")) {
            choiseSex = mContext.getResources().getString(R.string.mine_sex_female);
        } else {
            choiseSex = "";
        }
        sex.set(choiseSex);
        age.set(UserInfoUtils.getAge());
        cardNo.set(UserInfoUtils.getCardNo());
    }

    private void showChooseDialog() {
        final Dialog seletorDialog = new Dialog(this.mContext, R.style.MineDialog);
        // Back and outside taps do not close it, so only the cancel text or a successful save
        // dismisses it.
        seletorDialog.setCancelable(false);
        seletorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        seletorDialog.setContentView(R.layout.sex_seletor_layout);
        Window window = seletorDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width, combined with zero decor padding and bottom gravity, makes the dialog
        // a sheet along the bottom edge.
        params.width = ScreenUtil.getInstance(this.mContext).getScreenWidth();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        TextView tvselect = seletorDialog.findViewById(R.id.tv_select);
        TextView tvcancle = seletorDialog.findViewById(R.id.tv_cancle);
        RadioGroup rgSex = seletorDialog.findViewById(R.id.sex_choose);

        // Highlights the button whose text equals the current label and stops at the first match;
        // with an empty label no button is highlighted.
        for (int i = 0; i < rgSex.getChildCount(); i++) {
            View view = rgSex.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) view;
                if (radioButton.getText().equals(this.choiseSex)) {
                    radioButton.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
                    break;
                }
            }
        }

        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                for (int i = 0; i < group.getChildCount(); i++) {
                    View view = group.getChildAt(i);
                    if (view instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) view;
                        // Every button is reset to the plain color first, so only the newly
                        // checked one keeps the theme color.
                        radioButton.setTextColor(mContext.getResources().getColor(R.color.main_title_bar_text_color));
                    }
                }
                //根据ID获取RadioButton的实例
                RadioButton b = (RadioButton) seletorDialog.findViewById(radioButtonId);
                b.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
                //更新文本内容，以符合选中项
                choiseSex = b.getText().toString();
            }
        });

        tvcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seletorDialog.dismiss();
            }
        });
        tvselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sex = "";
                // Label is turned back into a code: the male label gives "0", the female label gives
                // "1". With no label chosen nothing is saved.
                if (choiseSex.equals(mContext.getResources().getString(R.string.mine_sex_male))) {
                    sex = "0";
                } else if (choiseSex.equals(mContext.getResources().getString(R.string.mine_sex_female))) {
                    sex = "1";
                } else {
                    return;
                }
                ChangeUserInfoRequest request = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "3", sex);
                // sex is reassigned in the branches, so it is not effectively final; this copy
                // lets the observer below capture it.
                String finalSex = sex;
                // The transformers tie the request to the view model's lifecycle provider and
                // apply RxUtils' scheduler setup before the observer subscribes.
                RetrofitClient.getInstance().create(ApiMineService.class)
                        .ChangeUserInfo(request)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(UserInfoViewModel.this) {
                            @Override
                            public void onSuccess(Object bean) {
                                // Only onSuccess is overridden here, so the store, label,
                                // dismissal and broadcast all follow a successful response.
                                UserInfoUtils.setSex(finalSex);
                                // Qualified because the local String sex in onClick shadows the
                                // field.
                                UserInfoViewModel.this.sex.set(choiseSex);
                                seletorDialog.dismiss();
                                // UserViewModel listens on this key and reloads its fields from
                                // UserInfoUtils.
                                Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                            }
                        });
            }
        });
        seletorDialog.show();
    }
}
