/*
 * Runs password recovery by SMS code. The user requests a code for the entered phone (request tag
 * 1), types the code or gets it filled in by an SMS receiver, and submits it for checking (tag 2);
 * on success the returned token is saved and UpdatePwdActivity opens. A hotline number is also
 * fetched at setup (tag 3) and can be dialled. Every request goes through webHttpconnection with
 * an integer tag, and results come back through requestJsonOnSucceed and requestJsonOnError, which
 * branch on that tag. The phone snapshot, hasGetCode and mYZCodeView's expiry state link the
 * request step to the submit step.
 */
package com.meldano.educationapp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.LoginResponse;
import com.meldano.educationapp.entity.PwdEntityWithPhone1;
import com.meldano.educationapp.entity.PwdEntityWithPhone2;
import com.meldano.educationapp.jpush.SmsReceiver;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.utils.PhoneCheckUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.TitleView;
import com.meldano.educationapp.view.YZCodeView;

import org.selreza.com.cn.BaseActivity;
import org.selreza.com.cn.utils.CommonDialog;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.forget_pwd_titleview)
    TitleView titleView;
    @BindView(R.id.forget_pwd_phone_edt)
    EditText phoneEdt;
    @BindView(R.id.forget_pwd_code_edt)
    EditText codeEdt;
    @BindView(R.id.forget_close_ll)
    LinearLayout clearLl;
    @BindView(R.id.forget_pwd_code_yzview)
    YZCodeView mYZCodeView;
    @BindView(R.id.forget_pwd_hotline_tv)
    TextView hotLineTv;
    @BindView(R.id.forget_pwd_next_btn)
    Button nextBtn;
    private static final String TAG = "ForgetPwdActivity";
    private static final String MTA_NAME = "ForgetPwdActivity";
    TextView mTextView;
    /**
     * Holds the number the code was requested for; at submit time it is compared with the current
     * field so the code is checked against the same number.
     */
    String phone;
    /**
     * Set to true only when the send-code response reports success; nothing in this class resets
     * it.
     */
    private boolean hasGetCode;
    private LoginResponse loginResponse;
    /**
     * Request code for the RECEIVE_SMS prompt, matched again in onRequestPermissionsResult.
     */
    private static final int CODE_FOR_READ_SMS = 10021;
    private BroadcastReceiver mySmsReceiver;//短信拦截广播
    /**
     * Action of the system broadcast for incoming SMS, used in the receiver's filter.
     */
    String ACTION_SMS_RECIVER = "android.provider.Telephony.SMS_RECEIVED";

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_forget_pwd);
        setStatusBar(1001, R.color.title_bg_common);
        ButterKnife.bind(this);
        initEditText();
        getHotLine();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Below M no runtime grant is needed; on M and later, checkSmsPermission prompts when the
        // permission is missing, and registration then happens in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSmsPermission()) {
            mySmsReceiver = new MySmsReceiver();
            registSmsReciver();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        StatService.trackBeginPage(this, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, TAG);
    }

    /**
     * Returns true when RECEIVE_SMS is granted; otherwise it starts the permission request and
     * returns false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkSmsPermission() {
        int receiveSmsPermission = checkSelfPermission(Manifest.permission.RECEIVE_SMS);
        if (receiveSmsPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, CODE_FOR_READ_SMS);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Setting the field to null lets the next onStart register a fresh receiver and avoids a
        // second unregister, which would throw IllegalArgumentException.
        if (mySmsReceiver != null) {
            unregisterReceiver(mySmsReceiver);
            mySmsReceiver = null;
        }
    }

    private void registSmsReciver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SMS_RECIVER);
        // Highest priority asks for delivery ahead of lower-priority receivers of the same
        // broadcast.
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mySmsReceiver, intentFilter);
    }

    private void getHotLine() {
        // Sent with tag 3; setPhoneJson handles the reply.
        setHttpParamsHead("https://api.example/api/System/GetServicePhone");
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/System/GetServicePhone", httpParams, 3);
    }

    private void initEditText() {
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus moves to the code field only when the length is exactly 11, so typing past
                // 11 does not move it again.
                if (s.length() == 11) {
                    codeEdt.requestFocus();
                }
            }
        });
    }

    @Override
    @OnClick({R.id.forget_close_ll, R.id.forget_pwd_code_yzview, R.id.forget_pwd_hotline_tv, R.id.forget_pwd_next_btn})
    public void onClick(View view) {
        // The four ids here match the views wired to this method by the binding class.
        switch (view.getId()) {
            case R.id.forget_close_ll:
                phoneEdt.setText("");
                break;
            case R.id.forget_pwd_code_yzview:
                getCode();
                break;
            case R.id.forget_pwd_hotline_tv:
                //打开拨号界面
                hotLineClick();
                break;
            case R.id.forget_pwd_next_btn:
                toNext();
                break;
        }
    }

    private void toNext() {
        // hasGetCode is checked first, so this message wins over any field check in checkTowPhone.
        if (!hasGetCode) {
            ToastorByShort(R.string.not_get_code);
            return;
        }
        if (checkTowPhone()) {
            sendRequest();
        }
    }

    private void getCode() {
        // The snapshot is taken before validation, so even a rejected entry replaces the number
        // stored from an earlier request.
        phone = phoneEdt.getText().toString();
        //发送验证码的接口
        if (checkPhone(phone)) {
            sendYZCode(phone);
        }
    }

    /**
     * 验证手机号
     *
     * @param phone
     * @return
     */
    private boolean checkPhone(String phone) {
        // An empty entry gets the prompt to enter a phone; only non-empty text is checked for
        // format by PhoneCheckUtil.
        if (phone.equals("")) {
            ToastorByShort(R.string.login_phone);
            return false;
        }
        if (!PhoneCheckUtil.checkMobilePhoneNumber(phone)) {
            ToastorByShort(R.string.phone_not_true);
            return false;
        }

        return true;
    }

    /**
     * 两次验证手机号是否一致
     *
     * @return
     */

    private boolean checkTowPhone() {
        // Returns true only when phone is non-empty and equals the trimmed field text, the code is
        // non-empty and not expired. Otherwise it shows the first matching message below and
        // returns false, possibly with no message.
        if (phone != null && !phone.equals("") && phone.equals(phoneEdt.getText().toString().trim())
                && !codeEdt.getText().toString().trim().equals("") && !mYZCodeView.hasExd()) {
            return true;
        }
        // For example, if a code was sent and the phone field is then edited to another number,
        // both fields are non-empty, so the mismatch branch shows phone_error.
        if (phoneEdt.getText().toString().trim().equals("")) {
            ToastorByShort(R.string.login_phone);
        } else if (codeEdt.getText().toString().trim().equals("")) {
            ToastorByShort(R.string.code1);
        } else if (!phone.equals(phoneEdt.getText().toString().trim())) {
            ToastorByShort(R.string.phone_error);
        } else if (!hasGetCode) {
            ToastorByShort(R.string.not_get_code);
        } else if (mYZCodeView.hasExd()) {
            ToastorByShort(R.string.code_hasexpired);
        }
        return false;
    }

    private void hotLineClick() {
        // The dialog is shown before its texts and buttons are set; confirming opens the dialer
        // with the hotline text filled in, and ACTION_DIAL does not place the call itself.
        final CommonDialog commonDialog = new CommonDialog(aty);
        commonDialog.show();
        commonDialog.setTitle(getString(R.string.prompt));
        commonDialog.setDialogText(getString(R.string.dial_number));
        commonDialog.goneProgress();
        commonDialog.setDialog_text(getString(R.string.submit));
        commonDialog.setcancelDialog_text(getString(R.string.cancel));
        commonDialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                //执行动作
                intent.setAction(Intent.ACTION_DIAL);
                //执行的数据类型
                intent.setData(Uri.parse("tel:" + hotLineTv.getText()));
                startActivity(intent);
                commonDialog.dismiss();
            }
        });
        commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

    }

    private void sendYZCode(String phone) {
        // Disabled so repeat requests cannot be sent while this one is in flight; both the success
        // and error branches for tag 1 enable it again.
        mYZCodeView.setClickable(false);
        PwdEntityWithPhone1 mEntity = new PwdEntityWithPhone1();
        // The mark and app type id are fixed values sent with every code request.
        mEntity.setMark("0");
        mEntity.setPhone(phone);
        mEntity.setAppTypeId(10);
        setHttpParamsHead("https://api.example/api/Account/GetPhoneIdentifyCode");
        setHttpParams(mEntity);
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Account/GetPhoneIdentifyCode", httpParams, 1);
    }


    private void sendRequest() {
        //校验验证码
        PwdEntityWithPhone2 mEntity = new PwdEntityWithPhone2();
        // Sends the stored snapshot rather than the field; checkTowPhone has already made sure
        // they match.
        mEntity.setPhone(phone);
        mEntity.setCode(codeEdt.getText().toString());
        setHttpParamsHead("https://api.example/api/Account/CheckPhoneIdentifyCode");
        setHttpParams(mEntity);
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Account/CheckPhoneIdentifyCode", httpParams, 2);
    }

    @Override
    public void requestJsonOnError(int api) {
        super.requestJsonOnError(api);
        // Only tag 1 needs recovery here, which enables the code view again; other failures are
        // left to the base class.
        switch (api) {
            case 1:
                mYZCodeView.setClickable(true);
                break;
        }
    }

    @Override
    public void requestJsonOnSucceed(String json, int api) {
        super.requestJsonOnSucceed(json, api);
        // Tags 1, 2 and 3 match the calls in sendYZCode, sendRequest and getHotLine.
        switch (api) {
            case 1:
                mYZCodeView.setClickable(true);
                setCodeJson(json);
                break;
            case 2:
                verificationJson(json);
                break;
            case 3:
                setPhoneJson(json);
                break;
        }
    }

    /**
     * 获取客服热线
     *
     * @param json
     */
    private void setPhoneJson(String json) {
        loginResponse = (LoginResponse) getTByJsonString(json, LoginResponse.class);
        // The hotline text changes only when the result code equals CODE_WITHOUT_MSG and isMsg is
        // true; otherwise the layout's text stays.
        if (ResultCode.CODE_WITHOUT_MSG == loginResponse.getResultCode()) {
            if (loginResponse.isMsg()) {
                hotLineTv.setText(loginResponse.getInfo().getServicePhone());
            }
        }
    }

    /**
     * 验证验证码
     *
     * @param json
     */
    private void verificationJson(String json) {
        loginResponse = (LoginResponse) getTByJsonString(json, LoginResponse.class);
        // ResultCode.checkCode gates all handling; within it, isMsg decides between moving on and
        // showing the server's message.
        if (ResultCode.checkCode(loginResponse.getResultCode(), ForgetPwdActivity.this)) {
            if (loginResponse.isMsg()) {
                // The token is stored before UpdatePwdActivity starts, and this screen then
                // finishes.
                ShareInfoUtils.saveUserToken(shareUtil, loginResponse.getInfo().getToken());

                startNextActivity(UpdatePwdActivity.class);
                finish();
            } else {
                ToastorByShort(loginResponse.getMessage());
            }
        }
    }

    /**
     * 发送验证码
     *
     * @param json
     */
    private void setCodeJson(String json) {
        BaseResponse base = (BaseResponse) getTByJsonString(json, BaseResponse.class);
        // The server message is shown whatever the outcome; only on success is hasGetCode set and
        // mYZCodeView started, whose hasExd state checkTowPhone reads later.
        ToastorByShort(base.getMessage());
        if (base.isMsg()) {
            hasGetCode = true;
            mYZCodeView.start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CODE_FOR_READ_SMS) {
            // An empty permissions array means the request was cancelled, so nothing is
            // registered; only index 0 is read because exactly one permission is requested.
            if (permissions.length != 0) {
                if (permissions[0].equals(Manifest.permission.RECEIVE_SMS)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mySmsReceiver = new MySmsReceiver();
                    registSmsReciver();
                }
            }
        }
    }

    /**
     * A non-static inner class so it can write to codeEdt; it relies on SmsReceiver.onReceive to
     * make the text available through getMessage.
     */
    private class MySmsReceiver extends SmsReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            String smsMessage = getMessage();
            codeEdt.setText(smsMessage);
            // Puts the cursor after the filled-in text.
            Selection.setSelection(codeEdt.getText(), smsMessage.length());
        }
    }

}
