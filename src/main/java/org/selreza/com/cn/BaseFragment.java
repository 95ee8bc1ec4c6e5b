/*
 * Base fragment with the same JSON request, toast, progress-dialog and navigation helpers as the
 * activity base, built instead in onAttach from the host activity. mContext and activity both hold
 * the host; getContextBy fills mContext from getActivity when it is still null. Requests made
 * through webHttpconnection report back to this fragment, and both callbacks close the progress
 * dialog. Navigation builds an explicit Intent, starts it through the fragment and asks the host
 * to play the slide animation, optionally finishing the host. onDestroy closes any dialog still
 * showing.
 */
package org.selreza.com.cn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import org.kymjs.kjframe.http.HttpParams;
import org.selreza.com.cn.httputils.ICallBackJson;
import org.selreza.com.cn.httputils.WebHttpConnection;
import org.selreza.com.cn.utils.HttpParamsUtil;
import org.selreza.com.cn.utils.SharedPreferencesUtil;
import org.selreza.com.cn.utils.Toastor;

/**
 * 基类Fragment
 */
@SuppressLint("NewApi")
public abstract class BaseFragment extends Fragment implements ICallBackJson {

    /**
     * This holds the host activity; dialogs, toasts, intents and the transition cast all use it.
     */
    protected Context mContext;
    protected Activity activity;
    public UiHelp uihelp;
    protected WebHttpConnection webHttpconnection;
    protected HttpParams httpParams;
    protected SharedPreferencesUtil shareUtil;
    protected int[] SendHttp = new int[]{1, 2, 3, 4, 5, 6, 7};

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        // The same host is also kept with the Activity type, so finish can be called without a
        // cast.
        this.activity = (Activity) mContext;
        getContextBy();
        uihelp = new UiHelp(mContext);
        shareUtil = new SharedPreferencesUtil(mContext);
        // The connection is given this fragment, so results arrive here and not at the host
        // activity.
        webHttpconnection = new WebHttpConnection(this);
        httpParams = new HttpParams();
        if (mContext == null)
            mContext = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The context is checked again once the host has finished creating, and activity is taken
        // from mContext.
        getContextBy();
        this.activity = (Activity) mContext;
    }

    /**
     * 加入http请求头
     * @param headData :如: Content-Type:application/json
     */
    protected void setHttpParamsHead(String headData) {
        // Headers go into this fragment's own httpParams, not the host activity's.
        HttpParamsUtil.setHttpParamsHead(mContext, httpParams, headData);
    }

    /**
     * 初始化mContext
     */
    private void getContextBy() {
        if (mContext == null)
            mContext = getActivity();
    }

    /**
     * 将对象转化为JSON字符串
     * @param object 需要转化的对象
     * @return 转换后的JSON字符串
     */
    protected String getJsonStringByObject(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * 将JSON字符串解析成对应对象
     * @param reMsgJson JSON字符串
     * @param clazz 要解析成的类
     * @return 对应的类的对象
     */
    @SuppressWarnings("unchecked")
    protected <T> T getTByJsonString(String reMsgJson, Class<?> clazz) {
        return (T) JSON.parseObject(reMsgJson, clazz);
    }

    /**
     * 将JSON字符串解析成指定对象
     * @param reMsgJson 需要转化的JSON字符串
     * @param ref 指定类型转化信息
     * @return 对应的类的对象
     */
    @SuppressWarnings("unchecked")
    protected <T> T getByJsonString(String reMsgJson, TypeReference<T> ref) {
        return JSON.parseObject(reMsgJson, ref);
    }

    /**
     * 将对象转化为JSON字符串并将其放入httpParams中
     * @param object
     */
    protected void setHttpParams(Object object) {
        if (httpParams == null)
            httpParams = new HttpParams();
        httpParams.putJsonParams(getJsonStringByObject(object));
    }

    @Override
    public void requestJsonOnError(int what) {
        // Unlike the activity version, the error text here is fixed in code rather than read from
        // a string resource.
        dissmissProDialog();
        uihelp.cancleProgressDialog();
        ToastorByShort("没有网络,请连接网络");
    }

    @Override
    public void requestJsonOnSucceed(String json, int what) {
        dissmissProDialog();
        uihelp.cancleProgressDialog();
    }

    /**
     * 开启一个Activity并传递数据
     * @param bundle 要传递的数据
     * @param clazz 要开启的Activity的类
     */
    public void startNextActivity(Bundle bundle, Class<?> clazz) {
        // A null bundle just means no extras are added.
        Intent intent_newAcitvity = new Intent(mContext, clazz);
        if (bundle != null) {
            intent_newAcitvity.putExtras(bundle);
        }
        // Fragment.startActivity goes through the host and throws IllegalStateException if the
        // fragment is not attached.
        startActivity(intent_newAcitvity);
        getOverridePendingTransition();
    }

    /**
     * 开启一个Activity
     * @param clazz 要开启的Activity的类
     * @param isFinishSelf 开启这个Activity后是否关闭当前Activity
     */
    public void startNextActivity(Bundle bundle, Class<?> clazz,
                                  Boolean isFinishSelf) {
        Intent intent_newAcitvity = new Intent(mContext, clazz);
        if (bundle != null) {
            intent_newAcitvity.putExtras(bundle);
        }
        startActivity(intent_newAcitvity);
        getOverridePendingTransition();
        // This finishes the whole host activity, not only the fragment; a null isFinishSelf throws
        // NullPointerException.
        if (isFinishSelf)
            activity.finish();
    }

    public void startNextActivity(Class<?> clazz) {
        Intent intent_newAcitvity = new Intent(mContext, clazz);
        startActivity(intent_newAcitvity);
        getOverridePendingTransition();
    }

    public void startNextActivity(Class<?> clazz, Boolean isFinishSelf) {
        Intent intent_newAcitvity = new Intent(mContext, clazz);
        startActivity(intent_newAcitvity);
        getOverridePendingTransition();
        if (isFinishSelf)
            activity.finish();
    }

    /**
     * The animation is set on the host; the cast holds because onAttach stores an Activity in
     * mContext.
     */
    void getOverridePendingTransition() {
        ((Activity) mContext).overridePendingTransition(R.anim.enter_righttoleft, R.anim.exit_righttoleft);
    }

    /**
     * 长Toast
     * @param msg 提示内容
     */
    protected void ToastorByLong(String msg) {
        Toastor.getInstance().toastByLong(mContext, msg);
    }

    /**
     * 短Toast
     * @param msg
     */
    protected void ToastorByShort(String msg) {
        Toastor.getInstance().toast(mContext, msg);
    }

    protected void ToastorByShort(int id) {
        // Fragment.getString needs the fragment to be attached to resolve the id.
        ToastorByShort(getString(id));
    }

    /**
     * 显示进度条
     */
    protected void showProDialog() {
        showProDialog("正在加载中，请稍候...");
    }

    /**
     * 显示进度条
     * @param msg
     */
    @SuppressWarnings("unused")
    protected void showProDialog(String msg) {
        if (uihelp == null) {
            // The helper is created on demand if it is missing.
            uihelp = new UiHelp(mContext);
        }
        if (!uihelp.isShowing()) {
            uihelp.buildProgressDialog(msg);
        }
    }

    /**
     * 关闭进度条
     */
    protected void dissmissProDialog() {
        if (uihelp != null && uihelp.isShowing()) {
            uihelp.cancleProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing here keeps a dialog from staying on screen after the fragment is destroyed.
        dissmissProDialog();
    }

    public int getStatusHeight() {
        // This looks up the platform dimension named status_bar_height; when it is not found the
        // id is 0, and the method returns -1 instead of a pixel size, so callers must check for
        // -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : -1;
    }
}
