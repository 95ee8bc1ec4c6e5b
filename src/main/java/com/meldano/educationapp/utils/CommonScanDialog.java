/*
 * Dialog shown after a scan. It binds its views with ButterKnife when created and switches between
 * a success panel with class details and a failure message. Callers set the button handlers after
 * the dialog has been created, because the bound views exist only from onCreate on. By default,
 * the close icon just dismisses the dialog.
 */
package com.meldano.educationapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldano.educationapp.R;
import com.meldano.educationapp.response.ScanClassMessageModel;

/**
 * Description : 扫码dialog
 */

public class CommonScanDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_scan_failure)
    TextView tvScanFailure;
    @BindView(R.id.ll_scan_success)
    LinearLayout llScanSuccess;

    Context context;

    /**
     * The dialog style is fixed. The context is kept for callers that need it.
     */
    public CommonScanDialog(Context context) {
        super(context, R.style.SinaDialog1);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_dialog);
        // Binding must come before the listener line, because ivClose is null until then.
        ButterKnife.bind(this);
        ivClose.setOnClickListener(this);
    }

    public void setBtOkOnClick(View.OnClickListener onClickListener) {
        btOk.setOnClickListener(onClickListener);
    }

    /**
     * Replaces the default dismiss-on-close handler, so the given listener must dismiss the dialog
     * itself if that is wanted.
     */
    public void setCancleOnClick(View.OnClickListener onClickListener) {
        ivClose.setOnClickListener(onClickListener);
    }

    //签到成功（失败）时，设置view的状态
    public void setScanStatus(boolean isSuccess) {
        // Toggles the two panels so that only one is visible at a time, and switches the button
        // label to match.
        if (isSuccess) {
            llScanSuccess.setVisibility(View.VISIBLE);
            tvScanFailure.setVisibility(View.GONE);
            btOk.setText("确定签到");
        } else {
            llScanSuccess.setVisibility(View.GONE);
            tvScanFailure.setVisibility(View.VISIBLE);
            btOk.setText("确定");
        }
    }

    //签到成功时，信息展示的view
    public void setSuccessMessage(ScanClassMessageModel model) {
        // Each value is prefixed with a fixed label. A null value from the model shows up as the
        // text "null".
        tvClassName.setText("班级：" + model.getClassName());
        tvCourseName.setText("课程：" + model.getCourseName());
        tvTime.setText("时间：" + model.getCourseTime());
        tvAddress.setText("地址：" + model.getCourseAddress());
    }

    @Override
    public void onClick(View v) {
        if (isShowing()) {
            dismiss();
        }
    }
}
