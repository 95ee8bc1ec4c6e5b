/*
 * Runs a two-stage login, first over HTTP and then through LoginHelper once the server accepts the
 * account. The outcome goes to a single LoginInterface, and one shared instance is used. toLogin
 * posts the phone and the MD5 of the password as JSON under action 1. The HTTP callback routes
 * that action to setLoginJson, which validates the response and saves the user. LoginHelper's
 * result is posted to mHandler1, which finally calls loginSucceed or loginError. setLoginInterface
 * must be called beforehand, or every result is dropped.
 */
package com.meldano.educationapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.LoginEntityWithPhone;
import com.meldano.educationapp.entity.LoginInfo;
import com.meldano.educationapp.entity.LoginResponse;
import com.meldano.educationapp.entity.MySelfInfo;
import com.meldano.educationapp.mInterface.LoginInterface;
import com.velmemex.base.utils.InitBusinessHelper;
import com.meldano.educationapp.presenters.LoginHelper;
import com.meldano.educationapp.presenters.viewinface.LoginView;

import java.util.List;

import org.kymjs.kjframe.http.HttpParams;
import org.selreza.com.cn.httputils.ICallBackJson;
import org.selreza.com.cn.httputils.WebHttpConnection;
import org.selreza.com.cn.utils.HttpParamsUtil;
import org.selreza.com.cn.utils.MD5Util;
import org.selreza.com.cn.utils.SharedPreferencesUtil;
import org.selreza.com.cn.utils.Toastor;

public class LoginUtil implements ICallBackJson {

    private static final String TAG = "LoginUtil";
    private static LoginUtil mLoginUtil;
    private LoginInterface mLoginInterface;
    private Context mContext;
    private WebHttpConnection webHttpConnection;
    private HttpParams httpParams;
    private SharedPreferencesUtil sharedPreferencesUtil;
    //腾讯云互动直播
    protected LoginHelper mLoginHeloper;
    private String mPhone = "";
    private String mPwd = "";

    /**
     * The instance is created lazily and shared; whatever context and preferences are passed last
     * apply to every later callback.
     */
    public static LoginUtil getIntence(Context mContext, SharedPreferencesUtil sharedPreferencesUtil) {
        if (mLoginUtil == null) {
            mLoginUtil = new LoginUtil();
        }
        // Stored as the application context so the shared instance does not hold on to an
        // Activity.
        mLoginUtil.mContext = mContext.getApplicationContext();
        mLoginUtil.sharedPreferencesUtil = sharedPreferencesUtil;
        return mLoginUtil;
    }

    public void setLoginInterface(LoginInterface mLoginInterface) {
        this.mLoginInterface = mLoginInterface;
    }

    /**
     * Returns true when a listener is set, despite the name; every reporting path checks it first.
     */
    private boolean loginInterfaceNull() {
        return mLoginInterface != null;
    }

    /**
     * Creates a fresh LoginHelper on every login. Its success and failure become WAHT1 and WAHT2
     * messages, so the listener runs on mHandler1's thread.
     */
    private void initLiveHelper() {
        InitBusinessHelper.initApp(mContext.getApplicationContext());
        mLoginHeloper = new LoginHelper(mContext, new LoginView() {
            @Override
            public void loginSucc() {
                mHandler1.sendEmptyMessage(WAHT1);
            }

            @Override
            public void loginFail(String module, int errCode, String errMsg) {
                mHandler1.sendEmptyMessage(WAHT2);
            }
        });
        MySelfInfo.getInstance().getCache(mContext.getApplicationContext());
    }

    /**
     * web登录
     */
    public void toLogin(String phone, String pwd) {
        // Must come before the request: setLoginJson calls mLoginHeloper.standardLogin, which is
        // only assigned here.
        initLiveHelper();
        mPhone = phone;
        mPwd = pwd;
        if (webHttpConnection == null) {
            webHttpConnection = new WebHttpConnection(this);
        }
        if (httpParams == null) {
            httpParams = new HttpParams();
        }
        LoginEntityWithPhone loginEntityWithPhone = new LoginEntityWithPhone();
        loginEntityWithPhone.setPhone(phone);
        loginEntityWithPhone.setPassword(MD5Util.md5Str(pwd));
        HttpParamsUtil.setHttpParamsHead(mContext, httpParams, "https://api.example/api/Account/Login");
        httpParams.putJsonParams(JSON.toJSONString(loginEntityWithPhone));
        // Action 1 tags this request; both HTTP callbacks ignore any other action value.
        webHttpConnection.jsonPostValueRemoveCache("https://api.example/api/Account/Login", httpParams, 1);
    }

    @Override
    public void requestJsonOnError(int action) {
        if (action == 1) {
            if (loginInterfaceNull()) {
                mLoginInterface.loginError(mContext.getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void requestJsonOnSucceed(String json, int action) {
        Log.d(TAG, "requestJsonOnSucceed");
        if (action == 1) {
            setLoginJson(json);
        }
    }

    private void setLoginJson(String json) {
        try {
            // A malformed body throws JSONException, which the catch below turns into a toast and
            // a generic error.
            LoginResponse loginResponse = JSON.parseObject(json, LoginResponse.class);
            if (loginResponse.isMsg()) {
                // For bad codes checkCode already shows a toast or broadcasts a re-login request,
                // and the listener also gets the server message.
                if (ResultCode.checkCode(loginResponse.getResultCode(), mContext)) {
                    // The account must be linked to institution 228; otherwise the login is
                    // rejected as an unknown phone number.
                    if (checkInstitutionExit(loginResponse.getInfo().getCanDownLoadVideoList())) {
                        loginResponse.getInfo().setRecordInstitutionId(228);
                        SaveUserInfoUtils.getInstance(mContext).saveInfo(loginResponse.getInfo(), sharedPreferencesUtil,mPwd);
                        // Second stage: the phone and signature are read back from the preferences
                        // just written, so saveInfo has to run first.
                        mLoginHeloper.standardLogin(ShareInfoUtils.getUserPhone(sharedPreferencesUtil), ShareInfoUtils.getTLiveSig(sharedPreferencesUtil));
                    } else {
                        if (loginInterfaceNull()) {
                            mLoginInterface.loginError("手机号不存在");
                        }
                    }
                } else {
                    if (loginInterfaceNull()) {
                        mLoginInterface.loginError(loginResponse.getMessage());
                    }
                }
            } else {
                if (loginInterfaceNull()) {
                    mLoginInterface.loginError(loginResponse.getMessage());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastorByShort(mContext.getString(R.string.login_error));
            if (loginInterfaceNull()) {
                mLoginInterface.loginError("数据有误！");
            }
        }
    }

    // 账号是否属于本机构(机构ID 228)
    private boolean checkInstitutionExit(List<LoginInfo.CanDownLoadVideoListBean> canDownLoadVideoList) {
        // Returns true on the first entry with institution id 228; an empty list gives false.
        for (LoginInfo.CanDownLoadVideoListBean lis : canDownLoadVideoList) {
            if (lis.getInstitutionId() == 228) {
                return true;
            }
        }
        return false;
    }


    protected void ToastorByShort(String toast) {
        Toastor.getInstance().toast(mContext, toast);
    }

    protected static final int WAHT1 = 10001;
    protected static final int WAHT2 = 10002;

    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that first builds
     * the shared instance, and that thread must have one.
     */
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WAHT1:
                    if (loginInterfaceNull()) {
                        mLoginInterface.loginSucceed();
                    }
                    break;
                case WAHT2:
                    if (loginInterfaceNull()) {
                        mLoginInterface.loginError("腾讯云互动直播登录失败！");
                    }
                    break;
            }
        }
    };
}
