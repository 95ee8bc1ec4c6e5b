/*
 * Plays a local video file full screen and reports viewing progress through the view model. An
 * enter request is sent when playback resumes, an exit request with the current position in
 * seconds when playback pauses or the screen is left, and an online request every five minutes
 * while playing. initParam reads the path and flags from the intent extras, initData copies them
 * into the view model, and startPlay begins playback and arms the timer. One Handler message type
 * drives the periodic report, and each pause or exit path removes it. The isBackPlay flag is
 * shared by the exit paths, onPause and the play callback so that onPause does not repeat an exit
 * request already sent.
 */
package com.velmemex.home.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.MediaController;

import com.velmemex.base.bean.ShareBean;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.PlayLocalVideoFragmentBinding;
import com.velmemex.home.view.CustomVideoView;
import com.velmemex.home.viewmodel.PlayLocalVideoViewModel;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;

public class LocalVideoPlayActivity extends BaseActivity<PlayLocalVideoFragmentBinding, PlayLocalVideoViewModel> implements PlayLocalVideoViewModel.PlayActionListener {

    /**
     *视频路径
     */
    private String mPath;
    /**
     * 是否显示课程年份
     */
    private boolean mIsShowCourseYear;
    /**
     * 标题
     */
    private String mTitle;
    /**
     * 是否是项目试听进来
     */
    private boolean mIsAudition;
    /**
     * 分享链接
     */
    private String mShareUrl;
    /**
     * 课件 id
     */
    private int mSectionId;
    /**
     * 分类id
     */
    private int mClassId;
    /**
     * 定时上传信息(在线才需要)
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each MESSAGE_ONLINE first re-posts itself SPACE_TIME later, which makes a repeating
            // loop that ends only when removeMessages is called. It then stores the position in
            // whole seconds: getCurrentPosition is in milliseconds, so 125400 becomes 125.
            if (msg.what == MESSAGE_ONLINE) {
                sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
                viewModel.mProgress = binding.activityDemandLocalOriginVideoview.getCurrentPosition() / 1000;
                viewModel.onlineVideoRequest();
            }
        }
    };
    /**
     * 每五分钟记录一次
     */
    private static final int MESSAGE_ONLINE = 1;
    /**
     * 5 * 60 * 1000 = 300000 milliseconds, the delay given to sendEmptyMessageDelayed.
     */
    private static final int SPACE_TIME = 5 * 60 * 1000;
    /**
     * Set to true once the screen is left through completion, share, finishPlay or back. Those paths already
     * send the exit request, so the later onPause skips it, and onPlay no longer sends enter.
     */
    private boolean isBackPlay;

    @Override
    public int initVariableId() {
        return BR.playLocalVideoViewModel;
    }

    @Override
    public PlayLocalVideoViewModel initViewModel() {
        return new PlayLocalVideoViewModel(getApplication(), this);
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            mPath = intent.getExtras().getString("KEY_PLAY_LOCAL_VIDEO_PATH");
            mIsShowCourseYear = intent.getExtras().getBoolean("KEY_PLAY_LOCAL_VIDEO_YEAR");
            mTitle = intent.getExtras().getString("KEY_PLAY_LOCAL_VIDEO_TITLE");
            mIsAudition = intent.getExtras().getBoolean("KEY_PLAY_LOCAL_VIDEO_ISAUDITION");
            mShareUrl = intent.getExtras().getString("KEY_PLAY_LOCAL_VIDEO_SHARE_URL");
            mSectionId = intent.getExtras().getInt("KEY_PLAY_LOCAL_VIDEO_SECTIONID");
            mClassId = intent.getExtras().getInt("KEY_PLAY_LOCAL_VIDEO_CLASSID");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.play_local_video_fragment;
    }


    @Override
    public void initData() {
        super.initData();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        viewModel.mSectionId = mSectionId;
        viewModel.setActionListener(this);
        viewModel.isShowShare.set(mIsAudition);
        viewModel.isShowYear.set(mIsShowCourseYear);
        viewModel.mClassId = mClassId;
        startPlay();
    }

    /**
     * 开始播放
     */
    private void startPlay() {
        Uri uri = Uri.fromFile(new File(mPath));
        MediaController mediaController = new MediaController(this);
        //设置控制器
        binding.activityDemandLocalOriginVideoview.setVideoURI(uri);
        binding.activityDemandLocalOriginVideoview.setMediaController(mediaController);
        binding.activityDemandLocalOriginVideoview.start();
        //设置播放完毕监听
        videoViewListener();
        // Removing any pending message before posting keeps at most one timer message queued. The
        // first online report therefore comes five minutes after playback starts.
        viewModel.mIsFinished = false;
        mHandler.removeMessages(MESSAGE_ONLINE);
        mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
    }


    private void videoViewListener() {
        binding.activityDemandLocalOriginVideoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // isBackPlay is set before finish() so the onPause that follows sends no second
                // exit request. Progress is reported as 0 because the video reached its end.
                viewModel.mIsFinished = true;
                isBackPlay = true;
                viewModel.mProgress = 0;
                viewModel.exitVideoRequest();
                mHandler.removeMessages(MESSAGE_ONLINE);
                LocalVideoPlayActivity.this.finish();
            }
        });
        //设置播放暂停监听
        binding.activityDemandLocalOriginVideoview.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {
                // Once the screen is being left, play events are ignored. Otherwise each resume
                // sends an enter request and restarts the five-minute timer from that moment.
                if (!isBackPlay) {
                    viewModel.enterVideoRequest();
                    mHandler.removeMessages(MESSAGE_ONLINE);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE, SPACE_TIME);
                }
            }

            @Override
            public void onPause() {
                // A pause on the player itself reports the position in seconds and stops the
                // timer. Unlike the activity's onPause, it does not check isBackPlay.
                viewModel.mProgress = binding.activityDemandLocalOriginVideoview.getCurrentPosition() / 1000;
                viewModel.exitVideoRequest();
                mHandler.removeMessages(MESSAGE_ONLINE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The progress is always refreshed, but the exit request is sent only if no leave path has
        // already sent it. The timer is removed in both cases, so no report is sent while the
        // screen is hidden.
        viewModel.mProgress = binding.activityDemandLocalOriginVideoview.getCurrentPosition() / 1000;
        if (!isBackPlay) {
            viewModel.exitVideoRequest();
        }
        mHandler.removeMessages(MESSAGE_ONLINE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void share() {
        isBackPlay = true;
        finish();
        ShareBean shareBean = new ShareBean(mShareUrl, mTitle);
        Messenger.getDefault().send(shareBean, "KEY_FRESH_SHARE_URL");

        viewModel.mProgress = binding.activityDemandLocalOriginVideoview.getCurrentPosition() / 1000;
        viewModel.exitVideoRequest();
        mHandler.removeMessages(MESSAGE_ONLINE);
    }

    @Override
    public void finishPlay() {
        // Follows the same exit steps as share, without posting a share message.
        isBackPlay = true;
        finish();
        viewModel.mProgress = binding.activityDemandLocalOriginVideoview.getCurrentPosition() / 1000;
        viewModel.exitVideoRequest();
        mHandler.removeMessages(MESSAGE_ONLINE);
    }

    @Override
    public void onBackPressed() {
        // The flag, progress and exit request are set before super.onBackPressed so they are done
        // before the screen is left.
        isBackPlay = true;
        viewModel.mProgress = binding.activityDemandLocalOriginVideoview.getCurrentPosition() / 1000;
        viewModel.exitVideoRequest();
        mHandler.removeMessages(MESSAGE_ONLINE);
        super.onBackPressed();
    }
}
