/*
 * Plays a video file from the path passed in the videoPath intent extra, using the platform
 * MediaController, and shows the training logo read from shared settings. Window flags set before
 * the layout keep the screen on during playback.
 */
package com.meldano.educationapp.activity;

import android.net.Uri;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.meldano.educationapp.R;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.meldano.educationapp.utils.ShareInfoUtils;

import java.io.File;

public class DemandLocalActivity extends BaseYActivity {
    @BindView(R.id.activity_demand_local_logo)
    ImageView logoImg;
    @BindView(R.id.activity_demand_local_videoview_rl)
    RelativeLayout videoViewRl;
    @BindView(R.id.activity_demand_local_origin_videoview)
    VideoView localVideoView;

    public static final String TAG = "DemandActivity";
    private static final String MTA_NAME = "DemandActivity";

    private static final int FADE_OUT = 10001;
    private static final int OUT_TIME = 5000;

    @Override
    public void setRootView() {
        super.setRootView();
        // FLAG_TURN_SCREEN_ON turns the screen on when this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        //设置当前activity保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_demand_local);
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        // videoPath must be set on the starting intent, because new File throws
        // NullPointerException for a null path.
        String videoPath = getIntent().getStringExtra("videoPath");
        Uri uri = Uri.fromFile(new File(videoPath));

        MediaController localMediaController = new MediaController(aty);
        // Playback starts at once, and the attached controller lets the user pause and seek.
        localVideoView.setVideoURI(uri);
        localVideoView.setMediaController(localMediaController);
        localVideoView.start();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        String logo = ShareInfoUtils.getTrainingLogo(shareUtil);
        // The logo address comes from shareUtil and is loaded into logoImg by Universal Image
        // Loader with the default options.
        ImageLoader.getInstance().displayImage(logo, logoImg, ImageLoaderUtil.getDefaultOptionsWithNullEmptyImg());
    }
}
