/*
 * Acts as a launch router: once the content view is set, initWidget posts a delayed message, and
 * the handler then chooses the next screen. On first launch it opens WelcomeActivity. With no
 * stored phone it opens LoginActivity. Otherwise it logs in silently with the stored phone and
 * password through LoginUtil, which reports back via the LoginInterface callbacks: success opens
 * MainActivity and an error opens LoginActivity. Each route finishes this activity.
 */
package com.meldano.educationapp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.mInterface.LoginInterface;
import com.meldano.educationapp.utils.LoginUtil;
import com.meldano.educationapp.utils.ShareInfoUtils;

public class FirstActivity extends BaseLoginActivity implements LoginInterface {


    public static final String TAG = "FirstActivity";
    private static final String MTA_NAME = "FirstActivity";
    /**
     * The what code of the delayed message; handleMessage ignores any other code.
     */
    public static final int LOGIN_IN = 10001;
    /**
     * Delay in milliseconds for the delayed message, so routing starts about one second after
     * initWidget runs.
     */
    public static final int LOGIN_TIME = 1000;
    private LoginUtil mLoginUtil;
    private String phone;
    private String pwd;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_first);
        ButterKnife.bind(this);
        //开启统计
        StatService.startStatService(this, null, "1.6.2");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
            //如果有焦点且系统版本不低于4.4
            //进行状态栏全屏化
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initWidget() {
        super.initWidget();
        initHandler();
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
     * Built in a field initializer, so it is tied to the looper of the thread that constructs the
     * activity; only LOGIN_IN triggers init.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOGIN_IN) {
                init();
            }
        }
    };

    private void initHandler() {
        mHandler.sendEmptyMessageDelayed(LOGIN_IN, LOGIN_TIME);
    }

    /**
     * The first-launch flag is checked before the stored credentials; a null or empty phone goes
     * to manual login, while pwd is passed on as read, even if it is empty.
     */
    private void init() {
        phone = ShareInfoUtils.getUserPhone(shareUtil);
        pwd = ShareInfoUtils.getUserPassword(shareUtil);
        if (isFirst()) {
            toNextClass(WelcomeActivity.class);
        } else {
            if (TextUtils.isEmpty(phone)) {
                toNextClass(LoginActivity.class);
            } else {
                toLogin(phone, pwd);
            }
        }

    }

    /**
     * mLoginUtil is fetched once and then reused, but the listener is set again on every call so
     * loginSucceed or loginError always reaches this activity.
     */
    private void toLogin(String phone, String pwd) {
        if (mLoginUtil == null) {
            mLoginUtil = LoginUtil.getIntence(this, shareUtil);
        }
        mLoginUtil.setLoginInterface(this);
        mLoginUtil.toLogin(phone, pwd);

    }

    /**
     * 首次启动
     *
     * @return
     */
    private boolean isFirst() {
        return ShareInfoUtils.getIsFirst(shareUtil);
    }

    /**
     * 跳转下一个页面
     *
     * @param cls
     */
    private void toNextClass(Class cls) {
        // Calling finish after startActivity drops this screen from the back stack, so Back from
        // the next screen does not return here.
        Intent intent = new Intent(this, cls);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginSucceed() {
        toNextClass(MainActivity.class);
    }

    @Override
    public void loginError(String message) {
        toNextClass(LoginActivity.class);
    }
}
