/*
 * Shows a confirmation screen after a successful form submission. It binds the layout and its
 * image, sets the status bar, and reports page begin and end to StatService from onResume and
 * onPause. initData and initWidget only call the base class.
 */
package com.meldano.educationapp.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;

public class SubmitSucceedActivity extends BaseYActivity {

    private static final String MTA_NAME = "SubmitSucceedActivity";
    @BindView(R.id.submit_succeed_activity_img)
    ImageView subImg;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_submit_succeed);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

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
        // Begin here and end in onPause use the same page name, so each visit is counted as a
        // pair.
        StatService.trackBeginPage(this, MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }
}
