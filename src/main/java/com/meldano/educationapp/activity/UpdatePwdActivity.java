/*
 * Lets the user set a new password by typing it twice. Pressing submit copies both boxes into
 * afterPwd and confirmPwd, and checkPwd validates them. sendRequest then posts the MD5 digest of
 * the new password with the stored token under flag 1. The reply returns through
 * requestJsonOnSucceed to setJson, which shows the result and opens LoginActivity for the
 * CODE_WITHOUT_MSG result code.
 */
package com.meldano.educationapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.PwdEntityWithPhone3;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.TitleView;

import org.selreza.com.cn.utils.MD5Util;

public class UpdatePwdActivity extends BaseYActivity {
    @BindView(R.id.update_pwd_titleview)
    TitleView titleView;
    @BindView(R.id.activity_update_after_edt)
    EditText afterEdt;
    @BindView(R.id.activity_update_confirm_edt)
    EditText confirmEdt;
    @BindView(R.id.activity_update_submit_btn)
    Button submitBtn;

    /**
     * Both start empty, so checkPwd never meets null even before the first submit.
     */
    private String afterPwd = "", confirmPwd = "";
    private static final String TAG = "UpdatePwdActivity";
    private static final String MTA_NAME = "UpdatePwdActivity";

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_update_pwd);
        ButterKnife.bind(this);
        // The left title button only closes the screen and sends nothing.
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }


    @OnClick({R.id.activity_update_submit_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_update_submit_btn:
                // Text is taken untrimmed, so leading or trailing spaces count toward the length
                // and must match in both boxes.
                afterPwd = afterEdt.getText().toString();
                confirmPwd = confirmEdt.getText().toString();
                if (checkPwd()) {
                    sendRequest();
                }
                break;
        }
    }
    /**
     * 修改密码返回数据
     *
     * @param str  json字符串
     * @param flag 请求标识
     */
    @Override
    public void requestJsonOnSucceed(String str, int flag) {
        super.requestJsonOnSucceed(str, flag);
        switch (flag) {
            case 1:
                setJson(str);
                break;
        }
    }

    /**
     * 验证密码
     */

    public boolean checkPwd() {
        // Checks stop at the first failure, giving one toast, in this order: empty new password,
        // empty confirmation, mismatch, then length.
        if (afterPwd.isEmpty()) {
            ToastorByShort(getResources().getString(R.string.after_pwd_null));
            return false;
        }
        if (confirmPwd.isEmpty()) {
            ToastorByShort(getResources().getString(R.string.confirm_pwd_null));
            return false;
        }
        if (!afterPwd.equals(confirmPwd)) {
            ToastorByShort(getResources().getString(R.string.after_not_equals_confirm));
            return false;
        }
        // Allowed length is 6 to 18 characters inclusive: "abc12" (5) fails, "abc123" (6) passes,
        // and any 19-character entry fails.
        if (afterPwd.length() < 6 || afterPwd.length() > 18) {
            ToastorByShort(R.string.password_length);
            return false;
        }
        return true;
    }

    /**
     * 发送请求
     */
    public void sendRequest() {
        PwdEntityWithPhone3 pwdEntity = new PwdEntityWithPhone3();
        // Only the MD5 digest of the password goes into the request, not the typed text.
        pwdEntity.setPassword(MD5Util.md5Str(afterPwd));
        pwdEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        String url = "https://appapi.example/api/Account/UpdatePsw";
        setHttpParamsHead(url);
        setHttpParams(pwdEntity);
        // Flag 1 routes the reply to setJson.
        webHttpconnection.jsonPostValueRemoveCache(url, httpParams, 1);
    }

    /**
     * 返回json
     */
    private void setJson(String str) {
        BaseResponse response = (BaseResponse) getTByJsonString(str, BaseResponse.class);
        if (ResultCode.checkCode(response.getResultCode(), aty)) {
            if (response.isMsg()) {
                // A successful reply whose result code equals CODE_WITHOUT_MSG also opens
                // LoginActivity; the server message is shown in both cases.
                if (ResultCode.CODE_WITHOUT_MSG == response.getResultCode()) {
                    //返回登陆页面
                    startNextActivity(LoginActivity.class, true);
                }
                ToastorByShort(response.getMessage());
            } else {
                // When checkCode passes but isMsg is false, a fixed error string is shown instead
                // of the server message.
                ToastorByShort(getString(R.string.http_error_for_msgfalse));
            }
        }
    }
}
