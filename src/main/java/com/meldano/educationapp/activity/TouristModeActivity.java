/*
 * Landing screen with two buttons: one opens GetNeSchActivity and the other LoginActivity, both
 * through the base class's startNextActivity. Views are bound in setRootView, and page time is
 * reported to StatService between onResume and onPause.
 */
package com.meldano.educationapp.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;

public class TouristModeActivity extends BaseYActivity {

    private static final String MTA_NAME = "TouristModeActivity";

    @BindView(R.id.touristmode_activity_noaccount_btn)
    Button noAccountBtn;
    @BindView(R.id.touristmode_activity_hasaccount_btn)
    Button hasAccountBtn;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_tourist_mode);
        // Must follow setContentView so the two buttons can be found in the inflated layout.
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    /**
     * Only defers to the base class; this screen loads no data of its own.
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with trackEndPage in onPause under the same MTA_NAME.
        StatService.trackBeginPage(this, MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    @OnClick({R.id.touristmode_activity_noaccount_btn, R.id.touristmode_activity_hasaccount_btn})
    @Override
    public void onClick(View view) {
        // Each button id opens one activity; clicks on any other id do nothing.
        switch (view.getId()){
            case R.id.touristmode_activity_noaccount_btn:
                startNextActivity(GetNeSchActivity.class);
                break;
            case R.id.touristmode_activity_hasaccount_btn:
                startNextActivity(LoginActivity.class);
                break;
        }
    }
}
