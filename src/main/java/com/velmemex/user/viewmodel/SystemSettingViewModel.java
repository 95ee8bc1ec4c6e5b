/*
 * Drives the system settings screen: shows the user's school and keeps it current, navigates to
 * the school and playback screens, and clears the cache after confirmation. The school name is
 * seeded from UserInfoUtils and then updated by Messenger messages. Cache clearing shows a
 * progress dialog through UiHelp and hides it after a fixed delay.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.UiHelp;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.res.R;
import com.velmemex.user.fragment.ChooseSchoolFragment;
import com.velmemex.user.fragment.PlaySettingFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SystemSettingViewModel extends BaseViewModel {
    private Context mContext;
    protected UiHelp mUihelp;
    /**
     * GONE for the two application IDs checked in the constructor and VISIBLE for any other build.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);

    public SystemSettingViewModel(@NonNull Application application, Context context) {
        super(application);
        mContext = context;
        mUihelp = new UiHelp(mContext);
        schoolName.set(UserInfoUtils.getSchoolName());
        visible.set((BuildConfigHelper.getApplicationId().equals("com.bailong.educationapp") || BuildConfigHelper.getApplicationId().equals("com.meldano.educationapp"))?View.GONE:View.VISIBLE);
        // Registered under the passed context rather than this view model; each
        // "user_school_change_refresh" message replaces the shown school name with its string.
        Messenger.getDefault().register(context, "user_school_change_refresh", String.class,
                new BindingConsumer<String>() {
                    @Override
                    public void call(String str) {
                        schoolName.set(str);
                    }
                });
    }

    /**
     * Initialized before the constructor body runs, so the constructor's set call lands on this
     * field.
     */
    public ObservableField<String> schoolName = new ObservableField<>("");

    public BindingCommand changeSchoolCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the school chooser inside the container Activity by the fragment's canonical
            // class name.
            startContainerActivity(ChooseSchoolFragment.class.getCanonicalName());
        }
    });

    public BindingCommand settingPlayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PlaySettingFragment.class.getCanonicalName());
        }
    });

    public BindingCommand cleanCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearCacheDialog();
        }
    });

    /**
     * 弹出清除缓存的Dialog
     */
    private void clearCacheDialog() {
        // Any exception while building or showing the dialog, including from the cache size
        // lookup, is printed and no dialog appears.
        try {
            // The cache size text is computed once when the dialog is built and does not refresh
            // while it is open.
            MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                    .title(R.string.mine_setting_clear_cache)
                    .content(DataCleanManager.getTotalCacheSize(mContext))
                    .contentGravity(GravityEnum.CENTER)
                    .titleGravity(GravityEnum.CENTER)
                    .positiveColor(mContext.getResources().getColor(R.color.main_theme_color))
                    .positiveText(R.string.global_sure)
                    .negativeColor(mContext.getResources().getColor(R.color.main_theme_color))
                    .negativeText(R.string.global_cancel)
                    .buttonsGravity(GravityEnum.CENTER)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            showProDialog(mContext.getString(R.string.mine_clear_cache_wait));
                            // Clearing runs on the calling thread, so the progress dialog shown
                            // just before stays up for the whole clear.
                            DataCleanManager.clearAllCache(mContext);
                            // The Handler is bound to the current thread's looper; the dialog is
                            // dismissed and the success toast shown 800 ms after clearing returns.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProDialog();
                                    ToastUtils.showLong(R.string.mine_clear_cache_succeed);
                                }
                            }, 800);
                        }
                    })
                    .build();
            materialDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示progressDialog
     *
     * @param str
     */
    private void showProDialog(String str) {
        // Recreates the helper if it is null, and the isShowing check stops a second progress
        // dialog being stacked on one already visible.
        if (mUihelp == null) {
            mUihelp = new UiHelp(mContext);
        }
        if (!mUihelp.isShowing()) {
            mUihelp.buildProgressDialog(str);
        }
    }

    /**
     * 隐藏progressDialog
     */
    private void dismissProDialog() {
        if (mUihelp != null && mUihelp.isShowing()) {
            mUihelp.cancleProgressDialog();
        }
    }
}
