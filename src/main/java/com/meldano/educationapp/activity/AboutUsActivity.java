/*
 * Shows the about-us screen. setRootView inflates the layout, binds the views and colors the
 * status bar. initData then fills the text view from a string resource and posts a request to the
 * about-us endpoint with request flag 1. The reply comes back through requestJsonOnSucceed, which
 * routes flag 1 to setJson; setJson parses the JSON, checks the result code and, only when the
 * message flag is also true, calls setViewShow. onResume and onPause bracket StatService page
 * tracking, and onResume also refreshes the version label.
 */
package com.meldano.educationapp.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.response.AboutUsInfoModel;
import com.meldano.educationapp.response.AboutUsResponse;
import com.meldano.educationapp.utils.ResultCode;

import org.selreza.com.cn.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    private static final String MTA_NAME = "AboutUsActivity";
    public static final String TAG = "AboutUsActivity";
    @BindView(R.id.activity_about_us_tv)
    TextView textView;
    @BindView(R.id.activity_about_us_img)
    ImageView imageView;
    @BindView(R.id.activity_about_us_version_name_tv)
    TextView versionNameTv;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_about_us);
        // Binding must come after setContentView, because ButterKnife looks the required views up
        // in the inflated layout and fails if they are not there yet.
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        super.initData();
        getInfo();
        String s = getString(R.string.about_us_content);
        textView.setText(s);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
        setVersionName();
    }

    /**
     * Reads the versionName of this app's own package and appends it to the version_name label. On
     * NameNotFoundException only the stack trace is printed and the label keeps its previous text.
     */
    private void setVersionName() {
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            String version = info.versionName;
            versionNameTv.setText(getString(R.string.version_name) + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    private void getInfo() {
        showProDialog();
        // The headers are put into httpParams before the post sends them. The trailing 1 is the
        // flag that requestJsonOnSucceed switches on.
        setHttpParamsHead("https://api.example/api/System/GetAboutUs");
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/System/GetAboutUs", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String result, int flag) {
        super.requestJsonOnSucceed(result, flag);
        // Only flag 1 is handled; replies with any other flag are ignored here after the base
        // class has seen them.
        switch (flag) {
            case 1:
                setJson(result);
                break;
            default:
                break;
        }
    }

    private void setJson(String result) {
        AboutUsResponse response = (AboutUsResponse) getTByJsonString(result, AboutUsResponse.class);
        int cod = response.getResultCode();
        boolean msg = response.isMsg();
        // The view is updated only when ResultCode accepts the code and the msg flag is true; if
        // either check fails, the existing text is kept.
        if (ResultCode.checkCode(cod, aty)) {
            if (msg) {
                AboutUsInfoModel aboutUsInfoModel = response.getInfo();
                setViewShow(aboutUsInfoModel);
            }
        }
    }

    private void setViewShow(AboutUsInfoModel aboutUsInfoModel){
        String s = getString(R.string.about_us_content);
        textView.setText(s);
    }

}
