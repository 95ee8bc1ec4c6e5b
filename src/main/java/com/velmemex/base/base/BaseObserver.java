/*
 * Base RxJava observer for requests that return BaseResponse. It shows the view model's loading
 * dialog on subscribe and hides it on each outcome. A response whose isMsg() is true goes to the
 * subclass's onSuccess. Otherwise the result code goes to the view model if it implements
 * ErrorMessageListener, and onApiError toasts the message or, for code 20007, asks the user to log
 * in again. onError turns transport failures into a toast chosen by exception type and HTTP
 * status.
 */
package com.velmemex.base.base;

import android.net.ParseException;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 观察者
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    /**
     * May be null, which skips the loading dialog and the re-login prompt.
     */
    private BaseViewModel model;
    private ErrorMessageListener errorMessageListener;

    //网络错误
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;

    //服务器错误
    public class ErrorCode {
        /**
         * Matched only in onApiError, where it adds nothing beyond the toast of the server
         * message.
         */
        static final int PARSE_ERROR = 1001;//解析错误
        public static final int TOKEN_INVALID = 20007;//令牌失效或过期
    }

    public BaseObserver(BaseViewModel baseModel) {
        this.model = baseModel;
        //视图模型实现了监听接口时,注册错误回调
        if (baseModel instanceof ErrorMessageListener) {
            setErrorMessageListener((ErrorMessageListener) baseModel);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (model != null) {
            model.showLoadingDialog();
        }
        // With no network, dispose cancels the request, and calling onComplete by hand hides the
        // dialog just shown.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            ToastUtils.showShort("无网络，请检查您的网络连接！");
            d.dispose();
            onComplete();
        }
    }

    @Override
    public void onComplete() {
        if (model != null) {
            model.dismissLoadingDialog();
        }
    }

    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {
        if (model != null) {
            model.dismissLoadingDialog();
        }
        if (tBaseResponse.isMsg()) {
            onSuccess(tBaseResponse.getInfo());
        } else {
            // The listener gets the raw code before onApiError runs, including 20007.
            if (errorMessageListener != null) {
                errorMessageListener.SendErrorMessage(tBaseResponse.getResultCode());
            }
            onApiError(tBaseResponse.getMessage(), tBaseResponse.getResultCode());
        }

    }

    @Override
    public void onError(Throwable e) {
        if (model != null) {
            model.dismissLoadingDialog();
        }
        String errorMsg = "未知错误";
        // Each known status has its own message. Any other status, such as 502, falls to the
        // default network-error text.
        if (e instanceof HttpException) {//403服务器理解请求客户端的请求，但是拒绝执行此请求
            //HTTP錯誤
            HttpException httpException = (HttpException) e;
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    errorMsg = "操作未授权";
                    break;
                case FORBIDDEN:
                    errorMsg = "请求被拒绝";
                    break;
                case NOT_FOUND://404
                    errorMsg = "资源不存在";
                    break;
                case REQUEST_TIMEOUT:
                    errorMsg = "服务器执行超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    errorMsg = "服务器内部错误";
                    break;
                case SERVICE_UNAVAILABLE:
                    errorMsg = "服务器不可用";
                    break;
                default:
                    errorMsg = "网络错误";
                    break;
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            errorMsg = "解析错误";//均视为解析错误
        } else if (e instanceof ConnectException) {
            errorMsg = "连接失败";
        } else if (e instanceof SSLException) {
            errorMsg = "证书验证失败";
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            errorMsg = "连接超时";
        } else if (e instanceof UnknownHostException) {
            errorMsg = "主机地址未知";
        } else {
            errorMsg = "未知错误";
        }
        ToastUtils.showShortSafe(errorMsg);
    }

    /**
     * 请求成功
     *
     * @param t 服务器返回的数据
     */
    public abstract void onSuccess(T t);

    /**
     * 服务器返回数据，但请求未成功
     *
     * @param msg 服务器返回的消息
     */
    private void onApiError(String msg, int code) {
        if (model != null) {
            model.dismissLoadingDialog();
        }
        // The token-expiry message is not toasted because the re-login dialog replaces it. A null
        // message shows nothing, but the code switch below still runs.
        if (msg != null && code!=ErrorCode.TOKEN_INVALID ) {
            ToastUtils.showShort(msg);
        }

        switch (code) {
            case ErrorCode.PARSE_ERROR:
                break;
            case ErrorCode.TOKEN_INVALID:
                if (model != null) {
                    // The dialog's button choice is handled by the callback built in
                    // loginCallBack.
                    model.reLoginDialog(loginCallBack());
                }
                break;
        }
    }

    /**
     * Implemented by view models that want the raw result codes of failed responses; the
     * constructor registers such a view model by itself.
     */
    public interface ErrorMessageListener {
        void SendErrorMessage(int ResultCode);
    }

    private void setErrorMessageListener(ErrorMessageListener errorMessageListener) {
        this.errorMessageListener = errorMessageListener;
    }

    /**
     * 登录
     */
    private MaterialDialog.SingleButtonCallback loginCallBack() {
        MaterialDialog.SingleButtonCallback mSingleButtonCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                //关闭
                dialog.dismiss();
                // POSITIVE only broadcasts "continue_login_key" through Messenger. NEGATIVE clears
                // the stored token, finishes all activities and opens /main/Login. Any other
                // button only dismisses the dialog.
                switch (which) {
                    case POSITIVE:
                        //重新登录
                        Messenger.getDefault().sendNoMsg("continue_login_key");
                        break;
                    case NEGATIVE:
                        //取消登录
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance()
                                .build("/main/Login")
                                .navigation();
                        break;
                }
            }
        };
        return mSingleButtonCallback;
    }
}
