/*
 * Base fragment giving its subclasses shared plumbing: it captures the host Activity as mContext
 * when attached, and in onCreate builds the UiHelp, the shared-preferences helper, a
 * WebHttpConnection (with itself as the JSON callback) and an empty HttpParams. Subclasses fill
 * httpParams through setHttpParams and setHttpParamsHead, then receive results in
 * requestJsonOnSucceed or requestJsonOnError. Both of those close the progress dialog opened by
 * showProDialog. The helpers for fastjson conversion, navigation with a right-to-left transition,
 * toasts and the notice dialog all read mContext, so they work only after onAttach has run.
 */
package org.selreza.com.cn;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import org.kymjs.kjframe.http.HttpParams;
import org.selreza.com.cn.httputils.ICallBackJson;
import org.selreza.com.cn.httputils.WebHttpConnection;
import org.selreza.com.cn.utils.CommonDialog;
import org.selreza.com.cn.utils.HttpParamsUtil;
import org.selreza.com.cn.utils.SharedPreferencesUtil;
import org.selreza.com.cn.utils.Toastor;

public class BaseV4Fragment extends Fragment implements ICallBackJson {
    /**
     * Set from the Activity in onAttach, with getActivity() as a fallback in onActivityCreated and
     * onCreate; every UI helper below reads it.
     */
    protected Context mContext; // 上下文
    protected WebHttpConnection webHttpconnection;
    protected HttpParams httpParams;
    protected SharedPreferencesUtil shareUtil;// shard工具类对象
    /**
     * Same object as mContext, cast to Activity; startNextActivity uses it to finish the host
     * screen.
     */
    protected Activity activity;
    /**
     * Created in onCreate, or lazily by showProDialog; the network callbacks call it directly, so
     * they assume onCreate has run.
     */
    public UiHelp uihelp;  // uihelp工具类
    protected int[] SendHttp = {1, 2, 3, 4, 5, 6, 7};

    // 提示框确定事件
    public interface NoticeDialogOkClickEvent {
        /**
         * Invoked by the notice dialog's OK button before the dialog is dismissed.
         */
        void okClick();
    }

    // 连网成功回调
    public void requestJsonOnSucceed(String dataJson, int httpId) {
        // An override that skips super leaves the loading dialog on screen.
        uihelp.cancleProgressDialog();
    }

    // 连网失败
    @Override
    public void requestJsonOnError(int httpId) {
        // Any failure, whatever its httpId, closes the loading dialog and shows the same
        // no-network toast.
        dissmissProDialog();
        uihelp.cancleProgressDialog();
        ToastorByShort("没有网络,请连接网络");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreate, so mContext is already set when onCreate passes it to
        // UiHelp and SharedPreferencesUtil.
        this.mContext = activity;// 初始化Context
        this.activity = (Activity) mContext;// 初始化Activity
        getContextBy();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Re-derives the context in case it is still null, then keeps activity in step with
        // mContext.
        getContextBy();
        activity = (Activity) mContext;
    }

    /**
     * 获取context
     */
    private void getContextBy() {
        // Fills mContext only when it is empty, so an already attached context is never replaced.
        if (mContext == null)
            mContext = getActivity();
    }

    /**
     * 获取对象的json字符串
     */
    protected String getJsonStringByObject(Object o) {
        return JSON.toJSONString(o);
    }

    /**
     * 将json字符串转成对象
     *
     * @param json      json字符串
     * @param tClass    转成目标对象的类型
     * @param <T>       泛型指定类型
     * @return 转化成功的数据对象
     */
    protected <T> T getTByJsonString(String json, Class<?> tClass) {
        // The cast is unchecked: T is inferred from the caller's assignment and must match tClass,
        // otherwise a ClassCastException surfaces at the call site.
        return (T) JSON.parseObject(json, tClass);
    }

    /**
     * 将json字符串转成对象
     *
     * @param json      json字符串
     * @param reference 类型引用
     * @param <T>       泛型指定类型
     * @return 转化成功的数据对象
     */
    protected <T> T getByJsonString(String json,
                                    TypeReference<T> reference) {
        // This overload suits generic targets such as lists, whose element type a plain Class
        // cannot carry.
        return JSON.parseObject(json, reference);
    }

    /**
     * 设置httpParams参数
     *
     * @param o 需要转化成httpParams的对象
     */
    protected void setHttpParams(Object o) {
        // Created lazily here even though onCreate already allocates one; the object is serialised
        // to JSON and stored as the request's JSON body.
        if (httpParams == null) {
            httpParams = new HttpParams();
        }
        httpParams.putJsonParams(getJsonStringByObject(o));
    }

    /**
     * 设置公共Post头部请求
     */
    protected void setHttpParamsHead(String operationName) {
        // Adds the shared request header for the named operation onto the current httpParams, on
        // top of whatever setHttpParams put there.
        HttpParamsUtil.setHttpParamsHead(mContext, httpParams, operationName);
    }

    /**
     * 界面跳转
     *
     * @param bundle 数据
     * @param c      目标activity
     */
    public void startNextActivity(Bundle bundle, Class<?> c) {
        Intent intent = new Intent(mContext, c);

        // A null bundle is allowed and simply starts the activity without extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        // Must follow startActivity so that the right-to-left animation applies to this
        // transition.
        getOverridePendingTransition();
    }

    /**
     * 界面跳转
     *
     * @param bundle 数据
     * @param c      跳转的目标activity
     * @param isClos 是否关闭
     */
    public void startNextActivity(Bundle bundle, Class<?> c, Boolean isClos) {
        Intent intent = new Intent(mContext, c);

        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        getOverridePendingTransition();
        // Finishes the host activity only when the flag is true, and only after the next one is
        // launched, so the new screen replaces it.
        if (isClos == true) {
            activity.finish();
        }
    }

    /**
     * 界面跳转
     *
     * @param c 跳转的目标activity
     */
    public void startNextActivity(Class<?> c) {
        Intent intent = new Intent(mContext, c);

        startActivity(intent);
        getOverridePendingTransition();

    }

    /**
     * 界面跳转
     *
     * @param c      跳转的目标activity
     * @param isClos 是否关闭当前activity
     */
    public void startNextActivity(Class<?> c, Boolean isClos) {
        Intent intent = new Intent(mContext, c);

        startActivity(intent);
        getOverridePendingTransition();
        if (isClos == true) {
            activity.finish();
        }

    }

    /**
     * 场景切换动画
     */
    void getOverridePendingTransition() {
        ((Activity) mContext).overridePendingTransition(R.anim.enter_righttoleft,
                R.anim.exit_righttoleft);
    }

    /**
     * 长时间显示Toast
     *
     * @param message
     */
    protected void ToastorByLong(String message) {
        Toastor.getInstance().toastByLong(mContext, message);
    }


    /**
     * 短时间显示Toast
     *
     * @param message 内容
     */
    protected void ToastorByShort(String message) {
        Toastor.getInstance().toast(mContext, message);
    }

    /**
     * 短时间显示Toast
     *
     * @param textId 提示内容Id
     */
    protected void ToastorByShort(int textId) {
        // Resolves the string resource through the fragment, which must be attached, then
        // delegates to the text overload.
        ToastorByShort(getString(textId));
    }

    /**
     * 进度框
     */
    protected void showProDialog() {
        showProDialog("正在加载中，请稍候...");
    }

    /**
     * 显示进度框
     *
     * @param message
     */
    protected void showProDialog(String message) {
        // Creates the helper if onCreate has not run yet.
        if (uihelp == null) {
            uihelp = new UiHelp(mContext);
        }
        // Skips building while a dialog is already up, so a second call during loading neither
        // stacks dialogs nor changes the first message.
        if (!uihelp.isShowing()) {
            uihelp.buildProgressDialog(message);
        }
    }

    /**
     * 关闭进度框
     */
    protected void dissmissProDialog() {
        // Does nothing when no dialog exists or it is already hidden, so onDestroy and the error
        // callback can both call it.
        if (uihelp != null && uihelp.isShowing()) {
            uihelp.cancleProgressDialog();
        }
    }

    /**
     * 提示框
     *
     * @param okTextColor  确定字体颜色
     * @param cancelColor  取消字体颜色
     */
    protected void showNoticeDialog(String message, String title,
                                    Boolean isShowTwo, String cancelText,
                                    final NoticeDialogOkClickEvent noticeDialogOkClickEvent,
                                    int okTextColor, int cancelColor) {
        // A new dialog is built on every call; it is shown first and then configured.
        final CommonDialog commonDialog = new CommonDialog(mContext);
        commonDialog.show();
        commonDialog.setCancel(isShowTwo, cancelText);
        // The back key and outside touches cannot close the dialog, so it ends only through its
        // buttons.
        commonDialog.setCancelable(false);
        commonDialog.setDialogText(message);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setDialog_text(title);
        // Zero means keep the dialog's default colour, which is how the shorter overloads leave a
        // colour unchanged.
        if (okTextColor != 0) {
            commonDialog.setOkTextColor(okTextColor);
        }
        if (cancelColor != 0) {
            commonDialog.setCancelTextColor(cancelColor);
        }


        commonDialog.setBtnOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null callback is allowed; the OK button then only closes the dialog.
                if (noticeDialogOkClickEvent != null) {
                    noticeDialogOkClickEvent.okClick();
                }

                commonDialog.dismiss();
            }
        });

        // Cancelling runs no callback; only OK reaches noticeDialogOkClickEvent.
        commonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

    }


    /**
     * 提示框
     *
     * @param okTextColor 确定字体颜色
     */
    protected void showNoticeDialog(String message, String title,
                                    Boolean isShowTwo, String cancelText,
                                    final NoticeDialogOkClickEvent noticeDialogOkClickEvent,
                                    int okTextColor) {
        // Passes 0 for the cancel colour, keeping its default.
        showNoticeDialog(message, title, isShowTwo, cancelText, noticeDialogOkClickEvent, okTextColor, 0);
    }


    /**
     * 提示框
     *
     * @param cancelColor 取消字体颜色
     */
    protected void showNoticeDialog(String message, String title,
                                    String cancelText,
                                    final NoticeDialogOkClickEvent noticeDialogOkClickEvent,
                                    int cancelColor) {
        // Always shows both buttons and keeps the default OK colour; for example, a call with
        // cancelColor 0 changes no colours at all.
        showNoticeDialog(message, title, true, cancelText, noticeDialogOkClickEvent, 0, cancelColor);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the context captured in onAttach; the null fallback below matters only if onAttach
        // did not set it.
        uihelp = new UiHelp(mContext);
        shareUtil = new SharedPreferencesUtil(mContext);
        // Kept across repeated onCreate calls on the same instance; the fragment itself receives
        // every JSON callback.
        if (webHttpconnection == null) {
            webHttpconnection = new WebHttpConnection(this);
        }
        // Reset on each create, so parameters from an earlier lifecycle do not carry into new
        // requests.
        httpParams = new HttpParams();
        if (mContext == null) {
            mContext = getActivity();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any visible loading dialog so that it does not outlive the fragment.
        dissmissProDialog();
    }
}
