/*
 * Changes the signed-in user's phone number after SMS verification. The send button checks the
 * typed number and posts a code request under flag 1. A successful reply makes mHandler start a
 * 60-second Timer whose mTask ticks update the button text. Meanwhile the SMS receiver, registered
 * between onStart and onStop once RECEIVE_SMS is granted, fills in the code box. The title's right
 * button calls updatePhone, which needs an open countdown, a matching number and a code before
 * posting the change under flag 2. Both replies arrive in requestJsonOnSucceed, and a successful
 * change saves the number and closes the screen.
 */
package com.meldano.educationapp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.PwdEntityWithPhone1;
import com.meldano.educationapp.entity.UserInfoEntity;
import com.meldano.educationapp.jpush.SmsReceiver;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.utils.PhoneCheckUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.EditTextWithDelete;
import com.meldano.educationapp.view.TitleView;

import java.util.Timer;
import java.util.TimerTask;

import org.selreza.com.cn.utils.ShareName;

/**
 * 描述：修改手机号
 */
public class UpdatePhoneActivity extends BaseYActivity {
    @BindView(R.id.update_phone_title_view)
    TitleView titleView;
    @BindView(R.id.update_phone_edt)
    EditTextWithDelete phoneEdt;
    @BindView(R.id.update_phone_code_edt)
    EditText codeEdt;
    @BindView(R.id.update_phone_send_btn)
    TextView sendBtn;

    /**
     * Registered only between onStart and onStop, and only when SMS permission is held; null means
     * nothing is registered, which onStop relies on.
     */
    private BroadcastReceiver mySmsReceiver;//广播接收者监听短信
    String ACTION_SMS_RECIVER = "android.provider.Telephony.SMS_RECEIVED";

    private Timer timer;
    /**
     * Seconds left in the resend countdown: set to 60 when a code is sent and decremented on the
     * Timer thread; 0 means no code window is open, which updatePhone rejects.
     */
    private int time;
    /**
     * Number captured when the send button was last pressed; phoneIsTrue later requires the edit
     * box to hold exactly this value.
     */
    private String phone;
    /**
     * Number for which a code request was actually started; it stays null until the first valid
     * send.
     */
    private String codePhone;
    private static final String TAG = "UpdatePhoneActivity";
    private static final String MTA_NAME = "UpdatePhoneActivity";

    /**
     * Lets onRequestPermissionsResult recognise the answer to this screen's SMS permission
     * request.
     */
    private static final int CODE_FOR_READ_SMS = 10021;//短信读取发送权限请求码

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_update_phone);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        //右标题点击监听
        titleView.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePhone();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Before Android 6.0 the permission is granted at install, so the receiver is registered
        // directly. From 6.0 on, a false result means a request dialog was shown, and registration
        // waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSmsPermission()) {
            mySmsReceiver = new MySmsReceiver();
            registSmsReciver();//注册广播接收者
        }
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

    /**
     * 短信读取权限
     *
     * @return 是否有短信权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkSmsPermission() {
        if (checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, CODE_FOR_READ_SMS);
            return false;
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check avoids unregistering a receiver that was never registered, which throws
        // IllegalArgumentException; clearing the field lets the next onStart register a fresh one.
        if (mySmsReceiver != null) {
            unregisterReceiver(mySmsReceiver);//取消注册广播接收者
            mySmsReceiver = null;
        }
    }

    /**
     * 注册广播接收者
     */
    private void registSmsReciver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SMS_RECIVER);
        // SMS_RECEIVED is an ordered broadcast, so the highest priority lets this receiver see
        // messages ahead of lower-priority receivers.
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mySmsReceiver, intentFilter);//注册广播接收者

    }

    /**
     * 手机和验证码是否正确
     *
     * @return 手机和验证码是否正确
     */
    private boolean phoneIsTrue() {
        String phoneStr = phoneEdt.getText().toString().trim();
        String codeStr = codeEdt.getText().toString().trim();
        // Checks stop at the first failure, so only one toast appears; for example, a valid number
        // that differs from the one used to request the code shows user_phone.
        if (phoneStr.isEmpty()) {
            ToastorByShort(R.string.login_no_phone);
            return false;
        } else if (!PhoneCheckUtil.checkMobilePhoneNumber(phoneStr)) {
            ToastorByShort(R.string.phone_not_true);
            return false;
        } else if (!phoneStr.equals(phone)) {
            ToastorByShort(R.string.user_phone);
            return false;
        } else if (codeStr.isEmpty()) {
            ToastorByShort(R.string.code1);
            return false;
        }
        return true;
    }

    /**
     * 发送验证码按钮，调用接口
     */
    @OnClick(R.id.update_phone_send_btn)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_phone_send_btn:
                // phone is overwritten even when the number fails the check below, while codePhone
                // is updated only once a request has been started.
                phone = phoneEdt.getText().toString().trim();
                if (PhoneCheckUtil.checkMobilePhoneNumber(phone)) {
                    sendCode();//验证码http
                    codePhone = phone;
                } else {
                    ToastorByShort(R.string.phone_not_true);
                }
                break;
        }
    }

    /**
     * 提交修改手机号
     */
    private void updatePhone() {
        // time is nonzero only between a successful code reply and the end of the 60-second
        // countdown, so a submit outside that window asks for a new code.
        if (time != 0) {
            if (phoneIsTrue()) {//手机和验证码是否正确
                // codePhone is set whenever time can be nonzero, because the countdown only starts
                // after sendCode has run on the send click.
                if (codePhone.equals(phone)) {//与获取验证码手机号是否一致
                    //请求参数
                    String url = "https://appapi.example/api/Setting/UpdateUserInfo";
                    setHttpParamsHead(url);
                    UserInfoEntity uInfoRequ = new UserInfoEntity();
                    uInfoRequ.setToken(ShareInfoUtils.getUserToken(shareUtil));
                    // Type "4" is sent with the new number as content and the typed code; the
                    // reply comes back through requestJsonOnSucceed with flag 2.
                    uInfoRequ.setType("4");
                    uInfoRequ.setContent(phone);
                    uInfoRequ.setCodeContent(codeEdt.getText().toString().trim());
                    setHttpParams(uInfoRequ);
                    webHttpconnection.jsonPostValueRemoveCache(url, httpParams, 2);
                } else {
                    ToastorByShort(R.string.phone_check);
                }
            }
        } else {
            ToastorByShort(R.string.re_get_code);
        }

    }

    private void sendCode() {
        // The button stays disabled until the handler gets message 1 (failed reply) or 3
        // (countdown over); a successful reply (message 0) keeps it disabled for the countdown.
        sendBtn.setClickable(false);//控制点击事件，每点一次点击事件失效
        PwdEntityWithPhone1 entity1 = new PwdEntityWithPhone1();
        entity1.setMark("1");
        entity1.setPhone(phone);
        entity1.setAppTypeId(10);
        String url = "https://appapi.example/api/Account/GetPhoneIdentifyCode";
        setHttpParamsHead(url);
        // Flag 1 routes the reply to setCodeJson.
        setHttpParams(entity1);
        //请求
        webHttpconnection.jsonPostValueRemoveCache(url, httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String str, int flag) {
        super.requestJsonOnSucceed(str, flag);
        // The flags are the ones passed to jsonPostValueRemoveCache: 1 from sendCode and 2 from
        // updatePhone; any other flag is ignored here.
        switch (flag) {
            case 1://获取验证码返回json
                setCodeJson(str);
                break;
            case 2://修改手机号返回json
                setPhoneJson(str);
                break;
        }
    }


    /**
     * 验证码返回
     *
     * @param str json字符串
     */
    private void setCodeJson(String str) {
        BaseResponse response = (BaseResponse) getTByJsonString(str, BaseResponse.class);
        // If checkCode rejects the result, this method only re-enables the button and shows no
        // toast of its own.
        if (ResultCode.checkCode(response.getResultCode(), aty)) {
            // isMsg true starts the countdown and shows the server message; false resets the
            // button and shows phone_has_exit.
            if (response.isMsg()) {
                mHandler.sendEmptyMessage(0);
                ToastorByShort(response.getMessage());
            } else {
                mHandler.sendEmptyMessage(1);
                ToastorByShort(R.string.phone_has_exit);
            }
        } else {
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * 手机号修改返回
     *
     * @param str json字符串
     */
    private void setPhoneJson(String str) {
        BaseResponse response = (BaseResponse) getTByJsonString(str, BaseResponse.class);
        if (ResultCode.checkCode(response.getResultCode(), aty)) {
            if (response.isMsg()) {
                // The new number is written to shared storage only after the server accepts it; a
                // false isMsg keeps the screen open with code_is_wrong.
                shareUtil.saveData(ShareName.UserPhone, phone);
                ToastorByShort(response.getMessage());
                finish();
            } else {
                ToastorByShort(R.string.code_is_wrong);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CODE_FOR_READ_SMS://短信读取发送权限检查结果
                // Both arrays are length-checked because they can be empty when the permission
                // request is interrupted; registration happens only if RECEIVE_SMS is the first
                // entry and was granted.
                if (permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.RECEIVE_SMS)) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//短信读取发送权限已开启，注册接收短信广播
                        mySmsReceiver = new MySmsReceiver();
                        registSmsReciver();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 广播接收者
     * MySmsReceiver
     * 描述：接收短信验证码
     */
    private class MySmsReceiver extends SmsReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            // The parent receiver handles the intent first. The text from getMessage then replaces
            // the code box, and the cursor moves to its end so that further typing appends.
            String msg = getMessage();
            codeEdt.setText(msg);
            Selection.setSelection(codeEdt.getText(), msg.length());
        }
    }

    /**
     * Created on the main thread while the activity is constructed, so it is bound to the main
     * looper and lets mTask, which runs on the Timer thread, change the button from the main
     * thread. Messages: 0 starts the countdown, 1 resets after a failure, 2 is a tick, 3 ends the
     * countdown.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    time = 60;// 60秒内不能重新获取
                    timer = new Timer();
                    // With a delay of 0 the first tick runs at once, so the "60" text is replaced
                    // by 59 almost immediately; later ticks follow every 1000 ms.
                    timer.schedule(new mTask(), 0, 1000);
                    // 计时开始，显示发送完成
                    sendBtn.setText(getString(R.string.still_have) + time + getString(R.string.second));
                    ToastorByShort(R.string.message_send_succeed);
                    break;
                case 1:
                    // timer is null when no countdown is running, for example when the very first
                    // code request fails.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = null;
                    time = 0;
                    sendBtn.setClickable(true);
                    break;
                case 2:
                    // For example, at time 42 the button reads 42 followed by the second_of_resend
                    // text.
                    sendBtn.setText(time + getString(R.string.second_of_resend));
                    break;
                case 3:
                    sendBtn.setClickable(true);
                    time = 0;
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = null;
                    sendBtn.setText(getString(R.string.resend));
                    break;

            }
        }
    };

    class mTask extends TimerTask {
        @Override
        public void run() {
            // Each run decrements time and posts message 2, or message 3 on the run that reaches
            // 0. Starting from 60, that is the 60th run, about 59 seconds after the first.
            time--;
            Message msg = new Message();
            if (time != 0) {
                msg.what = 2;
                mHandler.sendMessage(msg);
            } else {
                msg.what = 3;
                mHandler.sendMessage(msg);
            }
        }
    }

}
