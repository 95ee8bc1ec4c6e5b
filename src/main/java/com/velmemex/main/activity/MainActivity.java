/*
 * Hosts the app's four main tabs and, on start, asks the server for a newer build. initData builds
 * the fragment list before the bottom bar, because the tab listener looks up mFragments by tab
 * position (0 home, 1 course, 2 live, 3 me) and swaps fragments by hiding the old one and adding
 * or showing the new one. Other screens switch tabs through two Messenger tokens. The update path
 * runs getVersion, then checkIsAndroidO, then either installApk or a settings dialog whose result
 * returns through onActivityResult to repeat the check; mVersionMessage carries the server reply
 * between these steps. Back must be pressed twice within one second to exit.
 */
package com.velmemex.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityMainBinding;
import com.velmemex.main.entity.VersionMessageEntity;
import com.velmemex.main.request.GetVersionRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.main.utils.UpdateManager;
import com.velmemex.main.viewmodel.MainViewModel;
import com.velmemex.main.views.MyCustomBottomMenuItemView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * app首页
 */
@Route(path = "/main/Index")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Built in initBottomTab, which runs before the Messenger callbacks that call setSelect on it
     * are registered.
     */
    private NavigationController navigationController;

    /**
     * Holds four entries in tab order once initFragment has run; an entry can be null when
     * navigation returns nothing, which the code checks before adding or showing it.
     */
    private List<Fragment> mFragments;

    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult.
     */
    public static final int GET_UNKNOWN_APP_SOURCES = 11002;

    /**
     * Set in onSuccess before checkIsAndroidO runs; installApk reads its path, note and force
     * flag, including when it is reached again from onActivityResult.
     */
    private VersionMessageEntity mVersionMessage;

    /**
     * True for one second after the first Back press; a second press while it is true exits the
     * app.
     */
    private boolean isBackPressed;

    private static final int RESET_BACK_STATUS = 1;
    /**
     * Created on the main thread, so handleMessage runs on the same thread as onBackPressed and
     * both touch isBackPressed without locking.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RESET_BACK_STATUS) {
                isBackPressed = false;
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mainViewModel;
    }

    @Override
    public void initData() {
        initFragment();
        initBottomTab();
        viewModel.getClassList();
        //切换到课程tab页面
        Messenger.getDefault().register(this, "KEY_CHANGE_TO_COURSE_PAGE", new BindingAction() {
            @Override
            public void call() {
                // Index 1 is the course tab, matching the second item added in initBottomTab and
                // the second entry in mFragments.
                navigationController.setSelect(1);
            }
        });
        //切换到首页tab页面
        Messenger.getDefault().register(this, "REFRESH_HOME_VIEW", new BindingAction() {
            @Override
            public void call() {
                // Index 0 is the home tab.
                navigationController.setSelect(0);
            }
        });
        UserInfoUtils.getVerName(this);
        getVersion();
    }

    /**
     * 初始化Fragment
     */
    protected void initFragment() {
        // ARouter resolves each path to a fragment instance; the casts assume each route points at
        // a Fragment.
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
        Fragment courseFragment = (Fragment) ARouter.getInstance().build("/course/Course").navigation();
        Fragment liveFragment = (Fragment) ARouter.getInstance().build("/live/Live").navigation();
        Fragment meFragment = (Fragment) ARouter.getInstance().build("/user/Me").navigation();
        mFragments = new ArrayList<>();
        mFragments.add(homeFragment);
        mFragments.add(courseFragment);
        mFragments.add(liveFragment);
        mFragments.add(meFragment);

        // Only home is added up front; the other tabs are added the first time they are selected
        // in the tab listener.
        if (null != homeFragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.main_frameLayout, homeFragment);
            fragmentTransaction.commitAllowingStateLoss(); // 显示Fragment
        }
    }

    /**
     * 初始化底部导航按钮
     */
    protected void initBottomTab() {
        // The order of items here fixes the tab indices used by mFragments and by the Messenger
        // callbacks.
        navigationController = binding.mainPagerBottomTab.custom()
                .addItem(newItem(R.mipmap.bottom_menu_home_ico, R.mipmap.bottom_menu_home_checked_ico, getString(R.string.bottom_menu_home)))
                .addItem(newItem(R.mipmap.bottom_menu_course_ico, R.mipmap.bottom_menu_course_checked_ico, getString(R.string.bottom_menu_course)))
                .addItem(newItem(R.mipmap.bottom_menu_live_ico, R.mipmap.bottom_menu_live_checked_ico, getString(R.string.bottom_menu_live)))
                .addItem(newItem(R.mipmap.bottom_menu_me_ico, R.mipmap.bottom_menu_me_checked_ico, getString(R.string.bottom_menu_me)))
                .build();
        navigationController.showBottomLayout();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Every tab except home shows the divider, and tab 3 then overrides it; for
                // example, selecting tab 3 first sets showDivider true, then the next block sets
                // it false and sets visible to 8.
                if (index != 0) {
                    viewModel.showDivider.set(true);
                } else {
                    viewModel.showDivider.set(false);
                }
                if (index == 3) {
                    // 8 and 0 are the values of View.GONE and View.VISIBLE, so the me tab hides
                    // the view bound to visible and all other tabs show it.
                    viewModel.visible.set(8);
                    viewModel.showDivider.set(false);
                } else {
                    viewModel.visible.set(0);
                }
                Fragment currentFragment = mFragments.get(index);
                Fragment oldFragment = mFragments.get(old);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // The old fragment is hidden rather than removed, so each tab keeps its state when
                // the user returns to it.
                fragmentTransaction.hide(oldFragment);
                // If the new fragment is null, nothing is committed, so the hide above never
                // applies and the old tab stays on screen.
                if (null != currentFragment) {
                    // A fragment is added only the first time its tab is chosen; later visits just
                    // show it again.
                    if (!currentFragment.isAdded()) {// 如果未被添加
                        fragmentTransaction.add(R.id.main_frameLayout, currentFragment);
                    } else {
                        fragmentTransaction.show(currentFragment);// 显示Fragment
                    }
                    // commitAllowingStateLoss lets the switch go through even after the state has
                    // been saved, but that change is not kept in the saved state.
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }

            @Override
            public void onRepeat(int index) {
            }
        });
    }

    /**
     * 构建一个 自定义底部导航按钮
     */
    private BaseTabItem newItem(int resNormal, int resChecked, String text) {
        MyCustomBottomMenuItemView item = new MyCustomBottomMenuItemView(this);
        item.initialize(resNormal, resChecked, text);
        item.setTextDefaultColor(Color.GRAY);
        item.setTextCheckedColor(0xff009688);
        return item;
    }

    /**
     * 获取最新APP版本
     */
    private void getVersion() {
        // The request carries the application ID and the stored training institution ID.
        GetVersionRequest request = new GetVersionRequest(BuildConfigHelper.getApplicationId(), UserInfoUtils.getTrainingInstitutionId());
        // bindToLifecycle ties the call to the view model's lifecycle provider, so the
        // subscription ends with that lifecycle.
        RetrofitClient.getInstance().create(ApiService.class).GetVersion(request)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())               // 网络错误的异常转换
                .subscribe(new BaseObserver<VersionMessageEntity>(viewModel) {
                    @Override
                    public void onSuccess(VersionMessageEntity versionMessage) {
                        mVersionMessage = versionMessage;
                        try {
                            int version = MainActivity.this.getPackageManager().getPackageInfo(MainActivity.this.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
                            // The server's version string is parsed as an integer and compared
                            // with the installed versionCode; for example, a server value of "12"
                            // against installed 11 starts the update flow, while "11" or lower
                            // does nothing.
                            if (Integer.valueOf(versionMessage.getVersion()) > version) {
                                checkIsAndroidO();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 判断是否是8.0系统,是的话需要获取此权限，判断开启安装未知来源应用权限
     */
    private void checkIsAndroidO() {
        // API level 26 is Android 8.0, where installing an APK also needs the per-app
        // unknown-sources permission; older versions go straight to installApk.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                installApk();
            } else {
                showNoticeDialog();
            }
        } else {
            installApk();
        }
    }

    /**
     * 下载APK更新文件
     */
    private void installApk() {
        UpdateManager updateManager = new UpdateManager(this, mVersionMessage.getPath(), this);
        updateManager.checkUpdateInfo(mVersionMessage.getNote(), mVersionMessage.isForceUpdate());
    }

    /**
     * 显示对话框提示用户开启权限
     */
    private void showNoticeDialog() {
        new MaterialDialog.Builder(this)
                .title(String.format("%s%s%s", "软件有新版本，更新需要打开未知来源权限，请去设置中找到", getString(R.string.app_name), "并开启权限"))
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .positiveText(com.velmemex.res.R.string.go_setting)
                .negativeColor(getResources().getColor(com.velmemex.res.R.color.color_text_A4A9B2))
                .negativeText(com.velmemex.res.R.string.reject)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The package URI opens the unknown-sources switch for this app only, and
                        // the request code brings the return into onActivityResult.
                        Uri packageUri = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Declining closes this activity instead of continuing without the update.
                        finish();
                    }
                })
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GET_UNKNOWN_APP_SOURCES:   //判断是否获取权限
                // Repeats the check after returning from settings: if the permission is now
                // granted the install starts, otherwise the same dialog is shown again.
                checkIsAndroidO();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 首页退出重写此方法
        if (isBackPressed) {
            //两次返回退出app
            ToastUtils.cancel();
            AppManager.getAppManager().AppExit();
        } else {
            isBackPressed = true;
            ToastUtils.showShort("再按一次退出应用");
            // Removing any pending reset first means the one-second window always counts from the
            // latest press.
            mHandler.removeMessages(RESET_BACK_STATUS);
            mHandler.sendEmptyMessageDelayed(RESET_BACK_STATUS, 1000);
        }
    }

    /**
     * 推送处理
     */
    @Override
    protected void onResume() {
        super.onResume();
        //清除所有通知栏通知
        JPushInterface.clearAllNotifications(getApplicationContext());
        // Runs on every resume after the notification tray is cleared, passing sequence 0 and an
        // empty alias string.
        JPushInterface.setAlias(this, 0, "");
    }
}
