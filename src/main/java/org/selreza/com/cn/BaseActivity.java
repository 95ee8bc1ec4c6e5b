/*
 * Base screen for pages that call a JSON web service and show progress, toasts and page changes.
 * setRootView builds the shared helpers: the progress-dialog helper, a connection that reports
 * back to this activity, a fresh parameter set and a preferences wrapper. Subclasses fill
 * httpParams through setHttpParamsHead and setHttpParams and send with webHttpconnection. Results
 * return through requestJsonOnSucceed or requestJsonOnError, and both close the progress dialog.
 * Every startNextActivity overload opens the target and plays the same slide animation. The
 * status-bar helpers either tint the bar and pad the root layout below it, or make the bar
 * translucent.
 */
package org.selreza.com.cn;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import org.kymjs.kjframe.KJActivity;
import org.kymjs.kjframe.http.HttpParams;
import org.selreza.com.cn.httputils.ICallBackJson;
import org.selreza.com.cn.httputils.WebHttpConnection;
import org.selreza.com.cn.utils.HttpParamsUtil;
import org.selreza.com.cn.utils.MaterialRippleLayout;
import org.selreza.com.cn.utils.SharedPreferencesUtil;
import me.goldze.mvvmhabit.utils.StatusBarCompat;
import org.selreza.com.cn.utils.Toastor;

/**
 * 基类Activity
 */
@SuppressLint("NewApi")
public abstract class BaseActivity extends KJActivity implements ICallBackJson {

    private static Toast toast;
    /**
     * These are the two codes setStatusBar acts on; any other value leaves the window unchanged.
     */
    protected final int STATE_BAR_SHOW = 1001;
    protected final int STATE_BAR_HIDE = 1002;
    private static final String TAG = "BaseActivity";
    protected UiHelp uihelp;
    protected WebHttpConnection webHttpconnection;
    protected HttpParams httpParams;
    protected SharedPreferencesUtil shareUtil;

    @Override
    public void setRootView() {
        // A window feature has to be requested before content is set, so the title bar is removed
        // here at root-view setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        uihelp = new UiHelp(this);
        // A connection a subclass has already assigned is kept; the new one reports results to
        // this activity through ICallBackJson.
        if (webHttpconnection == null) {
            webHttpconnection = new WebHttpConnection(this);
        }
        // A new, empty parameter set is made each time setRootView runs, so headers and bodies
        // from before are not carried over.
        httpParams = new HttpParams();
        shareUtil = new SharedPreferencesUtil(aty);
    }

    /**
     * 加入http请求头
     * @param headData :如: Content-Type:application/json
     */
    protected void setHttpParamsHead(String headData) {
        // HttpParamsUtil splits headData and adds it to the shared httpParams, so call this before
        // the request that needs the header.
        HttpParamsUtil.setHttpParamsHead(aty, httpParams, headData);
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
        // The cast is unchecked, so a type that does not match the caller's T surfaces as a
        // ClassCastException where the result is assigned, not here.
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
        // TypeReference keeps generic arguments such as List<Item>, which a plain Class cannot
        // carry.
        return JSON.parseObject(reMsgJson, ref);
    }

    /**
     * 当请求失败随之过来的方法，子类需要继承下来，作为当请求失败后的处理
     */
    @Override
    public void requestJsonOnError(int what) {
        // Each failed request, whatever its what code, closes the dialog and shows the noNetWork
        // string; overrides should call super to keep this.
        uihelp.cancleProgressDialog();
        ToastorByShort(R.string.noNetWork);
        dissmissProDialog();
    }

    /**
     * 将对象转化为JSON字符串并将其放入httpParams中
     * @param object
     */
    protected void setHttpParams(Object object) {
        // The parameter set is recreated if missing, for example when this is called before
        // setRootView has run.
        if (httpParams == null)
            httpParams = new HttpParams();
        httpParams.putJsonParams(getJsonStringByObject(object));
    }

    @Override
    public void requestJsonOnSucceed(String json, int what) {
        // Success only closes the dialog; reading json and acting on what is left to subclass
        // overrides.
        uihelp.cancleProgressDialog();
        dissmissProDialog();
    }

    /**
     * 开启一个Activity并传递数据
     * @param bundle 要传递的数据
     * @param clazz 要开启的Activity的类
     */
    public void startNextActivity(Bundle bundle, Class<?> clazz) {
        // The bundle is handed to the target activity as its extras.
        showActivity(aty, clazz, bundle);
        getOverridePendingTransition();
    }

    /**
     * 开启一个Activity
     * @param clazz 要开启的Activity的类
     * @param isFinishSelf 开启这个Activity后是否关闭当前Activity
     */
    public void startNextActivity(Bundle bundle, Class<?> clazz,
                                  Boolean isFinishSelf) {
        showActivity(aty, clazz, bundle);
        getOverridePendingTransition();
        // isFinishSelf is a boxed Boolean, so passing null throws NullPointerException on
        // unboxing.
        if (isFinishSelf)
            aty.finish();
    }

    public void startNextActivity(Class<?> clazz) {
        showActivity(aty, clazz);
        getOverridePendingTransition();
    }

    public void startNextActivity(Class<?> clazz, Boolean isFinishSelf) {
        showActivity(aty, clazz);
        getOverridePendingTransition();
        if (isFinishSelf)
            aty.finish();
    }

    /**
     * 给View View添加水波纹依赖
     * @param color 8位十六进制的颜色，开头的☓☓务必换成#
     * @param views 需要添加水波纹依赖的View
     */
    protected void setWavePress(String color, View... views) {
        // Each view gets a ripple effect at alpha 0.1 lasting 150 ms. Color.parseColor accepts a
        // string such as #1A000000 and throws IllegalArgumentException for an unknown format.
        for (View view : views) {
            MaterialRippleLayout.on(view)
                    .rippleColor(Color.parseColor(color)).rippleAlpha(0.1f)
                    .rippleHover(true).rippleDuration(150).create();
        }
    }

    /**
     * Every startNextActivity overload calls this right after starting the activity, so the new
     * page slides in from the right.
     */
    void getOverridePendingTransition() {
        overridePendingTransition(R.anim.enter_righttoleft,
                R.anim.exit_righttoleft);
    }


    /**
     * 长Toast
     * @param msg 提示内容
     */
    protected void ToastorByLong(String msg) {
        Toastor.getInstance().toastByLong(aty, msg);
    }

    /**
     * 短Toast
     * @param msg
     */
    protected void ToastorByShort(String msg) {
        Toastor.getInstance().toast(this, msg);
    }

    protected void ToastorByShort(int id) {
        // The resource id is resolved to text and then shown as a short toast.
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
        // The helper is created on demand in case the dialog is requested before setRootView.
        if (uihelp == null) {
            uihelp = new UiHelp(aty);
        }
        // No second dialog is stacked; if one is already showing, its text is not changed to msg.
        if (!uihelp.isShowing()) {
            uihelp.buildProgressDialog(msg);
        }
    }

    /**
     * 关闭进度条
     */
    protected void dissmissProDialog() {
        // When no dialog exists or it is already closed, nothing happens.
        if (uihelp != null && uihelp.isShowing()) {
            uihelp.cancleProgressDialog();
        }
    }

    /**
     * 设置状态栏
     * @param statusBar
     */
    protected void setStatusBar(int statusBar) {
        // The bar is tinted with the black color resource by default.
        setStatusBar(statusBar, R.color.black);
    }

    /**
     * colorId is a color resource id, not a color value; it is resolved with
     * ContextCompat.getColor.
     */
    protected void setStatusBar(int statusBar, int colorId) {
        int colour;
        switch (statusBar) {
            case STATE_BAR_SHOW:
                // Tinting only runs on API 21 and up; on older versions STATE_BAR_SHOW changes
                // nothing.
                if (Build.VERSION.SDK_INT > 20) {
                    colour = ContextCompat.getColor(aty, colorId);
                    // 第一个参数是为了获取Activity的根布局
                    StatusBarCompat.compat(this, colour);

                    // The first child of android.R.id.content is the layout the subclass set;
                    // fitsSystemWindows pads it below the status bar and clipToPadding keeps
                    // children inside that padding.
                    View parent = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
                    if (parent instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) parent;
                        viewGroup.setFitsSystemWindows(true);
                        viewGroup.setClipToPadding(true);
                    }
                }
                break;
            case STATE_BAR_HIDE:
                // Hiding means a translucent bar with content drawn behind it, not removing the
                // bar.
                initWindowManager();
                break;
        }
    }

    @SuppressWarnings("ResourceType")
    public void initWindowManager() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older versions are skipped.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @SuppressWarnings("ResourceType")
    public void clearWindowManager() {
        // This undoes initWindowManager and returns the status bar to opaque.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
