/*
 * Plays a live lesson for a viewer through the iLive AVRootView, with chat and evaluation tabs
 * below, and reports entering and leaving the session to the server. initParam reads the launch
 * extras. initData builds the LiveHelper, views and listeners, then checks the user's institution.
 * On a pass it joins the room and starts checkVideoStateRequest, which repeats every 10 seconds
 * while the lesson is not started or paused and feeds each server status into changeLiveStatus.
 * After initParam, only changeLiveStatus rewrites liveStatus, and with it the overlay, the chat
 * input and the enter/exit reports. Chat messages of non-chat types reach it too.
 */
package com.velmemex.live.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupEventListener;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupTipsElem;
import com.tencent.TIMManager;
import com.tencent.TIMValueCallBack;
import com.tencent.av.opengl.ui.GLView;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.data.ILivePushRes;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.tencent.ilivesdk.view.BaseVideoView;
import com.tencent.ilivesdk.view.VideoListener;
import com.tencent.livesdk.ILVLiveManager;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.network.NetType;
import com.velmemex.base.network.Network;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.share.ShareActivity;
import com.meldano.educationapp.utils.AndroidBug5497Workaround;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.MySelfInfo;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LivePlay2LayoutBinding;
import com.meldano.educationapp.entity.ChatEntity;
import com.velmemex.live.entity.CurLiveInfo;
import com.velmemex.live.entity.LiveCourseModel;
import com.velmemex.live.entity.LiveInfoJson;
import com.velmemex.live.entity.LiveStatusEntity;
import com.velmemex.live.entity.MemberID;
import com.meldano.educationapp.entity.MessageModel;
import com.velmemex.live.entity.OnLineStateEntity;
import com.velmemex.live.entity.PassStateEntity;
import com.velmemex.live.fragment.EvaluationFragment;
import com.velmemex.live.fragment.LiveChatFragment;
import com.velmemex.live.presenters.LiveHelper;
import com.velmemex.live.presenters.LiveView;
import com.velmemex.live.request.ExitEnterVideoLiveRequest;
import com.velmemex.live.request.InstitutionRequest;
import com.velmemex.live.request.OnLineStateRequest;
import com.velmemex.live.request.VideoStatusRequest;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.utils.KeyBoardUtil;
import com.velmemex.live.viewmodel.LivePlay2ViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StatusBarCompat;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Routed by ARouter at /live/play. LiveHelper delivers room and message callbacks here through
 * LiveView, and the view model delivers button actions through OnActionClickListener.
 * onGlobalLayout keeps the video area sized in full screen. The static fields (HOST_ID, roomNum,
 * lastCourseId, lastSectionId, phoneNum) belong to the class, so their values carry over from one
 * instance to the next within the process.
 */
@Route(path = "/live/play")
public class LivePlayActivity2 extends BaseActivity<LivePlay2LayoutBinding, LivePlay2ViewModel> implements LiveView, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, LivePlay2ViewModel.OnActionClickListener {
    private static final String TAG = "LivePlayActivity2";
    private static String phoneNum = "";
    private static final int TABLE_COUNT = 2;
    private int currIndex = 0;

    boolean mLayoutComplete = false;

    private static final int WAHT1 = 10001;
    private boolean isUnionLive;
    private boolean isReady = false;
    /**
     * Assigned in initMyData and handed to CurLiveInfo in initLiveSetting.
     */
    private static String HOST_ID;
    private static final int MESSAGE_SHOW_CONTROL_BAR = 1;
    private static final int MESSAGE_HIDE_CONTROL_BAR = 2;
    /**
     * Also the delay used by setProgressBarTimer, so the loading overlay there is hidden 5 s after
     * the join starts.
     */
    private static final int DISMISS_BAR_TIEMOUT = 5000;//5秒钟无点击则隐藏
    private static int roomNum = 0;
    /**
     * These are static, so at the start of initParam they still hold the ids stored by an earlier
     * instance in the same process (0 if there was none). checkLastCourseStatus reads
     * lastSectionId before initParam overwrites it.
     */
    private static int lastCourseId = 0;
    private static int lastSectionId = 0;
    private String path = "";
    private String shareLinkUrl = "";
    private String liveName = "";
    //直播界面小喇叭
    private String topTeaName = "";
    private String topTeaImg = "";
    private String topMessage = "";
    private int courseId = 0;
    private int liveId = 0;
    /**
     * Starts from the LiveStatus extra, or 0 when it is absent. After that, changeLiveStatus
     * stores its mapped value: 1 while live (codes 6 and 8), 2 after a restart (code 5), 3 after
     * the end or when screen sharing stops (codes 7 and 101), and 4 or 100 unchanged. fullScreen
     * only enters landscape when this is 1 or 2.
     */
    private int liveStatus = 0;//用来判断是需要显示直播中、暂停还是结束
    /**
     * Comes from the hasCreate extra. When true, checkLastCourseStatus reports the previous
     * section's exit and setBack goes through exitVideoLiveWithPro.
     */
    private boolean hasCreate = false;
    private boolean canCheckTeaStatus = false;
    /**
     * Set only when enterRoomComplete reports success; onPause pauses the room manager only after
     * that.
     */
    private boolean hasJoinRoom = false;
    private boolean isFullScreen = false;//是否全屏
    private boolean isFirstFrameRecved = false;//是否第一帧数据都进来了
    private boolean isScreenOn = false;
    private boolean isCameraOn = false;
    /**
     * Set to 1 when the camera stream appears and to 0 when screen sharing appears. The small
     * view's first-frame handler swaps the views only when this is 0 and both streams are on.
     */
    private int lastOpenDevice = 0;
    /**
     * Public. Copied into viewModel.isAudition at the end of initData, and again when
     * checkVideoStateRequest fills in details from the server.
     */
    public boolean isAudition = false;//true标记为试听
    private EvaluationFragment mEvaluationFragment;
    private LiveChatFragment mLiveChatFragment;
    private LiveHelper mLiveHelper;
    private MaterialDialogUtils materialDialogUtils;
    private OrientationEventListener mOrientationListener;
    private BroadcastReceiver recv;
    private ArrayList<ChatEntity> mTmpChatList;
    private List<ChatEntity> messageList;
    private List<String> staticFacesList;
    private ViewTreeObserver vto;
    /**
     * Tracks whichever view currently sits at index 0 of the root view. Each swapVideoView(0, n)
     * call re-reads it, so setFull, setHalf and onNavigationBarStatusChanged size the view that is
     * shown large.
     */
    private AVVideoView avVideoView;
    private AVVideoView bigView;
    private AVVideoView smallView;
    /**
     * Measured once in initMyData from the display as it is oriented at that moment; later
     * rotations do not update them.
     */
    float screenWidth;
    float screenHeight;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_play2_layout;
    }

    @Override
    public int initVariableId() {
        return BR.livePlay2ViewModel;
    }

    /**
     * Called through NetworkManager after registerObserver(this) in initData. Only a switch to
     * mobile data shows the dialog; other types fall through to the empty default.
     */
    @Network(netType = NetType.MOBILE)
    public void onMobileChanged(NetType type) {
        switch (type) {
            case MOBILE:
                materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
                break;
            default:
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Runs first, while lastSectionId still holds the earlier instance's value, so this
            // exit report concerns that earlier section and not the one being opened.
            checkLastCourseStatus(bundle);
            courseId = bundle.getInt("CourseId", 0);
            liveId = bundle.getInt("LiveId", 0);
            lastCourseId = courseId;
            lastSectionId = liveId;
            path = bundle.getString("LivePath");
            shareLinkUrl = bundle.getString("ShareLink");
            liveStatus = bundle.getInt("LiveStatus", 0);
            liveName = bundle.getString("LiveName");
            topTeaName = bundle.getString("TopTeacherName");
            topTeaImg = bundle.getString("TopTeacherImg");
            topMessage = bundle.getString("TopMessage");
            liveTime = bundle.getString("LiveTime");
            isUnionLive = bundle.getBoolean("IsUnionLive", false);
            isAudition = bundle.getBoolean("IsAudition", false);

            // The push payload is parsed with Gson into LiveCourseModel. liveId is not read from
            // it, so liveId and lastSectionId keep the LiveId extra, and liveStatus and the
            // teacher fields also keep their extra values.
            if (bundle.getBoolean("isFromJPush")) {
                KLog.i(TAG, "getIntentInfo: " + bundle.getString("pushContent"));
                String pushContent = bundle.getString("pushContent");
                Gson gson = new GsonBuilder()
                        .create();
                LiveCourseModel liveCourseModel = gson.fromJson(pushContent, LiveCourseModel.class);
                courseId = liveCourseModel.getCourseId();
                lastCourseId = courseId;
                lastSectionId = liveId;
                path = liveCourseModel.getLiveVideoUrl();
                shareLinkUrl = liveCourseModel.getShareLinkUrl();
                liveName = liveCourseModel.getVideoLiveName();
                liveTime = liveCourseModel.getLiveTime();
                isUnionLive = liveCourseModel.isUnionLive();
                isAudition = liveCourseModel.isAudition();
            }
            // mEvaluationFragment is created only in getFragment, which is reached from initData.
            // If that has not run yet, the field is null and this block is skipped; getFragment
            // then applies courseId itself.
            if (mEvaluationFragment != null) {
                mEvaluationFragment.setmCourseId(courseId);
                mEvaluationFragment.setShowTitle(false);
            }
        }
    }

    /**
     * Sends an exit of type 2 for lastSectionId. The loading dialog stays up until the call
     * returns, whether it succeeds or fails.
     */
    private void checkLastCourseStatus(Bundle bundle) {
        hasCreate = bundle.getBoolean("hasCreate", false);
        if (hasCreate) {
            showLoadingDialog();
            ExitEnterVideoLiveRequest exitVideoLiveRequest = new ExitEnterVideoLiveRequest();
            exitVideoLiveRequest.setToken(UserInfoUtils.getToken());
            exitVideoLiveRequest.setVideoId(lastSectionId);
            exitVideoLiveRequest.setExitType(2);
            exitVideoLiveRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
            exitVideoLiveRequest.setDevice();
            RetrofitClient.getInstance().create(LiveService.class)
                    .ExitVideoLive(exitVideoLiveRequest)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .subscribe(new BaseObserver(viewModel) {
                        @Override
                        public void onSuccess(Object model) {
                            LivePlayActivity2.this.dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LivePlayActivity2.this.dismissDialog();
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void initData() {
        super.initData();
        materialDialogUtils = MaterialDialogUtils.getInstance(this);
        // Keeps the display awake for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setStatusBar(1002);
        //软键盘顶起页面
        AndroidBug5497Workaround.assistActivity(this);
        binding.activityLiveNoVideoLL.setVisibility(View.GONE);
        if (liveStatus == 0)
            binding.activityLiveTipTv.setText(liveName);
        if (mEvaluationFragment != null) {
            mEvaluationFragment.setIsUnionLive(isUnionLive);
            mEvaluationFragment.setmCourseId(courseId);
        }

        // Both handlers are created here on the main thread. stateHandler must exist before the
        // success callback of getInstitutionPassState posts to it, and onDestroy uses both.
        stateHandler = new Handler();
        liveStateHandler = new Handler();
        // Order matters here. mLiveHelper must exist before startExitRoom. initMyData sets
        // screenWidth and roomNum before initView and CurLiveInfo use them. initView creates the
        // fragments before the pager adapter returns them.
        initLiveSetting();
        //验证机构状态，通过之后进行初始化
        getInstitutionPassState();
        viewModel.setOnActionClickListener(this);
        //权限
        new RxPermissions(this)
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
        //注册网络变化的监听
        NetworkManager.getInstance().init(getApplication());
        NetworkManager.getInstance().registerObserver(this);

        // The network dialog callbacks at the end of this class send on this key: false closes the
        // page after 50 ms, and true leaves it open.
        Messenger.getDefault().register(this, "KEY_NETWORK_CHANGE_ACTION", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isExit) {
                if (!isExit) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 50);
                }
            }
        });

        // Also checked once at startup, so the dialog appears when the page opens while already on
        // mobile data.
        if (Internet.getInstance().isMobile(this)) {
            materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
        }

        viewModel.isAudition.set(isAudition);

    }

    private void initLiveSetting() {
        // LiveHelper receives this activity as its LiveView, so its room callbacks
        // (enterRoomComplete, refreshText and the rest) arrive here.
        mLiveHelper = new LiveHelper(this, this);
        mLiveHelper.startExitRoom();
        // Starts an 800 ms delay, after which isReady turns true.
        startTimer();
        // Lays out the title bar for portrait before the first layout pass.
        setPadding(false);
        initMyData();
        initView();
        initBottomViewPager();
        setLayoutListener();
        setStateChangeListener();
        MySelfInfo.getInstance().setIdStatus(0);
        // roomNum is the liveId set in initMyData, so this must follow it.
        CurLiveInfo.setHostID(HOST_ID);
        CurLiveInfo.setRoomNum(roomNum);
        // Only setScreenFull rotates the screen; the root view does not follow the device
        // orientation.
        binding.activityLiveAvRootView.setAutoOrientation(false);
    }

    private void initBottomViewPager() {
        // Page 0 is the chat fragment and page 1 the evaluation fragment; initView created both
        // earlier.
        binding.activityMessageViewpager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        //设置导航条的viewpager的变化事件,让导航条的图片会滚动
        binding.activityMessageViewpager.addOnPageChangeListener(myListener);  //注册事件
    }

    private void setLayoutListener() {
        FrameLayout contentView = findViewById(android.R.id.content);
        // The posted runnable runs after the content view's first layout, so onGlobalLayout
        // ignores any layout pass before that point.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                mLayoutComplete = true;
                Log.e(TAG, "content 布局完成");
            }
        });

        // Watches the video container's layout so that full-screen sizing is reapplied after each
        // pass, for example after a rotation.
        vto = binding.activityLiveAvrootviewRl.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(this);
    }

    private void setStateChangeListener() {
        // Reacts to members starting or stopping camera or screen video. Screen share start marks
        // the lesson live. Screen share stop marks it paused and queries whether the teacher is
        // online. Camera events only update isCameraOn and lastOpenDevice.
        ILiveMemStatusLisenter memLisenter = new ILiveMemStatusLisenter() {
            @Override
            public boolean onEndpointsUpdateInfo(int updateEvent, String[] updateList) {
                switch (updateEvent) {
                    case 3://TYPE_MEMBER_CHANGE_HAS_CAMERA_VIDEO
                        isCameraOn = true;
                        lastOpenDevice = 1;
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_HAS_CAMERA_VIDEO");
                        break;
                    case 4://TYPE_MEMBER_CHANGE_NO_CAMERA_VIDEO
                        isCameraOn = false;
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_NO_CAMERA_VIDEO");
                        break;
                    case 7://TYPE_MEMBER_CHANGE_HAS_SCREEN_VIDEO
                        isScreenOn = true;
                        lastOpenDevice = 0;
                        // Code 6 sets liveStatus to 1, hides the overlay and enables the chat
                        // input.
                        changeLiveStatus(6);
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_HAS_SCREEN_VIDEO");
                        break;
                    case 8://TYPE_MEMBER_CHANGE_NO_SCREEN_VIDEO
                        isScreenOn = false;
                        Log.i(TAG, "onEndpointsUpdateInfo: TYPE_MEMBER_CHANGE_NO_SCREEN_VIDEO");
                        // Code 101 sets liveStatus to 3, shows the pause image and disables the
                        // chat input.
                        changeLiveStatus(101);
                        getTeaOnlineState();
                        break;
                }
                // Returns false for every event, including codes not handled above.
                return false;
            }
        };
        mLiveHelper.setRoomMemStatusListener(memLisenter);
    }

    /**
     * Only logs the teacher's online flag; nothing on screen changes.
     */
    private void getTeaOnlineState() {
        OnLineStateRequest onLineStateRequest = new OnLineStateRequest(liveId);
        RetrofitClient.getInstance().create(LiveService.class)
                .getTeacherState(onLineStateRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<OnLineStateEntity>(viewModel) {
                    @Override
                    public void onSuccess(OnLineStateEntity onLineStateEntity) {
                        KLog.i(TAG, "onLineStateEntity " + onLineStateEntity.isTeacherOnlineSatus());
                    }
                });
    }

    /**
     * Toggles full screen. Entering requires liveStatus 1 or 2 (live or restarted); leaving is
     * always allowed. The field is set before setScreenFull because setSubViewSize reads the
     * field, not the argument.
     */
    @Override
    public void fullScreen() {
        if (!isFullScreen) {
            if (liveStatus == 1 || liveStatus == 2) {
                isFullScreen = true;
                setScreenFull(true);
            }
        } else {
            isFullScreen = false;
            setScreenFull(false);
        }
    }

    @Override
    public void viewPage(int index) {
        setViewPagerTo(index);
    }

    @Override
    public void back() {
        // The title bar button and the system back key both go through setBack, so both leave full
        // screen first before closing the page.
        setBack();
    }

    @Override
    public void onBackPressed() {
        setBack();
    }

    @Override
    public void share() {
        toShare();
    }

    private String liveTime;

    private void screenClick() {
        viewModel.visibility.set(true);
    }

    /**
     * Creates a new Timer on every call; its task runs on the Timer's own thread, not the main
     * thread.
     */
    private void startTimer() {
        isReady = false;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                isReady = true;
            }
        }, 800);
    }

    /**
     * In portrait the status bar height is added to the top padding so the title row sits below
     * the status bar. Full screen hides the status bar, so only the base dimension is used there.
     */
    private void setPadding(boolean isFullScreen) {
        if (isFullScreen) {
            binding.activityLiveTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        } else {
            binding.activityLiveTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12) + StatusBarCompat.getStatusBarHeight(this), 0, 0);
        }
    }

    //初始化所有数据
    private void initMyData() {
        //主播ID暂时写固定值
        HOST_ID = "156";
        // roomNum equals liveId, which is still 0 when the LiveId extra was absent.
        roomNum = liveId;
        phoneNum = UserInfoUtils.getPhone();
        messageList = new ArrayList<>();
        mTmpChatList = new ArrayList<>();
        // Both pixel sizes come from the display metrics at this moment. The tab cursor width and
        // the first small-view X offset are derived from screenWidth.
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    /**
     * Reads the display metrics on each call, so after a rotation it returns the landscape width.
     */
    private int getWidth() {
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    private int getHeight() {
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;
    }

    private void initView() {
        //设置渲染view，MUST
        ILVLiveManager.getInstance().setAvVideoView(binding.activityLiveAvRootView);
        binding.activityLiveAvRootView.setGravity(0);
        // Places the small view against the right edge. With screenWidth 1080, marginLeft 30 and
        // width 300, the X offset is 1080 - 30 - 300 = 750.
        binding.activityLiveAvRootView.setSubMarginX((int) screenWidth - getResources().getDimensionPixelSize(R.dimen.small_area_marginLeft) - getResources().getDimensionPixelSize(R.dimen.small_area_width));
        // Likewise places it at the bottom of the portrait video area: area height minus
        // small-view height minus margin.
        binding.activityLiveAvRootView.setSubMarginY(getResources().getDimensionPixelSize(R.dimen.avrootview_height) - getResources().getDimensionPixelSize(R.dimen.small_area_height) - getResources().getDimensionPixelSize(R.dimen.small_area_margin));
        binding.activityLiveAvRootView.setSubPadding(getResources().getDimensionPixelSize(R.dimen.small_area_marginbetween));
        binding.activityLiveAvRootView.setSubWidth(getResources().getDimensionPixelSize(R.dimen.small_area_width));
        binding.activityLiveAvRootView.setSubHeight(getResources().getDimensionPixelSize(R.dimen.small_area_height));
        // Remembered as the large view; the swaps below reassign it.
        avVideoView = binding.activityLiveAvRootView.getViewByIndex(0);
        // Dragging and tap-to-swap can only be attached once the sub-views exist, so this waits
        // for the callback.
        binding.activityLiveAvRootView.setSubCreatedListener(new AVRootView.onSubViewCreatedListener() {
            @Override
            public void onSubViewCreated() {
                toChangeRootView();
            }
        });
        // The fragments must exist before the adapter in initBottomViewPager returns them, and
        // before changeLiveStatus or the message handlers call mLiveChatFragment.
        getFragment();
    }

    //获取fragment
    private void getFragment() {
        if (mLiveChatFragment == null) {
            mLiveChatFragment = new LiveChatFragment();
        }
        if (mEvaluationFragment == null) {
            mEvaluationFragment = new EvaluationFragment();
            mEvaluationFragment.setmCourseId(courseId);
        }
    }

    //小屏视频可拖动，单击后与大屏交换
    private void toChangeRootView() {
        // Indices 1 to 9 are the small views. Each becomes draggable, and a confirmed tap swaps it
        // with index 0. For example, tapping index 2 moves that stream into the large slot and the
        // old large stream into slot 2.
        for (int i = 1; i < 10; i++) {
            final AVVideoView videoView = binding.activityLiveAvRootView.getViewByIndex(i);
            videoView.setDragable(true);
            final int index = i;
            videoView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                //单击放大小屏视频
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    binding.activityLiveAvRootView.swapVideoView(0, index);
                    // Re-read after the swap so that full-screen sizing applies to the stream now
                    // shown large.
                    avVideoView = binding.activityLiveAvRootView.getViewByIndex(0);
                    return super.onSingleTapConfirmed(e);
                }

            });
        }
    }


    /*
     * 获取学生机构验证状态信息请求类
     */
    private void getInstitutionPassState() {
        InstitutionRequest institutionRequest = new InstitutionRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(), UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(LiveService.class)
                .getInstitutionState(institutionRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<PassStateEntity>(viewModel) {
                    @Override
                    public void onSuccess(PassStateEntity model) {
                        if (model.getMark() == 0) {
                            if (!hasJoinRoom && !readyToJoinRoom) {
                                joinRoom();
                                // post only queues the runnable, so readyToJoinRoom is already
                                // true when checkVideoStateRequest first runs, and its live branch
                                // does not join a second time.
                                stateHandler.post(runnable);
                                readyToJoinRoom = true;
                            }
                        } else if (model.getMark() == 1) {
                            //机构过期，不能播放
                            showOutDateDlg();
                            mLiveChatFragment.setEditEnable(false, 7);
                            binding.activityLiveLoadingLl.setVisibility(View.GONE);
                        } else {
                            ToastUtils.showShort(getString(R.string.no_play_tips));
                            mLiveChatFragment.setEditEnable(false, 7);
                            binding.activityLiveLoadingLl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 显示机构过期对话框
     */
    private void showOutDateDlg() {
        // Only the positive button has a callback, which logs the user out and opens the login
        // route; the negative button has none here.
        new MaterialDialog.Builder(this)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .positiveText(com.velmemex.res.R.string.global_sure)
                .negativeColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .negativeText(com.velmemex.res.R.string.service_up_to_date)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The token is cleared before finishing, so the login screen starts
                        // without a session.
                        UserInfoUtils.setToken(null);
                        finish();
                        //跳转至登录界面
                        ARouter.getInstance().build("/main/Login").navigation();
                    }
                })
                .build()
                .show();
    }

    /**
     * 查询直播状态，预热或暂停时10秒后再次查询
     */
    public void checkVideoStateRequest() {
        // The request carries the token, liveId, institution id and selected class id.
        VideoStatusRequest statusRequest = new VideoStatusRequest(UserInfoUtils.getToken(), liveId, UserInfoUtils.getTrainingInstitutionId(), UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(LiveService.class)
                .getCheckVideoState(statusRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<LiveStatusEntity>(viewModel) {
                    @Override
                    public void onSuccess(LiveStatusEntity statusEntity) {
                        // Each server status is turned into a changeLiveStatus code. Only statuses
                        // 0 and 2 schedule another check, so polling stops once the lesson is
                        // live, in replay, ended or restarted.
                        switch (statusEntity.getLiveStatus()) {
                            case 0://直播预热
                                changeLiveStatus(100);
                                stateHandler.postDelayed(runnable, 1000 * 10);
                                break;

                            case 1://直播中
                                // Joins only if no join has been started yet. Normally the
                                // institution check has already set readyToJoinRoom.
                                if (!hasJoinRoom && !readyToJoinRoom) {
                                    joinRoom();
                                    setProgressBarTimer();
                                    readyToJoinRoom = true;
                                }
                                // enterVideoLive runs here and again inside changeLiveStatus(8).
                                // The first call sets hasEnterRoom, so the second call sends
                                // nothing.
                                enterVideoLive();
                                changeLiveStatus(8);
                                break;
                            case 2://直播暂停
                                changeLiveStatus(100);
                                stateHandler.postDelayed(runnable, 1000 * 10);
                                break;
                            case 3://回放
                                // Code 7 sets liveStatus to 3 and reports an exit of type 2.
                                changeLiveStatus(7);
                                break;

                            case 4://直播已结束
                                changeLiveStatus(4);
                                break;
                            case 5://重新开始直播
                                changeLiveStatus(5);
                                break;
                        }
                        // Overwritten on every response, so sharing uses the server's latest link,
                        // which may be empty.
                        shareLinkUrl = statusEntity.getShareLinkUrl();
                        // Server details are filled in only when no LiveName came with the launch;
                        // otherwise the values from the extras stay.
                        if (liveName == null || liveName.isEmpty()) {
                            liveName = statusEntity.getLiveName();
                            courseId = statusEntity.getCourseId();
                            liveId = statusEntity.getLiveId();
                            topTeaName = statusEntity.getTeacherName();
                            topTeaImg = statusEntity.getTeacherImg();
                            topMessage = statusEntity.getContent();
                            isUnionLive = statusEntity.isUnionLive();
                            isAudition = statusEntity.isAudition();
                            viewModel.isAudition.set(isAudition);

                            // liveStatus here is the value the switch above has just stored, not
                            // the one the activity started with.
                            if (liveStatus == 0) {
                                binding.activityLiveTipTv.setText(liveName);
                                checkTopMsg();
                            }
                        }
                        //更改直播时间
                        liveTime = statusEntity.getLiveTime();
                        // Example: server status 2 goes through changeLiveStatus(100) and leaves
                        // liveStatus at 100, so the time text is shown. Status 1 leaves it at 1,
                        // so the time text is not shown.
                        if (liveStatus == 0 || liveStatus == 4
                                || liveStatus == 100) {
                            binding.activityLiveTimeTipTv.setText(liveTime == null ? "" : liveTime);
                        }

                        // Keeps the evaluation tab in step with the union flag and courseId from
                        // this response.
                        if (mEvaluationFragment != null) {
                            mEvaluationFragment.setIsUnionLive(statusEntity.isUnionLive());
                            mEvaluationFragment.setmCourseId(courseId);
                        }
                    }
                });
    }

    /**
     * Maps the extras' status to changeLiveStatus codes: 0 to 100 (not started), 1 to 6 (live),
     * and anything else to 7 (ended, which also reports an exit).
     */
    public void setLiveStatus() {
        if (liveStatus == 0) {
            changeLiveStatus(100);
        } else if (liveStatus == 1) {
            changeLiveStatus(6);
        } else {
            changeLiveStatus(7);
        }
    }

    //显示小喇叭置顶消息
    public void checkTopMsg() {
        // Shows the pinned message only when its text is non-empty. Type 4 is the type that
        // refreshTextListView also routes to the pinned area.
        if (topMessage != null && !topMessage.isEmpty()) {
            MessageModel messageModel = new MessageModel();
            messageModel.setType("4");
            messageModel.setMessage(topMessage);
            messageModel.setHeadImg(topTeaImg);
            messageModel.setNickName(getString(R.string.live_teacher_left) + topTeaName);
            mLiveChatFragment.showTopMessage(messageModel);
        }
    }

    /**
     * After DISMISS_BAR_TIEMOUT (5 s) this shows the control bar, hides the loading overlay and
     * lets taps on the large view show the bar again, whether or not a frame has arrived.
     */
    private void setProgressBarTimer() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
                canCheckTeaStatus = true;
                if (!isFirstFrameRecved) {
                    switch (liveStatus) {
                        case 6:
                            break;
                        case 7:
                            break;
                        default:
                            break;
                    }
                }
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
                // The large view is re-read because a swap may have replaced it. The listener is
                // attached only if index 0 exists.
                bigView = binding.activityLiveAvRootView.getViewByIndex(0);
                if (bigView != null) {
                    bigView.setOnTouchListener(new GLView.OnTouchListener() {
                        @Override
                        public boolean onTouch(GLView view, MotionEvent event) {
                            mHandler.removeMessages(MESSAGE_HIDE_CONTROL_BAR);
                            mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                            return false;
                        }
                    });
                }
            }
        }, DISMISS_BAR_TIEMOUT);
    }

    /**
     * Runs on the main thread. SHOW makes the bar visible and queues HIDE for 5 s later. The touch
     * handlers remove a pending HIDE before sending SHOW, so the bar stays up until 5 s after the
     * last touch.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_SHOW_CONTROL_BAR:
                    screenClick();
                    this.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_BAR, DISMISS_BAR_TIEMOUT);
                    break;
                case MESSAGE_HIDE_CONTROL_BAR:
                    viewModel.visibility.set(false);
                    break;
            }
        }
    };

    /*
      * 加入房间
      */
    private void joinRoom() {
        // startEnterRoom begins the join; the result arrives later in enterRoomComplete.
        mLiveHelper.startEnterRoom();

        // From this point, every group join or quit event refreshes the member count.
        setMemberJoinListener();
    }

    private void setMemberJoinListener() {
        TIMManager.getInstance().setGroupEventListener(new TIMGroupEventListener() {
            @Override
            public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {
                // Join and quit tips both trigger a fresh count query; other tip types are
                // ignored.
                switch (timGroupTipsElem.getTipsType()) {
                    case Join:
                        Log.i(TAG, "onGroupTipsEvent: Join");
                        getMemberNum();
                        break;
                    case Quit:
                        Log.i(TAG, "onGroupTipsEvent: Quit");
                        getMemberNum();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Asks the IM group manager for the group details. The count label is updated in the success
     * callback; on error only a log line is written.
     */
    private void getMemberNum() {
        List<String> stringList = new ArrayList<>();
        TIMValueCallBack<List<TIMGroupDetailInfo>> CallBackEntity = new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "groupId: ");
            }

            // 成功返回群详细信息列表
            @Override
            public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                for (TIMGroupDetailInfo timGroupDetailInfo : timGroupDetailInfos) {
                    Log.d(TAG, "groupId: " + timGroupDetailInfo.getGroupId()
                            + " group name: " + timGroupDetailInfo.getGroupName()
                            + " group owner: " + timGroupDetailInfo.getGroupOwner()
                            + " group create time: " + timGroupDetailInfo.getCreateTime()
                            + " group last info time: " + timGroupDetailInfo.getLastInfoTime()
                            + " group last msg time: " + timGroupDetailInfo.getLastMsgTime()
                            + " group member num: " + timGroupDetailInfo.getMemberNum());
                    // Every returned group updates the same label, so with one requested id the
                    // label shows that group's count.
                    mLiveChatFragment.setMemberTv(timGroupDetailInfo.getMemberNum());
                }
            }
        };
        // The group id is liveId as a decimal string, so 4321 becomes "4321".
        stringList.add(String.valueOf(liveId));
        TIMGroupManager.getInstance().getGroupDetailInfo(stringList, CallBackEntity);
    }

    /**
     * Stores the code, then remaps some cases: 5 becomes 2, 6 and 8 become 1, 7 and 101 become 3,
     * and 4 and 100 are kept. A code with no case, such as 0, is only stored. Each handled case
     * sets the overlay, the top image and the chat input to match.
     */
    private void changeLiveStatus(int status) {
        Log.i(TAG, "changeLiveStatus: " + status);
        liveStatus = status;
        switch (liveStatus) {
            case 100://未开始
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.activityLiveTipTv.setVisibility(View.VISIBLE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_notstart);
                mLiveChatFragment.setEditEnable(false, 7);
                mLiveChatFragment.setNoLiveShow(true);
                break;
            case 5://重新开始
                enterVideoLive();
                // A restart reports entering again and keeps the chat open, but shows the pause
                // image. Code 6 from a later screen share then hides the overlay.
                liveStatus = 2;
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.liveTipLl.setVisibility(View.GONE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_pause);
                mLiveChatFragment.setEditEnable(true, status);
                mLiveChatFragment.setNoLiveShow(false);
                break;
            case 7://结束
                // The end reports an exit of type 2, which clears hasEnterRoom and stops the
                // periodic exit reports.
                liveStatus = 3;
                exitVideoLive(2);
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.liveTipLl.setVisibility(View.GONE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_end);
                mLiveChatFragment.setEditEnable(false, status);
                mLiveChatFragment.setNoLiveShow(false);
                break;
            // There is no break here, so code 8 reports entering and then continues into the live
            // case 6.
            case 8:
                enterVideoLive();
            case 6://直播中
                liveStatus = 1;
                binding.activityLiveNoVideoLL.setVisibility(View.GONE);
                mLiveChatFragment.setEditEnable(true, status);
                mLiveChatFragment.setNoLiveShow(false);
                break;
            case 101://屏幕分享关闭
                // When screen sharing stops, liveStatus is also stored as 3, the same value as the
                // end case, but no exit is reported.
                liveStatus = 3;
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.liveTipLl.setVisibility(View.GONE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_pause);
                mLiveChatFragment.setEditEnable(false, 7);
                mLiveChatFragment.setNoLiveShow(false);
                break;
            // Code 4 keeps liveStatus at 4 and shows the tip text and the teacher-coming image
            // with the chat disabled.
            case 4:
                binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                binding.activityLiveTipTv.setVisibility(View.VISIBLE);
                binding.activityLiveTopTipImg.setImageResource(R.drawable.live_teacher_coming);
                mLiveChatFragment.setEditEnable(false, 7);
                mLiveChatFragment.setNoLiveShow(true);
                break;

        }
    }

    //进入视频直播
    private void enterVideoLive() {
        if (!hasEnterRoom) {
            liveStateHandler.postDelayed(stateRunnable, liveDuration);
            ExitEnterVideoLiveRequest exitVideoLiveRequest = new ExitEnterVideoLiveRequest();
            exitVideoLiveRequest.setToken(UserInfoUtils.getToken());
            exitVideoLiveRequest.setVideoId(liveId);
            exitVideoLiveRequest.setTrainingInstitutionId(UserInfoUtils.getTrainingInstitutionId());
            exitVideoLiveRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
            exitVideoLiveRequest.setDevice();
            RetrofitClient.getInstance().create(LiveService.class)
                    .EnterVideoLive(exitVideoLiveRequest)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .subscribe(new BaseObserver(viewModel) {
                        @Override
                        public void onSuccess(Object model) {

                        }
                    });

        }
        hasEnterRoom = true;
    }

    private Handler liveStateHandler;
    /**
     * 5 * 60 * 1000 = 300000 ms between the periodic exit reports of type 1.
     */
    private int liveDuration = 5 * 60 * 1000;


    private Handler stateHandler;//在主线程中创建，自带Looper

    //退出
    private void exitVideoLive(int type) {
        if (hasEnterRoom) {
            if (type == 2)
                hasEnterRoom = false;
            ExitEnterVideoLiveRequest exitVideoLiveRequest = new ExitEnterVideoLiveRequest();
            exitVideoLiveRequest.setToken(UserInfoUtils.getToken());
            exitVideoLiveRequest.setVideoId(liveId);
            exitVideoLiveRequest.setExitType(type);
            exitVideoLiveRequest.setTrainingInstitutionId(UserInfoUtils.getTrainingInstitutionId());
            exitVideoLiveRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
            exitVideoLiveRequest.setDevice();
            RetrofitClient.getInstance().create(LiveService.class)
                    .ExitVideoLive(exitVideoLiveRequest)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .subscribe(new BaseObserver(viewModel) {
                        @Override
                        public void onSuccess(Object model) {
                            LivePlayActivity2.this.dismissDialog();
                            if (type == 2)
                                liveStateHandler.removeCallbacks(stateRunnable);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LivePlayActivity2.this.dismissDialog();
                            super.onError(e);
                            if (type == 2)
                                liveStateHandler.removeCallbacks(stateRunnable);
                        }
                    });

        }
    }

    /**
     * Set when a join is started, even before enterRoomComplete arrives, so the institution check
     * and the live-status branch do not both join.
     */
    private boolean readyToJoinRoom = false;
    /**
     * True from the first enterVideoLive until an exit of type 2. While true, setBack also reports
     * an exit.
     */
    private boolean hasEnterRoom = false;
    //    暂停或者不是直播时间播放
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Skips the query once the activity is finishing, which also ends the 10 s polling
            // chain.
            if (!isFinishing()) {
                checkVideoStateRequest();
            }
        }
    };

    /**
     * Started by enterVideoLive. Every liveDuration it reschedules itself and then reports an exit
     * of type 1, which exitVideoLive sends only while hasEnterRoom is true.
     */
    Runnable stateRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                // Rescheduling first keeps the period fixed no matter how the network call goes.
                liveStateHandler.postDelayed(this, liveDuration);
                exitVideoLive(1);
            }
        }
    };


    @Override
    public void onGlobalLayout() {
        Log.e(TAG, "onGlobalLayout");
        if (!mLayoutComplete) {
            return;
        }
        onNavigationBarStatusChanged();
    }

    /**
     * Acts only in full screen. It stretches the container and sizes the large view to the current
     * display pixels, which after a rotation are the landscape dimensions.
     */
    protected void onNavigationBarStatusChanged() {
        Log.i(TAG, "onNavigationBarStatusChanged: " + getWidth());
        if (isFullScreen) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            binding.activityLiveAvrootviewRl.setLayoutParams(layoutParams);
            avVideoView.setPosWidth(getWidth());
            avVideoView.setPosHeight(getHeight());
        }
    }

    /**
     * In full screen, back only returns to portrait. Otherwise the page closes, first reporting an
     * exit if the session was entered or hasCreate was set. With hasCreate set but no enter, only
     * the toast appears, because exitVideoLive sends nothing.
     */
    private void setBack() {
        if (isFullScreen) {
            isFullScreen = false;
            setScreenFull(false);
        } else {
            if (hasEnterRoom || hasCreate) {
                exitVideoLiveWithPro();
                finish();
            } else {
                finish();
            }
        }
    }

    private void exitVideoLiveWithPro() {
        // Shows the toast, then sends the exit report of type 2.
        ToastUtils.showShort(R.string.exit_live);
        exitVideoLive(2);
    }

    @Override
    public void enterRoomComplete(int id_status, boolean succ) {
        Log.i(TAG, "onFirstFrameRecved: enter");
        binding.activityLiveAvRootView.getViewByIndex(0).setRotate(true);
        if (succ) {
            hasJoinRoom = true;
            if (id_status != 1) {
                mLiveHelper.sendGroupCmd(1, "");
            }
        }
        setVideoListener();
    }

    /**
     * Configures index 0 as the large view and index 1 as the small view, both filling unused area
     * with black. The large view's first frame shows the control bar and hides the loading
     * overlay.
     */
    private void setVideoListener() {
        bigView = binding.activityLiveAvRootView.getViewByIndex(0);
        bigView.setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
        bigView.setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
        bigView.setVideoListener(new VideoListener() {
            @Override
            public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                Log.i(TAG, "onFirstFrameRecved: ");
                mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                isFirstFrameRecved = true;
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
                bigView.setOnTouchListener(new GLView.OnTouchListener() {
                    @Override
                    public boolean onTouch(GLView view, MotionEvent event) {
                        mHandler.removeMessages(MESSAGE_HIDE_CONTROL_BAR);
                        mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                        return false;
                    }
                });
            }

            @Override
            public void onHasVideo(String identifier, int srcType) {

            }

            @Override
            public void onNoVideo(String identifier, int srcType) {

            }
        });
        // Attached now so taps work before the first frame arrives; the first-frame callback
        // attaches an equivalent listener again.
        bigView.setOnTouchListener(new GLView.OnTouchListener() {
            @Override
            public boolean onTouch(GLView view, MotionEvent event) {
                mHandler.removeMessages(MESSAGE_HIDE_CONTROL_BAR);
                mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                return false;
            }
        });
        // Index 1 is the first small view; its first frame decides whether the two slots swap.
        smallView = binding.activityLiveAvRootView.getViewByIndex(1);
        smallView.setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
        smallView.setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
        smallView.setVideoListener(new VideoListener() {
            @Override
            public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                Log.i(TAG, "onFirstFrameRecved: ");
                isFirstFrameRecved = true;
                binding.activityLiveLoadingLl.setVisibility(View.GONE);
                // When camera and screen are both on and the screen share started last, slots 0
                // and 1 are swapped and avVideoView is re-read. For example, camera first
                // (lastOpenDevice 1) and then screen (0) triggers the swap.
                if (isCameraOn && isScreenOn) {
                    if (lastOpenDevice == 0) {
                        binding.activityLiveAvRootView.swapVideoView(0, 1);
                        avVideoView = binding.activityLiveAvRootView.getViewByIndex(0);
                    }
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


    @Override
    public void quiteRoomComplete(int id_status, boolean succ, LiveInfoJson liveInfo) {
        Log.d(TAG, "quiteRoomComplete: ");
        if (isTaskRoot()) {
            setScreenFull(false);
            Log.d(TAG, "quiteRoomComplete: isTaskRoot");
        }
        if (liveStatus == 1) {
            Log.d(TAG, "quiteRoomComplete: liveStatus = 1");
        }
    }

    @Override
    public void showInviteDialog() {
        Log.d(TAG, "showInviteDialog: ");
    }

    @Override
    public void refreshText(String text, String sendName) {
        // Null text is dropped. Other text goes to refreshTextListView with type 0, where it is
        // parsed as a chat or control message.
        if (text != null) {
            refreshTextListView(sendName, text, 0);
        }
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
    public void memberJoin(String sender, String nickname) {
        Log.i(TAG, "memberJoin: ");
        // Type 1 makes refreshTextListView return before doing anything, so joins never appear in
        // the chat.
        refreshTextListView((!TextUtils.isEmpty(nickname)) ? nickname : sender, "join live", 1);
    }

    @Override
    public void cancelInviteView(String id) {

    }

    @Override
    public void cancelMemberView(String id) {

    }

    @Override
    public void changeCtrlView(boolean show) {

    }

    @Override
    public void linkRoomReq(String id, String nickname) {

    }

    @Override
    public void linkRoomAccept(String id, String nickname) {

    }

    @Override
    public void hideInviteDialog() {
        Log.d(TAG, "hideInviteDialog: ");
    }

    @Override
    public void pushStreamSucc(ILivePushRes res) {
        Log.d(TAG, "pushStreamSucc: ");
    }

    @Override
    public void stopStreamSucc() {
        Log.d(TAG, "stopStreamSucc: ");
    }

    @Override
    public void startRecordCallback(boolean succ) {
        Log.d(TAG, "startRecordCallback: ");
    }

    @Override
    public void stopRecordCallback(boolean succ, List<String> files) {
        Log.d(TAG, "stopRecordCallback: ");
    }

    @Override
    public void hostLeave(String id, String name) {
        Log.d(TAG, "hostLeave: ");
        // Trace: the content "leave for a while" does not start with '{', so it becomes a type "1"
        // host message added to the chat list. The passed 3 matters only for the type 1 check.
        refreshTextListView("host", "leave for a while", 3);
    }

    @Override
    public void hostBack(String id, String name) {
        Log.d(TAG, "hostBack: ");
        // Takes the same path as hostLeave: the plain text becomes a type "1" chat entry under the
        // fixed host nickname set in refreshTextListView.
        refreshTextListView((!TextUtils.isEmpty(name)) ? name : id, "is back", 4);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void refreshMember(ArrayList<MemberID> memberIDArrayList) {
        Log.d(TAG, "refreshMember: ");
    }

    /**
     * 将数据在聊天列表显示(包括自定义消息)
     *
     * @param sender sender
     * @param content content
     */
    public void refreshTextListView(String sender, String content, int type) {
        Log.i(TAG, "refreshTextListView: " + content);
        MessageModel messageModel = new MessageModel();
        if (type == 1) {
            Log.i(TAG, "refreshTextListView: member join");
            return;
        }
        // Plain text becomes a host chat message of type "1". Text starting with '{' is parsed by
        // fastjson as a full MessageModel.
        if (!content.startsWith("{")) {
            messageModel.setMessage(content);
            messageModel.setNickName("主播");
            messageModel.setType("1");
            messageModel.setSenderType("2");
        } else {
            messageModel = JSON.parseObject(content, MessageModel.class);
        }
        // If the type is missing or not a decimal integer, Integer.valueOf throws
        // NumberFormatException.
        int index = Integer.valueOf(messageModel.getType());
        // Type 7 first leaves full screen, then reaches changeLiveStatus(7) through the final
        // branch, which records the end and reports an exit.
        if (index == 7) {
            setScreenFull(false);
        }
        if (index == 0) {
            mLiveChatFragment.addListMember(messageModel);
        } else if (index == 1) {
            mLiveChatFragment.addListMember(messageModel);
        } else if (index == 2 || index == 3) {
            mLiveChatFragment.setEditStyle(messageModel);
            mLiveChatFragment.addListMember(messageModel);
        } else if (index == 4) {
            if (messageModel.getMessage().isEmpty()) {
                mLiveChatFragment.hideTopMessage();
            } else {
                mLiveChatFragment.showTopMessage(messageModel);
            }
        } else {
            // Example: a JSON message with type "6" calls changeLiveStatus(6), which hides the
            // overlay and enables chat. An unknown number such as 9 is only stored in liveStatus.
            changeLiveStatus(index);
        }
    }

    /**
     * Returns the two fragments created in getFragment. Any other position returns null, but
     * getCount's fixed value of 2 means no other position is requested.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return mLiveChatFragment;
                case 1:
                    return mEvaluationFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return TABLE_COUNT;
        }
    }

    private ViewPager.OnPageChangeListener myListener = new ViewPager.OnPageChangeListener() {   //建立了onPageChangeListener监听
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {//向某个方向滑动页卡是调用
        }

        @Override
        public void onPageSelected(int arg0) {                     //当某个页卡页面被选中时调用
            // Selecting a page, by swiping or through setViewPagerTo, moves the cursor, recolours
            // the labels and hides the keyboard.
            startCursorAnimation(arg0);
            hideKeyboard();
        }
    };

    /**
     * Slides the tab cursor from the old tab to the new one. Example: a screenWidth of 1080 gives
     * a 540 px step, so going from tab 0 to tab 1 moves X from 0 to 540 over 300 ms, and fillAfter
     * keeps the cursor there.
     */
    private void startCursorAnimation(int position) {
        //屏幕的宽度除以标签的数量
        int cursorWith = (int) (screenWidth / TABLE_COUNT);
        //每次滑动后的坐标
        Animation animation = new TranslateAnimation(currIndex * cursorWith, cursorWith * position, 0f, 0f);
        // Updated only after the animation is built, because the animation needs the old index as
        // its start.
        currIndex = position;

        animation.setFillAfter(true);
        animation.setDuration(300);
        binding.activityMessageCursorImg.startAnimation(animation);
        setTableTv(position);
    }


    /**
     * Resets both labels to the title colour first, so only the selected label carries the theme
     * colour.
     */
    private void setTableTv(int position) {
        resetTableTvColor();
        switch (position) {
            case 0:
                setTableTvByColor(binding.activityMessageTableTv);
                break;
            case 1:
                setTableTvByColor(binding.activityMessageEvaluationTv);
                break;
            default:
                break;
        }
    }

    private void resetTableTvColor() {
        binding.activityMessageTableTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
        binding.activityMessageEvaluationTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
    }

    private void setTableTvByColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.main_theme_color));
    }

    private void hideKeyboard(){
        KeyBoardUtil.hideKeyboard(LivePlayActivity2.this);  //隐藏键盘
    }

    /**
     * If there is no share link (none in the extras and none yet from the status response), only a
     * toast appears. Otherwise ShareActivity receives the link, the app name as the title, and
     * text built around liveName.
     */
    private void toShare() {
        if (TextUtils.isEmpty(shareLinkUrl)) {
            ToastUtils.showShort(getString(R.string.share_tips));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ShareLink", shareLinkUrl);
        bundle.putString("ShareTitle", getString(R.string.app_name));
        bundle.putString("ShareContent", getString(R.string.app_name) + getString(R.string.book_title1) + liveName + getString(R.string.book_title2));
        viewModel.startActivity(ShareActivity.class, bundle);
    }

    /**
     * Landscape follows the sensor in either direction, and leaving full screen locks portrait.
     * The parameter hides the field of the same name, so callers update the isFullScreen field
     * themselves.
     */
    private void setScreenFull(boolean isFullScreen) {
        if (isFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            setFull();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setHalf();
        }
    }

    private void setFull() {
        //全屏大小为手机屏幕，高度
        //重设宽高
        setPadding(true);
        hideKeyboard();
        // Hides the status bar; setHalf clears the same flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        //根据需求设置预览的view大小
        binding.activityLiveAvrootviewRl.setLayoutParams(layoutParams);
        //如果成员预览的View已经return了就不需要调用
        if (avVideoView == null) {
            avVideoView = binding.activityLiveAvRootView.getViewByIndex(0);
        }
        if (avVideoView != null) {
            avVideoView.setPosWidth(getWidth());
            avVideoView.setPosHeight(getHeight());
        }

        binding.activityLiveFullImg.setImageResource(R.drawable.half_icon);//更换图标
        setSubViewSize();
    }

    /**
     * Restores the portrait layout: the container height goes back to avrootview_height, and the
     * large view is sized to the display width by that height.
     */
    private void setHalf() {
        setPadding(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Matches the video height used by initView and the portrait branch of setSubViewSize.
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.avrootview_height);
        binding.activityLiveAvrootviewRl.setLayoutParams(layoutParams);
        //如果成员预览的View已经return了就不需要调用
        if (avVideoView == null) {
            avVideoView = binding.activityLiveAvRootView.getViewByIndex(0);
        }
        avVideoView.setPosWidth(getWidth());
        avVideoView.setPosHeight(getResources().getDimensionPixelOffset(R.dimen.avrootview_height));
        binding.activityLiveFullImg.setImageResource(R.drawable.all_icon);//更换图标
        setSubViewSize();
    }

    /**
     * Places the small view at the bottom-left for the current mode, which it reads from the
     * isFullScreen field. In full screen the small view is rotated 270 degrees, and 0 in portrait.
     */
    private void setSubViewSize() {
        final AVVideoView videoView = binding.activityLiveAvRootView.getViewByIndex(1);

        binding.activityLiveAvRootView.setGravity(2);
        videoView.setRotate(true);
        if (isFullScreen)
            videoView.setRotation(270);
        else
            videoView.setRotation(0);
        if (isFullScreen) {
            binding.activityLiveAvRootView.setSubMarginX(getResources().getDimensionPixelSize(R.dimen.small_area_marginLeft));
            // Uses screenWidth, measured once in initMyData, as the vertical span. For example,
            // 1080 minus a small-view height of 200 minus a margin of 20 gives Y 860.
            binding.activityLiveAvRootView.setSubMarginY((int) screenWidth - getResources().getDimensionPixelSize(R.dimen.small_area_height) - getResources().getDimensionPixelSize(R.dimen.small_area_margin));
        } else {
            binding.activityLiveAvRootView.setSubMarginX(getResources().getDimensionPixelSize(R.dimen.small_area_marginLeft));
            binding.activityLiveAvRootView.setSubMarginY(getResources().getDimensionPixelSize(R.dimen.avrootview_height) - getResources().getDimensionPixelSize(R.dimen.small_area_height) - getResources().getDimensionPixelSize(R.dimen.small_area_margin));
        }
    }

    private void setViewPagerTo(int position) {
        binding.activityMessageViewpager.setCurrentItem(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the room manager on every resume, whether or not a join has happened.
        ILiveRoomManager.getInstance().onResume();
        hideKeyboard();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the room manager only after a join has succeeded.
        if (hasJoinRoom)
            ILiveRoomManager.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending status check and periodic exit report before leaving the room. It
        // then resets the shared CurLiveInfo counters, clears the video views, releases the helper
        // and stops network callbacks.
        stateHandler.removeCallbacks(runnable);
        liveStateHandler.removeCallbacks(stateRunnable);
        mLiveHelper.startExitRoom();
        CurLiveInfo.setMembers(0);
        CurLiveInfo.setAdmires(0);
        CurLiveInfo.setCurrentRequestCount(0);
        binding.activityLiveAvRootView.clearUserView();
        mLiveHelper.onDestory();
        NetworkManager.getInstance().unregisterObserver(this);
    }

    /**
     * Passed first to showNewWorkDialog. It dismisses the dialog and sends true, which the
     * receiver in initData ignores, so watching continues.
     */
    private MaterialDialog.SingleButtonCallback negativeCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            materialDialogUtils.dismissNewWorkDialog();
            Messenger.getDefault().send(true, "KEY_NETWORK_CHANGE_ACTION");
        }
    };

    /**
     * Dismisses the dialog and sends false, which makes the receiver in initData finish the page
     * after 50 ms.
     */
    private MaterialDialog.SingleButtonCallback positiveCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            materialDialogUtils.dismissNewWorkDialog();
            Messenger.getDefault().send(false, "KEY_NETWORK_CHANGE_ACTION");
        }
    };

}
