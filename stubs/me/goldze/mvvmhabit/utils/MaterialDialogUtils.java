// Stand-in for MVVMHabit's MaterialDialogUtils: the "you are on mobile data" dialog of the players.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialDialogUtils {
    private static MaterialDialogUtils instance;
    private final Context context;
    private MaterialDialog netWorkDialog;

    private MaterialDialogUtils(Context context) {
        this.context = context;
    }

    public static synchronized MaterialDialogUtils getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new MaterialDialogUtils(context);
        }
        return instance;
    }

    /** Asks whether to go on over mobile data: negative goes on, positive stops (as the players take them). */
    public void showNewWorkDialog(MaterialDialog.SingleButtonCallback negative, MaterialDialog.SingleButtonCallback positive) {
        if (netWorkDialog != null && netWorkDialog.isShowing()) {
            return;
        }
        netWorkDialog = new MaterialDialog.Builder(context)
                .title("提示")
                .content("当前为非WiFi网络，继续播放将消耗流量")
                .negativeText("继续播放")
                .positiveText("暂停播放")
                .cancelable(false)
                .onNegative(negative)
                .onPositive(positive)
                .show();
    }

    public void dismissNewWorkDialog() {
        if (netWorkDialog != null) {
            netWorkDialog.dismiss();
        }
    }

    /** Forgets the screen this instance was made for. */
    public void setDialogNull() {
        netWorkDialog = null;
        instance = null;
    }
}
