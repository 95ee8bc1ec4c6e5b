/*
 * Plays a live lesson stream from a URL passed in the intent, shows chat, evaluation and course
 * fragments in a ViewPager, and joins an instant-messaging room for the live so that group text
 * messages reach the chat fragment. Setup runs in initData: it reads the extras, builds the
 * fragments, creates the player and starts playback, then joins the room. onResume resumes
 * playback and posts an enter request to the server. The back key or button goes through setBack,
 * which first leaves landscape, then posts an exit request if entry succeeded, and otherwise
 * finishes. Player events drive the loading and no-video overlays and a once-a-second network
 * check through mHandler, which also hides the title bar after three seconds, and a
 * permission-guarded "MyLive" broadcast with flag 20003 swaps in a new stream, name, share link
 * and course id.
 */
package com.meldano.educationapp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.EnOrExVideoLive;
import com.meldano.educationapp.fragment.EvaluationFragment;
import com.meldano.educationapp.fragment.LiveChatFragment;
import com.meldano.educationapp.fragment.LiveCourseFragment;
import com.meldano.educationapp.response.EnOrExVideoResponse;
import com.meldano.educationapp.response.JPushObjectResponse;
import com.meldano.educationapp.response.JPushResponse;
import com.meldano.educationapp.share.ShareActivity;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;

import java.util.List;

import org.kymjs.kjframe.ui.KJActivityStack;
import org.selreza.com.cn.utils.CommonDialog;
import com.velmemex.base.utils.Internet;
import me.goldze.mvvmhabit.utils.StatusBarCompat;

/**
 * Builds on BaseYActivity's lifecycle hooks (setRootView, initData, initWidget) and its HTTP
 * helpers (webHttpconnection, httpParams, getTByJsonString), which route server replies back into
 * requestJsonOnSucceed and requestJsonOnError.
 */
public class MessageActivity extends BaseYActivity {

    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.activity_message_viewpager)
    ViewPager viewPager;
    @BindView(R.id.activity_message_course_tv)
    TextView courseTv;
    @BindView(R.id.activity_message_evaluation_tv)
    TextView evaluationTv;
    @BindView(R.id.activity_message_table_tv)
    TextView talbeTv;
    @BindView(R.id.activity_message_cursor_img)
    ImageView cursorImg;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.activity_message_no_video_img)
    ImageView noVideoImg;
    @BindView(R.id.activity_message_bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.activity_message_title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.activity_message_loading_ll)
    LinearLayout loadingLl;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.ly_img_back)
    LinearLayout lyImgBack;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Created once in initView and reused for every later start, stop, pause and resume; each stop
     * path clears its listener first.
     */
    private TXLivePlayer mLivePlayer = null;
    private TXLivePlayConfig mPlayConfig;
    /**
     * Becomes true only in setPlayBegin, once a stream has really started, and is never reset;
     * setPlayResume restarts or resumes the player only when it is true.
     */
    private boolean mVideoPause = false;
    /**
     * Written by checkPlayUrl as a side effect of validating the URL, and read by startPlay in
     * setVideoPath, so the check must run before each start.
     */
    private int mPlayType = 0;
    private String groupId;
    /**
     * Used as the chat room number, as the group peer that incoming messages are matched against,
     * as the course fragment argument and as the video id in the enter and exit requests; it stays
     * 0 when the extra is missing.
     */
    private int liveId;
    private int courseId;
    private LiveBroadcase liveBroadcase;
    /**
     * True while the screen is in fullscreen landscape; it is set only in setFullChange and
     * setHalfChange after the configuration really changes, not when an orientation is requested.
     */
    private boolean isAll;
    private LiveChatFragment liveChatFragment;
    private EvaluationFragment evaluationFragment;
    private LiveCourseFragment liveCourseFragment;
    /**
     * Stream URL; it becomes null if the extras lack "LivePath", and is replaced when a 20003
     * broadcast arrives.
     */
    private String path = "";
    /**
     * Page index the tab cursor currently sits under; it is the start point of the next cursor
     * animation.
     */
    private int currIndex = 0;
    private int screenWidth;
    private static final int FADE_OUT = 10001;
    public static final int INTERNET = 10002;
    private static final String MTA_NAME = "MessageActivity";
    private static final String TAG = "MessageActivity";
    /**
     * Delay in milliseconds, 3000, before a FADE_OUT message hides the title bar.
     */
    private static final int OUT_TIME = 3 * 1000;
    /**
     * Page count for the adapter and the divisor for the cursor step width.
     */
    private static final int TABLE_COUNT = 2;
    private InputMethodManager manager;
    private CommonDialog commonDialog = null;
    /**
     * Set when the user agrees to play over mobile data, and cleared whenever wifi is detected, so
     * the next switch to mobile data asks again.
     */
    private boolean canPlayMobile;
    /**
     * Limits the no-internet toast to one per offline stretch; it is cleared as soon as any
     * connection returns.
     */
    private boolean hasShowNoInternet;
    private String shareLinkUrl="";
    private String liveName="";
    /**
     * Set only after a successful enter request; it decides whether back sends an exit request
     * before finishing.
     */
    private boolean hasEnterRoom = false;

    @Override
    public void setRootView() {
        super.setRootView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        setStatusBar(1002);
        setPadding();
    }

    /**
     * In portrait the status bar stays visible, so its height is added to the title's top padding;
     * fullscreen landscape uses only the base dimension. It runs at setup and after every
     * orientation change.
     */
    private void setPadding() {
        if (isAll) {
            titleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        } else {
            titleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12) + StatusBarCompat.getStatusBarHeight(aty), 0, 0);
        }
    }

    /**
     * Order matters: the extras must be read first because getFragment passes courseId and liveId
     * to the fragments, initView plays from path, and joinChat uses liveId as the room.
     */
    @Override
    public void initData() {
        super.initData();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        liveBroadcase = new LiveBroadcase();
        getIntentInfo();
        getFragment();
        initView();
        joinChat();
    }

    /**
     * Shared by joinRoom and quitRoom; both callbacks are empty, so the outcome of joining or
     * leaving has no effect here.
     */
    private final ILiveCallBack chatCallBack = new ILiveCallBack() {
        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onError(String module, int errCode, String errMsg) {
        }
    };

    /** What other members say in the live's group reaches the chat; the user's own texts show once sent. */
    private final TIMMessageListener chatListener = new TIMMessageListener() {
        // A message counts only if another member sent it, it belongs to a group conversation
        // whose peer equals liveId as text (liveId 57 matches peer "57"), and its first element is
        // text; any later elements are not looked at.
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                if (!msg.isSelf() && msg.getConversation().getType() == TIMConversationType.Group
                        && String.valueOf(liveId).equals(msg.getConversation().getPeer())
                        && msg.getElementCount() > 0 && msg.getElement(0) instanceof TIMTextElem) {
                    liveChatFragment.refreshTextListView(msg.getSender(), ((TIMTextElem) msg.getElement(0)).getText(), 0);
                }
            }
            return false;
        }
    };

    /** The chat goes through the live's room and its group (room = live id, as on the live screen). */
    private void joinChat() {
        // The listener added next is removed, and the room quit, in onDestroy; the two must stay
        // paired so the listener does not outlive the screen.
        ILiveRoomManager.getInstance().joinRoom(liveId, new ILiveRoomOption(""), chatCallBack);
        TIMManager.getInstance().addMessageListener(chatListener);
    }

    /**
     * Without extras every field keeps its default (ids 0, path and share link empty); with
     * extras, each missing string key yields null and each missing int yields 0.
     */
    private void getIntentInfo() {
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            //课程id
            courseId = bundle.getInt("CourseId", 0);
            liveId = bundle.getInt("LiveId", 0);
            groupId=bundle.getString("EasemobChatId");
            path=bundle.getString("LivePath");
            shareLinkUrl=bundle.getString("ShareLink");
            liveName=bundle.getString("LiveName");
        }
    }

    /**
     * The adapter hands out the fragment fields directly, so getFragment must have built them
     * before the pager asks for pages.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        initViewPager();
    }

    /**
     * Registration lasts only from onStart to onStop, so 20003 broadcasts sent while the screen is
     * stopped are missed.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setBroadcase(true);
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * relies on onStart having run first.
     */
    @Override
    protected void onStop() {
        super.onStop();
        setBroadcase(false);
    }

    /**
     * Each resume restarts the title fade timer, redraws the cursor at the current page (from 0 to
     * 0 the first time, so it does not move), resumes playback and posts a fresh enter request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
        startHandler(true);
        startCursorAnimation(viewPager.getCurrentItem());

        setPlayResume();
        enterVideoLive();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
        setPlayPause();
    }

    /**
     * On API 23 and above the stream is fully stopped and later restarted from path by
     * setPlayResume; older versions only pause. mVideoPause is left as it is so that resume can
     * tell playback had begun.
     */
    private void setPlayPause() {
        if (Build.VERSION.SDK_INT >= 23) {
            stopPlayRtmp();
        } else {
            if (mLivePlayer != null && mLivePlayer.isPlaying()) {
                mLivePlayer.pause();
            }
        }

        if (videoView != null) {
            videoView.onPause();
        }
    }

    /**
     * If playback never began, mVideoPause is false and nothing is restarted here. On API 23 and
     * above it re-attaches the view and listener, then setVideoPath starts the stream again;
     * setVideoPath repeats the URL check itself, which is why the result of startPlayRtmp is not
     * needed.
     */
    private void setPlayResume() {
        if (Build.VERSION.SDK_INT >= 23 && mVideoPause) {
            startPlayRtmp();
            setVideoPath();
        } else {
            if (mLivePlayer != null && mVideoPause) {
                mLivePlayer.resume();
            }
        }
        if(videoView != null) {
            videoView.onResume();
        }
    }

    /**
     * The permission argument means only senders holding the JPUSH_MESSAGE permission can reach
     * liveBroadcase.
     */
    private void setBroadcase(boolean b) {
        if (b) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("MyLive");
            registerReceiver(liveBroadcase, intentFilter,
                    com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE, null);
        } else {
            unregisterReceiver(liveBroadcase);
        }
    }

    /**
     * The null checks make repeated calls harmless. The ids are read only at creation, so a later
     * courseId change from a 20003 broadcast does not reach an existing evaluationFragment.
     */
    private void getFragment() {
        if (liveChatFragment == null) {
            liveChatFragment = LiveChatFragment.getInstance();
        }
        if (evaluationFragment == null) {
            evaluationFragment = EvaluationFragment.getInstance(courseId);
        }
        if (liveCourseFragment == null) {
            liveCourseFragment = LiveCourseFragment.getInstance(liveId);
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(myListener);
    }

    /**
     * Each new play attempt clears hasEnterRoom. After a 20003 stream switch it stays false until
     * the next resume's enter request succeeds, so back in the meantime finishes without an exit
     * request. An invalid or null path shows the error state after one second, through a Handler
     * bound to the calling main thread.
     */
    private void setVideoPath() {
        hasEnterRoom=false;
        if (path != null && checkPlayUrl(path)) {
            mLivePlayer.setPlayListener(new PlayStauts());
            mLivePlayer.startPlay(path, mPlayType);
        }else {
            final Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    setVideoError();
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Only re-attaches the view and a fresh listener; the stream itself starts in setVideoPath. An
     * invalid URL returns false and leaves the player untouched.
     */
    private boolean startPlayRtmp() {
        if (!checkPlayUrl(path)) {
            return false;
        }
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setPlayListener(new PlayStauts());
        return true;
    }

    /**
     * The listener is cleared before stopping so that no further player events reach PlayStauts.
     */
    private void stopPlayRtmp() {
        if (mLivePlayer != null) {
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);
        }
    }

    private void setLoadingLlShow(boolean show) {
        if (show) {
            loadingLl.setVisibility(View.VISIBLE);
        } else {
            loadingLl.setVisibility(View.GONE);
        }
    }

    /**
     * The URL must start with the rtmp, http or https string resource. An rtmp prefix selects
     * RTMP; an http or https URL that also contains the flv string selects FLV; an http URL
     * without the flv string passes the first test but still returns false here.
     */
    private boolean checkPlayUrl(String playUrl) {
        if (TextUtils.isEmpty(playUrl) || (!playUrl.startsWith(getString(R.string.http)) && !playUrl.startsWith(getString(R.string.https)) && !playUrl.startsWith(getString(R.string.rtmp)))) {
            return false;
        }
        if (playUrl.startsWith(getString(R.string.rtmp))) {
            mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        } else if ((playUrl.startsWith(getString(R.string.http)) || playUrl.startsWith(getString(R.string.https))) && playUrl.contains(getString(R.string.flv))) {
            mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        } else {
            return false;
        }
        return true;
    }

    /**
     * The player is created only once, so calling this again would only re-attach the view and
     * listener and restart playback from path.
     */
    private void initView() {
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(aty);
        }
        mPlayConfig = new TXLivePlayConfig();
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setPlayListener(new PlayStauts());
        setVideoPath();
    }

    /**
     * Tabs map to pages as course 2, evaluation 1 and chat 0; the keyboard is hidden when leaving
     * the chat tab, since it belongs to the chat input.
     */
    @OnClick({R.id.activity_message_course_tv, R.id.activity_message_evaluation_tv, R.id.activity_message_table_tv, R.id.img_all, R.id.ly_img_share, R.id.rl_show, R.id.ly_img_back})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_message_course_tv:
                setViewPagerTo(2);
                hideKeyboard();
                break;
            case R.id.activity_message_evaluation_tv:
                setViewPagerTo(1);
                hideKeyboard();
                break;
            case R.id.activity_message_table_tv:
                setViewPagerTo(0);
                break;
            case R.id.img_all:
                setFullOrHalf();
                break;
            case R.id.rl_show:
                setButtonShow();
                break;
            case R.id.ly_img_back:
                setBack();
                break;
            case R.id.ly_img_share:
                toShare();
                break;
            default:
                break;
        }
    }

    /**
     * The icon is swapped at once, but isAll changes only when onConfigurationChanged reports the
     * new orientation.
     */
    private void setFullOrHalf() {
        if (!isAll) {
            imgAll.setImageResource(R.drawable.half_icon);
            setFull();
        } else {
            imgAll.setImageResource(R.drawable.all_icon);
            setHalf();
        }
    }

    /**
     * Acts only when the soft input is not in the hidden state and some view has focus; the chat
     * fragment's edit focus is set before the window token is used to hide the keyboard.
     */
    private void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            if (liveChatFragment != null) {
                liveChatFragment.setEditFocus();
                manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void setButtonShow() {
        if (titleRl.getVisibility() == View.VISIBLE) {
            setTitleShow(false);
        } else {
            setTitleShow(true);
        }
    }

    /**
     * Showing the bar queues a new three-second FADE_OUT; hiding it removes any pending one so the
     * bar is not hidden twice.
     */
    private void setTitleShow(boolean isShow) {
        if (isShow) {
            titleRl.setVisibility(View.VISIBLE);
            imgAll.setVisibility(View.VISIBLE);
            startHandler(true);
        } else {
            titleRl.setVisibility(View.GONE);
            imgAll.setVisibility(View.GONE);
            startHandler(false);
        }
    }

    private void setViewPagerTo(int item) {
        viewPager.setCurrentItem(item);
    }

    /**
     * Runs on the player's begin event: it starts the network poll, broadcasts flag 20001, clears
     * both overlays and records that a stream has started.
     */
    private void setPlayBegin() {
        startInternetHandler(true);
        sendBroadToChat(20001);
        setNoVideoImgShow(false);
        setLoadingLlShow(false);
        mVideoPause = true;
    }

    // 每秒检查一次网络状态
    private Runnable internetRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, 1000);
            mHandler.sendEmptyMessage(INTERNET);
        }
    };

    /**
     * Clearing before posting keeps a single poll chain, so repeated begin events do not stack
     * extra loops.
     */
    private void startInternetHandler(boolean start) {
        if(start){
            mHandler.removeMessages(INTERNET);
            mHandler.removeCallbacks(internetRunnable);
            mHandler.postDelayed(internetRunnable, 1000);
        }else{
            mHandler.removeMessages(INTERNET);
            mHandler.removeCallbacks(internetRunnable);
        }

    }

    /**
     * Broadcasts flag 20002, shows the no-video image and detaches the listener, so later player
     * events are ignored until setVideoPath or startPlayRtmp attaches a new one.
     */
    private void setVideoError() {
        sendBroadToChat(20002);
        setNoVideoImgShow(true);
        mLivePlayer.setPlayListener(null);

    }

    /**
     * Uses the same "MyLive" action this screen listens to, so its own receiver also gets these
     * flags but acts only on 20003; receivers must hold the JPUSH_MESSAGE permission.
     */
    private void sendBroadToChat(int num) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("Flag", num);
        intent.setAction("MyLive");
        intent.putExtras(bundle);
        sendBroadcast(intent, com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE);
    }

    private void setNoVideoImgShow(boolean show) {
        if (show) {
            noVideoImg.setVisibility(View.VISIBLE);
        } else {
            noVideoImg.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the player, leaves the room, removes the message listener and drops pending fade and
     * network messages so that no handler work touches the destroyed views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLivePlayer();
        ILiveRoomManager.getInstance().quitRoom(chatCallBack);
        TIMManager.getInstance().removeMessageListener(chatListener);
        startHandler(false);
        startInternetHandler(false);
    }

    private void destroyLivePlayer() {
        if (mLivePlayer != null) {
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
    }

    private void setFull() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void setHalf() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setFullTransaction();
    }

    /**
     * Reads the orientation now in effect; any value other than landscape or portrait leaves the
     * layout state as it was, but the padding is still refreshed.
     */
    private void setFullTransaction() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullChange();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHalfChange();
        }
        setPadding();
    }

    /**
     * Restores the status bar and the bottom tabs, and gives the video area full width with a
     * fixed px_to_dip_406 height.
     */
    private void setHalfChange() {
        isAll = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomLl.setVisibility(View.VISIBLE);
        int height = getResources().getDimensionPixelOffset(R.dimen.px_to_dip_406);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        params.height = height;
        rlShow.setLayoutParams(params);
    }

    /**
     * Hides the status bar and the bottom tabs, and lets the video area match its parent in both
     * directions.
     */
    private void setFullChange() {
        isAll = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomLl.setVisibility(View.GONE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        rlShow.setLayoutParams(params);
    }

    /**
     * The cursor moves in steps of screenWidth / TABLE_COUNT: on a 1080 px wide screen the step is
     * 540, so going from page 0 to 1 translates from x 0 to 540, and setFillAfter keeps it there.
     */
    private void startCursorAnimation(int i) {
        int offset = screenWidth / TABLE_COUNT;
        Animation animation = new TranslateAnimation(currIndex * offset, offset * i, 0, 0);
        currIndex = i;
        animation.setFillAfter(true);
        animation.setDuration(300);
        cursorImg.startAnimation(animation);
        setTableTv(i);
    }

    /**
     * Indices follow the pages: 0 is chat (talbeTv), 1 is evaluation and 2 is course; every tab is
     * reset to the normal color before one is highlighted.
     */
    private void setTableTv(int i) {
        resetTableTvColor();
        switch (i) {
            case 0:
                setTableTvByColor(talbeTv);
                break;
            case 1:
                setTableTvByColor(evaluationTv);
                break;
            case 2:
                setTableTvByColor(courseTv);
                break;
            default:
                break;
        }
    }

    private void resetTableTvColor() {
        talbeTv.setTextColor(ContextCompat.getColor(aty, R.color.main_fragment_ranking_text_corlor));
        courseTv.setTextColor(ContextCompat.getColor(aty, R.color.main_fragment_ranking_text_corlor));
        evaluationTv.setTextColor(ContextCompat.getColor(aty, R.color.main_fragment_ranking_text_corlor));
    }

    private void setTableTvByColor(TextView tableTextView) {
        tableTextView.setTextColor(ContextCompat.getColor(aty, R.color.live_baoming));
    }

    /**
     * Steps are taken in order: landscape first returns to portrait without leaving, then an
     * entered room is exited through the server, and only otherwise does the screen finish at
     * once; after an exit request, the finish happens in the success or error callback.
     */
    private void setBack() {
        if (isAll) {
            setHalf();
        } else if(hasEnterRoom){
            exitVideoLive();
        }else{
            outActivity();
        }
    }

    /**
     * If MainActivity is not in the activity stack it is started first, so that finishing does not
     * leave the user without the main screen.
     */
    private void outActivity() {
        if (!mainIsCreate()) {
            startNextActivity(MainActivity.class);
        }
        finish();
    }

    private boolean mainIsCreate() {
        return KJActivityStack.create().findActivity(MainActivity.class) != null;
    }

    /**
     * Back is always consumed, so the system never finishes this screen directly; every exit goes
     * through setBack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The JPushResponse's object name holds a JSON string of the new live's details. Only the
     * stream, name, share link and course id change: liveId, the chat room and the fragments stay
     * as they were, and playback restarts only if the player already exists.
     */
    private void setLiveChange(Bundle bundle) {
        if(bundle!=null){
            JPushResponse jPushResponse= (JPushResponse) bundle.getSerializable("JPushResponse");
            JPushObjectResponse jPushObjectResponse=getTByJsonString(jPushResponse.getObjectName(),JPushObjectResponse.class);
            path=jPushObjectResponse.getLiveVideoUrl();
            liveName=jPushObjectResponse.getVideoLiveName();
            shareLinkUrl=jPushObjectResponse.getShareLinkUrl();
            courseId=jPushObjectResponse.getCourseId();
            Log.d(TAG, "setLiveChange: "+path);
            Log.d(TAG, "setLiveChange: "+liveName);
            Log.d(TAG, "setLiveChange: "+shareLinkUrl);
            Log.d(TAG, "setLiveChange: "+courseId);
            setNoVideoImgShow(false);
            if(mLivePlayer!=null){
                setVideoPath();
            }
        }
    }

    /**
     * Returns the same fragment instances each time, so the fragments keep the state the activity
     * set up.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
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

    private ViewPager.OnPageChangeListener myListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            startCursorAnimation(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Only flag 20003 is acted on; 20001 and 20002, which this screen sends itself, fall to the
     * default branch.
     */
    class LiveBroadcase extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int flag = bundle.getInt("Flag");
            switch (flag) {
                case 20003:
                    setLiveChange(bundle);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Begin hides the overlays and starts polling, a network disconnect shows the no-video state,
     * and loading shows the spinner; other events are ignored.
     */
    public class PlayStauts implements ITXLivePlayListener {
        @Override
        public void onPlayEvent(int event, Bundle param) {
            if(event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN){
                setPlayBegin();
            }else if(event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT){
                setVideoError();
            }else if(event == TXLiveConstants.PLAY_EVT_PLAY_LOADING){
                setNoVideoImgShow(false);
                setLoadingLlShow(true);
            }
        }

        @Override
        public void onNetStatus(Bundle status) {
        }
    }

    /**
     * Created during activity construction on the main thread, so both the fade-out and the
     * network check run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FADE_OUT:
                    setTitleShow(false);
                    break;
                case INTERNET:
                    checkInternet();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Showing queues one more delayed FADE_OUT without removing earlier ones; hiding removes every
     * pending one.
     */
    private void startHandler(boolean isShow) {
        if (isShow) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT), OUT_TIME);
        } else {
            mHandler.removeMessages(FADE_OUT);
        }
    }

    /**
     * Shown only while this activity is at the top of the stack; the dialog is reused and cannot
     * be dismissed by back or an outside touch, so the user must confirm (goPlay) or cancel
     * (cancelPlay, which leaves the screen).
     */
    private void showAleDialog(String dialogText, String dialog_text,String cancelText) {
        if (KJActivityStack.create().findActivity(MessageActivity.class) == KJActivityStack.create().topActivity()) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(this);
            }
            commonDialog.show();
            commonDialog.setCancel(true, dialogText);//是需要取消按钮
            commonDialog.goneProgress();//隐藏进度条
            commonDialog.setCancelable(false);
            commonDialog.setCanceledOnTouchOutside(false);//禁止点击其他区域关闭对话框
            commonDialog.setDialog_text(dialog_text);
            commonDialog.setcancelDialog_text(cancelText);
            commonDialog.setBtnOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                    goPlay();
                }
            });
            commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                    cancelPlay();
                }
            });
        }
    }

    private void cancelPlay() {
        outActivity();
    }

    /**
     * Allows mobile playback so later checks do not pause again, resumes the paused player and
     * restarts the poll that checkInternet stopped.
     */
    private void goPlay() {
        setCanPlayMobile(true);
        mLivePlayer.resume();
        startInternetHandler(true);
    }

    private void setCanPlayMobile(boolean canPlayMobile) {
        this.canPlayMobile = canPlayMobile;
    }

    /**
     * Trace: on wifi the flags are cleared; on mobile data the poll stops, and unless the user has
     * already agreed, the player pauses and the dialog asks; with no connection a single toast
     * appears. So wifi, then mobile, gives a pause and the dialog; confirming resumes play and
     * polling; returning to wifi clears the consent.
     */
    private void checkInternet() {
        if (Internet.getInstance().isWIFI(this)) {
            setHasShowNoInternet(false);
            setCanPlayMobile(false);
        }else if(Internet.getInstance().isConnectingToInternet(this)){
            setHasShowNoInternet(false);
            startInternetHandler(false);
            if(canPlayMobile){
                return;
            }else{
                mLivePlayer.pause();
                showAleDialog(getString(R.string.not_in_wifi),getString(R.string.goto_play),getString(R.string.cancel_play));
            }
        }else{
            if(!hasShowNoInternet){
                setHasShowNoInternet(true);
                ToastorByShort(R.string.down_no_internet);
            }
        }
    }

    private void setHasShowNoInternet(boolean b) {
        hasShowNoInternet=b;
    }

    /**
     * Sent on every resume; request code 1 routes the reply to the enter branch of
     * requestJsonOnSucceed.
     */
    private void enterVideoLive(){
        setHttpParamsHead("https://api.liveclass.example/api/User/EnterVideoLive");
        EnOrExVideoLive enOrExVideoLive=new EnOrExVideoLive();
        enOrExVideoLive.setToken(ShareInfoUtils.getUserToken(shareUtil));
        enOrExVideoLive.setVideoId(liveId);
        enOrExVideoLive.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        setHttpParams(enOrExVideoLive);
        webHttpconnection.jsonPostValueRemoveCache("https://api.liveclass.example/api/User/EnterVideoLive", httpParams, 1);
    }

    /**
     * Shows a progress dialog and uses request code 2, whose success and error callbacks both
     * finish the screen.
     */
    private void exitVideoLive(){
        showProDialog(getString(R.string.exit_live));
        setHttpParamsHead("https://api.liveclass.example/api/User/ExitVideoLive");
        EnOrExVideoLive enOrExVideoLive=new EnOrExVideoLive();
        enOrExVideoLive.setToken(ShareInfoUtils.getUserToken(shareUtil));
        enOrExVideoLive.setVideoId(liveId);
        enOrExVideoLive.setCourseId(courseId);
        setHttpParams(enOrExVideoLive);
        webHttpconnection.jsonPostValueRemoveCache("https://api.liveclass.example/api/User/ExitVideoLive", httpParams, 2);
    }

    /**
     * hasEnterRoom becomes true only when the result code passes ResultCode.checkCode and isMsg()
     * is true. An exit reply finishes the screen whatever its content.
     */
    @Override
    public void requestJsonOnSucceed(String json, int suc) {
        super.requestJsonOnSucceed(json, suc);
        switch (suc) {
            case 1:
                EnOrExVideoResponse enOrExVideoResponse1 = getTByJsonString(json, EnOrExVideoResponse.class);
                if (ResultCode.checkCode(enOrExVideoResponse1.getResultCode(), aty)) {
                    if(enOrExVideoResponse1.isMsg()){
                        hasEnterRoom = true;
                    }
                }
                break;
            case 2:
                EnOrExVideoResponse enOrExVideoResponse2 = getTByJsonString(json, EnOrExVideoResponse.class);
                outActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Only a failed exit request (code 2) finishes the screen; a failed enter request leaves
     * hasEnterRoom as it was.
     */
    @Override
    public void requestJsonOnError(int error) {
        super.requestJsonOnError(error);
        if(error==2){
            outActivity();
        }
    }

    /**
     * An empty share link only shows a hint; otherwise the share text is the app name,
     * book_title1, the live name and book_title2 joined in that order.
     */
    private void toShare(){
        if(shareLinkUrl.equals("")){
            ToastorByShort(R.string.share_tips);
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("ShareLink", shareLinkUrl);
            bundle.putString("ShareTitle", getString(R.string.app_name));
            bundle.putString("ShareContent", getString(R.string.app_name) + getString(R.string.book_title1) + liveName + getString(R.string.book_title2));
            startNextActivity(bundle, ShareActivity.class);
        }
    }
}
