/*
 * Playback settings screen. Three toggles each mirror and save a stored boolean through
 * ShareInfoUtils, and a definition row shows the stored definition and opens
 * PlaySettingInfoActivity to change it. Listeners are attached once in initWidget. The toggle
 * states and the definition label are reloaded from shareUtil in every onResume, so the label
 * reflects a choice made in the picker after returning from it.
 */
package com.meldano.educationapp.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.zcw.togglebutton.ToggleButton;

public class PlaySettingActivity extends BaseYActivity {
    /**
     * Page name under which StatService times this screen between onResume and onPause.
     */
    private static final String MTA_NAME ="PlaySettingActivity";

    @BindView(R.id.play_setting_mobile_net_toggleBtn)
    ToggleButton mobileNetToggleBtn;
    @BindView(R.id.play_setting_auto_play_toggleBtn)
    ToggleButton autoPlayToggleBtn;
    @BindView(R.id.play_setting_jump_head_toggleBtn)
    ToggleButton jumpHeadToggleBtn;
    @BindView(R.id.play_setting_definition_rl)
    RelativeLayout definitionRl;
    @BindView(R.id.play_setting_definition_tv)
    TextView definitionTv;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_play_setting);
        // setContentView must come before ButterKnife.bind so the views exist to bind.
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setToggleListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
        setToggleButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    private void setToggleButton() {
        if (ShareInfoUtils.getMobilePlay(shareUtil)) {
            mobileNetToggleBtn.setToggleOn();
        }else {
            mobileNetToggleBtn.setToggleOff();
        }
        if (ShareInfoUtils.getAutoPlay(shareUtil)){
            autoPlayToggleBtn.setToggleOn();
        }else {
            autoPlayToggleBtn.setToggleOff();
        }
        if (ShareInfoUtils.getJumpHead(shareUtil)){
            jumpHeadToggleBtn.setToggleOn();
        }else {
            jumpHeadToggleBtn.setToggleOff();
        }
        // Definition 0 shows the standard label; every other value shows high, matching the 0 and
        // 1 that PlaySettingInfoActivity saves.
        if (ShareInfoUtils.getDefinition(shareUtil)==0){
            definitionTv.setText(R.string.definition_standard);
        }else {
            definitionTv.setText(R.string.definition_high);
        }
    }

    private void setToggleListener() {
        // Each listener saves the new state at once and confirms it with a short toast; there is
        // no separate save step, so flipping a toggle takes effect immediately.
        mobileNetToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                if (b) {
                    ToastorByShort(R.string.open_mobile_net_play);
                    ShareInfoUtils.saveMobilePlay(shareUtil,true);
                }else {
                    ToastorByShort(R.string.close_mobile_net_play);
                    ShareInfoUtils.saveMobilePlay(shareUtil,false);
                }
            }
        });

        autoPlayToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                if (b) {
                    ToastorByShort(R.string.open_auto_play);
                    ShareInfoUtils.saveAutoPlay(shareUtil,true);
                }else {
                    ToastorByShort(R.string.close_auto_play);
                    ShareInfoUtils.saveAutoPlay(shareUtil,false);
                }
            }
        });

        jumpHeadToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                if (b) {
                    ToastorByShort(R.string.open_jump_head);
                    ShareInfoUtils.saveJumpHead(shareUtil,true);
                }else {
                    ToastorByShort(R.string.close_jump_head);
                    ShareInfoUtils.saveJumpHead(shareUtil,false);
                }
            }
        });
    }

    @Override
    @OnClick(R.id.play_setting_definition_rl)
    public void onClick(View v){
        // The id check means a call for any other view does nothing here.
        if (v.getId()==R.id.play_setting_definition_rl){
            // On Lollipop and later the picker opens with a scene transition, which
            // PlaySettingInfoActivity's Fade enter and exit transitions play into. Older versions
            // start it plainly through startNextActivity.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                startActivity(new Intent(aty,PlaySettingInfoActivity.class),
                        ActivityOptions.makeSceneTransitionAnimation(aty).toBundle());
            }else {
                startNextActivity(PlaySettingInfoActivity.class);
            }
        }
    }

}
