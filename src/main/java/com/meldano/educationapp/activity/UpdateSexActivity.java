/*
 * Lets the user pick one of three sex options and saves the choice on the server. initData reads
 * the stored value and highlights the matching icon. Tapping a row highlights it at once, shows a
 * progress dialog and posts type "3" with the value as content under flag 1. The reply reaches
 * setJson, which stores the value locally only when isMsg is true, then shows the server message
 * and closes the screen whenever checkCode passes.
 */
package com.meldano.educationapp.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.UserInfoEntity;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;

/**
 * 描述：修改性别页面
 */
public class UpdateSexActivity extends BaseYActivity {
    @BindView(R.id.man_img)
    ImageView manImg;
    @BindView(R.id.man_rl)
    RelativeLayout manRl;
    @BindView(R.id.wuman_img)
    ImageView wumanImg;
    @BindView(R.id.wuman_rl)
    RelativeLayout wumanRl;
    @BindView(R.id.baomi_img)
    ImageView baomiImg;
    @BindView(R.id.baomi_rl)
    RelativeLayout baomiRl;

    private ProgressDialog proDialog;
    /**
     * Current choice: 0 man, 1 woman, 2 undisclosed, as the selectState branches mark. The same
     * value is sent to the server and saved after success.
     */
    private int sex;
    private static final String MTA_NAME = "UpdateSexActivity";

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_update_sex);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        super.initData();
        setSex();
    }

    @Override
    public void initWidget() {
        super.initWidget();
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

    /**
     * 获取性别
     */
    private void setSex() {
        sex = ShareInfoUtils.getUserSex(shareUtil);
        selectState(sex);
    }

    /**
     * 选中选中状态
     */
    private void selectState(int sex) {
        // Each known value selects exactly one icon and clears the other two; any other stored
        // value leaves the icons as the layout set them.
        switch (sex) {
            case 0://男
                manImg.setSelected(true);
                wumanImg.setSelected(false);
                baomiImg.setSelected(false);
                break;
            case 1://女
                manImg.setSelected(false);
                wumanImg.setSelected(true);
                baomiImg.setSelected(false);
                break;
            case 2://保密
                manImg.setSelected(false);
                wumanImg.setSelected(false);
                baomiImg.setSelected(true);
                break;
            default:
                break;
        }

    }

    @OnClick({ R.id.man_rl, R.id.wuman_rl,R.id.baomi_rl})
    @Override
    public void onClick(View v) {
        // Only the three row IDs are bound to this method, so one branch always sets sex before it
        // is sent.
        switch (v.getId()) {
            case R.id.man_rl://男
                sex = 0;
                break;
            case R.id.wuman_rl://女
                sex = 1;
                break;
            case R.id.baomi_rl://保密
                sex = 2;
                break;
        }
        // The icon changes before the request is sent, so it shows the new choice even if the
        // server then rejects it.
        selectState(sex);

        showProDialog();
        sendHttp(sex);
    }

    /**
     * 发送http请求
     *
     * @param sex 性别
     */
    private void sendHttp(int sex) {
        String url = "https://appapi.example/api/Setting/UpdateUserInfo";
        setHttpParamsHead(url);
        UserInfoEntity uInfoRequ = new UserInfoEntity();
        uInfoRequ.setToken(ShareInfoUtils.getUserToken(shareUtil));
        uInfoRequ.setType("3");
        // The value is sent as its decimal string, so 2 becomes "2".
        uInfoRequ.setContent(String.valueOf(sex));
        setHttpParams(uInfoRequ);
        webHttpconnection.jsonPostValueRemoveCache(url, httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String str, int flag) {
        super.requestJsonOnSucceed(str, flag);
        switch (flag) {
            case 1:
                setJson(str);
                break;
        }
    }

    /**
     * 提交修改性别返回json
     *
     * @param str json字符串
     */
    private void setJson(String str) {
        BaseResponse response = (BaseResponse) getTByJsonString(str, BaseResponse.class);
        if (ResultCode.checkCode(response.getResultCode(), aty)) {
            if (response.isMsg()) {
                // sex is the field set in onClick, so the stored value matches the one that was
                // sent.
                ShareInfoUtils.saveUserSex(shareUtil, sex);
            }
            ToastorByShort(response.getMessage());
            // The screen closes after any reply that passes checkCode, including one with isMsg
            // false where nothing was stored.
            finish();
        }
    }
}
