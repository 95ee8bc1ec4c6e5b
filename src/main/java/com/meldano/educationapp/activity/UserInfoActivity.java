/*
 * Shows the signed-in user's profile and opens an editor for each entry. initWidget finds the
 * picture and the four text views and makes the activity the click listener of five rows. onResume
 * fills the views from the values read through shareUtil, so they are reread every time the screen
 * returns to the front. widgetClick picks the editor to open by row id.
 */
package com.meldano.educationapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * 个人信息: the user's picture, nickname, real name, sex and phone, each opening its editor.
 */
public class UserInfoActivity extends BaseYActivity {
    /** The month the cached sign-in days belong to (SignDateUtil). */
    public static int month;
    private RoundImageView headImg;
    private TextView nickNameTv;
    private TextView realNameTv;
    private TextView sexTv;
    private TextView phoneTv;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_user_info);
        setStatusBar(STATE_BAR_SHOW, R.color.title_bg_common);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        headImg = (RoundImageView) findViewById(R.id.user_info_head_img);
        nickNameTv = (TextView) findViewById(R.id.user_info_nickname_tv);
        realNameTv = (TextView) findViewById(R.id.user_info_realname_tv);
        sexTv = (TextView) findViewById(R.id.user_info_sex_tv);
        phoneTv = (TextView) findViewById(R.id.user_info_phone_tv);
        for (int id : new int[]{R.id.user_info_head_rl, R.id.user_info_nickname_rl, R.id.user_info_realname_rl,
                R.id.user_info_sex_rl, R.id.user_info_phone_rl}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The avatar loads through Universal Image Loader, with options built around
        // user_avatar_def.
        ImageLoader.getInstance().displayImage(ShareInfoUtils.getUserHeadImg(shareUtil), headImg,
                ImageLoaderUtil.getDefaultOptionsWithPic(R.drawable.user_avatar_def));
        nickNameTv.setText(ShareInfoUtils.getUserName(shareUtil));
        realNameTv.setText(ShareInfoUtils.getUserRealName(shareUtil));
        // The stored sex code is clamped to 0..2 before indexing older_sex: a code of -1 shows
        // entry 0, 5 shows entry 2, and 1 shows entry 1. The array needs at least three entries.
        sexTv.setText(getResources().getStringArray(R.array.older_sex)[Math.min(2, Math.max(0, ShareInfoUtils.getUserSex(shareUtil)))]);
        phoneTv.setText(ShareInfoUtils.getUserPhone(shareUtil));
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.user_info_head_rl:
                startNextActivity(CaremaActivity.class);
                break;
            case R.id.user_info_nickname_rl:
            case R.id.user_info_realname_rl:
                // The nickname and real-name rows share UpdateNameActivity, and the SettingType
                // extra tells it which one: 0 for the nickname row, 1 for the real-name row.
                Intent intent = new Intent(aty, UpdateNameActivity.class);
                intent.putExtra("SettingType", v.getId() == R.id.user_info_nickname_rl ? 0 : 1);
                startActivity(intent);
                break;
            case R.id.user_info_sex_rl:
                startNextActivity(UpdateSexActivity.class);
                break;
            case R.id.user_info_phone_rl:
                startNextActivity(UpdatePhoneActivity.class);
                break;
            default:
                break;
        }
    }
}
