/*
 * Shows the outcome of a check-in scan. It reads a code type and a failure message from the
 * launching intent's extras. For codes 2, 3 and 4 it shows a failure image, a matching message and
 * a failure title; any other code leaves the layout as it is. Tapping the title bar's right-hand
 * text closes the screen.
 */
package com.meldano.educationapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.view.TitleView;

public class ScanResultActivity extends BaseYActivity implements View.OnClickListener {
    private static final String MTA_NAME = "ScanResultActivity";

    @BindView(R.id.itleview)
    TitleView titleview;
    @BindView(R.id.iv_scan_result)
    ImageView ivScanResult;
    @BindView(R.id.tv_scan_result)
    TextView tvScanResult;
    private int Codetype;//2.不在范围内 3.没有报班 4 今天打过卡
    private String failMessage;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_scan_result);
        ButterKnife.bind(this);
        // The activity itself is the click listener, and onClick tells the right-hand title text
        // apart by its id.
        titleview.setRightTvClickListener(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // A missing extra defaults to 0, which falls through to the default branch in
            // initData.
            Codetype = bundle.getInt("Codetype", 0);
            failMessage = bundle.getString("FailMessage");
        }

    }

    @Override
    public void initData() {
        super.initData();
        // All three handled codes share the same failure image and title and differ only in their
        // message.
        switch (Codetype) {
            case 2:
                ivScanResult.setImageResource(R.drawable.img_shibai);
                tvScanResult.setText("亲，您所处的位置不在班级范围内哦~\n再走几步重新扫码吧");
                titleview.setTitleTv(getString(R.string.qiandao_fail));
                break;
            case 3:
                ivScanResult.setImageResource(R.drawable.img_shibai);
                tvScanResult.setText("您尚未报名该班级课程~\n请确认地点，重新打卡");
                titleview.setTitleTv(getString(R.string.qiandao_fail));
                break;
            case 4:
                ivScanResult.setImageResource(R.drawable.img_shibai);
                tvScanResult.setText("这位童鞋，今天已经打过卡咯");
                titleview.setTitleTv(getString(R.string.qiandao_fail));
                break;
            default:
                break;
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
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only the right-hand title text is handled; clicks on other ids get just the
            // superclass handling.
            case R.id.title_right_tv:
                finish();
                break;
        }

    }
}
