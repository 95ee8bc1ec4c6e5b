/*
 * Plays one course section at a time with a Tencent on-demand video player and keeps the
 * surrounding screen, the four tab pages and the server in step with it. Playback commands and
 * section changes travel as "FragmentToActivity" broadcasts that carry a numeric Flag and a
 * serialized section model; the activity sends these and also receives them through its own
 * receiver, so flags such as 10002 or 10009 sent here come back into getInfo. Player events drive
 * the progress bar, time labels, resume-seek and end-of-section handling. Server calls record
 * entering a video, send a heartbeat every five minutes, and report exit with the reached
 * position. Screen rotation switches between a half-height portrait player and a full-screen
 * landscape player.
 */
package com.meldano.educationapp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.ExitVideoEntity;
import com.meldano.educationapp.entity.SectionIdModel;
import com.meldano.educationapp.entity.SubmitVideoProgress;
import com.meldano.educationapp.fragment.DemandDescFragment;
import com.meldano.educationapp.fragment.DemandTablesFragment;
import com.meldano.educationapp.fragment.DemandWebFragment;
import com.meldano.educationapp.fragment.EvaluationFragment;
import com.meldano.educationapp.mInterface.LoginInterface;
import com.meldano.educationapp.response.CourseSectionInfoModel;
import com.meldano.educationapp.response.IntegerResponse;
import com.meldano.educationapp.share.ShareActivity;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;

import org.kymjs.kjframe.ui.KJActivityStack;
import org.selreza.com.cn.utils.CommonDialog;
import com.velmemex.base.utils.Internet;
import me.goldze.mvvmhabit.utils.StatusBarCompat;

public class DemandActivity extends BaseYActivity implements ITXLivePlayListener {

    public static final String TAG = "DemandActivity";
    private static final String MTA_NAME = "DemandActivity";
    /**
     * Set by checkPlayUrl from the path prefix and extension; the default treats the source as
     * MP4.
     */
    private int mPlayType = TXLivePlayer.PLAY_TYPE_VOD_MP4;

    @BindView(R.id.activity_demand_videoview_rl)
    RelativeLayout videoViewRl;

    @BindView(R.id.activity_demand_videoview)
    TXCloudVideoView txCloudVideoView;
    /**
     * Created once in getLivePlayer and reused for every section; startPlay swaps the path rather
     * than building a new player.
     */
    private TXVodPlayer mVodPlayer;

    private ImageView smallPlayImg, fullImg;
    @BindView(R.id.activity_demand_progress_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.activity_demand_logo)
    ImageView logoImg;
    @BindView(R.id.activity_demand_bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.activity_demand_share_all_ll)
    LinearLayout shareAllLl;
    @BindView(R.id.activity_demand_no_video_img)
    ImageView noVideoImg;
    @BindView(R.id.activity_demand_replay_img)
    ImageView replayImg;

    private SeekBar seekBar;
    private DemandTablesFragment demandTablesFragment = null;
    private DemandDescFragment demandDescFragment = null;
    private EvaluationFragment evaluationFragment = null;
    private DemandWebFragment demandWebFragment = null;
    private LinearLayout smallPlayLl, fullLl;
    /**
     * isPalying is the activity's own "a section is in progress" flag, separate from
     * mVodPlayer.isPlaying(): it stays true while paused and turns false only when progress
     * reaches the duration or the play-end event arrives.
     */
    private boolean isFull = false, mStartSeek = false, isPalying = false;
    /**
     * Loaded from preferences in initData and cycled by the speed button; startPlay applies it to
     * each new section.
     */
    private float playSpeed;
    /**
     * mProgress holds the last reported playback position and is what exit and heartbeat requests
     * send as the record time; keyId is the session key returned by the enter-video request.
     */
    private int screenWidth, courseId = 0, sectionId = 0, keyId, currIndex = 0, mProgress;
    /**
     * submiting blocks further model updates after a progress submit fails; hasSubmit makes the
     * finish update happen once per section; canPlayMobile remembers that the user accepted
     * playing over a mobile connection.
     */
    private boolean isback = false, submiting, hasSubmit, firstPlay, hasShowNoInternet, canPlayMobile;
    private CommonDialog commonDialog = null;
    private TextView playTimeTv, allTimeTv;
    private String path = "", shareLinkUrl = "", wareName = "";
    private CourseSectionInfoModel courseSectionInfoModel;
    /**
     * Time of the last progress-label refresh or seek release; progress events within 500 ms of it
     * skip the UI update.
     */
    private long mTrackingTouchTS = 0;
    private DemandBroadcastReceiver demandBroadcastReceiver;
    private boolean hasShow = false;
    private boolean needSubmit;
    private boolean needSeek;
    /**
     * True when no enter-video session is open; setVideoPlay checks it so that starting a new
     * section closes the previous session only once.
     */
    private boolean hasExitVideo = true;

    private static final int FADE_OUT = 10001;
    private static final int CHANGE_SECTION = 10002;
    /**
     * Milliseconds the controls stay visible before FADE_OUT hides them.
     */
    private static final int OUT_TIME = 5 * 1000;
    /**
     * Runs the heartbeat runnable; kept apart from mHandler so stopping the heartbeat never
     * removes the fade or section-change messages.
     */
    private Handler stateHandler;

    @BindView(R.id.activity_demand_title_rl)
    RelativeLayout titleRl;

    @BindView(R.id.activity_demand_cursor_img)
    ImageView cursorImg;
    @BindView(R.id.activity_demand_viewpager)
    ViewPager viewPager;
    @BindView(R.id.activity_demand_web_tv)
    TextView webTv;
    @BindView(R.id.activity_demand_table_tv)
    TextView tableTv;
    @BindView(R.id.activity_demand_desc_tv)
    TextView descTv;
    @BindView(R.id.activity_demand_evaluation_tv)
    TextView evaluationTv;
    @BindView(R.id.activity_demand_tables_ll)
    LinearLayout tablesLl;
    @BindView(R.id.activity_demand_tourist_tv)
    TextView touristTv;
    @BindView(R.id.activity_demand_speed_tv)
    TextView speedTv;
    @BindView(R.id.activity_demand_loading_ll)
    LinearLayout loadingLl;

    @BindView(R.id.activity_demand_share_ll)
    LinearLayout shareLl;

    protected BroadcastReceiver recv;

    /**
     * Main-thread handler for control fade-out and the end-of-section notice; FADE_OUT is
     * scheduled by startHandler(true) and cancelled by startHandler(false).
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FADE_OUT:
                    if (!bottomRlIsGone()) {
                        setBottomRlGone(true);
                    }
                    break;
                case CHANGE_SECTION:
                    // Tells the listening pages that the current section ended, with the model
                    // attached, so another section can be chosen.
                    sendBroadcastReceiver(10011);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Hiding also cancels any pending fade and collapses the title area, so the hide path leaves
     * no timer running; showing does not schedule a fade by itself, callers do that through
     * startHandler(true).
     */
    private void setBottomRlGone(boolean gone) {
        if (gone) {
            bottomRl.setVisibility(View.GONE);
            startHandler(false);
            setTitleShow(false);
        } else {
            bottomRl.setVisibility(View.VISIBLE);
        }
    }

    private void startHandler(boolean start) {
        if (start) {
            // Always posts a fresh delayed message; callers that may already have one pending call
            // startHandler(false) first to avoid two fades.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT), OUT_TIME);
        } else {
            mHandler.removeMessages(FADE_OUT);
        }
    }

    private boolean bottomRlIsGone() {
        return bottomRl.getVisibility() == View.GONE;
    }

    @Override
    public void setRootView() {
        super.setRootView();
        // Keeps the screen awake and on while a video is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_demand);
        // Must follow setContentView because binding looks up views in the inflated layout;
        // getView below does the same for the controls bound by hand.
        ButterKnife.bind(this);
        setPadding();
        // Status bar styling code defined by the base activity.
        setStatusBar(1002);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Stored for the tab cursor, which moves in steps of a quarter of this width.
        screenWidth = dm.widthPixels;

        // Keeps all four tab fragments alive when switching pages, so their state survives.
        viewPager.setOffscreenPageLimit(3);
        getView();
    }

    /**
     * In portrait the title bar sits below the translucent status bar, so its top padding adds the
     * status bar height; in full screen only the fixed dimension is used.
     */
    private void setPadding() {
        if (isFull) {
            titleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        } else {
            titleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12) + StatusBarCompat.getStatusBarHeight(aty), 0, 0);
        }
    }

    /**
     * Order matters: the player and the receivers are created here, before initWidget builds pages
     * that may broadcast to them.
     */
    @Override
    public void initData() {
        super.initData();
        demandBroadcastReceiver = new DemandBroadcastReceiver();
        stateHandler = new Handler();
        getIntentInfo();
        // Attaches the player to the video view and routes its events to onPlayEvent.
        getLivePlayer();
        initReceiver();
        registerReceiver();
        playSpeed = ShareInfoUtils.getPlaySpeed(shareUtil);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Fragments must exist before the adapter is set, since MyViewPager.getItem returns these
        // fields directly.
        getFragment();
        setViewPager();
        setShareShow();
        setLogoShow();
        // Shows the stored speed, for example "1.25X".
        speedTv.setText(String.valueOf(playSpeed) + "X");
    }

    private void setLogoShow() {
        String trainingLogo = ShareInfoUtils.getTrainingLogo(shareUtil);
        ImageLoader.getInstance().displayImage(trainingLogo, logoImg, ImageLoaderUtil.getDefaultOptionsWithNullEmptyImg());
    }

    /**
     * Missing extras leave both ids at 0, which is then passed to the fragments built in
     * getFragment.
     */
    private void getIntentInfo() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getInt("CourseId");
            sectionId = extras.getInt("SectionId");
        }
    }

    private void setViewPager() {
        viewPager.setAdapter(new MyViewPager(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new MyListener());
    }

    /**
     * Tourists see no share button and no tab strip, matching the single page that
     * MyViewPager.getCount returns for them.
     */
    private void setShareShow() {
        if (isTourist()) {
            shareLl.setVisibility(View.GONE);
            tablesLl.setVisibility(View.GONE);
            touristTv.setVisibility(View.VISIBLE);
        } else {
            shareLl.setVisibility(View.VISIBLE);
            tablesLl.setVisibility(View.VISIBLE);
            touristTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setBroadStart(true);
    }

    /**
     * Registered in onStart and unregistered in onStop, so fragment and self broadcasts are
     * handled only while the activity is visible; the permission argument limits senders and
     * matches the one sendBroadcastReceiver uses.
     */
    private void setBroadStart(boolean start) {
        if (start) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("FragmentToActivity");
            registerReceiver(demandBroadcastReceiver, filter,
                    com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE, null);
        } else {
            unregisterReceiver(demandBroadcastReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
        // Restores the tab cursor and highlight, since the cursor animation state is not kept
        // across pause.
        startCursorAnimation(viewPager.getCurrentItem());
        setPlayResume();
    }

    /**
     * Unlike the fragment receiver, this one lives from initData until onDestroy.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ToLoginIn");
        registerReceiver(recv, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
        // Pausing also closes the server session when setVideoViewPlay(false) runs, and the
        // heartbeat is stopped even if the player was already paused.
        setPlayPause();
        stopVideoTimer();
    }

    private void initReceiver() {
        // Callback used by the base class after a re-login; on success it opens a new video
        // session and resumes playback.
        loginInterface = new LoginInterface() {
            @Override
            public void loginSucceed() {
                dissmissProDialog();
                enterVideoRequest();
                setVideoViewPlay(true);
            }

            @Override
            public void loginError(String error) {
                Log.d(TAG, "loginError: " + error);
                dissmissProDialog();
            }
        };
        // A "ToLoginIn" broadcast stops the heartbeat, shows the paused icon and pauses playback
        // so nothing is recorded while the user logs in again.
        recv = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("ToLoginIn")) {
                    stateHandler.removeCallbacks(runnable);
                    setPlayImgShow(false);
                    mVodPlayer.pause();
                }
            }
        };
    }

    @Override
    protected void onStop() {
        super.onStop();
        setBroadStart(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recv);
        stateHandler.removeCallbacks(runnable);
        setPlayDestroy();
    }

    /**
     * Restarts the fade timer when controls are showing, and resumes only a section that was in
     * progress (isPalying) but is not currently playing.
     */
    private void setPlayResume() {
        if (!bottomRlIsGone()) {
            startHandler(true);
        }
        if (!mVodPlayer.isPlaying() && isPalying) {
            setVideoViewPlay(true);
        }
    }

    private void setPlayPause() {
        if (mVodPlayer.isPlaying() && isPalying) {
            setVideoViewPlay(false);
        }
        startHandler(false);
    }

    /**
     * Stops the player and releases the video view; runs from onDestroy after the receivers are
     * unregistered.
     */
    private void setPlayDestroy() {
        startHandler(false);
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        if (txCloudVideoView != null) {
            txCloudVideoView.onDestroy();
        }
    }

    /**
     * Starting resumes the player and opens a new server session through enterVideoRequest, which
     * also restarts the heartbeat. Pausing stops the heartbeat and sends the exit record:
     * unconditionally when isback is false, and when isback is true only if a section is in
     * progress and the player is still playing.
     */
    private void setVideoViewPlay(boolean start) {
        if (start) {
            setPlayImgShow(true);
            mVodPlayer.resume();
            enterVideoRequest();
            hasExitVideo = false;
        } else {
            setPlayImgShow(false);
            mVodPlayer.pause();
            if ((isback && (isPalying && mVodPlayer.isPlaying())) || !isback) {
                stopVideoTimer();
                exitVideoRequest();
            }
        }
    }

    private void setProgressShow() {
        setTitleShow(true);
        showPopup();
    }

    /**
     * In full screen the whole title bar is shown or hidden; in portrait the title bar always
     * stays and only the share row toggles.
     */
    private void setTitleShow(boolean show) {
        if (isFull) {
            if (show) {
                titleRl.setVisibility(View.VISIBLE);
                shareAllLl.setVisibility(View.VISIBLE);
            } else {
                titleRl.setVisibility(View.GONE);
            }
        } else {
            titleRl.setVisibility(View.VISIBLE);
            if (show) {
                shareAllLl.setVisibility(View.VISIBLE);
            } else {
                shareAllLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each tab label selects its page index: table 0, web 1, description 2, evaluation 3.
     */
    @OnClick({R.id.activity_demand_share_ll, R.id.activity_demand_table_tv, R.id.activity_demand_desc_tv,
            R.id.activity_demand_web_tv, R.id.activity_demand_evaluation_tv, R.id.activity_demand_back_ll,
            R.id.activity_demand_videoview_rl, R.id.activity_demand_speed_tv, R.id.activity_demand_replay_img})
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.activity_demand_videoview_rl:
                setTitleAndProgressShow();
                break;
            case R.id.activity_demand_replay_img:
                startPlay();
                replayImg.setVisibility(View.GONE);
                break;
            case R.id.activity_demand_web_tv:
                setViewPagerTo(1);
                break;
            case R.id.activity_demand_desc_tv:
                setViewPagerTo(2);
                break;
            case R.id.activity_demand_evaluation_tv:
                setViewPagerTo(3);
                break;
            case R.id.activity_demand_back_ll:
                setBack();
                break;
            case R.id.activity_demand_share_ll:
                toShare();
                break;
            case R.id.activity_demand_speed_tv:
                // The speed button cycles 1.0, 1.25, 1.5, 2.0 and back: 1.5 plus 0.25 gives 1.75,
                // which is bumped to 2; 2.0 plus 0.25 gives 2.25, which is above 2 so 1.25 is
                // subtracted to give 1.0.
                playSpeed = (float) (playSpeed + 0.25);
                if (playSpeed > 2) {
                    playSpeed = (float) (playSpeed - 1.25);
                } else if (playSpeed == 1.75) {
                    playSpeed = 2;
                }
                mVodPlayer.setRate(playSpeed);
                speedTv.setText(String.valueOf(playSpeed) + "X");
                // A whole-number speed is printed without decimals, so 2.0 reads as "2" while 1.25
                // stays "1.25".
                ToastorByShort("当前正以" + (playSpeed == (int) playSpeed ? String.valueOf((int) playSpeed) : String.valueOf(playSpeed)) + "倍速度播放");
                ShareInfoUtils.savePlaySpeed(shareUtil, playSpeed);
                // Reschedules the fade so the controls stay visible for a full five seconds after
                // each speed change.
                mHandler.removeMessages(FADE_OUT);
                startHandler(true);
                break;
            case R.id.activity_demand_table_tv:
                setViewPagerTo(0);
                break;
            default:
                break;
        }
    }

    /**
     * Tapping the video toggles the controls: when hidden they are shown and a fade is scheduled,
     * when shown they are hidden at once.
     */
    private void setTitleAndProgressShow() {
        startHandler(false);
        if (bottomRlIsGone()) {
            startHandler(true);
            setProgressShow();
        } else {
            setBottomRlGone(true);
        }
    }

    private void setVideoFull() {
        if (isFull) {
            setHalf();
        } else {
            setFull();
        }
    }

    private void setFullImgShow() {
        if (isFull) {
            fullImg.setImageResource(R.drawable.demand_activity_half_icon);
        } else {
            fullImg.setImageResource(R.drawable.demand_activity_full_icon);
        }
    }

    /**
     * The small play button does not call the player's play state directly for pages: it
     * broadcasts 9, 10 or 2 in the 10000 range (10009 pause, 10010 resume, 10002 start) so the
     * pages and this activity's own receiver update together.
     */
    private void setVideoPlay() {
        if (isPalying) {
            if (mVodPlayer.isPlaying()) {
                sendBroadcastReceiver(10009);
                mVodPlayer.pause();
            } else {
                sendBroadcastReceiver(10010);
                mVodPlayer.resume();
            }
        } else {
            replayImg.setVisibility(View.GONE);
            sendBroadcastReceiver(10002);
            // Starts a section that is not in progress from path without the URL check or speed
            // setting that startPlay applies.
            mVodPlayer.startPlay(path);
        }
    }

    /**
     * Broadcast 10001 loops back to getInfo, which runs setVideoViewPlay(false) and updates the
     * section list.
     */
    private void setPause() {
        sendBroadcastReceiver(10001);
        mVodPlayer.pause();
    }

    private void setViewPagerTo(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Back leaves full screen first; only a second back from portrait closes the activity.
     */
    private void setBack() {
        if (isFull) {
            setHalf();
        } else {
            finish();
        }
    }

    /**
     * Only requests the orientation; the layout change itself happens in onConfigurationChanged.
     */
    private void setFull() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void setHalf() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs when the activity handles the rotation itself, so the player view is reshaped here
        // instead of being recreated.
        setFullTransaction();
    }

    private void setFullTransaction() {
        // Controls are hidden before the layout switch and shown again 100 ms later, so they are
        // redrawn in the new orientation with a fresh fade timer.
        if (!bottomRlIsGone()) {
            setBottomRlGone(true);
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullChange();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHalfChange();
        }
        setPadding();
        setFullImgShow();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                setTitleAndProgressShow();
            }
        }, 100);
    }

    /**
     * Portrait mode: hides the speed button, leaves full screen, shows the tab area and fixes the
     * player height to a dimension resource.
     */
    private void setHalfChange() {
        speedTv.setVisibility(View.GONE);
        isFull = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomLl.setVisibility(View.VISIBLE);
        int height = getResources().getDimensionPixelOffset(R.dimen.px_to_dip_406);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.height = height;
        videoViewRl.setLayoutParams(lp);
    }

    /**
     * Landscape mode: shows the speed button, enters full screen, hides the tab area and lets the
     * player fill the parent.
     */
    private void setFullChange() {
        speedTv.setVisibility(View.VISIBLE);
        isFull = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomLl.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoViewRl.setLayoutParams(lp);
    }

    private void getLivePlayer() {
        // Guarded so repeated calls keep the same player, while the view and listener are still
        // reattached.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(aty);
        }
        mVodPlayer.setPlayerView(txCloudVideoView);
        mVodPlayer.setPlayListener(this);
    }

    private void setLoadIngLLShow(boolean show) {
        if (show) {
            loadingLl.setVisibility(View.VISIBLE);
        } else {
            loadingLl.setVisibility(View.GONE);
        }
    }
    /**
     * Despite its name, true shows the play-state icon and false the paused icon.
     */
    private void setPlayImgShow(boolean isPlay) {
        if (isPlay) {
            smallPlayImg.setImageResource(R.drawable.activity_demand_play_icon);
        } else {
            smallPlayImg.setImageResource(R.drawable.activity_demand_pause_icon_small);
        }
    }

    /**
     * Dispatches player events: begin hides loading and applies the pending seek, progress updates
     * the UI and records, disconnect shows the no-video image, loading shows the spinner, and end
     * clears isPalying, announces the section change and closes the server session.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            setPlayEventStart();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            setPlayEventProgress(param);
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            setNoVideoImgShow(true);
            setLoadIngLLShow(false);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            setNoVideoImgShow(false);
            setLoadIngLLShow(true);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            isPalying = false;
            // Sent through mHandler rather than broadcast inline, so the section-change notice is
            // handled after this event callback returns.
            mHandler.sendEmptyMessage(CHANGE_SECTION);
            exitVideoRequest();
            setLoadIngLLShow(false);
            logoImg.setVisibility(View.GONE);
        }
    }

    private void setPlayEventStart() {
        logoImg.setVisibility(View.VISIBLE);
        setNoVideoImgShow(false);
        setLoadIngLLShow(false);
        setSeek();
        // hasShow is reset for each new section in setVideoPlay, so controls pop up once per
        // section on its first begin event.
        if (!hasShow) {
            hasShow = true;
            setTitleAndProgressShow();
        }
    }

    /**
     * Runs once per section, on its first begin event, because setVideoPlay sets needSeek and this
     * clears it. Resume points above 10 are moved back 10 seconds, so 125 becomes 115 while 8
     * stays 8; broadcast 10002 then tells the pages playback has started.
     */
    private void setSeek() {
        if (needSeek) {
            needSeek = false;
            // The stored model itself is changed, so the earlier position is what later broadcasts
            // carry.
            if (courseSectionInfoModel.getLastStudyTime() > 10) {
                //向前拉取并向前10秒
                courseSectionInfoModel.setLastStudyTime(courseSectionInfoModel.getLastStudyTime() - 10);
            }
            mVodPlayer.seek(courseSectionInfoModel.getLastStudyTime());
            sendBroadcastReceiver(10002);
        }
    }

    private void setPlayEventProgress(Bundle param) {
        // Ignores progress while the user drags the seek bar, so the bar does not jump back under
        // the finger.
        if (mStartSeek) return;

        // Checked on every progress event, so a switch from Wi-Fi to mobile data during playback
        // pauses it.
        checkInternet();

        int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION); // 获取视频总长度
        int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
        // Clamps duration up to progress so the reached end is never shorter than the position;
        // isPalying then becomes false exactly when progress equals the duration.
        if (progress >= duration) duration = progress;
        mProgress = progress;
        isPalying = progress != duration;
        long curr = System.currentTimeMillis();
        // needSubmit is true only at the end (progress >= duration), and hasSubmit limits that
        // finish update to once per section.
        if (needSubmit(progress, duration)) {
            if (!hasSubmit) {
                updateModel(progress, progress >= duration);
            }
        }
        // Limits label and bar refreshes to about two per second; a seek release also sets
        // mTrackingTouchTS, which holds off refreshes for 500 ms after a drag.
        if (Math.abs(curr - mTrackingTouchTS) < 500) {
            return;
        }
        mTrackingTouchTS = curr;

        setTimeShow(duration, progress);
        setAutoPlay();
    }

    /**
     * Acts on the first progress event after a 10008 selection only: if autoplay is off in
     * preferences, playback is paused one second later, and firstPlay is cleared either way.
     */
    private void setAutoPlay() {
        if (firstPlay) {
            if (!ShareInfoUtils.getAutoPlay(shareUtil)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setPause();
                    }
                }, 1000);

            }
            firstPlay = false;
        }
    }

    /**
     * On Wi-Fi the mobile-data consent is reset, so each later switch to mobile asks again. On a
     * mobile connection playback pauses and the dialog appears unless the user already accepted.
     * With no connection a toast shows once until a connection returns.
     */
    private void checkInternet() {
        if (aty != null) {
            if (Internet.getInstance().isWIFI(this)) {
                setHasShowNoInternet(false);
                setCanPlayMobile(false);
            } else if (Internet.getInstance().isConnectingToInternet(aty)) {
                setHasShowNoInternet(false);
                if (canPlayMobile) {
                    return;
                }
                mVodPlayer.pause();
                // The dialog is shown only while this activity is still in the activity stack,
                // avoiding a dialog on a closing screen.
                if (KJActivityStack.create().findActivity(DemandActivity.class) != null) {
                    showAleDialog(getString(R.string.not_in_wifi), getString(R.string.goto_play), getString(R.string.cancel_play), 1);
                }
            } else {
                if (!hasShowNoInternet) {
                    setHasShowNoInternet(true);
                    ToastorByShort(R.string.down_no_internet);
                }
            }
        }
    }

    private void setHasShowNoInternet(boolean hasShowNoInternet) {
        this.hasShowNoInternet = hasShowNoInternet;
    }

    /**
     * Acts only while a section is in progress or has just finished, and not after a submit
     * failure. Finish is sticky: once the model is marked finished, later calls keep it true. The
     * updated model goes to the pages with flag 10004.
     */
    private void updateModel(int progress, boolean Isfinish) {

        if (isPalying || Isfinish) {
            if (Isfinish) {
                hasSubmit = true;
            }
            if (!submiting) {
                isTourist();
                courseSectionInfoModel.setLastStudyTime(progress);
                courseSectionInfoModel.setIsFinish(courseSectionInfoModel.isIsFinish() ? true : Isfinish);
                sendBroadcastReceiver(10004);
            }
        }
    }

    private boolean isTourist() {
        return ShareInfoUtils.getIsTourist(shareUtil);
    }

    /**
     * Posts the current position and finished state for the section; its reply arrives as flag 1,
     * and when isback is set a progress dialog is shown until setJson closes the activity.
     */
    private void submitVideoProgress(boolean isFinish, int progress) {
        if (isback) {
            showProDialog();
        }
        setHttpParamsHead("https://appapi.courses.example/api/Course/SubmitUserVideoProgress");
        SubmitVideoProgress submitVideoProgress = new SubmitVideoProgress();
        submitVideoProgress.setToken(ShareInfoUtils.getUserToken(shareUtil));
        submitVideoProgress.setIsFinish(isFinish);
        submitVideoProgress.setProgress(progress);
        submitVideoProgress.setCourseId(courseId);
        submitVideoProgress.setWareId(courseSectionInfoModel.getSectionId());
        setHttpParams(submitVideoProgress);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.courses.example/api/Course/SubmitUserVideoProgress", httpParams, 1);
    }

    /**
     * Flags: 1 is the progress submit, 2 the enter-video reply, 3 the exit reply and 4 the
     * heartbeat reply; flag 3 needs no handling and falls into default.
     */
    @Override
    public void requestJsonOnSucceed(String json, int flag) {
        Log.i(TAG, "requestJsonOnSucceed: " + flag + ": " + json);
        super.requestJsonOnSucceed(json, flag);
        IntegerResponse model;
        switch (flag) {
            case 1:
                setJson();
                break;
            case 2:
                model = getTByJsonString(json, IntegerResponse.class);
                if (model != null && ResultCode.checkCode(model.getResultCode(), aty)) {
                    if (model.isMsg()) {
                        // The session key is kept only when the reply's result code passes and its
                        // message flag is true; otherwise the previous key stays.
                        keyId = model.getInfo();
                    }
                }
                break;
            case 4:
                model = getTByJsonString(json, IntegerResponse.class);
                if (model != null && ResultCode.checkCode(model.getResultCode(), aty) && model.isMsg()) {
                    int key = model.getInfo();
                    if (keyId != key) {
                        keyId = key;
                    }
                } else {
                    // A failed heartbeat reply stops further heartbeats until enterVideoRequest or
                    // startPlay restarts the timer.
                    stateHandler.removeCallbacks(runnable);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requestJsonOnError(int flag) {
        super.requestJsonOnError(flag);
        // A failed progress submit blocks later model updates for this section and still lets a
        // pending back exit close the activity.
        if (flag == 1) {
            submiting = true;
            setJson();
        }
    }

    /**
     * Closes the activity after the progress submit returns, but only when the back flow set
     * isback.
     */
    private void setJson() {
        if (isback) {
            startHandler(false);
            finish();
        }
    }
    /**
     * Sets the bar's maximum before its progress so the position is never clamped by an older,
     * shorter maximum.
     */
    private void setTimeShow(int duration, int progress) {
        setPlayTimeShow(progress);
        setDurationTimeShow(duration);
        seekBar.setMax(duration);
        seekBar.setProgress(progress);
        setSeekbar();
    }

    /**
     * Values are formatted as seconds; hours appear only when present, so 3725 gives "01:02:05"
     * and 125 gives "02:05".
     */
    private void setDurationTimeShow(int duration) {
        String durationTime;
        int durationHour = duration / 3600;
        if (durationHour > 0) {
            duration = duration - durationHour * 3600;
            durationTime = String.format("%02d:%02d:%02d", durationHour, duration / 60, duration % 60);
        } else {
            durationTime = String.format("%02d:%02d", duration / 60, duration % 60);
        }
        allTimeTv.setText(durationTime);
    }

    /**
     * Same formatting as the duration label, used both for player progress and for the bar while
     * it is dragged.
     */
    private void setPlayTimeShow(int progress) {
        String playTime;
        int playHour = progress / 3600;
        if (playHour > 0) {
            progress = progress - playHour * 3600;
            playTime = String.format("%02d:%02d:%02d", playHour, progress / 60, progress % 60);
        } else {
            playTime = String.format("%02d:%02d", progress / 60, progress % 60);
        }
        playTimeTv.setText(playTime);
    }

    /**
     * Reattached on every refresh; it is the same listener object each time.
     */
    private void setSeekbar() {
        seekBar.setOnSeekBarChangeListener(mSeekBarListener);
    }

    private SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() { // SeekBar
        // 进度发生变化通知

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            setPlayTimeShow(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops the fade and freezes progress handling while dragging.
            startHandler(false);
            mStartSeek = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mVodPlayer != null) {
                // Seeks to the bar value, which follows the player's progress units, and resumes
                // even if playback was paused before the drag.
                mVodPlayer.seek(seekBar.getProgress());
                mVodPlayer.resume();
            }
            mTrackingTouchTS = System.currentTimeMillis();
            mStartSeek = false;
            startHandler(true);
        }
    };

    private void setNoVideoImgShow(boolean show) {
        if (show) {
            noVideoImg.setVisibility(View.VISIBLE);
        } else {
            noVideoImg.setVisibility(View.GONE);
        }
    }

    /**
     * Each fragment is built once; the table page gets both ids, the description and evaluation
     * pages only the course id.
     */
    private void getFragment() {
        if (demandWebFragment == null) {
            demandWebFragment = DemandWebFragment.getInstance();
        }
        if (demandTablesFragment == null) {
            demandTablesFragment = DemandTablesFragment.getInstance(courseId, sectionId);
        }
        if (demandDescFragment == null) {
            demandDescFragment = DemandDescFragment.getInstance(courseId);
        }
        if (evaluationFragment == null) {
            evaluationFragment = EvaluationFragment.getInstance(courseId);
        }
    }

    /**
     * Slides the cursor from the old tab to the new one in quarter-screen steps: with a 1080 px
     * screen, going from tab 0 to tab 2 moves it from 0 to 540 px. fillAfter keeps it at the end
     * position.
     */
    private void startCursorAnimation(int index) {
        int width = screenWidth / 4;
        Animation animation = new TranslateAnimation(currIndex * width, index * width, 0, 0);
        currIndex = index;
        animation.setFillAfter(true);
        animation.setDuration(300);
        cursorImg.startAnimation(animation);

        setTableTv(index);
    }

    /**
     * Resets all four labels to the normal colour, then highlights the one matching the page
     * index; other indexes leave all labels plain.
     */
    private void setTableTv(int index) {
        resetTableTvColor();
        switch (index) {
            case 0:
                setTableTvByColor(tableTv);
                break;
            case 1:
                setTableTvByColor(webTv);
                break;
            case 2:
                setTableTvByColor(descTv);
                break;
            case 3:
                setTableTvByColor(evaluationTv);
                break;
            default:
                break;
        }
    }
    private void resetTableTvColor() {
        webTv.setTextColor(ContextCompat.getColor(aty, R.color.main_fragment_ranking_text_corlor));
        tableTv.setTextColor(ContextCompat.getColor(aty, R.color.main_fragment_ranking_text_corlor));
        descTv.setTextColor(ContextCompat.getColor(aty, R.color.main_fragment_ranking_text_corlor));
        evaluationTv.setTextColor(ContextCompat.getColor(aty, R.color.main_fragment_ranking_text_corlor));
    }

    private void setTableTvByColor(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(aty, R.color.live_baoming));
    }

    /**
     * Accepts http, https and rtmp prefixes and paths starting with "/", using prefixes and
     * extensions held in string resources. http or https paths pick FLV, HLS or MP4 type by
     * extension; local paths need an mp4 or flv extension; rtmp passes the first check but is then
     * rejected. Each rejection shows a toast and returns false, and needSubmit is true only after
     * success.
     */
    private boolean checkPlayUrl(String playUrl) {
        setNeedSubmit(false);
        if (TextUtils.isEmpty(playUrl) || (!playUrl.startsWith(getString(R.string.http)) && !playUrl.startsWith(getString(R.string.https))
                && !playUrl.startsWith(getString(R.string.rtmp)) && !playUrl.startsWith("/"))) {
            ToastorByShort(R.string.illegal);
            return false;
        }

        if (playUrl.startsWith(getString(R.string.http)) || playUrl.startsWith(getString(R.string.https))) {
            if (playUrl.contains(getString(R.string.flv))) {
                mPlayType = TXLivePlayer.PLAY_TYPE_VOD_FLV;
            } else if (playUrl.contains(getString(R.string.m3u8))) {
                mPlayType = TXLivePlayer.PLAY_TYPE_VOD_HLS;
            } else if (playUrl.toLowerCase().contains(getString(R.string.mp4)) || playUrl.contains(getString(R.string.mp3))
                    || playUrl.contains(getString(R.string.wav))) {
                mPlayType = TXLivePlayer.PLAY_TYPE_VOD_MP4;
            } else {
                ToastorByShort(getString(R.string.illegal1));
                return false;
            }
        } else if (playUrl.startsWith("/")) {
            if (!playUrl.contains(getString(R.string.mp4)) && !playUrl.contains(getString(R.string.flv))) {
                ToastorByShort(getString(R.string.illegal2));
                return false;
            }
            mPlayType = TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO;
        } else {
            ToastorByShort(getString(R.string.illegal1));
            return false;
        }
        setNeedSubmit(true);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here so full screen is left before the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initBundle(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            getInfo(bundle);
        }
    }

    /**
     * Flags: 10002 and 10010 resume, 10001 and 10009 pause, 10003 selects a section, 10008 selects
     * one with the autoplay check, 10007 allows mobile data, 10012 stops the heartbeat and shows
     * the replay image. Play and pause also refresh the table page's list with the current model.
     */
    private void getInfo(Bundle bundle) {
        int flag = bundle.getInt("Flag");
        switch (flag) {
            case 10002:
            case 10010:
                Log.i(TAG, "setVideoViewPlay: play");
                setVideoViewPlay(true);
                // Uses courseSectionInfoModel, so a play or pause broadcast before any section is
                // selected passes a null model to the list.
                demandTablesFragment.updateWareList(courseSectionInfoModel, true);
                break;
            case 10001:
            case 10009:
                Log.i(TAG, "setVideoViewPlay: pause");
                setVideoViewPlay(false);
                demandTablesFragment.updateWareList(courseSectionInfoModel, false);
                break;
            case 10003:
                // The bundle carries the section model under "WareModel", which setVideoPlay reads
                // and stores.
                setVideoPlay(bundle, false);
                replayImg.setVisibility(View.GONE);
                break;
            case 10007:
                setCanPlayMobile(true);
                break;
            case 10008:
                setVideoPlay(bundle, true);
                break;
            case 10012:
                stopVideoTimer();
                smallPlayImg.setImageResource(R.drawable.activity_demand_pause_icon_small);
                replayImg.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setCanPlayMobile(boolean canPlay) {
        canPlayMobile = canPlay;
    }

    /**
     * Always attaches the current section model, which may be null before a section is chosen. The
     * action is the same one this activity listens on, so the activity receives its own flags
     * along with the pages.
     */
    private void sendBroadcastReceiver(int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("Flag", flag);
        bundle.putSerializable("WareModel", courseSectionInfoModel);
        Intent intent = new Intent();
        intent.setAction("FragmentToActivity");
        intent.putExtras(bundle);
        sendBroadcast(intent, com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE);
    }

    /**
     * Before replacing the model, the previous section's position is written back with updateModel
     * (modelIsNull returns true when a model is held). A model marked playing pauses, one marked
     * started resumes, and any other starts fresh after closing an open server session.
     */
    private void setVideoPlay(Bundle bundle, boolean needFirstPlay) {
        if (bundle != null) {
            if (modelIsNull()) {
                updateModel(mProgress, false);
            }
            courseSectionInfoModel = (CourseSectionInfoModel) bundle.getSerializable("WareModel");
            if (courseSectionInfoModel != null) {
                // Per-section flags are reset so the new section gets its own seek, finish update
                // and first-begin controls.
                submiting = false;
                hasSubmit = false;
                hasShow = false;
                setNeedSeek();
                path = getPath();
                // Adds the user's institution id to the share link unless the link already
                // contains that parameter.
                if (courseSectionInfoModel.getShareLinkUrl().contains("InstitutionId")) {
                    shareLinkUrl = courseSectionInfoModel.getShareLinkUrl();
                } else {
                    shareLinkUrl = courseSectionInfoModel.getShareLinkUrl() + "&InstitutionId=" + ShareInfoUtils.getUserInstitutionId(shareUtil);
                }
                wareName = courseSectionInfoModel.getSectionName();
                // Seeds mProgress with the saved position so an exit sent before the first
                // progress event records it.
                mProgress = courseSectionInfoModel.getLastStudyTime();
                if (courseSectionInfoModel.isIsPlaying()) {
                    setPlayPause();
                } else if (courseSectionInfoModel.isIsStart()) {
                    setPlayResume();
                } else {
                    if (keyId != 0 && !hasExitVideo) {
                        exitVideoRequest();
                    }
                    startPlay();
                }
                if (needFirstPlay) {
                    firstPlay = true;
                }
            }
        }
    }

    /**
     * Removes any pending heartbeat before posting, so there is never more than one heartbeat
     * chain.
     */
    private void startVideoTimer() {
        stateHandler.removeCallbacks(runnable);
        stateHandler.postDelayed(runnable, duration);
    }

    private void stopVideoTimer() {
        stateHandler.removeCallbacks(runnable);
    }

    /**
     * Opens a server session for the current section and restarts the heartbeat; the reply (flag
     * 2) supplies the keyId used by later exit and heartbeat requests. Requires a non-null section
     * model.
     */
    private void enterVideoRequest() {
        startVideoTimer();
        SectionIdModel sectionIdModel = new SectionIdModel();
        sectionIdModel.setToken(ShareInfoUtils.getUserToken(shareUtil));
        sectionIdModel.setCourseSectionId(courseSectionInfoModel.getSectionId());
        setHttpParamsHead("https://appapi.courses.example/api/Course/EnterVideo");
        setHttpParams(sectionIdModel);
        Log.i(TAG, "VideoRequest: " + courseSectionInfoModel.getSectionId());
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.courses.example/api/Course/EnterVideo", httpParams, 2);
    }

    /**
     * Sends the session key, last position and a finished flag that is true once the section is no
     * longer in progress; the reply arrives as flag 3.
     */
    private void exitVideoRequest() {
        hasExitVideo = true;
        ExitVideoEntity entity = new ExitVideoEntity();
        entity.setKeyId(keyId);
        entity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        entity.setRecordTime(mProgress);
        entity.setFinished(!isPalying);
        setHttpParamsHead("https://appapi.courses.example/api/Course/ExitVideo");
        setHttpParams(entity);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.courses.example/api/Course/ExitVideo", httpParams, 3);
    }

    /**
     * Same request body and endpoint as exitVideoRequest, but answered as flag 4 so the reply can
     * refresh keyId or stop the heartbeat; it also marks the session as exited.
     */
    private void onlineVideoRequest() {
        hasExitVideo = true;
        ExitVideoEntity entity = new ExitVideoEntity();
        entity.setKeyId(keyId);
        entity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        entity.setRecordTime(mProgress);
        entity.setFinished(!isPalying);
        setHttpParamsHead("https://appapi.courses.example/api/Course/ExitVideo");
        setHttpParams(entity);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.courses.example/api/Course/ExitVideo", httpParams, 4);
    }

    /**
     * Invalid paths show a toast in checkPlayUrl and nothing starts. Otherwise the heartbeat
     * starts, the spinner shows and the stored speed is applied before playback begins.
     */
    private void startPlay() {
        if (checkPlayUrl(path)) {
            startVideoTimer();
            setLoadIngLLShow(true);
            mVodPlayer.setRate(playSpeed);
            smallPlayImg.setImageResource(R.drawable.activity_demand_play_icon);
            mVodPlayer.startPlay(path);
        }
    }

    private void setNeedSubmit(boolean needSubmit) {
        this.needSubmit = needSubmit;
    }

    /**
     * Downloaded sections play their local file. Otherwise preference 0 chooses the SD path and
     * falls back to the high path when SD is empty; any other value chooses the high path and
     * falls back to SD.
     */
    private String getPath() {
        int defType = ShareInfoUtils.getDefinition(shareUtil);
        if (courseSectionInfoModel.isDownFinish()) {
            path = courseSectionInfoModel.getLocalPath();
        } else {
            if (defType == 0) {
                if (courseSectionInfoModel.getSDPath().equals("")) {
                    path = courseSectionInfoModel.getHighPath();
                } else {
                    path = courseSectionInfoModel.getSDPath();
                }
            } else {
                if (courseSectionInfoModel.getHighPath().equals("")) {
                    path = courseSectionInfoModel.getSDPath();
                } else {
                    path = courseSectionInfoModel.getHighPath();
                }
            }
        }
        return path;
    }

    private boolean modelIsNull() {
        return courseSectionInfoModel != null;
    }

    private void setNeedSeek() {
        needSeek = true;
    }


    /**
     * Flags 1, 2 and 5 call setCancel with true, flags 3 and 4 with false; other values skip that
     * call. The dialog cannot be dismissed by back or outside touch, so the user must pick one of
     * the two buttons.
     */
    private void showAleDialog(String title, String dialog_message,
                               String cancel_message, int flag) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(aty);
        }
        commonDialog.show();

        if (flag == 1 || flag == 2 || flag == 5) {
            commonDialog.setCancel(true, title);

        } else if (flag == 4 || flag == 3) {
            commonDialog.setCancel(false, title);
        }
        commonDialog.goneProgress();
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setDialog_text(dialog_message);
        commonDialog.setcancelDialog_text(cancel_message);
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

    /**
     * Declining mobile playback closes the whole screen.
     */
    private void cancelPlay() {
        finish();
    }

    /**
     * Accepting mobile playback stops checkInternet from pausing again until the device returns to
     * Wi-Fi.
     */
    private void goPlay() {
        setCanPlayMobile(true);
        mVodPlayer.resume();
    }

    private void showPopup() {
        setBottomRlGone(false);
    }

    /**
     * Binds the controls that are not bound by annotation; the play and full-screen areas get
     * listeners here.
     */
    private void getView() {
        smallPlayImg = (ImageView) findViewById(R.id.activity_demand_play_small_img);

        playTimeTv = (TextView) findViewById(R.id.activity_demand_hasplay_time_tv);
        seekBar = (SeekBar) findViewById(R.id.activity_demand_seekbar);
        allTimeTv = (TextView) findViewById(R.id.activity_demand_all_time_tv);
        fullImg = (ImageView) findViewById(R.id.activity_demand_full_img);

        smallPlayLl = (LinearLayout)findViewById(R.id.activity_demand_play_small_ll);
        fullLl = (LinearLayout)findViewById(R.id.activity_demand_full_ll);

        smallPlayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVideoPlay();
            }
        });
        fullLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVideoFull();
            }
        });

    }

    /**
     * Uses the link of the current section, or falls back to the link and name held by the table
     * page when none is set; if both are empty a tip toast is shown.
     */
    private void toShare() {
        if (shareLinkUrl == null || shareLinkUrl.equals("")) {
            if (!demandTablesFragment.getShareLinkUrl().isEmpty()) {
                shareLinkUrl = demandTablesFragment.getShareLinkUrl();
                wareName = demandTablesFragment.getWareName();
                shareMethod();
            } else {
                ToastorByShort(R.string.share_tips);
            }
        } else {
            shareMethod();
        }
    }


    private void shareMethod() {
        Bundle bundle = new Bundle();
        bundle.putString("ShareLink", shareLinkUrl);
        bundle.putString("ShareTitle", getString(R.string.app_name));
        bundle.putString("ShareContent", getString(R.string.app_name) + getString(R.string.book_title1) + wareName + getString(R.string.book_title2));
        startNextActivity(bundle, ShareActivity.class);
    }

    /**
     * Only logs when the extra BaseYactivityFlag equals 10001; it changes no state.
     */
    class DemandSignBroadcaseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int flag = bundle.getInt("BaseYactivityFlag");
                if (flag == 10001) {
                    Log.i(TAG, "onReceive: login 失效");
                }
            }
        }

    }

    class MyListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Page swipes and tab taps both end here, keeping the cursor and highlight in step with
         * the current page.
         */
        @Override
        public void onPageSelected(int position) {
            startCursorAnimation(position);
        }

    }

    class MyViewPager extends FragmentPagerAdapter {

        public MyViewPager(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int index) {
            switch (index) {
                case 0:
                    return demandTablesFragment;
                case 1:
                    return demandWebFragment;
                case 2:
                    return demandDescFragment;
                case 3:
                    return evaluationFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Tourists get only page 0, the table page; everyone else gets all four.
            if (isTourist()) {
                return 1;
            } else {
                return 4;
            }
        }
    }

    /**
     * Forwards every "FragmentToActivity" broadcast, including the ones this activity sends, into
     * getInfo.
     */
    class DemandBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initBundle(intent);
        }

    }


    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * True only once playback reaches or passes the duration.
     */
    private boolean needSubmit(int curr, int duration) {
        return curr >= duration;
    }

    /**
     * Heartbeat: while the activity is not finishing, it reposts itself every duration
     * milliseconds and sends an online record; stopVideoTimer or a failed reply breaks the chain.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                stateHandler.postDelayed(this, duration);
                onlineVideoRequest();
            }
        }
    };
    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000. Read when the heartbeat is posted, not
     * when the runnable is created.
     */
    private int duration = 5 * 60 * 1000;
}
