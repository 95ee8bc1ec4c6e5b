/*
 * Wraps one progress dialog and one Toastor, both bound to the Context given at construction.
 * buildProgressDialog reuses the same dialog after the first call, updating its message, showing
 * it and starting its animation, and cancleProgressDialog stops the animation and dismisses it.
 * isShowing reports false until a dialog has been built.
 */
package org.selreza.com.cn;

import android.content.Context;

import org.selreza.com.cn.utils.CommonProgressdialog;
import org.selreza.com.cn.utils.assist.Toastor;

/**
 * ui辅助类
 *
 */
public class UiHelp {
    private Context mContext;
    /**
     * Created on the first build and then reused, so cancel and isShowing act on the same dialog.
     */
    CommonProgressdialog commonProgressdialog;


    public Toastor getToastor() {
        return toastor;
    }

    private Toastor toastor;


    public UiHelp(Context context) {
        this.mContext = context;
        this.toastor = new Toastor(mContext);
    }

    /**
     * 显示网络错误提示
     *
     */
    public void toastNotNetwork() {
        toastor.showLongToast(R.string.noNetWork);
    }

    /**
     * 创建进度框
     *
     */
    public void buildProgressDialog(int textResources) {
        // Resolves the resource text with the stored context, then follows the String path.
        buildProgressDialog(mContext.getString(textResources));
    }

    /**
     * 构建进度条
     *
     * @param message 显示的
     */
    public void buildProgressDialog(String message) {
        if (commonProgressdialog == null) {
            commonProgressdialog = new CommonProgressdialog(mContext);
        }
        commonProgressdialog.setTv_message(message);
        // The back key cannot cancel it, so only cancleProgressDialog closes it.
        commonProgressdialog.setCancelable(false);
        commonProgressdialog.show();
        commonProgressdialog.startAnimation();
    }

    /**
     * 取消进度框
     */
    public void cancleProgressDialog() {
        // Does nothing if no dialog has ever been built.
        if (commonProgressdialog != null) {
            commonProgressdialog.stopAnimaton();
            commonProgressdialog.dismiss();
        }
    }

    /**
     * 进度框是否显示
     *
     */
    public boolean isShowing() {
        return commonProgressdialog != null
                && commonProgressdialog.isShowing();
    }

}
