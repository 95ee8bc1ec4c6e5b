/*
 * Handles JPush broadcasts by dispatching on the intent action in onReceive. Custom messages are
 * rebroadcast to the login page. Received notifications are kept only when their institution id
 * matches the user's stored one; matching ones trigger a main-page count broadcast, and on API 26+
 * the receiver also posts the notification itself, with a tap action from getPendingIntent. Opened
 * notifications are parsed into JPushResponse and routed by message type: types 1 and 3 lead to
 * MessageDetailActivity and type 2 to LiveActivity. The EXTRA_EXTRA JSON is parsed again wherever
 * it is needed, and no parsed state is kept between broadcasts.
 */
package com.meldano.educationapp.jpush;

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
import android.support.annotation.RequiresApi;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.LiveActivity;
import com.meldano.educationapp.activity.LoginActivity;
import com.meldano.educationapp.activity.MessageActivity;
import com.meldano.educationapp.activity.MessageDetailActivity;
import com.meldano.educationapp.response.JPushObjectResponse;
import com.meldano.educationapp.response.JPushResponse;
import com.meldano.educationapp.utils.ShareInfoUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.ui.KJActivityStack;
import org.selreza.com.cn.utils.CommonDialog;
import org.selreza.com.cn.utils.SharedPreferencesUtil;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    public static final String JSUSH_BROADCAST = "jpushBroadcast";
    private static final String TAG = "JPush";

    //课程提醒分类
    private static final int RAMIND_MESSAGE_TYPE = 1;
    //公开直播分类
    private static final int LIVE_MESSAGE_TYPE = 2;
    //系统消息分类
    private static final int SYSTEM_MESSAGE_TYPE = 3;
    //消息页面未创建
    private static final int ACTIVITY_NO_CREATE = 1;
    //消息页面已创建
    private static final int ACTIVITY_HAS_CREATE = 2;
    private CommonDialog jpushComminDialog = null;

    /**
     * Every action needs a non-null extras bundle; without one the broadcast is ignored, including
     * the connection-change branch, which reads its flag from the intent rather than the bundle.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (null == bundle)
            return;

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // The registration id is only logged here and is not stored.
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            processCustomMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // Android 8.0 (API 26) and later need a notification channel, so this receiver builds
            // and posts the notification itself there. The institution check and the main-page
            // broadcast run on every version.
            if (Build.VERSION.SDK_INT >= 26) {
                //兼容android8.0以上
                JPushResponse pushResponse = JSON.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA), JPushResponse.class);
                // Pushes whose training institution id differs from the one saved for the current
                // user are dropped, with no notification and no count update.
                if (pushResponse.getTrainingInstitutionId() == ShareInfoUtils.getUserInstitutionId(new SharedPreferencesUtil(context))) {
                    userNotification(context, bundle);
                    sendBroadToMainActivity(context);
                }
            } else {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Below API 26 this receiver posts nothing itself; the id and institution are only
                // logged before the same institution check.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                JPushResponse jpushResponse = JSON.parseObject(extras, JPushResponse.class);
                Log.d(TAG, "institutionId: " + ShareInfoUtils.getUserInstitutionId(new SharedPreferencesUtil(context)));
                if (jpushResponse.getTrainingInstitutionId() == ShareInfoUtils.getUserInstitutionId(new SharedPreferencesUtil(context))) {
                    sendBroadToMainActivity(context);
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            //执行操作
            setInfo(bundle, context);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // False is the default when the extra is absent, so a missing flag reads as
            // disconnected.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * android 8.0 Notification
     *
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void userNotification(Context context, Bundle bundle) {

        // The channel id is the package name, so every call targets the same channel. The platform
        // keeps the importance, light and vibration settings of a channel that already exists, so
        // changes here take effect only when the channel is first created.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String pkg = context.getPackageName();
        String channelId = pkg;
        String channelName = context.getString(R.string.app_name);
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        notificationChannel.setShowBadge(true);
        // Android reads this as alternating off/on durations in milliseconds, starting with a
        // pause: wait 100, vibrate 200, wait 300, vibrate 400, wait 500, vibrate 400, wait 300,
        // vibrate 200, wait 400, about 2.8 s in total.
        long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        notificationChannel.setVibrationPattern(pattern);
        manager.createNotificationChannel(notificationChannel);

        // This JPush notification id is used both as the notify id and as the PendingIntent
        // request code, so a later push with the same id replaces the earlier notification.
        int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        String notifactionTitle = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        String notifactionContent = bundle.getString(JPushInterface.EXTRA_ALERT);

        // Null for message types other than 1, 2 and 3, or when building the live intent throws;
        // the notification is then posted with no tap action.
        PendingIntent pendingIntent = getPendingIntent(context, bundle);

        Notification.Builder builder = new Notification.Builder(context, channelId);
        builder.setSmallIcon(R.mipmap.logo_bailong)
                .setContentTitle(notifactionTitle)
                .setContentText(notifactionContent);
        // Tapping the notification removes it from the shade.
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        manager.notify(notifactionId, builder.build());


    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds a readable dump of every extra. The notification id is read as an int and the
        // connection flag as a boolean. EXTRA_EXTRA is expanded into one line per JSON key; for
        // example, extras {"a":1,"b":"x"} add lines ending in [a - 1] and [b - x], in whatever
        // order JSONObject yields its keys. Empty extras are skipped with a log line. Malformed
        // JSON is logged, and pairs appended before the error stay in the result.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                        System.out.println("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    //把推送内容通过广播转给登录页面
    private void processCustomMessage(Context context, Bundle bundle) {
        Log.i(TAG, "=======" + bundle.getString(JPushInterface.EXTRA_MESSAGE) + "===" + bundle.getString(JPushInterface.EXTRA_EXTRA));
        Intent msgIntent = new Intent();
        // The flag is written into the incoming JPush bundle itself, then copied with all the
        // original extras (message, extra JSON, etc.) into the "ToLoginIn" broadcast.
        bundle.putInt("BaseYactivityFlag", 10002);
        msgIntent.putExtras(bundle);
        msgIntent.setAction("ToLoginIn");
        context.sendBroadcast(msgIntent);
    }

    /**
     * Picks the tap target from the message type in EXTRA_EXTRA. Types 1 and 3 open
     * MessageDetailActivity with MessageId. Type 2 opens LiveActivity with LiveId, isFromJPush,
     * the raw object name and, when a LiveActivity is already on KJActivityStack, hasCreate. Any
     * other type returns null.
     */
    private PendingIntent getPendingIntent(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        JPushResponse jpushResponse = JSON.parseObject(extras, JPushResponse.class);
        int requestCode = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        switch (jpushResponse.getMessageType()) {
            case RAMIND_MESSAGE_TYPE:
            case SYSTEM_MESSAGE_TYPE:
                //消息详情
                Bundle mbundle = new Bundle();
                mbundle.putInt("MessageId", jpushResponse.getMessageId());
                Intent mIntent = new Intent(context, MessageDetailActivity.class);
                mIntent.putExtras(mbundle);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                // TaskStackBuilder adds the parent chain declared in the manifest for
                // LoginActivity, not LoginActivity itself, so Back from the detail page walks that
                // chain.
                stackBuilder.addParentStack(LoginActivity.class);
                stackBuilder.addNextIntent(mIntent);
                // The notification ID is the request code, so each notification keeps its own
                // PendingIntent and extras.
                return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
            case LIVE_MESSAGE_TYPE:
                try {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("LiveId", jpushResponse.getMessageId());
                    bundle1.putBoolean("isFromJPush", true);
                    KJActivityStack stack = KJActivityStack.create();
                    // hasCreate is only put when an instance exists; otherwise the key is absent
                    // rather than false.
                    if (stack.findActivity(LiveActivity.class) != null) {
                        bundle1.putBoolean("hasCreate", true);
                    }
                    bundle1.putString("pushContent", jpushResponse.getObjectName());
                    Intent intent1 = new Intent(context, LiveActivity.class);
                    intent1.putExtras(bundle1);
                    TaskStackBuilder stackBuilder2 = TaskStackBuilder.create(context);
                    // As above, only LiveActivity's declared parents are placed under the live
                    // intent.
                    stackBuilder2.addParentStack(LiveActivity.class);
                    stackBuilder2.addNextIntent(intent1);
                    return stackBuilder2.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
                } catch (Exception ex) {
                    Log.i(TAG, "goMessagePage: " + ex.getMessage());
                }
                // After a caught exception, control falls through to the null return.
                break;
        }
        return null;
    }

    /**
     * 设置处理通知的信息
     *
     * @param bundle
     * @param context
     */
    private void setInfo(Bundle bundle, Context context) {
        //可以在这里对点击的消息进行判断，看看此消息是否需要进行处理，然完成跳转和各种工作
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.i(TAG, "setInfo: " + extras);
        // Message types other than 1, 2 and 3 are parsed but cause no action.
        JPushResponse jpushResponse = JSON.parseObject(extras, JPushResponse.class);
        switch (jpushResponse.getMessageType()) {
            case RAMIND_MESSAGE_TYPE:
            case SYSTEM_MESSAGE_TYPE:
                // Types 1 and 3 share one path: setMessageJson both starts MessageDetailActivity
                // and broadcasts the message id so an open detail page can reload.
                setMessageJson(context, jpushResponse);
                break;
            case LIVE_MESSAGE_TYPE:
                // Live pushes open LiveActivity directly instead of going through setLiveChange.
                setLiveJson(context, jpushResponse);
                break;
        }
    }

    /**
     * 消息 改变
     *
     * @param context
     * @param jpushResponse
     */
    private void setMessageJson(Context context, JPushResponse jpushResponse) {
        //点击通知栏或弹出对话框时，跳转消息。这里分为已打开和未打开的消息页面
        setMessageChange(context, jpushResponse, ACTIVITY_NO_CREATE);
        //收到推送消息后，消息界面改变。这里分为已打开和未打开的消息页面
        setMessageChange(context, jpushResponse, ACTIVITY_HAS_CREATE);
    }

    /**
     * 直播 改变
     *
     * @param context
     * @param jpushResponse
     */
    private void setLiveJson(Context context, JPushResponse jpushResponse) {
        //点击通知栏或弹出对话框时，跳转公开直播
        goMessagePage(context, jpushResponse);
    }

    /**
     * Mirrors the live branch of getPendingIntent but starts LiveActivity at once; any exception
     * is only logged.
     */
    private void goMessagePage(Context context, JPushResponse jpushResponse) {
        try {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("LiveId", jpushResponse.getMessageId());
            bundle1.putBoolean("isFromJPush", true);
            KJActivityStack stack = KJActivityStack.create();
            if (stack.findActivity(LiveActivity.class) != null) {
                bundle1.putBoolean("hasCreate", true);
            }
            bundle1.putString("pushContent", jpushResponse.getObjectName());
            Intent intent1 = new Intent(context, LiveActivity.class);
            // NEW_TASK is required because a receiver context has no task to start into. CLEAR_TOP
            // removes activities above an existing LiveActivity, whose presence is reported
            // through hasCreate.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.putExtras(bundle1);
            context.startActivity(intent1);
        } catch (Exception ex) {
            Log.i(TAG, "goMessagePage: " + ex.getMessage());
        }
    }

    /**
     * 改变消息界面
     *
     * @param context
     * @param jpushResponse
     * @param state
     */
    private void setMessageChange(Context context, JPushResponse jpushResponse, int state) {
        // Only ACTIVITY_NO_CREATE (1) starts the activity; every other state value sends the
        // refresh broadcast.
        if (state == ACTIVITY_NO_CREATE) {
            toMessageDetailActivity(context, jpushResponse);
        } else {
            sendBroadToMessageActivity(context, jpushResponse);
        }
    }

    /**
     * 通知消息页面更新
     *
     * @param context
     * @param jpushResponse
     */
    private void sendBroadToMessageActivity(Context context, JPushResponse jpushResponse) {
        //消息界面已经打开，发送广播通知后台更新数据
        Intent mIntent = new Intent();
        // Receivers registered for this action get only MessageId and must load the details
        // themselves.
        mIntent.setAction("MessageDetailActivity");
        Bundle bundle = new Bundle();
        bundle.putInt("MessageId", jpushResponse.getMessageId());
        mIntent.putExtras(bundle);
        context.sendBroadcast(mIntent);
    }

    /**
     * 跳转消息详情
     *
     * @param context
     * @param jpushResponse
     */
    private void toMessageDetailActivity(Context context, JPushResponse jpushResponse) {
        //消息页面还未创建，传递数据直接到消息页面
        Bundle bundle = new Bundle();
        bundle.putInt("MessageId", jpushResponse.getMessageId());
        Intent mIntent = new Intent(context, MessageDetailActivity.class);
        // Same flags as goMessagePage: a new task for the receiver context, and any existing
        // MessageDetailActivity is brought up with the activities above it cleared.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.putExtras(bundle);
        context.startActivity(mIntent);
    }

    /**
     * 直播 改变
     *
     * @param context
     * @param jpushResponse
     * @param state
     */
    private void setLiveChange(Context context, JPushResponse jpushResponse, int state) {
        // State 1 opens the page through toLiveActivity. Any other value broadcasts "MyLive" with
        // Flag 20003 and the whole JPushResponse, which putSerializable requires to be
        // Serializable.
        if (state == ACTIVITY_NO_CREATE) {
            toLiveActivity(context, jpushResponse);
        } else {
            Intent mIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("Flag", 20003);
            bundle.putSerializable("JPushResponse", jpushResponse);
            mIntent.setAction("MyLive");
            mIntent.putExtras(bundle);
            // Only receivers holding the app's JPUSH_MESSAGE permission get this broadcast.
            context.sendBroadcast(mIntent, com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE);
        }
    }

    /**
     * 跳转直播界面
     *
     * @param context
     * @param jpushResponse
     */
    private void toLiveActivity(Context context, JPushResponse jpushResponse) {
        // The object name carries a nested JSON string that is parsed separately; its course,
        // live, chat, link and name fields become extras for MessageActivity.
        JPushObjectResponse jpushObjectResponse = JSON.parseObject(jpushResponse.getObjectName(), JPushObjectResponse.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CourseId", jpushObjectResponse.getCourseId());
        bundle.putInt("LiveId", jpushObjectResponse.getVideoLiveId());
        bundle.putString("LivePath", jpushObjectResponse.getLiveVideoUrl());
        bundle.putString("EasemobChatId", jpushObjectResponse.getGroupId());
        bundle.putString("ShareLink", jpushObjectResponse.getShareLinkUrl());
        bundle.putString("LiveName", jpushObjectResponse.getVideoLiveName());
        Intent mIntent = new Intent(context, MessageActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.putExtras(bundle);
        context.startActivity(mIntent);
    }

    /**
     * 修改主界面的消息数量
     *
     * @param context
     */
    private void sendBroadToMainActivity(Context context) {
        // The broadcast carries no message data, only Flag 3; it is sent only after the
        // institution check in onReceive.
        Intent mIntent = new Intent();
        mIntent.setAction("MainActivityFragmentChange");
        Bundle bundle = new Bundle();
        bundle.putInt("Flag", 3);
        mIntent.putExtras(bundle);
        context.sendBroadcast(mIntent);
    }
}
