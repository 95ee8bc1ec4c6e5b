/*
 * Login screen for a live-streaming app: the user enters an account, password, host id and room
 * number, then either registers an account or signs in and opens LiveActivity. onCreate sets up
 * the SDK, the LoginHelper presenter and the cached user info, then prefills the fields from
 * shared preferences. A login click validates the fields, saves the account and room, and calls
 * standardLogin with a sig looked up from a fixed table by account. LoginHelper reports back
 * through loginSucc or loginFail, and success is passed through mHandler, which reads the form
 * fields again to build the LiveActivity intent.
 */
package com.meldano.educationapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.MySelfInfo;
import com.velmemex.base.utils.InitBusinessHelper;
import com.meldano.educationapp.presenters.LoginHelper;
import com.meldano.educationapp.presenters.viewinface.LoginView;

import org.selreza.com.cn.utils.SharedPreferencesUtil;

public class LoginLoginActivity extends BaseLoginActivity implements View.OnClickListener, LoginView {

    private EditText nameEt;
    private EditText psdEt;
    private Button loginBtn;
    private Button registerBtn;

    private LoginHelper mLoginHeloper;
    private SharedPreferencesUtil sharedUtil;
    /**
     * Message code that loginSucc posts and the only one handleMessage acts on.
     */
    private static final int WAHT1 = 10001;
    private EditText hostIdEt;
    private EditText roomNumEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_login);
        // The SDK is set up before LoginHelper is created and before cached user info is read,
        // since both come after this call.
        InitBusinessHelper.initApp(getApplicationContext());//初始化sdk
        mLoginHeloper = new LoginHelper(this, this);
        checkPermission();

        MySelfInfo.getInstance().getCache(getApplicationContext());//获取缓存中的用户信息

        initView();
        setShareData();

    }

    /**
     * Must run after initView, because it writes into fields that initView looks up; the account
     * falls back to "10000000004" and the room number to empty when nothing has been saved.
     */
    private void setShareData() {//从sharedPreference中获取数据
        sharedUtil = new SharedPreferencesUtil(this);
        nameEt.setText(sharedUtil.getData("account", "10000000004").toString());
        roomNumEt.setText(sharedUtil.getData("roomNum","").toString());
    }

    /**
     * Turns a successful login into a LiveActivity launch, with HostId as trimmed text, RoomNum
     * parsed to an int from trimmed text, and Phone as the untrimmed account.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WAHT1) {
                Intent intent = new Intent(LoginLoginActivity.this, LiveActivity.class);
                intent.putExtra("HostId", hostIdEt.getText().toString().trim());
                intent.putExtra("RoomNum", Integer.valueOf(roomNumEt.getText().toString().trim()));
                intent.putExtra("Phone", nameEt.getText().toString());
                startActivity(intent);
            }
        }
    };

    /**
     * 初始化视图
     */
    private void initView() {
        nameEt = (EditText) findViewById(R.id.activity_main_name_et);
        psdEt = (EditText) findViewById(R.id.activity_main_psd_et);
        loginBtn = (Button) findViewById(R.id.activity_main_login_btn);
        registerBtn = (Button) findViewById(R.id.activity_main_register_btn);
        hostIdEt = (EditText) findViewById(R.id.activity_main_hostid_et);
        roomNumEt = (EditText) findViewById(R.id.activity_main_roomid_et);

        // Both buttons share onClick, which picks the action by view id.
        loginBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {//添加登陆与注册事件
            case R.id.activity_main_login_btn:
                loginIn();
                break;
            case R.id.activity_main_register_btn:
                toRegister();
                break;
        }
    }


    /**
     * 登录在房间
     */
    private void loginIn() {
        // Checks run in order: name, password, host id, room number; the last two return with no
        // toast. Text is not trimmed, so a single space passes.
        if (nameEt.getText().toString().equals("")) {
            Toast.makeText(this, "name can not be empty!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (psdEt.getText().toString().equals("")) {
            Toast.makeText(this, "password can not be empty!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (hostIdEt.getText().toString().equals("")) {
            return;
        }
        if (roomNumEt.getText().toString().equals("")) {
            return;
        }
        // Account and room are saved before the login attempt, so they prefill the form on the
        // next launch even if login fails.
        sharedUtil.saveData("account", nameEt.getText().toString());
        sharedUtil.saveData("roomNum", roomNumEt.getText().toString());
        // The typed password is not sent; the credential is the sig that getSig returns for this
        // account.
        mLoginHeloper.standardLogin(nameEt.getText().toString(), getSig(nameEt.getText().toString()));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void loginSucc() {
        // The navigation goes through mHandler rather than starting the activity here.
        mHandler.sendEmptyMessage(WAHT1);

    }

    @Override
    public void loginFail(String module, int errCode, String errMsg) {
        Log.i(TAG, "loginFail: " + module + "===" + errMsg);
        // errMsg is only logged; the toast shows a fixed text.
        Toast.makeText(this, "登录失败:", Toast.LENGTH_SHORT).show();
    }

    public boolean needLogin() {
        // True when the cached user info has no id.
        return MySelfInfo.getInstance().getId() == null;
    }

    /**
     * 注册功能
     */
    private void toRegister() {
        String username = nameEt.getText().toString();
        String password = psdEt.getText().toString();
        // Length 4 to 24 is checked first, so the inner username check always passes and its else
        // branch is hit only by an empty password. Example: "abc" gets the format toast; "abcd"
        // with password "12345" gets the too-short toast.
        if (username.length() >= 4 && username.length() <= 24) {
            if (username.length() != 0 && password.length() != 0) {
                if (password.length() < 6) {
                    Toast.makeText(this, "密码的长度不能小于6个字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                // On success this only logs; it neither logs in nor moves to another screen.
                ILiveLoginManager.getInstance().tlsRegister(username, psdEt.getText().toString(), new ILiveCallBack() {
                    @Override
                    public void onSuccess(Object data) {//注册回调
                        Log.i(TAG, "onSuccess: ");
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.i(TAG, "onError: ");
                        Toast.makeText(LoginLoginActivity.this, "注册失败:" + errMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(this, "用户名和密码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

        } else {
            Log.i(TAG, "onClick " + username.length());
            Toast.makeText(this, "用户名不符合格式", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in onCreate once the activity is destroyed.
        mLoginHeloper.onDestory();
    }

    private static final String TAG = "MainActivity";

    // 按帐号返回预置的用户sig
    private String getSig(String str) {
        // Returns the sig for one of six fixed accounts, matched exactly; any other account gets
        // an empty string.
        String sig = "";
        if (str.equals("10000000001")) {
            sig = "YOUR_USER_SIG_1";
        } else if (str.equals("10000000002")) {
            sig = "YOUR_USER_SIG_2";
        } else if (str.equals("10000000003")) {
            sig = "YOUR_USER_SIG_3";
        } else if (str.equals("10000000004")) {
            sig = "YOUR_USER_SIG_4";
        } else if (str.equals("10000000005")) {
            sig = "YOUR_USER_SIG_5";
        } else if (str.equals("10000000006")) {
            sig = "YOUR_USER_SIG_6";
        }
        return sig;
    }

}
