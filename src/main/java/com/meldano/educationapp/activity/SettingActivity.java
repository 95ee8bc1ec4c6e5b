/*
 * Runs the settings screen. It shows the user's institution name and two toggles saved through
 * ShareInfoUtils, one for Wi-Fi download and one for push messages. It also has rows that open
 * other screens, clear a cache folder or log out. initData checks storage permissions under
 * request code 20001 and measures the cache directory when they are already held. initWidget
 * restores the saved toggle states before it attaches the listeners, so those first calls reach no
 * listener. All seven clickable views report to onClick, and the change-school, change-password
 * and feedback rows send tourists to TouristModeActivity instead. The field file holds the cache
 * directory; getFileSize sets it and the clear-cache dialog reads it.
 */
package com.meldano.educationapp.activity;

import android.Manifest;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.presenters.LoginHelper;
import com.meldano.educationapp.presenters.viewinface.LogoutView;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.utils.permission.PermissionUtil;
import com.zcw.togglebutton.ToggleButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.selreza.com.cn.utils.CommonDialog;
import org.selreza.com.cn.utils.FileUtil;

/**
 * @Description : 设置页面
 */
 public class SettingActivity extends BaseYActivity {

    private final static String TAG = "SettingActivity";
    /**
     * The same page name goes to StatService.trackBeginPage in onResume and to trackEndPage in
     * onPause, so the two calls refer to one page.
     */
    private final static String MTA_NAME = "SettingActivity";
    @BindView(R.id.activity_setting_change_school)
    RelativeLayout changeSchoolRl;
    @BindView(R.id.activity_setting_play_rl)
    RelativeLayout playRl;
    @BindView(R.id.activity_setting_offiine_toggleBtn)
    ToggleButton offiineToggleBtn;
    @BindView(R.id.activity_setting_message_toggleBtn)
    ToggleButton messageToggleBtn;
    @BindView(R.id.activity_setting_clear_rl)
    RelativeLayout clearCacheRl;
    @BindView(R.id.activity_setting_change_password_rl)
    RelativeLayout changePasswordRl;
    @BindView(R.id.activity_setting_about_us_rl)
    RelativeLayout aboutUsRl;
    @BindView(R.id.activity_setting_feedback_rl)
    RelativeLayout feedbackRl;
    @BindView(R.id.activity_setting_exit_btn)
    Button exitBtn;
    @BindView(R.id.activity_setting_change_shool_name_tv)
    TextView schoolNameTv;

    /**
     * getFileSize sets these two fields. file is the cache directory that the clear-cache dialog
     * deletes, and it stays null until getFileSize has run.
     */
    private String filePath;
    private File file;
    /**
     * Readable size of the cache directory. It is only set when the path exists as a directory.
     */
    private String fileLength;
    /**
     * Storage permissions checked in initData. Their grant results come back to
     * onRequestPermissionsResult under request code 20001.
     */
    private ArrayList<String> permissionList;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        super.initData();

        permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // When checkPermission returns false, the size is not measured here. Measuring is then
        // left to onRequestPermissionsResult, which runs getFileSize once write access is reported
        // as granted.
        if (PermissionUtil.checkPermission(aty, permissionList, 20001)) {
            getFileSize();
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setToggleButton();
        setToggleListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
        // The name is read on every resume rather than once, so a name saved while another screen
        // was on top appears when this screen shows again.
        setSchoolName();
    }

    private void setSchoolName() {
        schoolNameTv.setText(ShareInfoUtils.getUserInstitutionName(shareUtil));
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    private void setToggleButton() {
        // Each initial state mirrors a saved flag: getWIFIDown drives the download toggle and
        // getJPush drives the message toggle.
        if (ShareInfoUtils.getWIFIDown(shareUtil)) {
            offiineToggleBtn.setToggleOn();
        } else {
            offiineToggleBtn.setToggleOff();
        }
        if (ShareInfoUtils.getJPush(shareUtil)) {
            messageToggleBtn.setToggleOn();
        } else {
            messageToggleBtn.setToggleOff();
        }
    }

    private void setToggleListener() {
        offiineToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // The Wi-Fi flag is saved as soon as the toggle changes, while the push flag below
                // is saved later from mHandler.
                if (on) {
                    SettingActivity.this.ToastorByShort(R.string.open_wifi_download_tip);
                    ShareInfoUtils.saveWIFIDown(shareUtil, true);
                } else {
                    SettingActivity.this.ToastorByShort(R.string.close_wifi_download_tip);
                    ShareInfoUtils.saveWIFIDown(shareUtil, false);
                }
            }
        });
        messageToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    SettingActivity.this.ToastorByShort(R.string.open_push_message);
                    // Push changes are posted with a 200 ms delay: message 10011 turns push on and
                    // 10012 turns it off. If the user flips the toggle twice within 200 ms, both
                    // messages run in the order they were sent, so the last flip wins.
                    mHandler.sendEmptyMessageDelayed(10011,200);
                } else {
                    SettingActivity.this.ToastorByShort(R.string.close_push_message);
                    mHandler.sendEmptyMessageDelayed(10012,200);
                }
            }
        });
    }

    /**
     * Handles the two push messages. Each saves the JPush flag, then resumes or stops JPush using
     * the application context. Any other message code is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10011:
                    ShareInfoUtils.saveJPush(shareUtil, true);
                    JPushInterface.resumePush(getApplicationContext());
                    break;
                case 10012:
                    ShareInfoUtils.saveJPush(shareUtil, false);
                    JPushInterface.stopPush(getApplicationContext());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * @function 获取文件大小
     */
    private void getFileSize() {
        // The cache path is the public external-storage folder KJLibrary/cache. file is always set
        // here, but fileLength only changes when that path is a directory; otherwise it keeps its
        // earlier value, which is null on the first run.
        filePath = Environment.getExternalStoragePublicDirectory("KJLibrary/cache").getAbsolutePath();
        file = new File(filePath);
        if (file.isDirectory()){
            fileLength = FileUtil.getDirSizeStr(file);
        }
    }

    /**
     *
     * @Description :  退出登录逻辑
     */
    private void showAleDialog() {
        // When confirmed, the dialog resets the saved play speed to 1.0 before logging out.
        // logoutSucc and logoutFail both open LoginActivity and dismiss the dialog, so even a
        // failed logout sends the user to the login screen.
        final CommonDialog commonDialog = new CommonDialog(aty);
        commonDialog.show();
        commonDialog.setCancel(true, getString(R.string.submit_logout));
        commonDialog.goneProgress();
        commonDialog.setDialog_text(R.string.submit);
        commonDialog.setcancelDialog_text(R.string.cancel);
        commonDialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInfoUtils.savePlaySpeed(shareUtil,(float)1.0);
                new LoginHelper(aty, new LogoutView() {
                    @Override
                    public void logoutSucc() {
                        Log.i(TAG, "logoutSucc: Main");
                        startNextActivity(LoginActivity.class, true);
                        commonDialog.dismiss();
                    }

                    @Override
                    public void logoutFail() {
                        startNextActivity(LoginActivity.class, true);
                        commonDialog.dismiss();
                    }
                }).iLiveLogout();
            }
        });
        commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.activity_setting_change_school,R.id.activity_setting_play_rl,R.id.activity_setting_about_us_rl ,R.id.activity_setting_clear_rl
        ,R.id.activity_setting_change_password_rl ,R.id.activity_setting_exit_btn ,R.id.activity_setting_feedback_rl })
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_setting_about_us_rl:
                startNextActivity(AboutUsActivity.class);
                break;
            case R.id.activity_setting_change_school:
                if (ShareInfoUtils.getIsTourist(shareUtil)){
                    startNextActivity(TouristModeActivity.class);
                } else {
                    startNextActivity(SchoolActivity.class);
                }
                break;
            case R.id.activity_setting_play_rl:
                startNextActivity(PlaySettingActivity.class);
                break;
            case R.id.activity_setting_change_password_rl:
                changePassword();
                break;
            case R.id.activity_setting_exit_btn:
                showAleDialog();
                break;
            case R.id.activity_setting_clear_rl:
                clearCacheDialog();
                break;
            case R.id.activity_setting_feedback_rl:
                feedBackJump();
                break;
            default:
                break;
        }
    }

    /**
     *
     * @Description :  意见反馈逻辑
     */
    private void feedBackJump() {
        if (ShareInfoUtils.getIsTourist(shareUtil))  {
            startNextActivity(TouristModeActivity.class);
        } else {
            startNextActivity(FeedBackActivity.class);
        }
    }

    /**
     *
     * @Description :  修改密码逻辑
     */
    private void changePassword() {
        if (ShareInfoUtils.getIsTourist(shareUtil)) {
            startNextActivity(TouristModeActivity.class);
        }else{
            startNextActivity(ChangePasswordActivity.class);
        }
    }

    /**
     *
     * @Description : 清除缓存
     */
    private void clearCacheDialog() {
        // file is still null when the storage permissions were not held during initData. Calling
        // getFileSize here sets it, so the delete below always gets a path.
        if (file == null) {
            getFileSize();
        }
        final CommonDialog commonDialog = new CommonDialog(aty);
        commonDialog.show();
        commonDialog.setCancel(true, getString(R.string.clear_cache));
        commonDialog.goneProgress();
        commonDialog.setDialog_text(R.string.submit);
        commonDialog.setcancelDialog_text(R.string.cancel);
        commonDialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the progress dialog opens. FileUtil.delete then
                // runs directly in this click handler. The posted runnable closes the progress
                // dialog and shows the success toast 800 ms later.
                commonDialog.dismiss();
                SettingActivity.this.showProDialog(getString(R.string.clear_cache_wait));
                FileUtil.delete(file);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SettingActivity.this.dissmissProDialog();
                        SettingActivity.this.ToastorByShort(R.string.clear_cache_succeed);
                    }
                }, 800);
            }
        });
        commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int result;
        // Only request code 20001 is handled. Each grant result is found through its permission's
        // index in the permissions array, and only the write-storage result triggers a
        // measurement, when it equals 0 (PackageManager.PERMISSION_GRANTED). For example, with
        // permissions [READ, WRITE] and results [0, -1] nothing is measured, but with results [-1,
        // 0] getFileSize runs.
        if (requestCode == 20001){
            List<String> per = Arrays.asList(permissions);
            for (String s :per){
                if (s.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
                   result = grantResults[per.indexOf(s)];
                } if (s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    result = grantResults[per.indexOf(s)];
                    if (result == 0){
                        getFileSize();
                    }
                }
            }
            Log.d(TAG, "onRequestPermissionsResult: "+permissions.toString());
        }
    }

}
