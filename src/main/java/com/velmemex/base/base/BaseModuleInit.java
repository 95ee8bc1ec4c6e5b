/*
 * Initialises the base layer's third-party services in the two phases of IModuleInit. onInitAhead
 * starts ARouter. onInitLow starts the Tencent X5 web core and JPush, applies the saved push
 * switch, and registers the WeChat and QQ share keys read from the app's manifest meta-data. Both
 * phases return false.
 */
package com.velmemex.base.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.QbSdk;
import com.velmemex.base.utils.SettingUtils;
import com.umeng.socialize.PlatformConfig;

import java.util.Objects;

import me.goldze.mvvmhabit.utils.KLog;

public class BaseModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        //初始化ARouter
        ARouter.init(application);
        KLog.e("基础层初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        //初始化tbs内核
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
                KLog.e("腾讯TBS内核初始化完成");
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                KLog.e("腾讯TBS H5 View初始化完成");
            }

        });

        JPushInterface.setDebugMode(true);
        //初始化极光推送服务
        JPushInterface.init(application.getApplicationContext());

        //开启或停止推送
        boolean pushOn = SettingUtils.getIsPushOn();
        // The saved setting is applied right after JPush init on every launch, so push follows the
        // user's last choice.
        if (pushOn) {
            JPushInterface.resumePush(application);
        } else {
            JPushInterface.stopPush(application);
        }

        ApplicationInfo appInfo = null;
        try {
            appInfo = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //微信
        String WECHAT_APPKEY = appInfo.metaData.getString("WECHAT_APPKEY");
        String WECHAT_SECRET = appInfo.metaData.getString("WECHAT_SECRET");

        //QQ
        String QQZONE_APPID = Objects.requireNonNull(appInfo.metaData.getString("QQZONE_APPID")).replace("app", "");
        String QQZONE_APPKEY = appInfo.metaData.getString("QQZONE_APPKEY");

        // Registers the WeChat and QQ credentials with the Umeng share library; the two keys read
        // with plain getString are passed on even when they are null.
        PlatformConfig.setWeixin(WECHAT_APPKEY, WECHAT_SECRET);
        PlatformConfig.setQQZone(QQZONE_APPID, QQZONE_APPKEY);

        KLog.e("基础层初始化 -- onInitLow");
        return false;
    }

}
