/*
 * Base activity that turns broadcasts into dialogs. While resumed it listens for "ToLoginIn", and
 * the "BaseYactivityFlag" extra picks a not-logged-in prompt, a push-message prompt or a
 * missing-permission prompt. A push is dropped unless pushes are enabled and its institution
 * matches the user's. Its message type, and whether the target screen is on the KJ activity stack,
 * then choose the dialog text and what confirming does: start that screen with ids in a Bundle, or
 * broadcast to the open one. It also offers re-login with stored credentials, runtime permission
 * requests and opening the app's settings page.
 */
package com.meldano.educationapp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.meldano.educationapp.R;
import com.meldano.educationapp.mInterface.LoginInterface;
import com.meldano.educationapp.response.JPushObjectResponse;
import com.meldano.educationapp.response.JPushResponse;
import com.meldano.educationapp.utils.LoginUtil;
import com.meldano.educationapp.utils.ShareInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.ui.KJActivityStack;
import org.selreza.com.cn.BaseActivity;
import org.selreza.com.cn.utils.CommonDialog;

public abstract class BaseYActivity extends BaseActivity {
    private static final String TAG = "BaseYActivity";
    /**
     * Request code passed to requestPermissions in checkPermission.
     */
    private final int REQUEST_PHONE_PERMISSIONS = 0;
    /**
     * TO_LOGIN_TYPE and TO_SETTING_TYPE tell showAleDialog's buttons what to do. The
     * *_MESSAGE_TYPE values are compared with JPushResponse.getMessageType. ACTIVITY_NO_CREATE and
     * ACTIVITY_HAS_CREATE record whether the target screen was found on the stack.
     */
    protected static final int TO_LOGIN_TYPE = 1;
    private static final int SYSTEM_MESSAGE_TYPE = 3;//系统通知
    private static final int RAMIND_MESSAGE_TYPE = 1;
    private static final int LIVE_MESSAGE_TYPE = 2;
    private static final int ACTIVITY_NO_CREATE = 1;
    private static final int ACTIVITY_HAS_CREATE = 2;
    private static final int TO_SETTING_TYPE = 2;
    private static final String SCHEME = "package";

    /**
     * Values of the "BaseYactivityFlag" extra that setIntentInfo switches on.
     */
    public static final int FLAG1 = 10000 + 1;//未登录
    public static final int FLAG2 = 10000 + 2;//极光消息推送
    public static final int FLAG3 = 10000 + 3;//未拥有麦克风或者摄像头权限
    private SignBroadcaseReceiver signBroadcaseReceiver;
    /**
     * Two dialogs are kept apart: commonDialog for the login and settings prompts, and
     * jpushComminDialog for push messages. Each is created on first use and then reused.
     */
    private CommonDialog commonDialog = null;
    private CommonDialog jpushComminDialog = null;

    private LoginUtil mLoginUtil;


    @Override
    public void setRootView() {
        super.setRootView();
        // The receiver has to exist here, before onResume registers it.
        signBroadcaseReceiver = new SignBroadcaseReceiver();
    }


    private void setIntentInfo(Intent intent) {
        Bundle bundle = intent.getExtras();
        // An intent without extras is ignored. A missing flag key reads as 0, which matches no
        // case.
        if (bundle == null) return;
        int flag = bundle.getInt("BaseYactivityFlag");
        switch (flag) {
            case FLAG1:
                showAleDialog(R.string.not_login, R.string.go_on_login, R.string.out_login, TO_LOGIN_TYPE);
                break;
            case FLAG2:
                showDialogControl(bundle);
                break;
            case FLAG3:
                showAleDialog(R.string.not_setting, R.string.setting_now, R.string.cancel, TO_SETTING_TYPE);
                break;
            default:
                break;
        }
    }

    private void showDialogControl(Bundle bundle) {
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.i(TAG, message + "------" + extras);
        // The extras string is the push's JSON payload, and it decides the routing below.
        JPushResponse jPushResponse = (JPushResponse) getTByJsonString(extras, JPushResponse.class);
        boolean jPush = ShareInfoUtils.getJPush(shareUtil);
        // Nothing is shown when the user has turned pushes off in the stored preferences.
        if (!jPush) return;
        int userInstitutionId = ShareInfoUtils.getUserInstitutionId(shareUtil);
        int trainingInstitutionId = jPushResponse.getTrainingInstitutionId();
        // For example, a push for institution 5 reaching a user stored with institution 7 is
        // dropped silently.
        if (trainingInstitutionId != userInstitutionId) return;
        switch (jPushResponse.getMessageType()) {
            // Reminder and system messages share one path; live messages take another. Unknown
            // types show nothing.
            case RAMIND_MESSAGE_TYPE:
            case SYSTEM_MESSAGE_TYPE:
                showMessageDialog(message, jPushResponse);
                break;
            case LIVE_MESSAGE_TYPE:
                showLiveDialog(message, jPushResponse);
                break;
            default:
                break;
        }
    }

    private void showMessageDialog(String message, JPushResponse jPushResponse) {
        Activity activity = KJActivityStack.create().findActivity(MessageDetailActivity.class);
        // If MessageDetailActivity is not on the stack, confirming starts it. If it is, confirming
        // broadcasts the message id to it instead.
        if (activity == null) {
            showDialog(message, jPushResponse, getString(R.string.look_now), getString(R.string.cancel), ACTIVITY_NO_CREATE);
            //判断当前页面在MainActivity，发送广播 切换底部导航
            Activity mainActivity = KJActivityStack.create().findActivity(MainActivity.class);
            // MainActivity is told to switch its bottom tab (Flag 3) only when it is the top
            // activity.
            if (KJActivityStack.create().topActivity() == mainActivity) {
                sendBroadToMainActivity();
            }
        } else {
            showDialog(message, jPushResponse, getString(R.string.look_now), getString(R.string.cancel), ACTIVITY_HAS_CREATE);
        }
    }

    private void sendBroadToMainActivity() {
        Intent intent = new Intent();
        intent.setAction("MainActivityFragmentChange");
        Bundle bundle = new Bundle();
        bundle.putInt("Flag", 3);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    private void showLiveDialog(String message, JPushResponse jPushResponse) {
        // If MessageActivity is absent, the button reads join_in and confirming starts it. If it
        // is present, the text gets live_cahnge2 appended and confirming notifies the running
        // screen.
        Activity activity = KJActivityStack.create().findActivity(MessageActivity.class);
        if (activity == null) { //如果当前MessageActivity没有创建
            showDialog(message, jPushResponse, getString(R.string.join_in), getString(R.string.cancel), ACTIVITY_NO_CREATE);
        } else {//如果当前MessageActivity已经创建
            showDialog(message, jPushResponse, getString(R.string.submit), getString(R.string.cancel), ACTIVITY_HAS_CREATE);
        }
    }

    /**
     * One dialog is reused. If it is already showing, the newest push overwrites its text, button
     * labels and click listener, so only the latest message is acted on. The show call comes
     * before the setters.
     */
    private void showDialog(final String message, final JPushResponse jPushResponse, String submit, String cancle, final int activityType) {
        if (jpushComminDialog == null) {
            jpushComminDialog = new CommonDialog(aty);
        }
        if (!jpushComminDialog.isShowing()) {
            jpushComminDialog.show();
        }
        jpushComminDialog.setCancel(true, getString(R.string.remind_text));
        jpushComminDialog.getTv_message().setVisibility(View.VISIBLE);
        jpushComminDialog.getTv_message().setText(getContent(jPushResponse.getMessageType(), activityType, message));
        jpushComminDialog.setDialog_cancel(cancle);
        jpushComminDialog.setDialog_text(submit);
        jpushComminDialog.setCanceledOnTouchOutside(false);
        jpushComminDialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpushComminDialog.dismiss();
                goToNextType(jPushResponse, activityType);
            }
        });
    }

    private String getContent(int jpushType, int activityType, String content) {
        // For example, a live message (type 2) with ACTIVITY_HAS_CREATE gets live_cahnge2
        // appended. Every other combination returns the content unchanged.
        if (jpushType == LIVE_MESSAGE_TYPE && activityType == ACTIVITY_HAS_CREATE) {//如果消息是直播通知。
            return content + getString(R.string.live_cahnge2);
        }
        return content;
    }

    /**
     * 根据类型跳转到指定界面
     *
     * @param jPushResponse
     */
    private void goToNextType(JPushResponse jPushResponse, int activityType) {
        // Uses the same type grouping as showDialogControl, so the action on confirm matches the
        // text that was shown.
        switch (jPushResponse.getMessageType()) {
            case RAMIND_MESSAGE_TYPE:
            case SYSTEM_MESSAGE_TYPE:
                setMessageChange(jPushResponse, activityType);
                break;
            case LIVE_MESSAGE_TYPE:
                setLiveChange(jPushResponse, activityType);
                break;
            default:
                break;
        }
    }

    private void setMessageChange(JPushResponse jPushResponse, int activityType) {
        if (activityType == ACTIVITY_NO_CREATE) {
            toMessageDetailActivity(jPushResponse);
        } else {
            sendBroadToMessageActivity(jPushResponse);
        }
    }

    /**
     * Used when MessageDetailActivity is already on the stack: the message id is sent by broadcast
     * rather than by starting a second copy.
     */
    private void sendBroadToMessageActivity(JPushResponse jPushResponse) {
        Intent intent = new Intent();
        intent.setAction("MessageDetailActivity");
        Bundle bundle = new Bundle();
        bundle.putInt("MessageId", jPushResponse.getMessageId());
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    private void toMessageDetailActivity(JPushResponse jPushResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("MessageId", jPushResponse.getMessageId());
        startNextActivity(bundle, MessageDetailActivity.class);
    }

    private void setLiveChange(JPushResponse jPushResponse, int activityType) {
        if (activityType == ACTIVITY_NO_CREATE) {
            toLiveActivity(jPushResponse);
        } else {
            //通知 直播界面
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Flag 20003 together with the serialized response is what the live screen's "MyLive"
            // receiver gets.
            bundle.putInt("Flag", 20003);
            bundle.putSerializable("JPushResponse", jPushResponse);
            intent.setAction("MyLive");
            intent.putExtras(bundle);
            sendBroadcast(intent, com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE);
        }
    }

    private void toLiveActivity(JPushResponse jPushResponse) {
        // getObjectName holds a nested JSON string. It is parsed again into JPushObjectResponse to
        // fill the live screen's Bundle keys.
        JPushObjectResponse objectActivity = (JPushObjectResponse) getTByJsonString(jPushResponse.getObjectName(), JPushObjectResponse.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CourseId", objectActivity.getCourseId());
        bundle.putInt("LiveId", objectActivity.getVideoLiveId());
        bundle.putString("LivePath", objectActivity.getLiveVideoUrl());
        bundle.putString("EasemobChatId", objectActivity.getGroupId());
        bundle.putString("ShareLink", objectActivity.getShareLinkUrl());
        bundle.putString("LiveName", objectActivity.getVideoLiveName());
        startNextActivity(bundle, MessageActivity.class);
    }

    protected void showAleDialog(int msg, int sub, int cancel, final int type) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(aty);
        }

        if (!commonDialog.isShowing()) {
            commonDialog.show();
        }
        // The cancel button is shown only for the login prompt. Because the dialog is neither
        // cancelable nor dismissable by touching outside, the user must press a button.
        boolean showCancel = type == TO_LOGIN_TYPE;
        commonDialog.setCancel(showCancel, getString(R.string.remind_text));
        commonDialog.getTv_message().setVisibility(View.VISIBLE);
        commonDialog.getTv_message().setText(getString(msg));
        commonDialog.goneProgress();
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setDialog_text(getString(sub));
        commonDialog.setcancelDialog_text(cancel);
        commonDialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                setSubmit(type);
            }
        });
        commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                setCancol(type);
            }
        });

    }

    /**
     * Cancelling the login prompt opens LoginActivity. For the other types, cancel only dismisses
     * the dialog.
     */
    private void setCancol(int type) {
        switch (type) {
            case TO_LOGIN_TYPE:
                startNextActivity(LoginActivity.class, true);
                break;
            default:
                break;
        }
    }

    /**
     * Confirming the login prompt retries the login with the stored credentials. Confirming the
     * settings prompt opens the app's details page.
     */
    private void setSubmit(int type) {
        switch (type) {
            case TO_LOGIN_TYPE:
                login();
                break;
            case TO_SETTING_TYPE:
                toSet();
                break;
            default:
                break;
        }
    }

    private void toSet() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package URI for this app, e.g. package:com.meldano.educationapp.
        Uri uri = Uri.fromParts(SCHEME, getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    public void login() {
        showProDialog(getString(R.string.login_progress));
        // The LoginUtil is created once and reused, but the listener is set again on every call
        // before toLogin runs.
        if (mLoginUtil == null) {
            mLoginUtil = LoginUtil.getIntence(aty, shareUtil);
        }
        mLoginUtil.setLoginInterface(loginInterface);
        // The phone number and password come from the shared preferences saved at an earlier
        // login.
        String phone = ShareInfoUtils.getUserPhone(shareUtil);
        String password = ShareInfoUtils.getUserPassword(shareUtil);
        mLoginUtil.toLogin(phone, password);
    }

    /**
     * Both outcomes close the progress dialog that login() opened. An error is only logged.
     */
    protected LoginInterface loginInterface = new LoginInterface() {
        @Override
        public void loginSucceed() {
            dissmissProDialog();
        }

        @Override
        public void loginError(String SxbError) {
            Log.d(TAG, "loginError: " + SxbError);
            dissmissProDialog();
        }
    };

    public void checkPermission() {//Android 6.0申请权限
        List<String> permissionsList = new ArrayList<>();
        // Below API 23 nothing is requested. On newer devices only the permissions not yet granted
        // are asked for, and an empty list skips the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (checkSelfPermission(Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WAKE_LOCK);
            }
            if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (permissionsList.size() != 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_PHONE_PERMISSIONS);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ToLoginIn");
        // Registered in onResume and unregistered in onPause, so the pair stays balanced. Only
        // senders holding JPUSH_MESSAGE can trigger the dialogs.
        registerReceiver(signBroadcaseReceiver, intentFilter,
                com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // which is why this must stay paired with onResume.
        unregisterReceiver(signBroadcaseReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    class SignBroadcaseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            setIntentInfo(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog still open from login or a request when the activity is
        // destroyed.
        dissmissProDialog();
    }
}
