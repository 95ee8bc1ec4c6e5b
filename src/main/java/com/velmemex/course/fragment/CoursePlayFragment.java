/*
 * Plays one course section at a time in a single VOD player, with the course's pages shown as tabs
 * underneath. initParam reads the course, chapter, section, page index and name, initData wires
 * the views, bus handlers and the player, and startPlay loads each section. Section changes arrive
 * on the "course_change_section_refresh" bus message, which either toggles the current section or
 * reports the old position and forwards to "course_change_video_refresh", which calls startPlay.
 * startPlay chooses the MP3, a finished local download or the online URL, and onPlayEvent feeds
 * progress into mProgress, which exits, mode switches and back presses report or resume from.
 * mHandler is shared state: it repeats an online report every SPACE_TIME ms while isStopOnline is
 * false, and it hides the control bars 5000 ms after each show.
 */
package com.velmemex.course.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lidroid.xutils.http.HttpHandler;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.bean.SectionIdAndStatus;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.network.NetType;
import com.velmemex.base.network.Network;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.DensityUtil;
import com.velmemex.course.bean.ChangeSectionBean;
import com.velmemex.course.databinding.CoursePlayFragmentBinding;
import com.velmemex.course.viewModel.CoursePlaySectionViewModel;
import com.velmemex.course.viewModel.CoursePlayViewModel;

import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.StatusBarCompat;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Registered with ARouter under this path; it also serves as the player's event listener, the view
 * model's PlayActionListener and the touch and gesture handler for the video view.
 */
@Route(path = "/course/Course/Play")
public class CoursePlayFragment extends BaseFragment<CoursePlayFragmentBinding, CoursePlayViewModel> implements ITXLivePlayListener, CoursePlayViewModel.PlayActionListener, GestureDetector.OnGestureListener, View.OnTouchListener{

    private static final String TAG = "CoursePlayFragment";
    /**
     * Handler message codes: 1 repeats the online report, 2 reports the exit position of a
     * section, 3 shows the control bars and 4 hides them.
     */
    private static final int MESSAGE_ONLINE_VIDEO = 1;
    private static final int MESSAGE_EXIT_VIDEO = 2;

    private static final int MESSAGE_BAR_VISIBLE = 3;

    private static final int MESSAGE_BAR_INVISIBLE = 4;

    /**
     * Delay in milliseconds passed to sendEmptyMessageDelayed, so 300000 spaces the online reports
     * five minutes apart.
     */
    private static final int SPACE_TIME = 300000;
    /*************************控件相关*******************************/
    private boolean mStartSeek = false;
    /**
     * Set once the user picks continue in the mobile-data dialog; while false, startPlay and
     * onMobileChanged show that dialog on mobile data instead of playing.
     */
    private boolean isMobileAndContinue;
    //课程默认ID
    private int mCourseId;
    //章节默认ID
    private int mChapterId;
    //小节默认ID
    private static int mSectionId = 0;
    //默认选择打开哪一页
    private int mPageIndex;
    //课程名称
    private String mCourseName;
    //播放进度
    private int mProgress;
    /*************************视频相关*******************************/
    private TXVodPlayer mVodPlayer;
    /**
     * Section currently loaded, or null before the first start and after a section without video.
     * Replay, the audio and video switches, playPause and the bar visibility all read it.
     */
    private ChangeSectionBean mCurrentChangeSectionInfo;
    /**
     * Set in onPause unless the pause is a jump to another function, and cleared in onResume; a
     * startPlay of a local or online video that runs while it is set only shows the play button.
     */
    private boolean isPaused;
    /**
     * True while progress events report a position below the duration, false once the position
     * reaches it or the end event arrives. playPause and the pause and resume helpers use it to
     * tell a section in mid-play from one that ended or never started.
     */
    private boolean isPalying;
    /**
     * Set by startPlay when the section has a saved position above 0; setPlayEventStart seeks once
     * on the begin event and then clears it, so later begin events do not seek again.
     */
    private boolean mIsNeedSeek;
    /**
     * Time in milliseconds of the last seek-bar release or the last progress redraw;
     * setPlayEventProgress redraws only when 500 ms have passed since it.
     */
    private long mTrackingTouchTS = 0;
    /**
     * Held from onAttach to onDetach; initViewModel, the mobile-data checks and setPadding read
     * it.
     */
    private Context mContext;
    /**
     * True while a horizontal drag on the video chooses a seek target; progress events skip
     * redrawing so the drag's preview time stays on screen, and the finger-up in onTouch seeks to
     * playingTime and clears it.
     */
    private boolean isSeekFromView;
    /*************************网络相关*******************************/
    private MaterialDialogUtils materialDialogUtils;
    /**
     * Set by the end event and cleared by startPlay; while set, back presses and the exit message
     * skip the position report.
     */
    private boolean isComplete;
    /**
     * Tracks the layout actually applied: setFullChange sets it and setHalfChange clears it, both
     * reached only through onConfigurationChanged after setFull or setHalf changes the
     * orientation.
     */
    private boolean isFull = false;
    /**
     * True once startPlay gets past its checks for a section with video, false after a section
     * without video; onPause, onResume and the exit paths act only when it is true.
     */
    private boolean isHasVideo;
    /**
     * Set when the user leaves through back or isBackPressed, so the following onPause does not
     * pause the player or record mCurrentIsPlay.
     */
    private boolean isBackPlayer;
    /**
     * Whether the player was running when onPause paused it; onResume resumes only in that case
     * and then clears it.
     */
    private boolean mCurrentIsPlay;
    /**
     * Whether the current section has an MP3 path; setBarVisibility shows the audio switch
     * together with the bars only when it is true.
     */
    private boolean isHaveMp3;

    /**
     * Playback rate, loaded from the saved user setting in startPlay and cycled by changeSpeed,
     * which saves it back.
     */
    private float playSpeed;
    /**
     * Spinning animation for the audio picture, loaded in onCreate; it runs only while audio plays
     * and is cleared on pause, end and destroy.
     */
    private Animation rotate;

    /**
     * Negative button of the mobile-data dialog: closes it and sends true on
     * KEY_NETWORK_CHANGE_ACTION, which the handler registered in initData turns into continuing on
     * mobile data.
     */
    private MaterialDialog.SingleButtonCallback negativeCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            materialDialogUtils.dismissNewWorkDialog();
            //移动网络下继续播放
            Messenger.getDefault().send(true, "KEY_NETWORK_CHANGE_ACTION");
        }
    };

    /**
     * Positive button of the mobile-data dialog: closes it and sends false on
     * KEY_NETWORK_CHANGE_ACTION, which makes the registered handler finish the activity after 50
     * ms.
     */
    private MaterialDialog.SingleButtonCallback positiveCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            materialDialogUtils.dismissNewWorkDialog();
            //移动网络下停止播放
            Messenger.getDefault().send(false, "KEY_NETWORK_CHANGE_ACTION");
        }
    };

    /**
     * 更新播发刷新时间
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Online report: while isStopOnline is false it marks the view model unfinished,
            // raises onlineVideo and re-arms itself, so one report fires every SPACE_TIME ms until
            // isStopOnline turns true.
            if (msg.what == MESSAGE_ONLINE_VIDEO) {
                if (!viewModel.isStopOnline.get()) {
                    viewModel.mIsFinished = false;
                    viewModel.onlineVideo.set(true);
                    // Removing before sending keeps at most one beat pending even when another
                    // path already queued one.
                    removeMessages(MESSAGE_ONLINE_VIDEO);
                    sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, SPACE_TIME);
                }
            } else if (msg.what == MESSAGE_EXIT_VIDEO) {
                // Exit report, with arg1 the section id and arg2 the position; it does nothing
                // when no video is loaded or the section already ended, since the end event raises
                // exitVideo itself with position 0.
                if (isHasVideo && !isComplete) {
                    viewModel.mIsFinished = false;
                    viewModel.mProgress = msg.arg2;
                    viewModel.isStopOnline.set(true);
                    // The beat is stopped before exitVideo is raised so that no online report
                    // follows the exit report.
                    mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                    // Stores the position as that section's last study time in the chapter list
                    // before the exit is signalled.
                    freshLastTime(msg.arg2, msg.arg1);
                    viewModel.exitVideo.set(true);
                }
            } else if (msg.what == MESSAGE_BAR_VISIBLE) {
                // Each show cancels any pending hide and starts a fresh 5000 ms timer, so repeated
                // taps keep the bars visible.
                setBarVisibility(true);
                removeMessages(MESSAGE_BAR_INVISIBLE);
                sendEmptyMessageDelayed(MESSAGE_BAR_INVISIBLE, 5000);
            } else if (msg.what == MESSAGE_BAR_INVISIBLE) {
                setBarVisibility(false);
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the base class binds the view model into the layout.
        return BR.coursePlayViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.course_play_fragment;
    }

    @Override
    public CoursePlayViewModel initViewModel() {
        return new CoursePlayViewModel(getActivity().getApplication(), mContext);
    }

    /**
     * Shows the mobile-data dialog when the device is on mobile data and the user has not yet
     * agreed to continue; a NONE change only logs.
     */
    @Network(netType = NetType.MOBILE)
    public void onMobileChanged(NetType netType) {
        switch (netType) {
            case MOBILE:
                KLog.e(TAG, "Mobile监控：MOBILE CONNECT");
                if (Internet.getInstance().isMobile(mContext) && !isMobileAndContinue) {
                    materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
                }
                break;
            case NONE:
                KLog.e(TAG, "Mobile监控：NONE CONNECT");
                break;
            default:
                break;
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing keys give Bundle's defaults of 0 or null; with no arguments at all the fields
        // keep their initial values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCourseId = bundle.getInt("KEY_COURSE_ID");
            mChapterId = bundle.getInt("KEY_CHAPTER_ID");
            mSectionId = bundle.getInt("KEY_SECSION_ID");
            mCourseName = bundle.getString("KEY_COURSE_NAME");
            // mPageIndex is the tab to open counted from 1; the values 2 and 3 also make startPlay
            // hold the first start, see there.
            mPageIndex = bundle.getInt("KEY_COURSE_PAGE_INDEX");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs full screen with the status bar hidden from creation on; setFullChange and
        // setHalfChange set the same flag again on each orientation change.
        super.onCreate(savedInstanceState);
        //设置全屏，隐藏状态栏
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //检测手机网络状态
        NetworkManager.getInstance().init(getActivity().getApplication());
        // Paired with unregisterObserver in onDestroy; while registered, NetworkManager delivers
        // mobile changes to onMobileChanged.
        NetworkManager.getInstance().registerObserver(this);
        //加载动画
        rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_circle);
        // A linear interpolator keeps the spin at constant speed instead of easing in and out at
        // each turn.
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
    }

    /**
     * 视频播放全屏
     */
    private void setFull() {
        // Only requests landscape; the layout change itself happens when onConfigurationChanged
        // reaches setFullTransaction.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 视频播放半屏
     */
    private void setHalf() {
        // Only requests portrait; setHalfChange runs later from onConfigurationChanged.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }



    /**
     * Portrait layout: hides the speed label, clears isFull, sizes the video container to the
     * video_height dimension and refreshes the share and year flags from the current section.
     */
    private void setHalfChange() {
        binding.activityDemandSpeedTv.setVisibility(View.GONE);
        isFull = false;
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int w = getResources().getDimensionPixelOffset(R.dimen.video_height);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        lp.height = w;
        binding.activityDemandVideoviewRl.setLayoutParams(lp);
        if (mCurrentChangeSectionInfo != null) {
            viewModel.isShowShare.set(mCurrentChangeSectionInfo.isAudition());
            viewModel.isShowYear.set(mCurrentChangeSectionInfo.isShowCourseYear());
        }
    }

    /**
     * Landscape layout: shows the speed label, sets isFull and lets the video container fill its
     * parent, then refreshes the share and year flags.
     */
    private void setFullChange() {
        binding.activityDemandSpeedTv.setVisibility(View.VISIBLE);
        isFull = true;
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        binding.activityDemandVideoviewRl.setLayoutParams(lp);
        if (mCurrentChangeSectionInfo != null) {
            viewModel.isShowShare.set(mCurrentChangeSectionInfo.isAudition());
            viewModel.isShowYear.set(mCurrentChangeSectionInfo.isShowCourseYear());
        }
    }

    /**
     * Volume range of the music stream, read in initData; currentVolume is read again on every
     * volume drag step so changes made elsewhere are picked up.
     */
    private int maxVolume, currentVolume;
    private AudioManager audiomanager;

    @Override
    public void initData() {
        super.initData();
        // The dialog helper must exist before any mobile-data dialog, which startPlay and
        // onMobileChanged may show.
        materialDialogUtils = MaterialDialogUtils.getInstance(getActivity());
        // The control bars start hidden and appear on first start or tap.
        mHandler.sendEmptyMessage(MESSAGE_BAR_INVISIBLE);
        // Keeps the screen awake while this window is showing.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audiomanager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Volume drags move currentVolume between 0 and this maximum; the shown percentage is
        // currentVolume*100/maxVolume.
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The detector gets every touch from onTouch and calls back onDown and onScroll here.
        gestureDetector = new GestureDetector(getActivity(), this);
        binding.activityDemandVideoview.setLongClickable(true);
        gestureDetector.setIsLongpressEnabled(true);
        binding.activityDemandVideoview.setOnTouchListener(this);
        // Makes this fragment the view model's PlayActionListener, so changeSpeed, playPause,
        // fullHalf, back, otherBack, share and showbar below receive its actions.
        viewModel.setActionListener(this);
        // Replay button: hides itself and starts the current section again from its stored last
        // study time.
        binding.replayvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.replayvideo.setVisibility(View.GONE);
                if (mCurrentChangeSectionInfo != null) {
                    startPlay(mCurrentChangeSectionInfo);
                }
            }
        });

        // Switch to audio: saves the preference, shows the audio player, hides the audio switch
        // and restarts the section in audio mode, then raises exitVideo.
        binding.changeAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfoUtils.saveUserPlayType(true);
                viewModel.isShowMp3Player.set(true);
                viewModel.isShowMp3.set(false);
                if (mCurrentChangeSectionInfo != null) {
                    // startPlay seeks to getLastStudyTime when it is above 0, so copying mProgress
                    // first keeps the position across the switch.
                    mCurrentChangeSectionInfo.setLastStudyTime(mProgress);
                    startPlay(mCurrentChangeSectionInfo);
                }
                viewModel.exitVideo.set(true);
            }
        });

        // Switch back to video: saves the preference as false, so startPlay picks the local
        // download or the online URL instead of the MP3.
        binding.playWithVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfoUtils.saveUserPlayType(false);
                viewModel.isShowMp3Player.set(false);
                viewModel.isShowMp3.set(true);
                if (mCurrentChangeSectionInfo != null) {
                    mCurrentChangeSectionInfo.setLastStudyTime(mProgress);
                    startPlay(mCurrentChangeSectionInfo);
                }
                binding.mp3pic.startAnimation(rotate);
                viewModel.exitVideo.set(true);
            }
        });

        // Whenever isStopOnline turns true, from any path, the pending online report is cancelled.
        viewModel.isStopOnline.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isStopOnline.get()) {
                    mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                }
            }
        });

        // The DoBack status finishes the activity and asks the course list and the recent-study
        // list to refresh.
        viewModel.backStatus.observe(this, new Observer<CoursePlayViewModel.STATUS>() {
            @Override
            public void onChanged(CoursePlayViewModel.STATUS status) {
                if (status == CoursePlayViewModel.STATUS.DoBack) {
                    getActivity().finish();
                    Messenger.getDefault().sendNoMsg("course_list_refresh"); // 刷新课程列表
                    Messenger.getDefault().sendNoMsg("fresh_recent_study");
                }
            }
        });
        // Links tabs and pager both ways: tab taps move the pager and pager swipes move the tab
        // selection.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.addOnTabSelectedListener(listener);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        // Builds the pages from the launch arguments; the section list read by playNextVideo,
        // freshLastTime and freshPlayStatus is the first page.
        viewModel.initPage(mCourseId, mChapterId, mSectionId, mPageIndex, mCourseName);
        // Delayed 200 ms so the pages and tab views exist when the start tab is chosen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPageIndex != 1) {
                    // Math.abs also accepts the negated index that startPlay leaves behind, so 3
                    // and -3 both open item 2.
                    binding.viewPager.setCurrentItem(Math.abs(mPageIndex) - 1, true);
                } else {
                    // The casts assume the TabLayout's child 0 is the tab strip, each tab is a
                    // LinearLayout and its child 1 is the title TextView; the tab listener below
                    // relies on the same layout.
                    LinearLayout mTabStrip = (LinearLayout) binding.tabs.getChildAt(0);
                    LinearLayout linearLayout1 = (LinearLayout) mTabStrip.getChildAt(0);
                    TextView childTv = (TextView) linearLayout1.getChildAt(1);
                    childTv.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.fzltzhk_gbk1_0));
                    childTv.setTextSize(16f);
                }
            }
        }, 200);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        /**
         * 切换到上个或者下个视频
         */
        Messenger.getDefault().register(viewModel, "course_change_section_refresh", ChangeSectionBean.class, new BindingConsumer<ChangeSectionBean>() {
            @Override
            public void call(ChangeSectionBean changeSectionBean) {
                binding.replayvideo.setVisibility(View.GONE);
                // A message for the section already loaded toggles it: pausing also raises
                // exitVideo and stops the online report, resuming starts a fresh SPACE_TIME wait.
                if (mSectionId == changeSectionBean.getSectionId()) {
                    if (mVodPlayer.isPlaying()) {
                        mVodPlayer.pause();
                        setPlayImgShow(false);
                        viewModel.exitVideo.set(true);
                        mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                    } else {
                        mVodPlayer.resume();
                        setPlayImgShow(true);
                        mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                        mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, SPACE_TIME);
                    }
                } else {
                    // The old section's position is reported at once, before mSectionId changes
                    // and the new section starts.
                    if (mProgress > 0) {
                        Message msg = new Message();
                        msg.what = MESSAGE_EXIT_VIDEO;
                        msg.arg1 = mSectionId;
                        msg.arg2 = mProgress;
                        // Called directly instead of posted, so the report runs with the old id
                        // and position while they are still in the fields.
                        mHandler.handleMessage(msg);
                    }
                    // Play-state broadcasts, freshLastTime after the end event and playNextVideo
                    // all key on mSectionId, so it must hold the new id before playback starts.
                    mSectionId = changeSectionBean.getSectionId();
                    // Forwarded on the bus so that every start goes through the handler below,
                    // which also handles a null bean.
                    Messenger.getDefault().send(changeSectionBean, "course_change_video_refresh");
                }
            }
        });

        /**
         * 切换到上个或者下个视频，开始播放
         */
        Messenger.getDefault().register(viewModel, "course_change_video_refresh", ChangeSectionBean.class, new BindingConsumer<ChangeSectionBean>() {
            @Override
            public void call(ChangeSectionBean changeSectionBean) {
                // A null section shows an error toast and closes the screen.
                if (changeSectionBean == null) {
                    ToastUtils.showShort("视频异常，请重试");
                    getActivity().finish();
                    return;
                }
                startPlay(changeSectionBean);
            }
        });

        /**
         * 网络切换
         */
        Messenger.getDefault().register(viewModel, "KEY_NETWORK_CHANGE_ACTION", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isContinue) {
                // True records consent to mobile data and restarts the current section; false
                // closes the screen after 50 ms.
                if (isContinue) {
                    isMobileAndContinue = true;
                    if (mCurrentChangeSectionInfo == null) {
                        ToastUtils.showShort("视频异常，请重试");
                        getActivity().finish();
                        return;
                    }
                    startPlay(mCurrentChangeSectionInfo);
                } else {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().finish();
                        }
                    }, 50);
                }
            }
        });
        // Creates the player and binds it to the video view last; startPlay and the bus handlers
        // use mVodPlayer and rely on this having run.
        getLivePlayer();
    }

    /**
     * Clears the play mark on the first row of the first page's list that has it, and writes the
     * row back with set so the observable list reports the change.
     */
    private void freshPlayStatus() {
        ObservableList<MultiItemViewModel> list = viewModel.items.get(0).observableCapterList;
        for (int i = 0; i < list.size(); i++) {
            MultiItemViewModel multiItemViewModel = list.get(i);
            if (multiItemViewModel instanceof CoursePlaySectionViewModel) {
                CoursePlaySectionViewModel sectionViewModel = (CoursePlaySectionViewModel) multiItemViewModel;
                if (sectionViewModel.isPlay()) {
                    sectionViewModel.setPlay(false);
                    viewModel.items.get(0).observableCapterList.set(i, sectionViewModel);
                    break;
                }
            }
        }
    }

    /**
     * Starts the first section with video after the current one in the first page's list. Example:
     * rows [chapter, A current, chapter, B without video, C] give position 2, skip the chapter row
     * and B, and start C. With none left it shows the replay button and stops the audio spin.
     */
    private void playNextVideo() {
        boolean isExsitPositin = false;
        ObservableList<MultiItemViewModel> list = viewModel.items.get(0).observableCapterList;
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            MultiItemViewModel multiItemViewModel = list.get(i);
            if (multiItemViewModel instanceof CoursePlaySectionViewModel) {
                CoursePlaySectionViewModel sectionViewModel = (CoursePlaySectionViewModel) multiItemViewModel;
                CourseWareBean.CourseSection section = (CourseWareBean.CourseSection) sectionViewModel.chapterInfo.get();
                if (section.getSectionId() == mSectionId) {
                    // If the current section is not in the list, position stays 0 and the search
                    // starts at the top.
                    position = i + 1;
                    break;
                }
            }
        }

        // Rows that are not section rows, such as chapter headers, are skipped by the instanceof
        // check.
        for (int i = position; i < list.size(); i++) {
            MultiItemViewModel multiItemViewModel = list.get(i);
            if (multiItemViewModel instanceof CoursePlaySectionViewModel) {
                CoursePlaySectionViewModel sectionViewModel = (CoursePlaySectionViewModel) multiItemViewModel;
                CourseWareBean.CourseSection section = (CourseWareBean.CourseSection) sectionViewModel.chapterInfo.get();
                if (section.isHasVideo()) {
                    sectionViewModel.startPlayVideo(i, null);
                    isExsitPositin = true;
                    break;
                }
            }
        }

        if (!isExsitPositin) {
            binding.replayvideo.setVisibility(View.VISIBLE);
            binding.replayvideo.setImageResource(R.mipmap.video_replay);
            if(viewModel.isShowMp3Player.get()){
                binding.mp3pic.clearAnimation();
            }
        }
    }

    /**
     * Stores a position as the last study time of the section with the given id, in the first
     * page's list; a missing id changes nothing.
     */
    private void freshLastTime(int progress, int sectionId) {
        ObservableList<MultiItemViewModel> list = viewModel.items.get(0).observableCapterList;
        for (int i = 0; i < list.size(); i++) {
            MultiItemViewModel multiItemViewModel = list.get(i);
            if (multiItemViewModel instanceof CoursePlaySectionViewModel) {
                CoursePlaySectionViewModel sectionViewModel = (CoursePlaySectionViewModel) multiItemViewModel;
                CourseWareBean.CourseSection section = (CourseWareBean.CourseSection) sectionViewModel.chapterInfo.get();
                if (section.getSectionId() == sectionId) {
                    section.setLastStudyTime(progress);
                    // A new ObservableField wrapping the updated section is set on the row, and
                    // the row is set back into the list so the list reports the change.
                    ObservableField<CourseWareBean.CourseSection> field = new ObservableField<>();
                    field.set(section);
                    sectionViewModel.setChapterInfo(field);
                    viewModel.items.get(0).observableCapterList.set(i, sectionViewModel);
                    break;
                }
            }
        }
    }

    /**
     * Shown at the end of a section when viewModel.currentPageIndex is 2; the negative button
     * moves to the first tab and plays the next section, while the positive button has no callback
     * of its own.
     */
    private void showAleDialog() {
        new MaterialDialog.Builder(getActivity()).title(com.velmemex.res.R.string.change_video_tip)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .positiveText(com.velmemex.res.R.string.continue_do_practice)
                .negativeColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .negativeText(com.velmemex.res.R.string.play_next_section)
                .buttonsGravity(GravityEnum.CENTER)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        binding.viewPager.setCurrentItem(0, true);
                        playNextVideo();
                    }
                })
                .build()
                .show();
    }

    /**
     * Reuses the player if one exists, and binds the video view and this listener on every call.
     */
    private void getLivePlayer() {
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(getActivity());
        }
        mVodPlayer.setPlayerView(binding.activityDemandVideoview);
        mVodPlayer.setPlayListener(this);
    }

    /**
     * Returns the save path of the first download with the same video id whose state is SUCCESS,
     * or null; downloads still running or failed are ignored, so the online URL is used instead.
     */
    private String getLocalPath(ChangeSectionBean changeSectionBean) {
        List<DownloadInfoBean> list = DownloadService.getDownloadManager(getActivity()).getDownloadInfoList();
        for (DownloadInfoBean info : list) {
            if (info.getVideoId() == changeSectionBean.getVideoId()) {
                if (info.getState() == HttpHandler.State.SUCCESS) {
                    return info.getFileSavePath();
                }
            }
        }
        return null;
    }

    @Override
    public boolean isBackPressed() {
        // In full screen, back only returns to portrait and consumes the press.
        if (isFull) {
            setHalf();
            return true;
        }
        // Test results are submitted on every back path except the full-screen one.
        Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");
        // Set before any finish so onPause skips pausing while the screen closes.
        isBackPlayer = true;
        // Offline or with key id 0 the screen closes at once with no exit report.
        if (!Internet.getInstance().isConnectingToInternet(getActivity())
                || viewModel.getmKeyId() == 0) {
            getActivity().finish();
            return true;
        } else if (isHasVideo && !isComplete) {
            // ReadyBack plus the posted exit report leaves closing to the backStatus observer,
            // which finishes only when the status reaches DoBack.
            viewModel.backStatus.setValue(CoursePlayViewModel.STATUS.ReadyBack);
            Message msg = new Message();
            msg.what = MESSAGE_EXIT_VIDEO;
            msg.arg1 = mSectionId;
            msg.arg2 = mProgress;
            mHandler.sendMessage(msg);
            return true;
        }
        getActivity().finish();
        return super.isBackPressed();
    }

    /**
     * Skipped while leaving. In video mode it pauses and remembers whether it was playing; in
     * audio mode it pauses only when jumping to another function, so audio keeps playing when the
     * app just goes to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isBackPlayer) {
            return;
        }
        if (isHasVideo && !viewModel.isShowMp3Player.get()) {
            mCurrentIsPlay = mVodPlayer.isPlaying();
            setPlayPause();
        }

        if (isHasVideo && viewModel.isShowMp3Player.get() && viewModel.isJumpOtherFunction.get()) {
            mCurrentIsPlay = mVodPlayer.isPlaying();
            setPlayPause();
            binding.mp3pic.clearAnimation();
        }
        // Marks a real pause, which makes a startPlay of local or online video during it show the
        // play button instead of starting.
        if (!viewModel.isJumpOtherFunction.get()) {
            isPaused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only what onPause paused: video when it was playing, audio only after a jump to
        // another function.
        if (isHasVideo && !viewModel.isShowMp3Player.get() && mCurrentIsPlay) {
            setPlayResume();
        }

        if (isHasVideo && viewModel.isShowMp3Player.get() && viewModel.isJumpOtherFunction.get() && mCurrentIsPlay) {
            setPlayResume();
            binding.mp3pic.startAnimation(rotate);
        }
        // Flags are cleared each time so the next pause starts from a clean state.
        viewModel.isJumpOtherFunction.set(false);
        mCurrentIsPlay = false;
        isPaused = false;

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with registerObserver in onCreate.
        NetworkManager.getInstance().unregisterObserver(this);
        // Drops all pending beat, exit and bar messages before the player is released, so none
        // runs afterwards.
        mHandler.removeCallbacksAndMessages(null);
        setPlayDestroy();
        binding.mp3pic.clearAnimation();
    }

    /**
     * Loads and starts one section, returning early without playing for a section without video,
     * for mobile data without consent, for a held first start with page index 2 or 3, and while
     * paused with local or online video. A full start resets completion, seeds the seek, picks the
     * source, reports entry and starts the online report and the bar timer.
     */
    private void startPlay(ChangeSectionBean changeSectionBean) {
        isHaveMp3 = false;
        // A section without video stops the player and the online report, hides the player views
        // and clears the current section.
        if (!changeSectionBean.isHasVideo()) {
            viewModel.isViewShow.set(false);
            isHasVideo = false;
            mCurrentChangeSectionInfo = null;
            mVodPlayer.stopPlay(true);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            isPaused = false;
            return;
        }
        if (changeSectionBean == null) {
            ToastUtils.showShort("视频异常，请重试");
            getActivity().finish();
            isPaused = false;
            return;
        }
        mCurrentChangeSectionInfo = changeSectionBean;
        // The section is stored before the mobile-data check so the continue choice can restart it
        // from mCurrentChangeSectionInfo.
        if (Internet.getInstance().isMobile(mContext) && !isMobileAndContinue) {
            materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
            isPaused = false;
            return;
        }
        // One-time hold: with mPageIndex 3 the first call hides the bars, sets -3 and shows a play
        // button; the replay button then calls startPlay again, which no longer matches and plays.
        if (mPageIndex == 2 || mPageIndex == 3) {
            mHandler.sendEmptyMessage(MESSAGE_BAR_INVISIBLE);
            mPageIndex = -mPageIndex;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.replayvideo.setVisibility(View.VISIBLE);
                    binding.replayvideo.setImageResource(R.mipmap.live_state_to_play);
                }
            });
            isPaused = false;
            return;
        }
        isHasVideo = true;
        isComplete = false;
        viewModel.isViewShow.set(true);
        viewModel.isShowShare.set(changeSectionBean.isAudition());
        viewModel.isShowYear.set(changeSectionBean.isShowCourseYear());
        // A saved position above 0 makes the first begin event seek there; e.g. last study time
        // 120 seeks to 120, the same unit the progress events report.
        mProgress = changeSectionBean.getLastStudyTime();
        if (mProgress > 0) {
            mIsNeedSeek = true;
        } else {
            mIsNeedSeek = false;
        }
        playSpeed = UserInfoUtils.getUserPlaySpeed();
        // View and player updates are posted to the UI thread; the rate is set before the source
        // starts.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVodPlayer.setRate(playSpeed);
                setLoadIngLLShow(true);
                Calendar a = Calendar.getInstance();
                // The year label combines the device's current year with a fixed suffix.
                binding.activityDemandCourseParticularYear.setText(String.format("%s%s", a.get(Calendar.YEAR), "年课程"));
                binding.activityDemandSpeedTv.setText(playSpeed + "X");
                binding.activityDemandPlaySmallImg.setImageResource(R.drawable.video_click_pause);
            }
        });
        String path = getLocalPath(mCurrentChangeSectionInfo);
        // An empty MP3 path hides the audio switch; any path shows it.
        if (StringUtils.isEmpty(changeSectionBean.getMP3Path())) {
            isHaveMp3 = false;
            viewModel.isShowMp3.set(false);
        } else {
            isHaveMp3 = true;
            viewModel.isShowMp3.set(true);
        }

        // Video mode is the default before the audio check below.
        viewModel.isShowMp3Player.set(false);

        if (UserInfoUtils.getUserPlayType() && !StringUtils.isEmpty(changeSectionBean.getMP3Path())) {
            viewModel.isShowMp3Player.set(true);
            viewModel.isShowMp3.set(false);
            viewModel.mViewType.set(View.GONE);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.activityDemandLogo.setVisibility(View.INVISIBLE);
                    mVodPlayer.startPlay(changeSectionBean.getMP3Path());

                }
            });
            binding.mp3pic.startAnimation(rotate);
        } else if (path != null) {
            // While paused the local and online branches only show the play button and return; the
            // audio branch starts even then.
            if (isPaused) {
                mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                isPaused = false;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoadIngLLShow(false);
                        binding.replayvideo.setVisibility(View.VISIBLE);
                        binding.replayvideo.setImageResource(R.mipmap.live_state_to_play);
                    }
                });
                return;
            }
            viewModel.mViewType.set(9);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.activityDemandLogo.setVisibility(View.VISIBLE);
                    mVodPlayer.startPlay("file://" + path);
                }
            });
        } else {
            if (isPaused) {
                mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                isPaused = false;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoadIngLLShow(false);
                        binding.replayvideo.setVisibility(View.VISIBLE);
                        binding.replayvideo.setImageResource(R.mipmap.live_state_to_play);
                    }
                });
                return;
            }

            viewModel.mViewType.set(1);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mVodPlayer.startPlay(changeSectionBean.getURL());
                    binding.activityDemandLogo.setVisibility(View.VISIBLE);
                }
            });
        }
        // Entry is reported only for sections that actually start.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.enterVideoRequest();
            }
        });
        // Restarts the online report, so the first one fires SPACE_TIME ms after this start.
        viewModel.isStopOnline.set(false);
        mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
        mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, SPACE_TIME);
        // Shows the bars, which the handler hides again 5000 ms later.
        mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
    }

    /**
     * 响应点播事件
     *
     * @param event
     * @param bundle
     */
    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        // The begin event hides the spinner, seeks once to any saved position, broadcasts the
        // section as playing and sets the pause icon.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            setPlayEventStart();
            SectionIdAndStatus sectionIdAndStatus = new SectionIdAndStatus();
            sectionIdAndStatus.setSectionId(mSectionId);
            sectionIdAndStatus.setPlay(true);
            // Every play-state change is broadcast on KEY_REFRESH_PLAY_STATE with the current
            // section id, so the section rows can mark the playing one.
            Messenger.getDefault().send(sectionIdAndStatus, "KEY_REFRESH_PLAY_STATE");
            setPlayImgShow(true);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            setPlayEventProgress(bundle);
        } else if (event == -2301) {
            setLoadIngLLShow(false);
            SectionIdAndStatus sectionIdAndStatus = new SectionIdAndStatus();
            sectionIdAndStatus.setSectionId(mSectionId);
            sectionIdAndStatus.setPlay(false);
            Messenger.getDefault().send(sectionIdAndStatus, "KEY_REFRESH_PLAY_STATE");
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            setLoadIngLLShow(true);
            SectionIdAndStatus sectionIdAndStatus = new SectionIdAndStatus();
            sectionIdAndStatus.setSectionId(mSectionId);
            sectionIdAndStatus.setPlay(false);
            Messenger.getDefault().send(sectionIdAndStatus, "KEY_REFRESH_PLAY_STATE");
            setPlayImgShow(false);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            isPalying = false;
            setLoadIngLLShow(false);
            freshLastTime(0, mSectionId);
            freshPlayStatus();
            SectionIdAndStatus sectionIdAndStatus = new SectionIdAndStatus();
            sectionIdAndStatus.setSectionId(mSectionId);
            sectionIdAndStatus.setPlay(false);
            Messenger.getDefault().send(sectionIdAndStatus, "KEY_REFRESH_PLAY_STATE");
            // Zeroed so horizontal drags do nothing until a progress event brings a new duration.
            videoTotalTime = 0;
            isComplete = true;
            viewModel.mIsFinished = true;
            viewModel.mProgress = 0;
            viewModel.isStopOnline.set(true);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            viewModel.exitVideo.set(true);
            mProgress = 0;
            // In full screen it first returns to portrait and waits 1000 ms before choosing what
            // follows.
            if (isFull) {
                setHalf();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With viewModel.currentPageIndex 2 the dialog decides; otherwise the
                        // auto-play setting either starts the next section or shows the replay
                        // button and stops the audio spin.
                        if (viewModel.currentPageIndex != 2) {
                            if (SettingUtils.getIsAutoPlay()) {
                                playNextVideo();
                            } else {
                                binding.replayvideo.setImageResource(R.mipmap.video_replay);
                                binding.replayvideo.setVisibility(View.VISIBLE);
                                if(viewModel.isShowMp3Player.get()){
                                    binding.mp3pic.clearAnimation();
                                }
                            }
                        } else {
                            showAleDialog();
                        }
                    }
                }, 1000);
            } else {
                if (viewModel.currentPageIndex != 2) {
                    if (SettingUtils.getIsAutoPlay()) {
                        playNextVideo();
                    } else {
                        binding.replayvideo.setImageResource(R.mipmap.video_replay);
                        binding.replayvideo.setVisibility(View.VISIBLE);
                        if(viewModel.isShowMp3Player.get()){
                            binding.mp3pic.clearAnimation();
                        }
                    }
                } else {
                    showAleDialog();
                }
            }
        }
    }

    /**
     * 视频长度
     */
    private int videoTotalTime;

    /**
     * Redraws both time labels and the seek bar, then attaches the seek listener again.
     */
    private void setTimeShow(int duration, int progress) {
        setPlayTimeShow(progress);
        setDurationTimeShow(duration);
        binding.activityDemandSeekbar.setMax(duration);
        binding.activityDemandSeekbar.setProgress(progress);
        setSeekbar();
    }

    /**
     * Formats seconds with hours only when there are any: 3725 gives "01:02:05" and 125 gives
     * "02:05".
     */
    private void setPlayTimeShow(int progress) {
        int hour = progress / 60 / 60;
        String time;
        if (hour > 0) {
            time = String.format("%02d:%02d:%02d", hour, (progress / 60) % 60, progress % 60);
        } else {
            time = String.format("%02d:%02d", progress / 60, progress % 60);
        }
        binding.activityDemandHasplayTimeTv.setText(time);
    }

    /**
     * Same format as the elapsed time; e.g. a duration of 5400 gives "01:30:00".
     */
    private void setDurationTimeShow(int duration) {
        int hour = duration / 60 / 60;
        String time;
        if (hour > 0) {
            time = String.format("%02d:%02d:%02d", hour, (duration / 60) % 60, duration % 60);
        } else {
            time = String.format("%02d:%02d", duration / 60, duration % 60);
        }
        binding.activityDemandAllTimeTv.setText(time);
    }

    private void setSeekbar() {
        binding.activityDemandSeekbar.setOnSeekBarChangeListener(mSeekBarListener);
    }

    /**
     * Drag feedback: the label follows the thumb, mStartSeek blocks progress redraws during the
     * drag, and the release seeks.
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            setPlayTimeShow(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mStartSeek = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mVodPlayer != null) {
                mVodPlayer.seek(seekBar.getProgress());
                // Resumes after the seek, so a paused player plays on from the new spot.
                mVodPlayer.resume();
            }
            // Starts a 500 ms window in which progress events do not redraw the bar.
            mTrackingTouchTS = System.currentTimeMillis();
            mStartSeek = false;
        }
    };

    /**
     * Minimum drag per scroll step in dp before volume changes by one step; STEP_PROGRESS does the
     * same for seeking.
     */
    private static final float STEP_VOLUME = 2.0f;

    private static final float STEP_PROGRESS = 2.0f;
    /**
     * -1 means not read yet; the first brightness drag seeds it from the system setting.
     */
    private float mBrightness = -1f;

    /**
     * Gesture modes chosen by the first scroll of a drag; gestureFlag holds one of them, or 0 for
     * none.
     */
    private static final int GESTURE_MODIFY_VOLUME = 1;

    private static final int GESTURE_MODIFY_BRIGHT = 2;

    private static final int GESTURE_MODIFY_PROGRESS = 3;

    /**
     * True from onDown until the first onScroll of a drag, which picks the mode.
     */
    private boolean firstScroll = false;
    /**
     * Seek target in the same unit as progress, seeded from mProgress on each touch-down and
     * applied on finger-up.
     */
    private float playingTime;
    private int gestureFlag = 0;

    private void setPlayEventStart() {
        setLoadIngLLShow(false);
        // Seeks only while mIsNeedSeek is set, so later begin events do not jump back to the saved
        // position.
        if (mCurrentChangeSectionInfo != null && mIsNeedSeek) {
            if (mCurrentChangeSectionInfo.getLastStudyTime() > 0) {
                mVodPlayer.seek(mCurrentChangeSectionInfo.getLastStudyTime());
                mIsNeedSeek = false;
            }
        }
    }

    private void setLoadIngLLShow(boolean isLoading) {
        if (isLoading) {
            binding.activityDemandLoadingLl.setVisibility(View.VISIBLE);
        } else {
            binding.activityDemandLoadingLl.setVisibility(View.GONE);
        }
    }

    /**
     * The small icon shows pause while playing and play while stopped; the audio spin follows it
     * only in audio mode.
     */
    private void setPlayImgShow(boolean isPlay) {
        if (isPlay) {
            binding.activityDemandPlaySmallImg.setImageResource(R.drawable.video_click_pause);
        } else {
            binding.activityDemandPlaySmallImg.setImageResource(R.drawable.video_click_play);
        }

        if (viewModel.isShowMp3Player.get()) {
            if (isPlay) {
                binding.mp3pic.startAnimation(rotate);
            } else {
                binding.mp3pic.clearAnimation();
            }
        }
    }

    private void setBarVisibility(boolean status) {
        // INVISIBLE rather than GONE keeps the layout space, so the video does not shift when bars
        // toggle.
        binding.activityDemandTitleRl.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
        binding.activityDemandProgressRl.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
        binding.videoBack.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
        if (mCurrentChangeSectionInfo != null) {
            // Share shows only with the bars and only for an audition section; with no current
            // section it keeps its state.
            binding.videoShare.setVisibility(status && mCurrentChangeSectionInfo.isAudition() ? View.VISIBLE : View.INVISIBLE);
        }
        // In video mode with an MP3 available, the audio switch appears and disappears with the
        // bars.
        if (isHaveMp3 && !viewModel.isShowMp3Player.get()) {
            viewModel.isShowMp3.set(status);
        }
    }

    private void setPlayResume() {
        // Resumes only a stopped player in mid-section, so an ended section is not resumed here.
        if (!mVodPlayer.isPlaying() && isPalying) {
            setVideoViewPlay(false);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, SPACE_TIME);
        }
    }

    private void setPlayPause() {
        binding.replayvideo.setVisibility(View.GONE);
        // Pauses only a running player in mid-section; the replay button is hidden either way.
        if (mVodPlayer.isPlaying() && isPalying) {
            setVideoViewPlay(true);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
        }
    }

    private void setPlayDestroy() {
        if (mVodPlayer != null) {
            // Releases the player; after this mVodPlayer is null.
            mVodPlayer.stopPlay(true);
        }
        if (binding.activityDemandVideoview != null) {
            binding.activityDemandVideoview.removeVideoView();
            binding.activityDemandVideoview.onDestroy();
        }
        mVodPlayer = null;
    }

    /**
     * true pauses and false resumes, because callers pass whether the player is running now.
     * Pausing raises exitVideo and stops the online report; resuming reports entry and restarts
     * it. Either way the new state is broadcast.
     */
    private void setVideoViewPlay(boolean isPlay) {
        SectionIdAndStatus sectionIdAndStatus = new SectionIdAndStatus();
        sectionIdAndStatus.setSectionId(mSectionId);
        if (isPlay) {
            setPlayImgShow(false);
            mVodPlayer.pause();
            sectionIdAndStatus.setPlay(false);
            viewModel.exitVideo.set(true);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
        } else {
            setPlayImgShow(true);
            mVodPlayer.resume();
            sectionIdAndStatus.setPlay(true);
            viewModel.enterVideoRequest();
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, SPACE_TIME);
        }
        Messenger.getDefault().send(sectionIdAndStatus, "KEY_REFRESH_PLAY_STATE");
    }

    /**
     * 播放进度刷新
     *
     * @param bundle
     */
    private void setPlayEventProgress(Bundle bundle) {
        // Progress and duration arrive in the event bundle under the player's keys.
        int progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
        int duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
        // Stored before the adjust below, so drag seeking uses the duration the player reported.
        videoTotalTime = duration;
        // A progress past the duration raises the duration to it; e.g. progress 300 with duration
        // 298 shows 300 of 300.
        if (progress >= duration) {
            duration = progress;
        }
        // The position is stored on every event, even those that skip redrawing, so exits and mode
        // switches always use the latest position.
        mProgress = progress;
        viewModel.mProgress = progress;
        isPalying = true;
        // Reaching the end clears isPalying, so playPause then restarts the section instead of
        // resuming.
        if (duration == progress) {
            isPalying = false;
        }
        long curTS = System.currentTimeMillis();
        // Drawing happens at most once per 500 ms, not while a seek is dragged and not right
        // after a seek-bar release. mProgress is already current at this point.
        if (mStartSeek || isSeekFromView || Math.abs(curTS - mTrackingTouchTS) < 500) {
            return;
        }
        mTrackingTouchTS = curTS;
        setTimeShow(duration, progress);
    }

    /******************
     * 视频各个按钮点击事件
     ******************/
    @Override
    public void changeSpeed() {
        // Cycles 1, 1.25, 1.5, 2 and back to 1: from 1.5 the sum 1.75 jumps to 2, and from 2 the
        // sum 2.25 drops by 1.25 to 1. Quarter steps are exact in float, so the equality checks
        // hold.
        playSpeed += 0.25f;
        if (playSpeed > 2) {
            playSpeed -= 1.25;
        } else if (playSpeed == 1.75) {
            playSpeed = 2;
        }
        mVodPlayer.setRate(playSpeed);
        binding.activityDemandSpeedTv.setText(playSpeed + "X");
        String a;
        // Whole speeds show without a decimal in the toast, e.g. 2.0 as "2", while the label keeps
        // "2.0X".
        if (playSpeed == (int) playSpeed) {
            a = String.valueOf((int) playSpeed);
        } else {
            a = String.valueOf(playSpeed);
        }
        ToastUtils.showShort("当前正以" + a + "倍速度播放");
        // Saved so the next startPlay uses this speed.
        UserInfoUtils.saveUserPlaySpeed(playSpeed);
    }

    /**
     * Mid-section it toggles pause and resume. Otherwise it starts the current section again in
     * the chosen mode.
     */
    @Override
    public void playPause() {
        // Any tap on play or pause also shows the bars and restarts their 5000 ms timer.
        mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
        if (isPalying) {
            // Passing isPlaying pauses a running player and resumes a paused one.
            setVideoViewPlay(mVodPlayer.isPlaying());
        } else {
            // After the end, or before any start, the source is chosen as in startPlay but with no
            // seek, position reset or online report.
            if (mCurrentChangeSectionInfo != null) {
                String path = getLocalPath(mCurrentChangeSectionInfo);
                if (viewModel.isShowMp3Player.get()) {
                    mVodPlayer.startPlay(mCurrentChangeSectionInfo.getMP3Path());
                } else if (path != null) {
                    mVodPlayer.startPlay("file://" + path);
                } else {
                    mVodPlayer.startPlay(mCurrentChangeSectionInfo.getURL());
                }
            }
        }
    }

    @Override
    public void fullHalf() {
        // Only requests the orientation; isFull changes after onConfigurationChanged runs.
        mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
        if (isFull) {
            setHalf();
        } else {
            setFull();
        }
    }

    @Override
    public void back() {
        // Mirrors isBackPressed for the on-screen back button; in full screen it returns to
        // portrait and shows the bars instead.
        if (isFull) {
            setHalf();
            mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
            return;
        }
        isBackPlayer = true;
        Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");
        if (!Internet.getInstance().isConnectingToInternet(getActivity())
                || viewModel.getmKeyId() == 0) {
            getActivity().finish();
        } else if (isHasVideo && !isComplete) {
            viewModel.backStatus.setValue(CoursePlayViewModel.STATUS.ReadyBack);
            Message msg = new Message();
            msg.what = MESSAGE_EXIT_VIDEO;
            msg.arg1 = mSectionId;
            msg.arg2 = mProgress;
            mHandler.sendMessage(msg);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void otherBack() {
        Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");
        getActivity().finish();
    }

    @Override
    public void share() {
        // In full screen it returns to portrait and shares after 1000 ms; otherwise it shares at
        // once.
        if (isFull) {
            setHalf();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.shareMethod();
                }
            }, 1000);
        } else {
            viewModel.shareMethod();
        }
    }

    @Override
    public void showbar() {
        // Shows the bars and restarts the 5000 ms hide timer.
        mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setFullTransaction();
    }

    private void setFullTransaction() {
        // Orientations other than landscape and portrait leave the layout as it is.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullChange();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHalfChange();
        }
        // setPadding and setFullImgShow read isFull, so they must run after the change methods set
        // it.
        setPadding();
        setFullImgShow();
    }

    /**
     * True when the bottom bar is GONE.
     */
    private boolean bottomRlIsGone() {
        return binding.buttomBarLl.getVisibility() == View.GONE;
    }

    private GestureDetector gestureDetector;

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    private void setPadding() {
        if (isFull) {
            // Full screen uses only the base top padding; portrait adds the status bar height.
            binding.activityDemandTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        } else {
            binding.activityDemandTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12)
                    + StatusBarCompat.getStatusBarHeight(mContext), 0, 0);
        }
    }

    private void setFullImgShow() {
        // The icon shows the target mode: the half-screen icon in full screen and the full-screen
        // icon otherwise.
        if (isFull) {
            binding.activityDemandFullImg.setImageResource(R.mipmap.video_half);
        } else {
            binding.activityDemandFullImg.setImageResource(R.drawable.video_fullscreen);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Each touch-down starts a new gesture: the next scroll picks the mode and the seek target
        // starts at the current position.
        firstScroll = true;
        playingTime = mProgress;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The side is judged by where the drag began, not where the finger is now.
        float mOldX = e1.getX();
        if (firstScroll) {
            // A first move wider than tall seeks. Taller moves change volume in the right two
            // fifths and brightness in the left two fifths; e.g. on a 1000 px view x above 600 is
            // volume, below 400 brightness, and the middle fifth picks no mode.
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                gestureFlag = GESTURE_MODIFY_PROGRESS;
            } else {
                if (mOldX > binding.activityDemandVideoview.getWidth() * 3.0 / 5) {
                    binding.gestureVolumeLayout.setVisibility(View.VISIBLE);
                    binding.gestureBrightLayout.setVisibility(View.GONE);
                    gestureFlag = GESTURE_MODIFY_VOLUME;
                } else if (mOldX < binding.activityDemandVideoview.getWidth() * 2.0 / 5) {
                    binding.gestureBrightLayout.setVisibility(View.VISIBLE);
                    binding.gestureVolumeLayout.setVisibility(View.GONE);
                    gestureFlag = GESTURE_MODIFY_BRIGHT;
                }
            }
        }
        if (gestureFlag == GESTURE_MODIFY_PROGRESS) {
            // No duration yet means no seeking; this also covers the time right after a section
            // ended.
            if (videoTotalTime == 0) {
                return false;
            }
            if (binding.activityDemandTitleRl.getVisibility() == View.INVISIBLE) {
                setBarVisibility(true);
            }
            // Blocks progress redraws for the rest of the drag so they do not overwrite the
            // preview.
            isSeekFromView = true;
            // Each step moves 1/50 of the video; e.g. a 600 second video moves 12 seconds per
            // step.
            float timeStep = videoTotalTime / 50f;
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                // distanceX is the previous x minus the current x, so a positive value is a move
                // to the left and rewinds, clamped at 0.
                if (distanceX >= DensityUtil.dip2px(getActivity(), STEP_PROGRESS)) {
                    if (playingTime > timeStep) {
                        playingTime -= timeStep;
                    } else {
                        playingTime = 0;
                    }
                } else if (distanceX <= -DensityUtil.dip2px(getActivity(), STEP_PROGRESS)) {
                    //右滑
                    if (playingTime < videoTotalTime - timeStep) {
                        playingTime += timeStep;
                    }
                }
                if (playingTime < 0) {
                    playingTime = 0;
                }
            }
            // Only the labels and bar show the target here; the player seeks on finger-up in
            // onTouch.
            setTimeShow(videoTotalTime, (int) playingTime);
        } else if (gestureFlag == GESTURE_MODIFY_VOLUME) {
            currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                //上滑
                if (distanceY >= DensityUtil.dip2px(getActivity(), STEP_VOLUME)) {
                    if (currentVolume < maxVolume) {
                        currentVolume++;
                    }
                    binding.gestureIvPlayerVolume.setImageResource(R.drawable.souhu_player_volume);
                } else if (distanceY <= -DensityUtil.dip2px(getActivity(), STEP_VOLUME)) {
                    //下滑
                    if (currentVolume > 0) {
                        currentVolume--;
                        if (currentVolume == 0) {
                            // 静音，设定静音独有的图片
                            binding.gestureIvPlayerVolume.setImageResource(R.drawable.souhu_player_silence);
                        }
                    }
                }
                // Integer percent of the maximum; e.g. volume 6 of 15 shows 40%.
                int percentage = (currentVolume * 100) / maxVolume;
                binding.getureTvVolumePercentage.setText(percentage + "%");
                //变更声音
                audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }
        } else if (gestureFlag == GESTURE_MODIFY_BRIGHT) {
            // 亮度
            binding.gestureIvPlayerBright.setImageResource(R.drawable.souhu_player_bright);
            // Seeded once from the system setting scaled by 255; a reading of 0, also returned
            // when the setting is missing, becomes 0.5.
            if (mBrightness < 0) {
                mBrightness = getSystemBrightness() / 255f;
                if (mBrightness <= 0.00f) {
                    mBrightness = 0.50f;
                }
                if (mBrightness < 0.01f) {
                    mBrightness = 0.01f;
                }
            }
            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            // Dragging up raises brightness; a drag over the full view height changes it by 1.0.
            // The result is clamped to between 0.01 and 1.0.
            mBrightness += (distanceY) / binding.activityDemandVideoview.getHeight();
            if (mBrightness > 1.0f) {
                mBrightness = 1.0f;
            } else if (mBrightness < 0.01f) {
                mBrightness = 0.01f;
            }
            // Applies only to this window's brightness, not the system setting.
            attributes.screenBrightness = mBrightness;
            getActivity().getWindow().setAttributes(attributes);
            int percentage = (int) (mBrightness * 100);
            binding.getureTvBrightPercentage.setText(percentage + "%");
        }
        firstScroll = false;
        return false;
    }

    /**
     * The selected tab gets one font and unselected tabs another, both at 16, reaching the title
     * TextView through the same child layout as initData.
     */
    TabLayout.BaseOnTabSelectedListener listener = new TabLayout.BaseOnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            LinearLayout mTabStrip = (LinearLayout) binding.tabs.getChildAt(0);
            LinearLayout linearLayout = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
            TextView childTv = (TextView) linearLayout.getChildAt(1);
            childTv.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.fzltzhk_gbk1_0));
            childTv.setTextSize(16f);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            LinearLayout mTabStrip = (LinearLayout) binding.tabs.getChildAt(0);
            LinearLayout linearLayout = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
            TextView childTv = (TextView) linearLayout.getChildAt(1);
            childTv.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.pingfangsc_light));
            childTv.setTextSize(16f);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Finger-up ends the gesture: it clears the mode, hides both overlays and, after a seek
        // drag, seeks to playingTime and shows the bars.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            gestureFlag = 0;
            binding.gestureBrightLayout.setVisibility(View.GONE);
            binding.gestureVolumeLayout.setVisibility(View.GONE);
            if (isSeekFromView) {
                mVodPlayer.seek(playingTime);
                mHandler.sendEmptyMessage(MESSAGE_BAR_VISIBLE);
            }
            isSeekFromView = false;
        }
        // Every event, including the finger-up handled above, is also passed to the gesture
        // detector.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * 获取系统亮度
     *
     * @return
     */
    private float getSystemBrightness() {
        // Returns 0 when the setting is missing; the brightness drag turns that into 0.5.
        float def = 0;
        try {
            def = android.provider.Settings.System.getFloat(getActivity().getContentResolver(),
                    android.provider.Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException exception) {
            exception.printStackTrace();
        }
        return def;
    }
}
