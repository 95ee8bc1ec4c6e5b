/*
 * Runs a viewer screen for a live class: it reads the launch extras and asks the server whether
 * the institution's access has expired. Only after that does it join the live room and poll the
 * class state until the class is live or has ended. Server replies come back through
 * requestJsonOnSucceed, keyed by the request code given when each request was sent, while room,
 * member and chat events arrive through the LiveView callbacks, the group listener and the
 * endpoint listener. Chat and control messages are parsed in refreshTextListView and passed to
 * changeLiveStatus, which owns liveStatus and the "no live" overlay. After entry is reported, a
 * five-minute heartbeat runnable reports to the server until onDestroy or a failed exit reply
 * removes it, while the video switches between a half-height portrait layout and a full-screen
 * landscape layout driven by the full button, the back key and an orientation listener.
 */
package com.meldano.educationapp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupEventListener;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupTipsElem;
import com.tencent.TIMManager;
import com.tencent.TIMValueCallBack;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.data.ILivePushRes;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.tencent.ilivesdk.view.BaseVideoView;
import com.tencent.ilivesdk.view.VideoListener;
import com.tencent.livesdk.ILVLiveManager;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.MessageAdapter;
import com.meldano.educationapp.entity.ChatEntity;
import com.meldano.educationapp.entity.CheckLiveStatusResponse;
import com.meldano.educationapp.entity.CurLiveInfo;
import com.meldano.educationapp.entity.EnOrExVideoLive;
import com.meldano.educationapp.entity.InstitutionModel;
import com.meldano.educationapp.entity.LiveCourseModel;
import com.meldano.educationapp.entity.LiveInfoJson;
import com.meldano.educationapp.entity.LiveStatusModel;
import com.meldano.educationapp.entity.MemberID;
import com.meldano.educationapp.entity.MessageModel;
import com.meldano.educationapp.entity.MySelfInfo;
import com.meldano.educationapp.entity.OnLineResponse;
import com.meldano.educationapp.entity.OnLineStateModel;
import com.meldano.educationapp.entity.VideoStatusRequestEntity;
import com.meldano.educationapp.fragment.EvaluationFragment;
import com.meldano.educationapp.fragment.LiveChatFragment;
import com.meldano.educationapp.fragment.LiveCourseFragment;
import com.meldano.educationapp.mInterface.LoginInterface;
import com.meldano.educationapp.presenters.LiveHelper;
import com.meldano.educationapp.presenters.LoginHelper;
import com.meldano.educationapp.presenters.viewinface.LiveView;
import com.meldano.educationapp.presenters.viewinface.LogoutView;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.response.EnOrExVideoResponse;
import com.meldano.educationapp.response.PassStateResponse;
import com.meldano.educationapp.share.ShareActivity;
import com.meldano.educationapp.utils.AndroidBug5497Workaround;
import com.meldano.educationapp.utils.KeyBoardUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.kymjs.kjframe.ui.KJActivityStack;
import org.selreza.com.cn.utils.CommonDialog;
import me.goldze.mvvmhabit.utils.StatusBarCompat;

/**
 * 直播页面
 */
public class LiveActivity extends BaseLoginActivity implements LiveView, View.OnClickListener, ViewTreeObserver
        .OnGlobalLayoutListener {
    /**
     * Used both as the page count MyAdapter reports and as the divisor for the cursor step in
     * startCursorAnimation, so changing it changes both at once.
     */
    private static final int TABLE_COUNT = 2;
    /**
     * 标签
     */
    private static final String TAG = "LiveActivity";
    @BindView(R.id.activity_live_no_video_LL)
    LinearLayout noLiveLl;
    @BindView(R.id.activity_live_full_img)
    ImageView fullImg;
    @BindView(R.id.activity_live_avrootview_rl)
    RelativeLayout avrootViewRl;
    @BindView(R.id.activity_live_title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.activity_live_av_root_view)
    AVRootView avRootView;
    @BindView(R.id.activity_live_share_img)
    ImageView shareImg;
    @BindView(R.id.activity_message_viewpager)
    ViewPager liveViewpager;
    @BindView(R.id.activity_message_cursor_img)
    ImageView liveCursorImg;
    @BindView(R.id.activity_message_table_tv)
    TextView liveTableTv;
    @BindView(R.id.activity_message_evaluation_tv)
    TextView liveEvaluationTv;
    @BindView(R.id.activity_message_course_tv)
    TextView liveCourseTv;
    @BindView(R.id.activity_live_top_tip_img)
    ImageView tipImg;
    @BindView(R.id.live_tip_ll)
    LinearLayout tipLl;
    @BindView(R.id.activity_live_tip_tv)
    TextView tipTv;
    @BindView(R.id.activity_live_time_tip_tv)
    TextView tipTimeTv;
    @BindView(R.id.activity_live_loading_ll)
    LinearLayout loadingLl;
    private static final int WAHT1 = 10001;
    //主播ID
    private static String HOST_ID;
    //课程直播room号
    private static int roomNum;
    private static String phoneNum = "";
    private MessageAdapter messageAdapter;
    private List<ChatEntity> messageList;
    /**
     * True while the landscape full-screen layout is active; read by setBack, the orientation
     * listener and onNavigationBarStatusChanged, and written by setFull, setHalf and
     * setScreenFull.
     */
    private boolean isFull = false;
    /**
     * Set by a tap on the full button so the orientation listener treats the next matching sensor
     * reading as a confirmation of that tap instead of resizing the layout again.
     */
    private boolean mClick = false;
    private boolean isCameraOn;
    private boolean isScreenOn;
    /**
     * mClickLand is cleared by a full-button tap and set again once the sensor reports landscape;
     * while it is false and the layout is full screen, portrait readings are ignored. mClickPort
     * plays the same role for landscape readings.
     */
    private boolean mClickLand = true;
    private boolean mClickPort = true;
    /**
     * Becomes 1 when endpoint event 3 (camera on) arrives and 0 when event 7 (screen share on)
     * arrives, so it names the source that started most recently; the small view's first-frame
     * handler reads it to decide on a swap.
     */
    private int lastOpenDevice;
    /**
     * Set by a runnable posted to the content view, so onGlobalLayout ignores every layout pass
     * that happens before the first layout has finished.
     */
    boolean mLayoutComplete = false;
    private LiveHelper mLiveHelper;
    private ViewTreeObserver vto;
    private OrientationEventListener mOrientationListener;
    private int columns = 7;
    private int rows = 3;
    private AVVideoView avVideoView;
    /**
     * Comes only from the "hasCreate" extra; when true, an exit for the previous section is sent
     * on start, and setBack sends an exit even if this screen never reported entry.
     */
    private boolean hasCreate;
    /**
     * True once enterVideoLive has reported entry to the server; exitVideoLive does nothing while
     * it is false, and a type-2 exit or either exit broadcast clears it.
     */
    private boolean hasEnterRoom;
    /**
     * Set only by a successful enterRoomComplete; it keeps setCheckStatusJson from joining again
     * and gates the room manager's onPause call.
     */
    private boolean hasJoinRoom;
    private GoogleApiClient client;
    private LiveChatFragment liveChatFragment;
    private EvaluationFragment evaluationFragment;
    private LiveCourseFragment liveCourseFragment;

    private ArrayList<ChatEntity> mTmpChatList;

    /*表情界面滑动*/
    private List<String> staticFacesList;

    /**
     * stateHandler carries the state polling (runnable) and liveStateHandler the heartbeat
     * (stateRunnable); keeping them on separate handlers lets each cycle be cancelled with
     * removeCallbacks without touching the other.
     */
    private Handler stateHandler;
    private Handler liveStateHandler;
    private AVVideoView smallView;
    private boolean isFirstFrameRecved;
    /**
     * Static, so the values outlive this instance; checkLastCourseStatus reads lastSectionId
     * before getIntentInfo overwrites it, so at that point it still holds the section id of the
     * previous LiveActivity.
     */
    private static int lastCourseId;
    private static int lastSectionId;

    @Override
    public void setRootView() {
        super.setRootView();
        // Keeps the display from sleeping while video plays without any touches.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams
                .FLAG_KEEP_SCREEN_ON);
        //活动根布局
        setContentView(R.layout.activity_live);
        // Binding has to follow setContentView because the @BindView fields are looked up in the
        // inflated layout, and every later method reads those fields.
        ButterKnife.bind(this);
        setStatusBar(1002);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Both handlers are created here, and their runnables are posted from this activity's
        // methods to change views; onDestroy removes the callbacks from each.
        stateHandler = new Handler();
        liveStateHandler = new Handler();
        // Intent extras must be read first, because initLiveSetting copies liveId into roomNum
        // and the evaluation fragment is built with courseId.
        getIntentInfo();
        // initLiveSetting must precede getInstitutionPassState, because the pass-state reply calls
        // joinRoom and uses liveChatFragment, both of which are set up in initLiveSetting.
        initLiveSetting();
        getInstitutionPassState();
        // Builds recv and loginInterface; recv has to exist before onResume registers it.
        initReceiver();
    }

    /**
     * 获取机构是否过期
     */
    private void getInstitutionPassState() {
        // Request code 5 routes the reply to the pass-state branch of requestJsonOnSucceed, where
        // mark 0 joins the room, mark 1 shows the expiry dialog and any other mark shows a toast.
        setHttpParamsHead("https://appapi.service.example/api/Account/CheckPassDate");
        InstitutionModel model = new InstitutionModel();
        model.setClassId(ShareInfoUtils.getClassId(shareUtil));
        model.setToken(ShareInfoUtils.getUserToken(shareUtil));
        model.setInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        setHttpParams(model);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.service.example/api/Account/CheckPassDate",
                httpParams, 5);
    }

    private void initLiveSetting() {
        // mLiveHelper is created first because setStateChangeListener registers its listener on
        // it. initMyData has to run before initView, which needs screenWidth for the sub-view
        // margin, and initView before initBottomViewPager, whose adapter returns the fragments
        // that getFragment creates.
        mLiveHelper = new LiveHelper(this, this);
        // Keeps isReady false for the first 800 ms, so orientation readings taken right after
        // launch are ignored.
        startTimer();
        // The screen starts in the non-fullscreen portrait layout, so the status-bar height is
        // added to the title padding.
        setPadding(false);
        initMyData();
        initView();
        initBottomViewPager();

        setLayoutListener();
        setStateChangeListener();

        // The id status, host id and room number are published to the shared MySelfInfo and
        // CurLiveInfo state before any room join starts; roomNum must already be set by
        // initMyData.
        MySelfInfo.getInstance().setIdStatus(0);
        CurLiveInfo.setHostID(HOST_ID);
        CurLiveInfo.setRoomNum(roomNum);

        avRootView.setAutoOrientation(false);
    }

    private void joinRoom() {
        // Room entry finishes asynchronously: the result arrives in enterRoomComplete, which sets
        // hasJoinRoom. The group listener is installed here so that join and quit tips refresh the
        // member count.
        mLiveHelper.startEnterRoom();
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        setMemberJoinListener();
    }

    private void setProgressBarTimer() {
        // After 20 seconds the loading overlay is hidden even if no first frame has arrived, and
        // canCheckTeaStatus becomes true, which the teacher-status reply checks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingLl.setVisibility(View.GONE);
                canCheckTeaStatus = true;
            }
        }, 20 * 1000);
    }

    /**
     * 检查直播状态
     */
    public void checkVideoStateRequest() {
        // Request code 3 routes the reply to setCheckStatusJson. The runnable field calls this
        // only while the activity is not finishing, and setCheckStatusJson reposts that runnable
        // each second while the reported status stays 0.
        setHttpParamsHead("https://appapi.service.example/api/Course/CheckVideoState");
        VideoStatusRequestEntity entity = new VideoStatusRequestEntity();
        entity.setSectionId(liveId);
        entity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        entity.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        setHttpParams(entity);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.service.example/api/Course/CheckVideoState",
                httpParams, 3);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        noLiveLl.setVisibility(View.GONE);
        // Only the not-started state (0 from the extras) fills the waiting banner with the name
        // and time; other states leave the overlay to changeLiveStatus.
        if (liveStatus == 0) {
            tipTv.setText(liveName);
            tipTimeTv.setText(getString(R.string.live_time_left) + " " + (liveTime == null ? "" : liveTime));
        }
        shareImg.setVisibility(isAudition ? View.VISIBLE : View.GONE);
        // evaluationFragment has to exist here; getFragment in initView creates it. A later state
        // reply sets the same flag again from the server's value.
        evaluationFragment.setIsUnionLive(isUnionLive);
    }

    public void setLiveStatus() {
        // Maps the extras' status onto changeLiveStatus codes: 0 becomes 100 (not started), 1
        // becomes 6 (live) and any other value becomes 7 (ended). Afterwards liveStatus is 100, 1
        // or 3, because changeLiveStatus rewrites it.
        if (liveStatus == 0) {
            changeLiveStatus(100);
        } else if (liveStatus == 1) {
            changeLiveStatus(6);
        } else {
            changeLiveStatus(7);
        }
    }

    private void setMemberJoinListener() {
        TIMManager.getInstance().setGroupEventListener(new TIMGroupEventListener() {
            @Override
            public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                // Only Join and Quit tips are handled, and both re-query the group's member count,
                // so the shown count always comes from the server instead of being adjusted
                // locally.
                switch (elem.getTipsType()) {
                    case Join:
                        Log.i(TAG, "onGroupTipsEvent: Join");
                        getMemberNum();
                        break;
                    case Quit:
                        Log.i(TAG, "onGroupTipsEvent: Quit");
                        getMemberNum();
                        break;
                }
            }
        });
    }

    /**
     * 状态改变监听器
     */
    private void setStateChangeListener() {
        ILiveMemStatusLisenter memStatusLisenter = new ILiveMemStatusLisenter() {
            @Override
            public boolean onEndpointsUpdateInfo(int eventid, String[] updateList) {
                // As the log lines name them, ids 3 and 4 report camera video on and off, and ids
                // 7 and 8 report screen-share video on and off. When screen sharing stops, the
                // teacher's online state is requested with code 4.
                switch (eventid) {
                    //对方打开摄像头
                    case 3:
                        isCameraOn = true;
                        lastOpenDevice = 1;
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_HAS_CAMERA_VIDEO");
                        break;
                    //对方关闭摄像头
                    case 4:
                        isCameraOn = false;
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_NO_CAMERA_VIDEO");
                        break;
                    //对方打开屏幕分享
                    case 7:
                        isScreenOn = true;
                        lastOpenDevice = 0;
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_HAS_SCREEN_VIDEO");
                        break;
                    //对方关闭屏幕分享
                    case 8:
                        isScreenOn = false;
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_NO_SCREEN_VIDEO");
                        getTeaOnlineState();
                        break;
                }
                return false;
            }
        };
        mLiveHelper.setRoomMemStatusListener(memStatusLisenter);
    }

    @Override
    public void requestJsonOnSucceed(String str, int requestCode) {
        Log.i(TAG, "requestJsonOnSucceed: " + requestCode + " -- " + str);
        // The base class handles the reply first. The switch then dispatches on the code given
        // when the request was sent: 1 enter, 2 exit or heartbeat, 3 state check, 4 teacher
        // status, 5 institution pass state.
        super.requestJsonOnSucceed(str, requestCode);
        switch (requestCode) {
            case 1:
                EnOrExVideoResponse model = getTByJsonString(str, EnOrExVideoResponse.class);
                if (model != null) {
                    if (ResultCode.checkCode(model.getResultCode(), aty))
                        model.isMsg();
                }
                break;
            case 2:
                BaseResponse response = getTByJsonString(str, BaseResponse.class);
                //退出请求失败时停止心跳
                if (response == null || !ResultCode.checkCode(response.getResultCode(), aty) || !response.isMsg()) {
                    // Removing stateRunnable ends the heartbeat cycle. A null body, a failing
                    // result code and a false msg all count as failure, while a successful reply
                    // leaves the runnable scheduled.
                    liveStateHandler.removeCallbacks(stateRunnable);
                }
                break;
            case 3:
                setCheckStatusJson(str);
                break;
            case 4:
                OnLineResponse response1 = getTByJsonString(str, OnLineResponse.class);
                if (response1 != null) {
                    if (ResultCode.checkCode(response1.getResultCode(), aty))
                        if (response1.isMsg()) {
                            if (!response1.getInfo().isTeacherOnlineSatus() && liveStatus == 1 && canCheckTeaStatus) {
                                //老师不在线时暂不处理
                            }
                        }
                }
                break;
            case 5:
                PassStateResponse response2 = getTByJsonString(str, PassStateResponse.class);
                if (response2 != null) {
                    if (ResultCode.checkCode(response2.getResultCode(), aty))
                        if (response2.isMsg()) {
                            if (response2.getInfo().getMark() == 0) {
                                //未过期,进入直播
                                joinRoom();
                                // The first state check runs 300 ms after joining starts; from
                                // then on setCheckStatusJson keeps polling while the class has not
                                // started.
                                stateHandler.postDelayed(runnable, 300);
                            } else if (response2.getInfo().getMark() == 1) {
                                //过期,弹窗退出应用并返回登录界面重新登录
                                showOutDateDlg();
                                // Chat input is disabled with status 7, the same value used for an
                                // ended class.
                                liveChatFragment.setEditEnable(false, 7);
                                loadingLl.setVisibility(View.GONE);
                            } else {
                                //其他情况
                                ToastorByShort(R.string.no_play_tips);
                                liveChatFragment.setEditEnable(false, 7);
                                loadingLl.setVisibility(View.GONE);
                            }
                        }
                }
                break;
        }
    }

    /**
     * 显示机构过期弹框
     */
    private void showOutDateDlg() {
        // The dialog cannot be dismissed with back or an outside touch, so its button is the only
        // way out. Logout success and logout failure both open the login screen and then close the
        // dialog.
        final CommonDialog dialog = new CommonDialog(aty);
        dialog.show();
        dialog.setDialog_text("确定");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LoginHelper(aty, new LogoutView() {
                    @Override
                    public void logoutSucc() {
                        Log.i(TAG, "logoutSucc: Main");
                        startNextActivity(LoginActivity.class, true);
                        dialog.dismiss();
                    }

                    @Override
                    public void logoutFail() {
                        startNextActivity(LoginActivity.class, true);
                        dialog.dismiss();
                    }
                }).iLiveLogout();
            }
        });
        dialog.setCancel(false, getString(R.string.service_upto_date));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed so that setBack can choose between leaving full screen and
        // leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setBack() {
        // From full screen, back only returns to the portrait layout. Otherwise, if entry was
        // reported (hasEnterRoom) or a previous session was flagged (hasCreate), an exit is sent
        // before closing.
        if (isFull) {
            setScreenFull(false);
        } else {
            if (!hasEnterRoom && !hasCreate) {
                outActivity();
            } else {
                // The exit request is only posted here; finish follows at once without waiting for
                // the code-2 reply.
                exitVideoLiveWithPro();
                outActivity();
            }
        }
    }

    private void outActivity() {
        // If MainActivity is not on the activity stack, it is started before this screen finishes,
        // so closing the live screen still lands on the main page.
        if (!mainIsCreate())
            startNextActivity(MainActivity.class);
        finish();
    }

    /**
     * 主页面是否创建
     */
    private boolean mainIsCreate() {
        return KJActivityStack.create().findActivity(MainActivity.class) != null;
    }


    /**
     * 设置状态参数
     */
    private void setCheckStatusJson(String str) {
        Log.i(TAG, "setCheckStatusJson: " + str);
        CheckLiveStatusResponse response = getTByJsonString(str, CheckLiveStatusResponse.class);
        if (response != null) {
            if (ResultCode.checkCode(response.getResultCode(), aty))
                if (response.isMsg()) {
                    if (response.isMsg()) {
                        LiveStatusModel model = response.getInfo();
                        int status = model.getLiveStatus();
                        // Status 0 reschedules the check after one second. Status 1 joins the room
                        // if not yet joined, starts the 20-second loading fallback, reports entry
                        // and switches to live. Status 3 switches to ended. Any other status stops
                        // the polling without changing the display.
                        switch (status) {
                            case 0:
                                stateHandler.postDelayed(runnable, 1000);
                                break;
                            case 1:
                                if (!hasJoinRoom) {
                                    joinRoom();
                                    setProgressBarTimer();
                                }
                                enterVideoLive();
                                changeLiveStatus(8);
                                break;
                            case 3:
                                changeLiveStatus(7);
                                break;
                        }
                        // The share link is refreshed from every successful reply, so sharing
                        // works even when the extras carried no link.
                        shareLinkUrl = model.getShareLinkUrl();
                        shareImg.setVisibility(isAudition ? View.VISIBLE : View.GONE);
                        // Details are copied from the server only when the extras gave no live
                        // name, so a launch with full extras keeps its own values. For example, a
                        // launch whose extras lack LiveName takes the name, ids, teacher, time and
                        // flags from this reply.
                        if (liveName == null || liveName.isEmpty()) {
                            liveName = model.getLiveName();
                            courseId = model.getCourseId();
                            liveId = model.getLiveId();
                            topTeaName = model.getTeacherName();
                            topTeaImg = model.getTeacherImg();
                            topMessage = model.getContent();
                            liveTime = model.getLiveTime();
                            isUnionLive = model.isUnionLive();
                            isAudition = model.isAudition();
                            // The banner and top message are filled only while the class is still
                            // waiting; for a live or ended class, the switch above already set the
                            // overlay.
                            if (status == 0) {
                                tipTv.setText(liveName);
                                tipTimeTv.setText(getString(R.string.live_time_left) + " " + (liveTime == null ? "" : liveTime));
                                checkTopMsg();
                            }
                        }
                        evaluationFragment.setIsUnionLive(model.isUnionLive());
                    }
                }
        }
    }

    private String shareLinkUrl = "";

    private void getIntentInfo() {
        Bundle bundle = getIntent().getExtras();
        // With no extras every field keeps its initial value: ids 0, liveStatus 0, empty strings,
        // and a null liveTime. The details then come from the first state reply.
        if (bundle != null) {
            // Runs before lastSectionId is overwritten, so any exit it sends targets the previous
            // screen's section.
            checkLastCourseStatus(bundle);
            courseId = bundle.getInt("CourseId", 0);
            liveId = bundle.getInt("LiveId", 0);
            // Saved in static fields so that the next LiveActivity can find this screen's section.
            lastCourseId = courseId;
            lastSectionId = liveId;
            path = bundle.getString("LivePath");
            shareLinkUrl = bundle.getString("ShareLink");
            liveStatus = bundle.getInt("LiveStatus", 0);//直播状态
            liveName = bundle.getString("LiveName");
            topTeaName = bundle.getString("TopTeacherName");
            topTeaImg = bundle.getString("TopTeacherImg");
            topMessage = bundle.getString("TopMessage");
            liveTime = bundle.getString("LiveTime");
            isUnionLive = bundle.getBoolean("IsUnionLive", false);
            isAudition = bundle.getBoolean("IsAudition", false);
            // A push launch replaces courseId with the one parsed from the push JSON, while
            // lastCourseId keeps the value from the extras.
            if (bundle.getBoolean("isFromJPush")) {
                Log.i(TAG, "getIntentInfo: " + bundle.getString("pushContent"));
                LiveCourseModel jPushModel = getTByJsonString(bundle.getString("pushContent"), LiveCourseModel.class);
                courseId = jPushModel.getCourseId();
            }
        }
    }

    /**
     * 判断上次保存的直播是否退出, 未退出则后台发送退出请求
     */
    private void checkLastCourseStatus(Bundle bundle) {
        hasCreate = bundle.getBoolean("hasCreate", false);
        // Sends a type-2 exit for the stored section with request code 6, behind a progress
        // dialog, before this screen reads its own ids.
        if (hasCreate) {
            showProDialog(getString(R.string.exit_live));
            setHttpParamsHead("https://appapi.service.example/api/User/ExitVideoLive");
            EnOrExVideoLive videoLive = new EnOrExVideoLive();
            videoLive.setToken(ShareInfoUtils.getUserToken(shareUtil));
            videoLive.setVideoId(lastSectionId);
            videoLive.setType(2);
            setHttpParams(videoLive);
            webHttpconnection.jsonPostValueRemoveCache("https://appapi.service.example/api/User/ExitVideoLive",
                    httpParams, 6);
        }
    }

    public String getTeacherName() {
        return topTeaName;
    }

    private String liveName = "";
    private String topTeaName = "";
    private String topTeaImg = "";
    private String topMessage = "";

    /**
     * 显示置顶消息
     */
    public void checkTopMsg() {
        // A null or empty topMessage shows nothing. Type "4" is the same type that
        // refreshTextListView treats as a pinned message.
        if (topMessage != null && !topMessage.isEmpty()) {
            MessageModel model = new MessageModel();
            model.setType("4");
            model.setMessage(topMessage);
            model.setHeadImg(topTeaImg);
            model.setNickName(topTeaName);
            liveChatFragment.showTopMessage(model);
        }
    }

    private void setLayoutListener() {
        final FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
        // Posting to the content view delays the flag until the first layout pass is done;
        // onGlobalLayout ignores calls made before then.
        content.post(new Runnable() {
            @Override
            public void run() {
                mLayoutComplete = true;
                Log.e(TAG, "content 布局完成");
            }
        });
        vto = avrootViewRl.getViewTreeObserver();
        // The listener stays registered for the whole life of the activity, so every layout of the
        // video container calls onGlobalLayout.
        vto.addOnGlobalLayoutListener(this);
    }

    /**
     * 设置标题栏顶部间距
     */
    private void setPadding(boolean b) {
        // In full screen the status bar is hidden, so only the base padding is used. In the
        // portrait layout the status-bar height is added so the title bar is not drawn under the
        // status bar.
        if (b) {
            titleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        } else {
            titleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12)
                    + StatusBarCompat.getStatusBarHeight(aty), 0, 0);
        }
    }

    private String path = "";
    private int courseId;
    private int liveId;

    private void initMyData() {
        HOST_ID = "156";
        // roomNum copies liveId, which getIntentInfo must already have read; initLiveSetting then
        // hands roomNum to CurLiveInfo.
        roomNum = liveId;
        phoneNum = ShareInfoUtils.getUserPhone(shareUtil);
        messageList = new ArrayList<>();
        mTmpChatList = new ArrayList<>();
        // The window size is captured once here. setSubViewSize swaps the two values for full
        // screen instead of measuring again.
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    private void initView() {
        // Places the sub-view at the right edge of the half-height area. Its X margin is the
        // screen width minus the left margin minus the sub width. For example, with a 1080-pixel
        // width, a 30-pixel left margin and a 300-pixel sub width, X is 750.
        ILVLiveManager.getInstance().setAvVideoView(avRootView);
        //设置子画面
        avRootView.setGravity(0);
        //主页子画面的位置参数（需要注意的是设置子画面边距时需要屏幕的宽高，所以尺寸是像素值）；
        avRootView.setSubMarginX((int) screenWidth - getResources().getDimensionPixelSize(R.dimen.small_area_marginLeft)
                - getResources().getDimensionPixelSize(R.dimen.small_area_width));
        //设置子画面Y轴边距
        avRootView.setSubMarginY(getResources().getDimensionPixelSize(R.dimen.avrootview_height)
                - getResources().getDimensionPixelSize(R.dimen.small_area_height)
                - getResources().getDimensionPixelSize(R.dimen.small_area_margin));

        avRootView.setSubPadding(getResources().getDimensionPixelSize(R.dimen.small_area_marginbetween));
        avRootView.setSubWidth(getResources().getDimensionPixelSize(R.dimen.small_area_width));
        avRootView.setSubHeight(getResources().getDimensionPixelSize(R.dimen.small_area_height));
        // 大画面窗口
        avVideoView = avRootView.getViewByIndex(0);

        // Tap-to-swap handlers are attached only after the SDK reports that sub-views exist, since
        // toChangeRootView fetches the views at indices 1 through 9.
        avRootView.setSubCreatedListener(new AVRootView.onSubViewCreatedListener() {
            @Override
            public void onSubViewCreated() {
                toChangeRootView();
            }
        });
        getFragment();
    }

    private void getFragment() {
        // Each fragment is created only while its field is still null. evaluationFragment is built
        // with courseId, so getIntentInfo must run first.
        if (liveChatFragment == null)
            liveChatFragment = LiveChatFragment.getInstance();
        if (evaluationFragment == null)
            evaluationFragment = EvaluationFragment.getInstance(courseId);
        if (liveCourseFragment == null) {
            liveCourseFragment = LiveCourseFragment.getInstance(1);
        }
    }


    private void setSubViewSize() {
        AVVideoView videoView = avRootView.getViewByIndex(1);
        videoView.setRotate(true);
        Log.i(TAG, "setFull: " + videoView.getPosLeft() + "  Top: " + videoView.getPosTop());
        Log.i(TAG, "setSubViewSize: " + isFull);
        // The sub-view is turned 270 degrees in full screen and set back to 0 in the half layout.
        if (isFull) {
            videoView.setRotation(270);
        } else {
            videoView.setRotation(0);
        }
        // Full screen is landscape, so the height measured in portrait serves as the width. With a
        // 1080 x 1920 screen, a 300 x 200 sub-view and margins of 30 and 20, X = 1920 - 30 - 300 =
        // 1590 and Y = 1080 - 200 - 20 = 860.
        if (isFull) {
            avRootView.setSubMarginX((int) screenHeight - getResources().getDimensionPixelSize(R.dimen
                    .small_area_marginLeft) - getResources().getDimensionPixelSize(R.dimen.small_area_width));
            avRootView.setSubMarginY((int) screenWidth - getResources().getDimensionPixelSize(R.dimen.small_area_height)
                    - getResources().getDimensionPixelSize(R.dimen.small_area_margin));
        } else {

            avRootView.setSubMarginX((int) screenWidth - getResources().getDimensionPixelSize(R.dimen
                    .small_area_marginLeft) - getResources().getDimensionPixelSize(R.dimen.small_area_width));
            avRootView.setSubMarginY(getResources().getDimensionPixelSize(R.dimen.avrootview_height) -
                    getResources().getDimensionPixelSize(R.dimen.small_area_height) - getResources().getDimensionPixelSize(R.dimen.small_area_margin));
        }
    }


    private AVVideoView bigView;

    /**
     * 设置视频监听
     */
    private void setVideoListener() {
        // Called from enterRoomComplete whether or not entry succeeded. Both the big view and the
        // small view get listeners that end the loading overlay on their first frame.
        bigView = avRootView.getViewByIndex(0);
        // Scale-to-fit is used whether or not the video and view orientations match, so the whole
        // frame stays visible.
        bigView.setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        bigView.setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        bigView.setVideoListener(new VideoListener() {
            @Override
            public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                Log.i(TAG, "onFirstFrameRecved: ");
                // A first frame from either view hides the loading overlay. If no frame arrives,
                // setProgressBarTimer does the same after 20 seconds.
                isFirstFrameRecved = true;
                loadingLl.setVisibility(View.GONE);
            }

            @Override
            public void onHasVideo(String identifier, int srcType) {

            }

            @Override
            public void onNoVideo(String identifier, int srcType) {

            }
        });
        smallView = avRootView.getViewByIndex(1);
        smallView.setVideoListener(new VideoListener() {
            @Override
            public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                Log.i(TAG, "onFirstFrameRecved: ");
                isFirstFrameRecved = true;
                loadingLl.setVisibility(View.GONE);
                // When camera and screen share are both on and screen share started last
                // (lastOpenDevice 0), the small view's stream is swapped into the big slot.
                // avVideoView is then refreshed to the new view at index 0.
                if (isCameraOn && isScreenOn && lastOpenDevice == 0) {
                    avRootView.swapVideoView(0, 1);
                    avVideoView = avRootView.getViewByIndex(0);
                }
            }

            @Override
            public void onHasVideo(String identifier, int srcType) {

            }

            @Override
            public void onNoVideo(String identifier, int srcType) {

            }
        });
    }

    /**
     * 全屏窗口
     */
    private void setFull() {
        // Padding and keyboard are handled first, then the fullscreen flag is set, the container
        // fills its parent and the big view takes the whole window. setSubViewSize runs last
        // because it reads isFull, which is set just above it.
        setPadding(true);
        hideKeyboard();
        isFull = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        avrootViewRl.setLayoutParams(params);
        if (avVideoView == null)
            avVideoView = avRootView.getViewByIndex(0);
        avVideoView.setPosWidth(getWidth());
        avVideoView.setPosHeight(getHeight());
        fullImg.setImageResource(R.drawable.half_icon);
        setSubViewSize();
    }

    /**
     * 半屏窗口, 高度为相同色块高度
     */
    private void setHalf() {
        setPadding(false);
        isFull = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        // The container height comes from the avrootview_height dimension, the same value that
        // initView and setSubViewSize use for the sub-view's Y margin.
        params.height = getResources().getDimensionPixelOffset(R.dimen.avrootview_height);
        avrootViewRl.setLayoutParams(params);
        if (avVideoView == null)
            avVideoView = avRootView.getViewByIndex(0);
        avVideoView.setPosWidth(getWidth());
        avVideoView.setPosHeight(getResources().getDimensionPixelOffset(R.dimen.avrootview_height));
        fullImg.setImageResource(R.drawable.all_icon);
        setSubViewSize();
    }

    /**
     * 隐藏输入法
     */
    private void hideKeyboard() {
        KeyBoardUtil.hideKeyboard(aty);

    }

    /**
     * 监听屏幕旋转
     */
    final private void startListener() {
        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                Log.i(TAG, "onOrientationChanged: " + rotation);
                //竖屏
                if (((rotation >= 0) && (rotation < 45)) || (rotation >= 315)) {
                    if (isReady) {
                        // A button tap already changed the layout, so this reading only confirms
                        // it. If the layout is still full and no landscape confirmation has come
                        // (mClickLand false), the listener keeps waiting; otherwise it clears
                        // mClick.
                        if (mClick) {
                            if (isFull && !mClickLand) return;
                            mClickPort = true;
                            mClick = false;
                            isFull = false;
                        } else {
                            // In the sensor-driven case, only a real change of layout acts.
                            // startTimer then mutes the listener for 800 ms so the forced
                            // orientation does not bounce straight back.
                            if (isFull) {
                                setRequestedOrientation(
                                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏，更新界面
                                setHalf();
                                isFull = false;
                                mClick = false;
                                startTimer();
                            }
                        }
                    }
                    //横屏，90和270
                } else if (((rotation >= 225) && (rotation <= 315)) ||
                        ((rotation >= 45) && (rotation <= 135))) {
                    if (isReady) {
                        if (mClick) {
                            if (!isFull && !mClickPort) return;
                            mClickLand = true;
                            mClick = false;
                            isFull = true;
                        } else { //当前为竖屏显示
                            // Mirror of the portrait case: when a landscape reading arrives in the
                            // half layout, the orientation is forced to landscape, the layout goes
                            // full screen and the listener is muted for 800 ms.
                            if (!isFull) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                setFull();
                                isFull = true;
                                mClick = false;
                                startTimer();
                            }
                        }
                    }
                }
            }
        };
        mOrientationListener.enable();
    }

    private boolean isReady = false;

    private void startTimer() {
        // Each call creates a new Timer whose task, running on that timer's own thread, sets
        // isReady to true after 800 ms; until then the orientation listener ignores all readings.
        isReady = false;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                isReady = true;
            }
        }, 800);//800毫秒后执行TimeTask的run方法
    }

    @Override
    public void onGlobalLayout() {
        Log.e(TAG, "onGlobalLayout");
        if (!mLayoutComplete) {
            return;
        }
        onNavigationBarStatusChanged();
    }

    float screenWidth;
    float screenHeight;

    protected void onNavigationBarStatusChanged() {
        Log.i(TAG, "onNavigationBarStatusChanged: " + getWidth());

        // Only the full-screen layout is reapplied when the window changes size; the half layout
        // has a fixed dimension height and needs no update.
        if (isFull) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            avrootViewRl.setLayoutParams(params);
            avVideoView.setPosWidth(getWidth());
            avVideoView.setPosHeight(getHeight());
        }
    }

    private int getWidth() {
        // Reads the current display metrics on every call, so the result follows rotation.
        // screenWidth and screenHeight hold the values cached at start.
        WindowManager wm1 = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private int getHeight() {
        WindowManager wm1 = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 改变视图
     */
    private void toChangeRootView() {
        // Indices 1 to 9 become draggable, and tapping one swaps it with index 0. The index is
        // copied into a final local so each listener keeps its own value.
        for (int i = 1; i < 10; i++) {
            AVVideoView videoView = avRootView.getViewByIndex(i);
            videoView.setDragable(true);
            final int index = i;
            videoView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    avRootView.swapVideoView(0, index);
                    avVideoView = avRootView.getViewByIndex(0);
                    return super.onSingleTapConfirmed(e);
                }
            });
        }
    }

    private void getMemberNum() {
        // The group id queried is liveId as a string. On success, each returned group sets the
        // chat fragment's member count; on error only a log line is written and the count is
        // unchanged.
        List<String> list = new ArrayList<>();
        TIMValueCallBack callBack = new TIMValueCallBack<List<TIMGroupDetailInfo>>() {//回调接口
            @Override
            public void onError(int code, String desc) {
                //获取群资料列表失败
                Log.d(TAG, "groupId: ");
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> groupDetailInfoList) {//获取群资料列表成功

                for (TIMGroupDetailInfo info : groupDetailInfoList) {//遍历群信息列表
                    Log.d(TAG, "groupId: " + info.getGroupId() +
                            " group name: " + info.getGroupName() +
                            " group owner: " + info.getGroupOwner() +
                            " group create time: " + info.getCreateTime() +
                            " group last info time: " + info.getLastInfoTime() +
                            " group last msg time: " + info.getLastMsgTime() +
                            " group member num: " + info.getMemberNum());
                    liveChatFragment.setMemberTv(info.getMemberNum());
                }
            }
        };
        list.add(String.valueOf(liveId));
        TIMGroupManager.getInstance().getGroupDetailInfo(list, callBack);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The isFinishing check stops a poll posted just before exit from sending a request;
            // onDestroy also removes this runnable.
            if (!isFinishing()) {
                checkVideoStateRequest();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered in onResume and unregistered in onPause, so the two actions
        // are handled only while the screen is in the foreground.
        IntentFilter filter = new IntentFilter();
        filter.addAction("bd_sxb_exit");
        filter.addAction("ToLoginIn");
        registerReceiver(recv, filter);
        ILiveRoomManager.getInstance().onResume();
        hideKeyboard();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(recv);
        // The room manager's onPause is called only after a successful join, while onResume calls
        // its counterpart every time.
        if (hasJoinRoom) {
            ILiveRoomManager.getInstance().onPause();
        }
    }

    private void initReceiver() {
        // After a re-login succeeds, the room is joined again and entry is reported again. The
        // broadcasts below clear hasEnterRoom first, so enterVideoLive does send the entry
        // request.
        loginInterface = new LoginInterface() {
            @Override
            public void loginSucceed() {
                dissmissProDialog();
                joinRoom();
                enterVideoLive();
            }

            @Override
            public void loginError(String error) {
                Log.d(TAG, "loginError: " + error);
                dissmissProDialog();
            }
        };
        recv = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both actions clear hasEnterRoom and leave the room; only "bd_sxb_exit" also asks
                // the user to log in again.
                if (intent.getAction().equals("bd_sxb_exit")) {
                    hasEnterRoom = false;
                    mLiveHelper.startExitRoom();
                    showAleDialog(R.string.not_login, R.string.go_on_login, R.string.out_login, 1);
                } else if (intent.getAction().equals("ToLoginIn")) {
                    hasEnterRoom = false;
                    mLiveHelper.startExitRoom();
                }
            }
        };
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending polls and heartbeats are removed before the room exit so none of them fires
        // after destruction. The shared CurLiveInfo counters are reset to 0.
        stateHandler.removeCallbacks(runnable);
        liveStateHandler.removeCallbacks(stateRunnable);
        // 退出房间
        mLiveHelper.startExitRoom();
        CurLiveInfo.setMembers(0);
        CurLiveInfo.setAdmires(0);
        CurLiveInfo.setCurrentRequestCount(0);
        avRootView.clearUserView();
        mLiveHelper.onDestory();
    }

    @Override
    public void enterRoomComplete(int id, boolean isSucc) {
        Log.i(TAG, "onFirstFrameRecved: enter");
        // The big view's rotate flag is set before the success check, and setVideoListener runs in
        // both cases, so the first-frame listeners exist even after a failed entry.
        avRootView.getViewByIndex(0).setRotate(true);
        if (isSucc) {
            hasJoinRoom = true;
            if (id != 1) {
                mLiveHelper.sendGroupCmd(1, "");
            }
        }
        setVideoListener();
    }

    @Override
    public void quiteRoomComplete(int id, boolean isSucc, LiveInfoJson liveInfoJson) {
        Log.d(TAG, "quiteRoomComplete: ");
        // When this activity is the task root, the layout is forced back to portrait; the
        // liveStatus branch only logs.
        if (isTaskRoot()) {
            if (aty != null) {
                setScreenFull(false);
            }
            Log.d(TAG, "quiteRoomComplete: isTaskRoot");
        }
        if (liveStatus == 1) {
            Log.d(TAG, "quiteRoomComplete: liveStatus = 1");
        }
    }

    @Override
    public void refreshMember(ArrayList<MemberID> arrayList) {
        Log.d(TAG, "refreshMember: ");
    }

    @Override
    public void showInviteDialog() {
        Log.d(TAG, "showInviteDialog: ");
    }

    @Override
    public void refreshThumbUp() {
        Log.d(TAG, "refreshThumbUp: ");
    }

    @Override
    public boolean showInviteView(String id) {
        Log.d(TAG, "showInviteView: ");
        return false;
    }

    @Override
    public void cancelInviteView(String id) {
        Log.d(TAG, "cancelInviteView: ");
    }

    @Override
    public void cancelMemberView(String id) {
        Log.d(TAG, "cancelMemberView: ");
    }

    @Override
    public void hideInviteDialog() {
        Log.d(TAG, "hideInviteDialog: ");
    }

    @Override
    public void pushStreamSucc(ILivePushRes info) {

    }

    @Override
    public void stopStreamSucc() {
        Log.d(TAG, "stopStreamSucc: ");
    }

    @Override
    public void startRecordCallback(boolean isSucc) {
        Log.d(TAG, "startRecordCallback: ");
    }

    @Override
    public void stopRecordCallback(boolean isSucc, List<String> files) {
        Log.d(TAG, "stopRecordCallback: ");
    }

    @Override
    public void hostLeave(String id, String name) {
        Log.d(TAG, "hostLeave: ");
        // The text "leave for a while" does not start with "{", so refreshTextListView turns it
        // into a type-0 host chat line. The type argument 3 is not used there.
        refreshTextListView("host", "leave for a while", 3);
    }

    @Override
    public void hostBack(String id, String name) {
        Log.d(TAG, "hostBack: ");
        // Uses the name when present, otherwise the id, and is shown as a host chat line just like
        // hostLeave.
        refreshTextListView(TextUtils.isEmpty(name) ? id : name, "is back", 4);
    }

    @Override
    public void changeCtrlView(boolean show) {

    }

    @Override
    public void linkRoomAccept(String id, String name) {

    }

    @Override
    public void linkRoomReq(String id, String name) {

    }

    @Override
    public void memberJoin(String id, String name) {
        Log.i(TAG, "memberJoin: ");

        // Type 1 makes refreshTextListView return early, so joins add no chat line; the group
        // listener updates the count instead.
        refreshTextListView((TextUtils.isEmpty(name) ? id : name), "join live", 1);
    }

    @Override
    public void refreshText(String text, String name) {
        // Null text is dropped; any other text goes through with type 0.
        if (text != null)
            refreshTextListView(name, text, 0);
    }

    public void refreshTextListView(String name, String content, int type) {
        Log.i(TAG, "refreshTextListView: " + content);
        //解析json
        MessageModel messageModel = new MessageModel();
        // Type 1 is the only special argument; for all other calls the message type comes from the
        // content. Plain text becomes a host chat line of type "0", and text starting with "{" is
        // parsed as a MessageModel.
        if (type == 1) {
            Log.i(TAG, "refreshTextListView: member join");
            return;
        } else if (!content.startsWith("{")) {
            messageModel.setMessage(content);
            messageModel.setNickName("主播");
            messageModel.setType("0");
            messageModel.setSenderType("1");
        } else {
            messageModel = JSON.parseObject(content, MessageModel.class);
        }
        // Message types 0 and 1 add a chat line, 2 and 3 also restyle the input, and 4 shows or
        // clears the pinned message. Any other value goes to changeLiveStatus; for example, type 5
        // pauses and leaves liveStatus at 2. Type 7 first leaves full screen and then ends the
        // live.
        int value = Integer.valueOf(messageModel.getType());
        if (value == 7) setScreenFull(false);
        if (value == 0){
            liveChatFragment.addListMember(messageModel);
        } else if (value == 1) {
            liveChatFragment.addListMember(messageModel);
        } else if (value == 2 || value == 3) {
            liveChatFragment.setEditStyle(messageModel);
            liveChatFragment.addListMember(messageModel);
        } else if (value == 4){
            // An empty pinned text hides the pinned message; otherwise the message is shown as the
            // new pinned one.
            if (messageModel.getMessage().isEmpty())
                liveChatFragment.hideTopMessage();
            else
                liveChatFragment.showTopMessage(messageModel);
        } else {
            changeLiveStatus(value);
        }
    }

    /**
     * 根据消息类型切换直播状态
     */
    private void changeLiveStatus(int status) {
        Log.i(TAG, "changeLiveStatus: " + status);
        // liveStatus is first set to the raw code, and each case then rewrites it: 1 for live, 2
        // for paused, 3 for ended. Code 100 keeps 100, and an unlisted code stays as given with no
        // change to the display.
        liveStatus = status;
        switch (status) {
            case 5:
                // A pause also calls enterVideoLive, so a viewer who arrives during a pause is
                // counted as present and the heartbeat starts.
                enterVideoLive();
                liveStatus = 2;
                noLiveLl.setVisibility(View.VISIBLE);
                tipLl.setVisibility(View.GONE);
                tipImg.setImageResource(R.drawable.icon_live_pause);
                liveChatFragment.setEditEnable(true, status);
                liveChatFragment.setNoLiveShow(false);
                break;
            case 8:
                enterVideoLive();
                // 继续执行直播中的设置
            case 6:
                // In the live state the overlay is hidden and input is enabled; liveStatus 1 also
                // lets the full button enter full screen.
                liveStatus = 1;
                noLiveLl.setVisibility(View.GONE);
                liveChatFragment.setEditEnable(true, status);
                liveChatFragment.setNoLiveShow(false);
                break;
            case 7:
                liveStatus = 3;
                // Ending sends a type-2 exit, which clears hasEnterRoom, so later heartbeat runs
                // send nothing.
                exitVideoLive(2);
                noLiveLl.setVisibility(View.VISIBLE);
                tipLl.setVisibility(View.GONE);
                tipImg.setImageResource(R.drawable.icon_live_end);
                liveChatFragment.setEditEnable(false, status);
                liveChatFragment.setNoLiveShow(false);
                break;
            case 100:
                noLiveLl.setVisibility(View.VISIBLE);
                tipLl.setVisibility(View.VISIBLE);
                tipImg.setImageResource(R.drawable.icon_live_notstart);
                // Not-started and error states pass 7 to disable input, the same value used for an
                // ended class.
                liveChatFragment.setEditEnable(false, 7);
                liveChatFragment.setNoLiveShow(true);
                break;
            case 101:
                liveStatus = 3;
                noLiveLl.setVisibility(View.VISIBLE);
                tipLl.setVisibility(View.GONE);
                tipImg.setImageResource(R.drawable.icon_live_pause);
                liveChatFragment.setEditEnable(false, 7);
                liveChatFragment.setNoLiveShow(true, getString(R.string.live_error));
                break;
        }
    }

    private int liveStatus;

    @OnClick({R.id.activity_live_back_img, R.id.activity_live_full_img, R.id.activity_live_share_img,
            R.id.activity_message_table_tv, R.id.activity_message_evaluation_tv, R.id.activity_message_course_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_live_back_img:
                setBack();
                break;
            case R.id.activity_live_full_img:
                // The full button sets mClick so the next matching sensor reading only confirms
                // this tap. Entering full screen works only while live (1) or paused (2), and
                // leaving works in any state. mClickLand false keeps portrait readings from
                // undoing the switch until a landscape reading arrives.
                mClick = true;
                if (!isFull) {
                    if (liveStatus == 1 || liveStatus == 2)
                        setScreenFull(!isFull);
                } else {
                    setScreenFull(!isFull);
                }
                mClickLand = false;
                break;
            case R.id.activity_live_share_img:
                toShare();
                break;
            case R.id.activity_message_table_tv:
                setViewPagerTo(0);
                break;
            case R.id.activity_message_evaluation_tv:
                setViewPagerTo(1);
                break;
            case R.id.activity_message_course_tv:
                setViewPagerTo(2);
                break;
        }
    }

    /**
     * 设置全屏
     */
    private void setScreenFull(boolean b) {
        // Orientation is requested before the layout changes. setFull and setHalf already set
        // isFull, so the assignment after each one repeats that value.
        if (b) {
            /**设置横屏*/
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            setFull();
            isFull = b;
        } else {
            /**设置竖屏*/
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setHalf();
            isFull = b;
        }
    }

    /**
     * 设置指定界面
     */
    private void setViewPagerTo(int position) {
        liveViewpager.setCurrentItem(position);
    }

    /**
     * 初始化adapter
     */
    private void initBottomViewPager() {
        // The adapter returns the fragments made by getFragment. The page listener moves the
        // cursor and hides the keyboard on every page change.
        liveViewpager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        liveViewpager.addOnPageChangeListener(myListener);
    }

    private int currIndex = 0;
    private ViewPager.OnPageChangeListener myListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            startCursorAnimation(position);
            hideKeyboard();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 开始光标动画
     */
    private void startCursorAnimation(int position) {
        // The cursor step is a share of the cached width: with 1080 px and TABLE_COUNT 2, each
        // step is 540 px, so moving from page 0 to page 1 translates from 0 to 540. currIndex is
        // updated before the animation starts, and setFillAfter keeps the cursor at its end point,
        // so the next animation begins there.
        int offset = (int) (screenWidth / TABLE_COUNT);
        Animation translateAnimation = new TranslateAnimation(currIndex * offset, position * offset, 0, 0);
        currIndex = position;
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);
        liveCursorImg.startAnimation(translateAnimation);
        setTableTv(position);
    }

    /**
     * 设置文本显示
     */
    private void setTableTv(int position) {
        // All three labels are reset first, then the selected one gets the highlight colour; a
        // position outside 0 to 2 leaves all three reset.
        resetTableTvColor();
        switch (position) {
            case 0:
                setTableTvByColor(liveTableTv);
                break;
            case 1:
                setTableTvByColor(liveEvaluationTv);
                break;
            case 2:
                setTableTvByColor(liveCourseTv);
                break;
        }
    }

    /**
     * 重置字体颜色
     */
    private void resetTableTvColor() {
        liveTableTv.setTextColor(ContextCompat.getColor(aty, R.color.main_fragment_ranking_text_corlor));
        liveEvaluationTv.setTextColor(ContextCompat.getColor(aty, R.color.main_fragment_ranking_text_corlor));
        liveCourseTv.setTextColor(ContextCompat.getColor(aty, R.color.main_fragment_ranking_text_corlor));
    }

    /**
     * 设置字体显示
     */
    private void setTableTvByColor(TextView tableTextView) {
        tableTextView.setTextColor(ContextCompat.getColor(aty, R.color.live_baoming));
    }

    /**
     * 弹出分享
     */
    private void toShare() {
        // With no link from the extras or from a state reply, a toast is shown. Otherwise the
        // share text is built from the app name, two fixed strings and the live name.
        if (TextUtils.isEmpty(shareLinkUrl)) {
            ToastorByShort(R.string.share_tips);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ShareLink", shareLinkUrl);
            bundle.putString("ShareTitle", getString(R.string.app_name));
            bundle.putString("ShareContent", getString(R.string.app_name) + getString(R.string.book_title1) + liveName +
                    getString(R.string.book_title2));
            startNextActivity(bundle, ShareActivity.class);
        }
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    private void setBtnShow(boolean b) {
        titleRl.setVisibility(b ? View.VISIBLE : View.GONE);
        fullImg.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Heartbeat interval: 1000 x 60 x 5 = 300000 ms, which is five minutes.
     */
    private int liveDuration = 1000 * 60 * 5;

    private void enterVideoLive() {
        // Only an entry made while hasEnterRoom is false schedules the heartbeat and reports entry
        // with code 1. Later calls just keep the flag true.
        if (!hasEnterRoom) {
            liveStateHandler.postDelayed(stateRunnable, liveDuration);
            setHttpParamsHead("https://appapi.service.example/api/User/EnterVideoLive");
            EnOrExVideoLive videoLive = new EnOrExVideoLive();
            videoLive.setToken(ShareInfoUtils.getUserToken(shareUtil));
            videoLive.setVideoId(liveId);
            videoLive.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
            setHttpParams(videoLive);
            webHttpconnection.jsonPostValueRemoveCache("https://appapi.service.example/api/User/EnterVideoLive",
                    httpParams, 1);
        }
        hasEnterRoom = true;
    }

    Runnable stateRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself first, then sends a type-1 exit as the heartbeat. The
            // cycle stops only when removeCallbacks is called on it, in onDestroy or after a
            // failed code-2 reply.
            if (!isFinishing()) {
                liveStateHandler.postDelayed(this, liveDuration);
                exitVideoLive(1);
            }
        }
    };

    int roate = 90;

    private void exitVideoLive(int type) {
        // Does nothing unless entry was reported. Type 2 is a real exit and clears hasEnterRoom;
        // type 1 is the heartbeat and keeps it. Replies come back with code 2.
        if (hasEnterRoom) {
            if (type == 2)
                hasEnterRoom = false;
            setHttpParamsHead("https://appapi.service.example/api/User/ExitVideoLive");
            EnOrExVideoLive videoLive = new EnOrExVideoLive();
            videoLive.setToken(ShareInfoUtils.getUserToken(shareUtil));
            videoLive.setVideoId(liveId);
            videoLive.setType(type);
            videoLive.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
            setHttpParams(videoLive);
            webHttpconnection.jsonPostValueRemoveCache("https://appapi.service.example/api/User/ExitVideoLive",
                    httpParams, 2);
        }
    }

    private void exitVideoLiveWithPro() {
        showProDialog(getString(R.string.exit_live));
        //        type 1、心跳  2、退出
        exitVideoLive(2);
    }

    private void getTeaOnlineState(){
        // Only the section id is sent; the reply comes back under code 4 in requestJsonOnSucceed.
        setHttpParamsHead("https://appapi.service.example/api/Account/GetTeacherStatus");
        OnLineStateModel onLineStateModel = new OnLineStateModel();
        onLineStateModel.setSectionId(liveId);
        setHttpParams(onLineStateModel);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.service.example/api/Account/GetTeacherStatus",
                httpParams, 4);
    }

    private boolean isAudition;

    private String liveTime;
    private boolean isUnionLive;

    /**
     * Stays false until the 20-second delay in setProgressBarTimer ends.
     */
    private boolean canCheckTeaStatus;

    /**
     * Positions 0, 1 and 2 map to the chat, evaluation and course fragments, and any other
     * position gives null. getCount returns TABLE_COUNT, which sets how many positions the pager
     * asks for.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return liveChatFragment;
                case 1:
                    return evaluationFragment;
                case 2:
                    return liveCourseFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return TABLE_COUNT;
        }
    }
}
