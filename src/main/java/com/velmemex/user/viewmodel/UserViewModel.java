/*
 * Backs the account page. It exposes the avatar, real name, phone grouped for display and a
 * numeric sex code, plus commands that open container screens by fragment class name. Fields load
 * from UserInfoUtils in the constructor and reload whenever "token_userviewmodel_refresh" arrives,
 * which UserInfoViewModel sends after saving sex. "KEY_REFRESH_HEAD" replaces only the avatar.
 * Logout runs only after a confirmation dialog and performs its steps in a fixed order.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.res.R;
import com.velmemex.user.fragment.AboutUsFragment;
import com.velmemex.user.fragment.ChangePasswordFragment;
import com.velmemex.user.fragment.FeedbackFragment;
import com.velmemex.user.fragment.StudyStatisticsFragment;
import com.velmemex.user.fragment.SystemSettingFragment;
import com.velmemex.user.fragment.UserClassFragment;
import com.velmemex.user.fragment.UserInfoFragment;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class UserViewModel extends BaseViewModel {
    private Context mContext;
    public ObservableField<String> picUrl = new ObservableField<>("");
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * The initial -2 lasts only until the constructor's freshUser call replaces it with the parsed
     * stored code.
     */
    public ObservableInt userSex = new ObservableInt(-2);
    //显示用户信息（头像、性别、姓名等）
    public BindingCommand showUserInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UserInfoFragment.class.getCanonicalName());
        }
    });
    //显示关于我们
    public BindingCommand aboutUsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AboutUsFragment.class.getCanonicalName());
        }
    });
    //显示反馈意见
    public BindingCommand showFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });
    //修改密码
    public BindingCommand changPasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePasswordFragment.class.getCanonicalName());
        }
    });
    //系统设置
    public BindingCommand systemSettingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SystemSettingFragment.class.getCanonicalName());
        }
    });
    //退出登录
    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the confirmation dialog only; the logout steps run in its positive callback.
            showAleDialog(); //退出登录
        }
    });
    //我的班级
    public BindingCommand myClassCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UserClassFragment.class.getCanonicalName());
        }
    });
    //我的学习统计
    public BindingCommand myStudyStatisticsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(StudyStatisticsFragment.class.getCanonicalName());
        }
    });

    public UserViewModel(@NonNull Application application, Context context) {
        super(application);
        this.mContext = context;
        freshUser();
        // This listener is registered with the application as its receiver, while the avatar
        // listener below uses the passed context.
        Messenger.getDefault().register(application, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                freshUser();
            }
        });
        Messenger.getDefault().register(context, "KEY_REFRESH_HEAD", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                picUrl.set(s);
            }
        });
    }

    // 刷新用户信息
    private void freshUser() {
        picUrl.set(UserInfoUtils.getPicUrl());
        realName.set(UserInfoUtils.getRealName());
        String phoneNum = UserInfoUtils.getPhone();
        // Only 11-character values are grouped 3-4-4: "12345678901" becomes "123 4567 8901". Any
        // other length is shown unchanged.
        if (phoneNum.length() == 11) {
            phoneNum = phoneNum.substring(0, 3) + " " + phoneNum.substring(3, 7) + " " + phoneNum.substring(7, 11);
        }
        phone.set(phoneNum);
        // The stored code must be numeric text, because Integer.valueOf throws
        // NumberFormatException otherwise. For example, "1" gives 1.
        userSex.set(Integer.valueOf(UserInfoUtils.getSex()));
    }

    //退出登录
    private void showAleDialog() {
        // Only the positive button has a callback, so choosing cancel leaves the session
        // untouched.
        new MaterialDialog.Builder(this.mContext)
                .title(R.string.mine_submit_logout)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(mContext.getResources().getColor(R.color.main_theme_color))
                .positiveText(R.string.global_sure)
                .negativeColor(mContext.getResources().getColor(R.color.main_theme_color))
                .negativeText(R.string.global_cancel)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        //1.直播退出
                        UserInfoUtils.setToken(null);
                        new ILiveLoginHelper(getApplication().getApplicationContext()).iLiveLogout();
                        JPushInterface.setAlias(UserViewModel.this.mContext, 0, "");
                        //2.清楚数据、缓存
                        DataCleanManager.clearAllCache(UserViewModel.this.mContext.getApplicationContext());
                        //3.退出程序
                        AppManager.getAppManager().finishAllActivity();
                        //4.跳转到启动页
                        ARouter.getInstance().build("/main/Splash").navigation();
                    }
                })
                .build()
                .show();
    }
}
