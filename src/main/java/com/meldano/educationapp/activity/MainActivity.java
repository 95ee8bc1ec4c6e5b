package com.meldano.educationapp.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.GetVersionRequest;
import com.meldano.educationapp.fragment.FindFragment;
import com.meldano.educationapp.fragment.LearnFragment;
import com.meldano.educationapp.fragment.LiveFragment;
import com.meldano.educationapp.fragment.MainFragment;
import com.meldano.educationapp.response.VersionResponse;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.utils.UpdateManager;
import com.meldano.educationapp.view.DragLayout;
import com.meldano.educationapp.view.MyRelativeLayout;

import org.kymjs.kjframe.ui.KJActivityStack;
import org.kymjs.kjframe.widget.RoundImageView;
import org.selreza.com.cn.utils.CommonDialog;

/**
 * 主界面Activity
 */
public class MainActivity extends BaseYActivity {

    private FragmentManager mFragmentManager;

    @BindView(R.id.main_activity_draglayout)
    DragLayout MainActivityDragLayout;//侧滑布局
    @BindView(R.id.activity_main_out_rl)
    MyRelativeLayout outRl;

    private MainFragment mainFragment;
    @BindView(R.id.activity_main_main_img)
    ImageView mainImg;
    @BindView(R.id.activity_main_main_tv)
    TextView mainTv;

    private LearnFragment learnFragment;
    @BindView(R.id.activity_main_course_img)
    ImageView courseImg;
    @BindView(R.id.activity_main_course_tv)
    TextView courseTv;

    private LiveFragment liveFragment;
    @BindView(R.id.activity_main_live_img)
    ImageView liveImg;
    @BindView(R.id.activity_main_live_tv)
    TextView liveTv;

    private FindFragment findFragment;
    @BindView(R.id.activity_main_find_img)
    ImageView findImg;
    @BindView(R.id.activity_main_find_tv)
    TextView findTv;

    @BindView(R.id.nav_user_icon)
    RoundImageView navUserIcon;
    @BindView(R.id.nav_user_name)
    TextView navUserNameTv;
    @BindView(R.id.nav_user_info)
    LinearLayout userInfo;
    @BindView(R.id.nav_message_ll)
    LinearLayout navMessage;
    @BindView(R.id.nav_off_ll)
    LinearLayout navOff;
    @BindView(R.id.nav_date_ll)
    LinearLayout navDate;
    @BindView(R.id.nav_setting_ll)
    LinearLayout navSetting;

    public static final int INSTALL_PACKAGES_REQUESTCODE = 11001;

    public static final int GET_UNKNOWN_APP_SOURCES = 11002;//跳转未知应用来源设置

    public static final String MY_ACTION = "MainActivityFragmentChange";//切换底部Fragment

    private MyBroadcase myBroadcase;

    @BindView(R.id.nav_message_num)
    TextView messageCountTv;

    private String currentHeadUrl = "";

    private static final String TAG = "MainActivity";

    private static final String MTA_NAME = "MainActivity";

    private long exitTime = 0;

    private static final int EXITLONG = 2000;//退出程序时长

    private static final int RESET_EXITTIME = 10002;

    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RESET_EXITTIME: {
                    exitTime = 0;
                }
                break;
            }
        }
    };

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_main_older);
        ButterKnife.bind(this);
        setStatusBar(1002);
        mFragmentManager = this.getFragmentManager();
        mainFragment = (MainFragment) mFragmentManager.findFragmentByTag("MainFragment");
        learnFragment = (LearnFragment) mFragmentManager.findFragmentByTag("LearnFragment");
        liveFragment = (LiveFragment) mFragmentManager.findFragmentByTag("LiveFragment");
        findFragment = (FindFragment) mFragmentManager.findFragmentByTag("FindFragment");
        myBroadcase = new MyBroadcase();
        checkPermission();
    }

    @Override
    public void initData() {
        super.initData();
        getVersion();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initDragLayout();

        showFragment(1);
        navUserIcon.setBorderThickness(4);
    }


    @Override
    protected void onResume() {
        super.onResume();
        initNavView();
        setBroadcase(true);
        StatService.trackBeginPage(this, MTA_NAME);

        //按是否可下载显示离线下载入口
        navOff.setVisibility(ShareInfoUtils.getCanDownload(shareUtil) ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("FromMsgAty", false)) {
            setMainActivityDragLayoutClose();
            toLiveFragment();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        setBroadcase(false);
        StatService.trackEndPage(this, MTA_NAME);
    }

    private void setBroadcase(boolean type) {
        if (type) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(MY_ACTION);
            registerReceiver(myBroadcase, intentFilter);
        } else {
            unregisterReceiver(myBroadcase);
        }
    }

    private void showFragment(int id) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hideFragment(ft);

        setButton(id);

        switch (id) {
            case 1:
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    mainFragment.setShown(true);
                    ft.add(R.id.activity_main_content_fl, mainFragment, "MainFragment");
                } else {
                    mainFragment.setShown(true);
                    ft.show(mainFragment);
                }
                break;
            case 2:
                if (learnFragment == null) {
                    learnFragment = new LearnFragment();
                    learnFragment.setShown(true);
                    ft.add(R.id.activity_main_content_fl, learnFragment, "LearnFragment");
                } else {
                    learnFragment.setShown(true);
                    ft.show(learnFragment);
                }
                break;
            case 3:
                if (liveFragment == null) {
                    liveFragment = new LiveFragment();
                    liveFragment.setShown(true);
                    ft.add(R.id.activity_main_content_fl, liveFragment, "LiveFragment");
                } else {
                    liveFragment.setShown(true);
                    ft.show(liveFragment);
                }
                break;

            case 4:
                if (findFragment == null) {
                    findFragment = new FindFragment();
                    findFragment.setShown(true);
                    ft.add(R.id.activity_main_content_fl, findFragment, "FindFragment");
                } else {
                    findFragment.setShown(true);
                    ft.show(findFragment);
                }
                break;
        }
        ft.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mainFragment != null) {
            mainFragment.setShown(false);
            transaction.hide(mainFragment);
        }
        if (learnFragment != null) {
            learnFragment.setShown(false);
            transaction.hide(learnFragment);
        }
        if (liveFragment != null) {
            liveFragment.setShown(false);
            transaction.hide(liveFragment);
        }
        if (findFragment != null) {
            findFragment.setShown(false);
            transaction.hide(findFragment);
        }
    }

    private void initDragLayout() {
        outRl.setDragLayout(MainActivityDragLayout);
        MainActivityDragLayout.setDrag(true);
        MainActivityDragLayout.setOnLayoutDragingListener(new DragLayout.OnLayoutDragingListener() {
            @Override
            public void onDraging(float percent) {

            }

            @Override
            public void onOpen() {

            }

            @Override
            public void onClose() {

            }
        });
    }

    @Override
    @OnClick({R.id.activity_main_main_ll,
            R.id.activity_main_course_ll,
            R.id.activity_main_live_ll,
            R.id.activity_main_find_ll,
            R.id.nav_setting_ll,
            R.id.nav_date_ll,
            R.id.nav_message_ll,
            R.id.nav_off_ll,
            R.id.nav_user_info})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_main_main_ll:
                toMainFragment();
                break;
            case R.id.activity_main_course_ll:
                toCourseFragment();
                break;
            case R.id.activity_main_live_ll:
                toLiveFragment();
                break;
            case R.id.activity_main_find_ll:
                MainActivityDragLayout.setCurrentPage(3);
                showFragment(4);
                break;
            case R.id.nav_setting_ll:
                goSettingActivity();
                break;
            case R.id.nav_user_info:
                toUserInfo();
                break;
            case R.id.nav_message_ll:
                toMessage();
                break;
            case R.id.nav_off_ll:
                toDownLoad();
                break;
            case R.id.nav_date_ll:
                toNavDate();
                break;
        }
    }

    private void toUserInfo() {
        if (isTourist()) {
            startNextActivity(TouristModeActivity.class);
        } else {
            startNextActivity(UserInfoActivity.class);
        }
    }

    private void toMessage() {
        if (ShareInfoUtils.getIsTourist(shareUtil)) {
            startNextActivity(TouristModeActivity.class);
        } else {
            startNextActivity(MessageListActivity.class);
        }
    }

    private void toNavDate() {
        if (ShareInfoUtils.getIsTourist(shareUtil)) {
            startNextActivity(TouristModeActivity.class);
        } else {
            startNextActivity(ExamCalendarActivity.class);
        }
    }

    private void toDownLoad() {
        if (ShareInfoUtils.getIsTourist(shareUtil)) {
            startNextActivity(TouristModeActivity.class);
        } else {
            startNextActivity(DownloadActivity.class);
        }
    }

    private void toMainFragment() {
        MainActivityDragLayout.setCurrentPage(0);
        showFragment(1);
    }

    private void toCourseFragment() {
        MainActivityDragLayout.setCurrentPage(1);
        showFragment(2);
    }

    private void toLiveFragment() {
        if (isTourist()) {
            startNextActivity(TouristModeActivity.class);
        } else {
            MainActivityDragLayout.setCurrentPage(2);
            showFragment(3);
        }
    }

    private void goSettingActivity() {
        startNextActivity(SettingActivity.class);
    }

    private boolean isTourist() {
        return ShareInfoUtils.getIsTourist(shareUtil);
    }

    private void setButton(int index) {
        switch (index) {
            case 1:
                mainImg.setImageResource(R.drawable.main_activity_home_icon);
                courseImg.setImageResource(R.drawable.main_activity_course_icon);
                liveImg.setImageResource(R.drawable.main_activity_live_hui_icon);
                mainTv.setTextColor(getResources().getColor(R.color.main_activity_tv));
                courseTv.setTextColor(getResources().getColor(R.color.main_text_color));
                liveTv.setTextColor(getResources().getColor(R.color.main_text_color));
                //修改底部图标
                findImg.setImageResource(R.drawable.btn_faxian_gray);
                findTv.setTextColor(getResources().getColor(R.color.main_text_color));
                break;
            case 2:
                mainImg.setImageResource(R.drawable.main_activity_home_hui_icon);
                courseImg.setImageResource(R.drawable.main_activity_course_lan_icon);
                liveImg.setImageResource(R.drawable.main_activity_live_hui_icon);
                courseTv.setTextColor(getResources().getColor(R.color.main_activity_tv));
                mainTv.setTextColor(getResources().getColor(R.color.main_text_color));
                liveTv.setTextColor(getResources().getColor(R.color.main_text_color));
                //修改底部图标
                findImg.setImageResource(R.drawable.btn_faxian_gray);
                findTv.setTextColor(getResources().getColor(R.color.main_text_color));
                break;
            case 3:
                mainImg.setImageResource(R.drawable.main_activity_home_hui_icon);
                courseImg.setImageResource(R.drawable.main_activity_course_icon);
                liveImg.setImageResource(R.drawable.main_activity_live_icon);
                liveTv.setTextColor(getResources().getColor(R.color.main_activity_tv));
                courseTv.setTextColor(getResources().getColor(R.color.main_text_color));
                mainTv.setTextColor(getResources().getColor(R.color.main_text_color));
                //修改底部图标
                findImg.setImageResource(R.drawable.btn_faxian_gray);
                findTv.setTextColor(getResources().getColor(R.color.main_text_color));
                break;
            case 4:
                mainImg.setImageResource(R.drawable.main_activity_home_hui_icon);
                courseImg.setImageResource(R.drawable.main_activity_course_icon);
                liveImg.setImageResource(R.drawable.main_activity_live_hui_icon);
                liveTv.setTextColor(getResources().getColor(R.color.main_text_color));
                courseTv.setTextColor(getResources().getColor(R.color.main_text_color));
                mainTv.setTextColor(getResources().getColor(R.color.main_text_color));
                //修改底部图标
                findImg.setImageResource(R.drawable.btn_faxian_blue);
                findTv.setTextColor(getResources().getColor(R.color.main_activity_tv));
                break;
        }
    }

    private VersionResponse versionModel;

    /*******************************************************************************
     * 安装更新的apk
     ******************************************************************************/

    /**
     * 获取最新版本信息
     */
    private void getVersion() {
        GetVersionRequest request = new GetVersionRequest();
        request.setTrainingInstitutionId(228);
        request.setVersionType(10);
        setHttpParams(request);
        setHttpParamsHead("https://appapi.example/api/System/GetAndroidVersion");
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.example/api/System/GetAndroidVersion",
                httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String result, int flag) {
        super.requestJsonOnSucceed(result, flag);
        switch (flag) {
            case 1:
                getPackageInfo(result);
                break;
            default:
                break;
        }
    }

    private void getPackageInfo(String result) {
        Log.i(TAG, "getPackageInfo: " + result);
        PackageManager manager = this.getPackageManager();
        versionModel = (VersionResponse) getTByJsonString(result,
                VersionResponse.class);

        if (ResultCode.checkCode(versionModel.getResultCode(), aty)) {
            if (versionModel.isMsg()) {
                PackageInfo info = null;
                try {
                    info = manager.getPackageInfo(this.getPackageName(), 0x4000);
                    int versionCodeNow = info.versionCode;
                    if (Integer.valueOf(versionModel.getInfo().getVersion()) > versionCodeNow) {
                        checkIsAndroidO();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void installApk() {//有新版本需要更新
        mUpdateManager = new UpdateManager(this, versionModel.getInfo().getPath(), this);
        mUpdateManager.checkUpdateInfo(versionModel.getInfo().getNote());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {//返回后重新检查权限
            checkIsAndroidO();
        }
    }

    /**
     * 提示用户打开权限
     */
    private void showNoticeDialog() {
        final CommonDialog noticeDialog = new CommonDialog(this);
        noticeDialog.show();
        noticeDialog.setDialogText("软件有新版本，更新需要打开未知来源权限，" +
                "请去设置中找到会考吧并开启权限");
        noticeDialog.setCancelable(false);
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.setDialog_cancel("残忍拒绝");
        noticeDialog.setDialog_text("前去设置");

        noticeDialog.getDialog_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noticeDialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                MainActivity.this.startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
            }
        });

    }

    private UpdateManager mUpdateManager;

    /**
     * 检查8.0的未知来源
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= 26) {
            if (getPackageManager().canRequestPackageInstalls()) {
                installApk();
            } else {
                //请求安装未知应用来源的权限
                showNoticeDialog();
            }
        } else {
            installApk();
        }
    }

    public void openLeftMenu() {
        MainActivityDragLayout.open();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**************************************  侧滑菜单回退处理  ***********************************/

    private void setMainActivityDragLayoutClose() {
        MainActivityDragLayout.close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (MainActivityDragLayout.getmStatus() ==
                    DragLayout.Status.Open) {
                setMainActivityDragLayoutClose();
            } else {
                setExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setExit() {
        if ((System.currentTimeMillis() - exitTime) > EXITLONG) {
            ToastorByShort(R.string.exit_toast);
            exitTime = System.currentTimeMillis();
            popupHandler.sendEmptyMessageDelayed(RESET_EXITTIME, EXITLONG);
        } else {
            KJActivityStack.create().appExit(aty);
        }
    }

    public void initNavView() {
        if (ShareInfoUtils.getUserRealName(shareUtil).equals(""))
            navUserNameTv.setText(ShareInfoUtils.getUserPhone(shareUtil));
        else
            navUserNameTv.setText(ShareInfoUtils.getUserRealName(shareUtil));

        String headUrl = ShareInfoUtils.getUserHeadImg(shareUtil);
        if (!currentHeadUrl.equals(headUrl)) {//地址改变，重新加载头像
            ImageLoader.getInstance().displayImage(headUrl, navUserIcon,
                    ImageLoaderUtil.getDefaultOptionsWithPic
                            (R.drawable.user_avatar_def));
            currentHeadUrl = ShareInfoUtils.getUserHeadImg(shareUtil);
        }
    }

    private void getIntentInfo(Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                int type = extras.getInt("Flag");
                switch (type) {
                    case 1:
                        showFragment(2);
                        break;
                    case 2:
                        setMessageCount(extras.getInt("NoReadMessageCount"));
                        break;
                    case 3:
                        if (!messageCountTv.getText().toString().equals("99+")) {
                            int newCount = 0;
                            if (messageCountTv.getVisibility() == View.VISIBLE) {
                                newCount = Integer.parseInt(messageCountTv.getText().toString()) + 1;
                            } else {
                                newCount = 1;
                            }

                            setMessageCount(newCount);
                        }
                        break;
                }
            }
        }
    }

    private void setMessageCount(int count) {
        if (count <= 0) {
            messageCountTv.setVisibility(View.GONE);
        } else {
            messageCountTv.setVisibility(View.VISIBLE);
            if (count < 100) {
                messageCountTv.setText("" + count);
            } else {
                messageCountTv.setText(getString(R.string.count));
            }
        }
    }

    class MyBroadcase extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            getIntentInfo(intent);
        }
    }
}
