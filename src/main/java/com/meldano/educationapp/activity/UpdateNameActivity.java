/*
 * Edits either the nickname or the real name, chosen by the SettingType extra (0 for nickname,
 * anything else for real name), and prefills the box from the value kept through ShareInfoUtils.
 * The title bar's right action checks the trimmed text in checkrealName and, if it passes, posts
 * the token, type flag and text with tag 1. On success, setJson saves the new name in the matching
 * slot and closes the screen. nameType, nameFlag and requestFlag are set together in initData and
 * read later by the check, the request and the save.
 */
package com.meldano.educationapp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.UserInfoEntity;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.TitleView;

public class UpdateNameActivity extends BaseYActivity {

    private static final String MTA_NAME = "UpdateNameActivity";

    @BindView(R.id.update_name_title_view)
    TitleView titleView;
    @BindView(R.id.update_name_edt)
    EditText nameEdt;
    @BindView(R.id.activity_update_name_close_img)
    ImageView closeImg;

    /**
     * Localized label, nickname or real name, built into the hint, the title and every validation
     * toast.
     */
    private String nameFlag;
    /**
     * Type value sent in the request; chosen together with nameFlag in initData.
     */
    private String requestFlag;
    private int nameType;
    /**
     * Filled by checkrealName and read by the request and by setJson, so the saved value is
     * exactly the text that was checked and sent.
     */
    private String nameStr;


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_update_name);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra defaults to 0, which selects the nickname.
        nameType = getIntent().getIntExtra("SettingType", 0);
        if (nameType == 0) {
            nameFlag = getString(R.string.nickname);
            requestFlag = "7";
            nameEdt.setText(ShareInfoUtils.getUserName(shareUtil));
        } else {
            nameFlag = getString(R.string.realname);
            requestFlag = "2";
            nameEdt.setText(ShareInfoUtils.getUserRealName(shareUtil));
        }
        nameEdt.setHint(getString(R.string.please_checkin) + nameFlag);
        titleView.setTitleTv(getString(R.string.change) + nameFlag);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setEditTextChangeLinister();
        titleView.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes out only after checkrealName passes, which is also what sets
                // nameStr.
                if (checkrealName()) {
                    showProDialog();
                    setHttpParamsHead("https://api.eduapp.example/api/Setting/UpdateUserInfo");
                    UserInfoEntity requstEntity = new UserInfoEntity();
                    requstEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
                    requstEntity.setType(requestFlag);
                    requstEntity.setContent(nameStr);
                    setHttpParams(requstEntity);
                    webHttpconnection.jsonPostValueRemoveCache("https://api.eduapp.example/api/Setting/UpdateUserInfo", httpParams, 1);
                }
            }
        });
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

    private void setEditTextChangeLinister() {
        nameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden when the text trims to empty, so a box of only spaces
                // shows no icon.
                if (nameEdt.getText().toString().trim().equals("")) {
                    closeImg.setVisibility(View.GONE);
                } else {
                    closeImg.setVisibility(View.VISIBLE);
                }
            }


        });
    }

    /**
     * Checks run in this order: empty, then shorter than 2, then longer than 8, then equal to the
     * saved value. Lengths are counted after trimming: "  Li  " becomes "Li" (2 characters) and
     * passes, while a 9-character name is rejected.
     */
    private boolean checkrealName() {
        nameStr = nameEdt.getText().toString().trim();
        if (nameStr.isEmpty()) {
            ToastorByShort(nameFlag + getString(R.string.can_not_empty));
            return false;
        }
        if (nameStr.length() < 2) {
            ToastorByShort(nameFlag + getString(R.string.can_not_less_than_two));
            return false;
        }
        if (nameStr.length() > 8) {
            ToastorByShort(getString(R.string.nick_error) + nameFlag);
            return false;
        }
        // 与当前保存的同类名称比较
        if (nameStr.equals(nameType == 0 ? ShareInfoUtils.getUserName(shareUtil) : ShareInfoUtils.getUserRealName(shareUtil))) {
            ToastorByShort(nameFlag + getString(R.string.can_not_same));
            return false;
        }
        return true;
    }

    @OnClick({R.id.activity_update_name_close_img})
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.activity_update_name_close_img:
                // Clearing the text fires afterTextChanged, which hides the clear icon again.
                nameEdt.setText("");
                break;
        }
    }

    @Override
    public void requestJsonOnSucceed(String result, int tag) {
        super.requestJsonOnSucceed(result, tag);
        switch (tag) {
            case 1:
                setJson(result);
                break;

        }
    }

    private void setJson(String result) {
        // The dialog is dismissed first, whatever the response says.
        dissmissProDialog();
        BaseResponse baseResponse = getTByJsonString(result, BaseResponse.class);
        String message = baseResponse.getMessage();
        // The server message is shown whenever the result code check passes, but the name is saved
        // and the screen closed only when msg is also true.
        if (ResultCode.checkCode(baseResponse.getResultCode(), aty)) {
            ToastorByShort(message);
            if (baseResponse.isMsg()) {
                // nameType picks the same slot that the prefill in initData and the duplicate
                // check read from.
                if (nameType == 0) {
                    ShareInfoUtils.saveUserName(shareUtil, nameStr);
                } else {
                    ShareInfoUtils.saveUserRealName(shareUtil, nameStr);
                }
                finish();
            }
        }
    }
}
