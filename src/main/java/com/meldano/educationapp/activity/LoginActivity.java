/*
 * Drives the login screen. On creation it finishes any running MainActivity, stops unfinished
 * downloads, wires the input fields and checks permissions. A login starts from a button tap: the
 * input is validated, a progress dialog is shown and a LoginUtil is asked to sign in, reporting
 * back through loginSucceed or loginError. On success, goNextActivity routes the user either to
 * SchoolActivity, which returns through onActivityResult, or to MainActivity. The back key exits
 * the whole app instead of returning to an earlier screen.
 */
package com.meldano.educationapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.download.DownloadInfo;
import com.meldano.educationapp.download.DownloadManager;
import com.meldano.educationapp.download.DownloadService;
import com.meldano.educationapp.mInterface.LoginInterface;
import com.meldano.educationapp.utils.LoginUtil;
import com.meldano.educationapp.utils.PhoneCheckUtil;
import com.meldano.educationapp.utils.SaveUserInfoUtils;
import com.meldano.educationapp.utils.ShareInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.ui.KJActivityStack;

/**
 * 登录
 */
public class LoginActivity extends BaseLoginActivity implements LoginInterface {

    @BindView(R.id.activity_login_phone_edt)
    EditText phoneEdt;
    @BindView(R.id.activity_login_pwd_edt)
    EditText pwdEdt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.visitor_btn)
    Button visitorBtn;
    @BindView(R.id.login_forget_tv)
    TextView forgetTv;

    /**
     * REQUEST_CODE tags the SchoolActivity launch, and RESPONSE_CODE is the only result code that
     * lets the flow continue afterwards.
     */
    public static final int REQUEST_CODE = 1001;
    public static final int RESPONSE_CODE = 1002;
    public static final String TAG = "LoginActivity";
    private static final String MTA_NAME = "LoginActivity";
    private String phone;
    private String pwd;
    /**
     * Reused list of the unfinished downloads gathered in stopAllDownLoad.
     */
    private List<DownloadInfo> downloadingInfos;
    /**
     * Created lazily on the first valid login attempt and reused after that.
     */
    private LoginUtil mLoginUtil;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_login_older);
        ButterKnife.bind(this);
        setStatusBar(RESPONSE_CODE);
        stopMainActivity();
        initEditText();
        setTouchListener(this);
        stopAllDownLoad();
        checkPermission();
    }

    /**
     * Looks up MainActivity on the activity stack and, if it is present, finishes it.
     */
    private void stopMainActivity() {
        if (KJActivityStack.create().findActivity(MainActivity.class) != null){
            KJActivityStack.create().findActivity(MainActivity.class).finish();
        }
    }

    /**
     * 停止所有下载
     */
    private void stopAllDownLoad() {
        // The list is cleared on each call, so entries from an earlier run never carry over.
        if (downloadingInfos == null){
            downloadingInfos = new ArrayList<>();
        }

        downloadingInfos.clear();
        DownloadManager downloadManager = DownloadService.getDownloadManager(LoginActivity.this);
        // Every download whose state is not SUCCESS is collected. Inserting at index 0 reverses
        // the order, so for downloads A, B and C the list becomes C, B, A.
        for (DownloadInfo info : downloadManager.getDownloadInfoList()) {
            if (info.getState() != HttpHandler.State.SUCCESS) {
                downloadingInfos.add(0, info);
            }
        }

        // stopAllDownload is called only when something is still unfinished. A DbException is
        // printed and otherwise ignored, so setRootView continues either way.
        if (downloadingInfos.size() != 0){
            try {
                downloadManager.stopAllDownload(downloadingInfos);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
        shareUtil.clearEditor();
        JPushInterface.clearAllNotifications(aty);
        SaveUserInfoUtils.getInstance(aty).setAlias("");

    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    private void initEditText() {
        phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 11) {
                    pwdEdt.requestFocus();
                }
                pwdEdt.setCursorVisible(true);
            }
        });
    }

    @Override
    @OnClick({R.id.activity_login_phone_edt, R.id.login_btn, R.id.visitor_btn,
            R.id.activity_login_pwd_edt, R.id.login_forget_tv})
    public void onClick(View view) {
        // Taps on the two edit texts only make their cursors visible.
        switch (view.getId()) {
            case R.id.activity_login_phone_edt:
                phoneEdt.setCursorVisible(true);
                break;
            case R.id.login_btn:
                checkLogin();
                break;
            case R.id.visitor_btn:
                loginToursit();
                break;
            case R.id.activity_login_pwd_edt:
                pwdEdt.setCursorVisible(true);
                break;
            case R.id.login_forget_tv:
                startNextActivity(ForgetPwdActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 游客
     */
    private void loginToursit() {
        ShareInfoUtils.saveUserName(shareUtil, getString(R.string.touristmode_titlename));
        ShareInfoUtils.saveIsTourist(shareUtil, true);
        startNextActivity(ChooseIndustryActivity.class);
    }

    /**
     * 点击登录
     */
    private void checkLogin() {
        // Nothing happens beyond the toast shown by checkLoginInfo unless validation passes. The
        // callback is set again on each attempt, so results always come back to this activity.
        if (checkLoginInfo()) {
            showProDialog(getString(R.string.login_progress));
            if (mLoginUtil == null){
                mLoginUtil = LoginUtil.getIntence(aty,shareUtil);
            }
            mLoginUtil.setLoginInterface(this);
            // The progress dialog shown above is dismissed only in loginSucceed or loginError.
            mLoginUtil.toLogin(phone,pwd);
        }
    }

    /**
     * 检查是否输入了手机号和密码
     */
    private boolean checkLoginInfo() {

        // As a side effect, the raw text is stored in phone and pwd, which checkLogin then passes
        // to toLogin.
        phone = phoneEdt.getText().toString();
        pwd = pwdEdt.getText().toString();

        // The checks run in order: empty phone, phone format, then empty password. Only the first
        // failure is reported, so an empty phone never reaches the format check.
        if (TextUtils.isEmpty(phone)) {
            ToastorByShort(R.string.login_no_phone);
            return false;
        }

        if (!PhoneCheckUtil.checkMobilePhoneNumber(phone)) {
            ToastorByShort(R.string.phone_not_true);
            return false;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastorByShort(R.string.password_empty);
            return false;
        }

        return true;
    }

    private static void setTouchListener(final Activity context) {
        // Any touch on the decor view hides the soft keyboard, using the focused view's window
        // token or the content view's if nothing has focus.
        context.getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (context.getCurrentFocus() != null){

                    imm.hideSoftInputFromWindow(context.getCurrentFocus()
                            .getWindowToken(), 0);
                } else {
                   imm.hideSoftInputFromWindow(context.findViewById(android.R.id.content)
                           .getWindowToken(),
                           0);
                }
                // Returning false leaves the touch unconsumed, so normal handling continues.
                return false;
            }
        });

    }

    /**
     * 进入下个界面
     */
    private void goNextActivity(){

        // A user with several schools and an institution ID of 0 is sent to choose a school first.
        // Otherwise MainActivity opens and this screen finishes.
        if (ShareInfoUtils.getHasMoreSchool(shareUtil) && ShareInfoUtils.getUserInstitutionId(shareUtil) == 0){
            Intent intent = new Intent(aty,SchoolActivity.class);
            startActivityForResult(intent,REQUEST_CODE);
        }else {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE:
                getResult(resultCode);
                break;
            default:
                break;
        }
    }

    private void getResult(int resultCode) {

        // Any result other than RESPONSE_CODE leaves the user on the login screen. On
        // RESPONSE_CODE the check is repeated, so if the institution ID is still 0, SchoolActivity
        // opens again.
        if (resultCode == RESPONSE_CODE){
            goNextActivity();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls appExit on the activity stack and consumes the key, so the app closes instead
        // of navigating back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KJActivityStack kjActivityStack = KJActivityStack.create();
            kjActivityStack.appExit(aty);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 登陆成功
     */
    @Override
    public void loginSucceed() {

        dissmissProDialog();
        ToastorByShort(getString(R.string.login_success));
        goNextActivity();

    }

    /**
     * 登陆出错
     */
    @Override
    public void loginError(String result) {

        dissmissProDialog();
        ToastorByShort(result);
        Log.d(TAG, "loginError: " + result);

    }
}
