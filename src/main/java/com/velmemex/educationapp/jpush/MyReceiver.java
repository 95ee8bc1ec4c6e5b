/*
 * Handles broadcasts from the JPush SDK, dispatching on the intent action. For a received
 * notification it parses the EXTRA JSON into a JPushResponse and acts only when that response's
 * training institution id matches the logged-in user's. In that case it sends a refresh signal
 * through the Messenger and, from Android 8.0, also posts its own channel notification, whose tap
 * target comes from getPendingIntent. For an opened notification, startActivity routes through
 * ARouter instead. Both paths choose the screen by message type: 1 and 3 open message detail, 2
 * opens live play, and checkActivityHasCreate tells the live screen whether an instance is already
 * alive.
 */
package com.velmemex.educationapp.jpush;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.R;
import com.velmemex.home.activity.MessageDetailActivity;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.main.activity.SplashActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";
    /*类型，1:提醒，2:直播，3:系统*/
    private static final int REMIND_MESSAGE_TYPE = 1;
    /**
     * These codes are compared with JPushResponse.getMessageType(). Types 1 and 3 share the
     * message-detail path and type 2 opens live play. Any other value gets no screen:
     * getPendingIntent returns null and startActivity does nothing.
     */
    private static final int LIVE_MESSAGE_TYPE = 2;
    private static final int SYSTEM_MESSAGE_TYPE = 3;

    /*Activity 是否已创建*/
    private static final int ACTIVITY_NO_CREATE = 1;
    private static final int ACTIVITY_HAS_CREATE = 2;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every branch below reads JPush fields from the extras, so a broadcast without extras is
        // ignored.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Actions without a case, including ones the SDK may add, fall to default and are only
        // logged.
        switch (action) {
            case "cn.jpush.android.CONNECTION_CHANGE":
                break;
            case "cn.jpush.android.intent.REGISTRATION":
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                break;
            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                // From Android 8.0 (API 26) a notification must name a channel, and
                // userNotification creates one. On older versions this branch only logs and sends
                // the refresh signal.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    JPushResponse pushResponse = new GsonBuilder().create().fromJson(bundle.getString("cn.jpush.android.EXTRA"), JPushResponse.class);
                    // A push for another institution is dropped: no notification is posted and no
                    // refresh is sent.
                    if (pushResponse.getTrainingInstitutionId() == UserInfoUtils.getTrainingInstitutionId()) {
                        userNotification(context, bundle);
                        // Sends SYSTEM_MESSAGE_TYPE together with the string
                        // "jpush_message_change_refresh" through the app-wide Messenger, so
                        // listeners registered for it learn that a new message for this
                        // institution arrived.
                        Messenger.getDefault().send(SYSTEM_MESSAGE_TYPE, "jpush_message_change_refresh");
                    }
                } else {
                    KLog.e(TAG, "[JPushReceiver]:接收到推送下来的通知");
                    KLog.e(TAG, "[JPushReceiver]: 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
                    String extra_all = bundle.getString("cn.jpush.android.EXTRA");
                    Gson gson_all = new GsonBuilder().create();
                    JPushResponse jPushResponse = gson_all.fromJson(extra_all, JPushResponse.class);
                    KLog.e(TAG, "通知消息的机构id为: " + UserInfoUtils.getTrainingInstitutionId());
                    if (jPushResponse.getTrainingInstitutionId() == UserInfoUtils.getTrainingInstitutionId()) {
                        Messenger.getDefault().send(SYSTEM_MESSAGE_TYPE, "jpush_message_change_refresh");
                    }
                }
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                KLog.e(TAG, "[JPushReceiver]: 用户点击打开了通知");
                // Tapping a notification posted by the SDK itself lands here, while one posted by
                // userNotification uses its own PendingIntent instead.
                startActivity(context, bundle);
                break;
            case "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK":
                KLog.e(TAG, "[JPushReceiver]: 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
                break;
            case "cn.jpush.android.intent.CONNECTION":
                // Missing extra reads as false, so an unknown state is logged as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[JPushReceiver]:" + intent.getAction() + " 连接状态转换为： " + connected);
                break;
            default:
                KLog.e(TAG, "[JPushReceiver]: 未处理的动作 - " + intent.getAction());
                break;
        }
    }

    /**
     * Registers a channel keyed by the package name and posts the push as a high-importance
     * notification. Its content intent opens the screen that matches the message type.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void userNotification(Context context, Bundle bundle) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is the package name, so every push shares one channel. Re-creating an
        // existing channel with the same id does not reset importance or vibration settings the
        // user has changed.
        String id = context.getPackageName();
        String name = context.getString(R.string.app_name);
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        channel.setShowBadge(true);
        // Android reads this as alternating off/on durations in milliseconds, starting with a 100
        // ms wait. The whole cycle lasts 100+200+300+400+500+400+300+200+400 = 2800 ms.
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        manager.createNotificationChannel(channel);

        // Reuses the JPush notification id, so a repeat push with the same id replaces the earlier
        // notification instead of stacking. The same id is the PendingIntent request code.
        int NOTIFICATION_ID = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String content = bundle.getString("cn.jpush.android.ALERT");
        // Null when the message type is not 1, 2 or 3 or when building failed; the notification is
        // then posted with no tap action.
        PendingIntent fullScreenPendingIntent = getPendingIntent(context, bundle);
        Notification.Builder builder = new Notification.Builder(context, id);
        // Auto-cancel removes the notification once the user taps it.
        builder
                .setSmallIcon(R.mipmap.logo_meldano)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        builder.setContentIntent(fullScreenPendingIntent);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Parses the EXTRA JSON again and builds an activity PendingIntent whose back stack is
     * SplashActivity's declared parent chain followed by the target screen. Returns null for
     * unknown types or when building throws.
     */
    private PendingIntent getPendingIntent(Context context, Bundle bundle) {
        String extra_all = bundle.getString("cn.jpush.android.EXTRA");
        Gson gson = new GsonBuilder().create();
        JPushResponse jPushResponse = gson.fromJson(extra_all, JPushResponse.class);
        int messageType = jPushResponse.getMessageType();
        int requestCode = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        switch (messageType) {
            case REMIND_MESSAGE_TYPE:
            case SYSTEM_MESSAGE_TYPE:
                try {
                    Bundle messageBundle = new Bundle();
                    messageBundle.putInt("MessageId", jPushResponse.getMessageId());
                    Intent activityIntent = new Intent(context, MessageDetailActivity.class);
                    activityIntent.putExtras(messageBundle);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    // Adds only the parents declared for SplashActivity, not SplashActivity
                    // itself, so Back from the target walks that chain.
                    stackBuilder.addParentStack(SplashActivity.class);
                    stackBuilder.addNextIntent(activityIntent);
                    // The notification id is the request code, so each notification keeps its own
                    // pending intent and extras.
                    return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
                } catch (Exception e) {
                    Log.i(TAG, "goMessagePage: " + e.getMessage());
                }
                break;
            case LIVE_MESSAGE_TYPE:
                try {
                    Bundle liveBundle = new Bundle();
                    liveBundle.putInt("MessageId", jPushResponse.getMessageId());
                    // Both MessageId and LiveId take the push's message id.
                    liveBundle.putInt("LiveId", jPushResponse.getMessageId());
                    liveBundle.putBoolean("isFromJPush", true);
                    // Evaluated when the notification is posted, not when it is tapped, so the
                    // flag can be stale if the live screen opens or closes in between.
                    liveBundle.putBoolean("hasCreate", checkActivityHasCreate(LivePlayActivity2.class));
                    liveBundle.putString("pushContent", jPushResponse.getObjectName());
                    Intent liveIntent = new Intent(context, LivePlayActivity2.class);
                    liveIntent.putExtras(liveBundle);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(SplashActivity.class);
                    stackBuilder.addNextIntent(liveIntent);
                    return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
                } catch (Exception e) {
                    Log.i(TAG, "goMessagePage: " + e.getMessage());
                }
                break;
        }
        return null;
    }

    /**
     * Path for the tap on an SDK-posted notification: it builds the same extras as
     * getPendingIntent and navigates by ARouter route ("/home/Message" or "/live/play"). Failures
     * are logged, not rethrown, so a bad payload cannot crash the receiver.
     */
    private void startActivity(Context context, Bundle bundle) {
        String extra_all = bundle.getString("cn.jpush.android.EXTRA");
        Gson gson = new GsonBuilder().create();
        JPushResponse jPushResponse = gson.fromJson(extra_all, JPushResponse.class);
        int messageType = jPushResponse.getMessageType();
        switch (messageType) {
            case REMIND_MESSAGE_TYPE:
            case SYSTEM_MESSAGE_TYPE:
                try {
                    boolean hasCreate = checkActivityHasCreate(MessageDetailActivity.class);
                    Bundle messageBundle = new Bundle();
                    messageBundle.putInt("MessageId", jPushResponse.getMessageId());
                    ARouter.getInstance()
                            .build("/home/Message")
                            .with(messageBundle)
                            .navigation();
                } catch (Exception e) {
                    Log.i(TAG, "goMessagePage: " + e.getMessage());
                }
                break;
            case LIVE_MESSAGE_TYPE:
                try {
                    // Tells the live screen whether an instance is already on AppManager's stack,
                    // so it can react to being reopened.
                    boolean hasCreate = checkActivityHasCreate(LivePlayActivity2.class);
                    Bundle liveBundle = new Bundle();
                    liveBundle.putInt("LiveId", jPushResponse.getMessageId());
                    liveBundle.putBoolean("isFromJPush", true);
                    liveBundle.putBoolean("hasCreate", hasCreate);
                    liveBundle.putString("pushContent", jPushResponse.getObjectName());
                    ARouter.getInstance()
                            .build("/live/play")
                            .with(liveBundle)
                            .navigation();
                } catch (Exception e) {
                    Log.i(TAG, "goMessagePage: " + e.getMessage());
                }
                break;
        }
    }

    /**
     * 是否已经创建当前Activity
     */
    private boolean checkActivityHasCreate(Class<?> clazz) {
        // True only while AppManager still tracks an instance of clazz; a finished activity is no
        // longer found.
        Activity activity = AppManager.getAppManager().getActivity(clazz);
        return activity != null;
    }
}
