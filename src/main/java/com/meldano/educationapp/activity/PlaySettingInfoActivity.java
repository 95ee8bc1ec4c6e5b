/*
 * Definition picker shown as a window of full width and content height. It highlights the stored
 * choice, saves 0 for standard or 1 for high, and closes on any of its three taps. On Lollipop and
 * later it fades in and out, matching the scene transition that PlaySettingActivity starts it
 * with.
 */
package com.meldano.educationapp.activity;

import android.os.Build;
import android.transition.Fade;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.utils.ShareInfoUtils;

public class PlaySettingInfoActivity extends BaseYActivity {
    private static final String MTA_NAME ="PlaySettingInfoActivity";

    @BindView(R.id.play_setting_cancel_tv)
    TextView cancelTv;
    @BindView(R.id.play_setting_definition_standard)
    TextView standardTv;
    @BindView(R.id.play_setting_definition_high)
    TextView highTv;

    @Override
    public void setRootView() {
        // Content transitions must be requested before setContentView adds content, so this block
        // runs first.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Fade());
            getWindow().setExitTransition(new Fade());
        }
        super.setRootView();
        setContentView(R.layout.activity_play_setting_info);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Applied after the content is set, so the window wraps its content height instead of
        // filling the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The stored choice gets title_bg_common and the other gets main_text_color_deep; any
        // value other than 0 counts as high.
        if (ShareInfoUtils.getDefinition(shareUtil)==0){
            standardTv.setTextColor(getResources().getColor(R.color.title_bg_common));
            highTv.setTextColor(getResources().getColor(R.color.main_text_color_deep));
        }else {
            standardTv.setTextColor(getResources().getColor(R.color.main_text_color_deep));
            highTv.setTextColor(getResources().getColor(R.color.title_bg_common));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    @Override
    @OnClick({R.id.play_setting_definition_standard,
            R.id.play_setting_definition_high,
            R.id.play_setting_cancel_tv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.play_setting_definition_standard:
                ShareInfoUtils.saveDefinition(shareUtil,0);
                break;
            case R.id.play_setting_definition_high:
                ShareInfoUtils.saveDefinition(shareUtil,1);
                break;
            // Cancel saves nothing but still closes the picker below.
            case R.id.play_setting_cancel_tv:
                break;
        }
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // finishAfterTransition plays the Fade exit before closing; older versions simply
            // finish.
            finishAfterTransition();
        }else {
            finish();
        }
    }
}
