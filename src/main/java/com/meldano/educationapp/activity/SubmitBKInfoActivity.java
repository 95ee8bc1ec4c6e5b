/*
 * Collects a visitor's name, phone and interest text and posts them for a school picked by the
 * caller. The interest field is prefilled with the stored category name, and a watcher keeps a
 * character count beside it. On submit the inputs are validated in order, and only then sent with
 * request tag 1. A successful reply opens SubmitSucceedActivity, and a failed one shows a toast.
 */
package com.meldano.educationapp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.SubmitInfoEntity;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.utils.PhoneCheckUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.TitleView;

import org.selreza.com.cn.utils.StringUtils;

public class SubmitBKInfoActivity extends BaseYActivity {

    private static final String MTA_NAME = "SubmitBKInfoActivity";
    @BindView(R.id.submit_info_name)
    EditText subName;
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.submit_info_cellphone)
    EditText subPhone;
    @BindView(R.id.submit_info_interest)
    EditText subInterest;
    @BindView(R.id.interest_count)
    TextView interestCount;
    @BindView(R.id.submint_activity_submit_btn)
    Button submitBtn;
    /**
     * Taken from the SchoolId extra and sent as a string in the payload.
     */
    private int schoolId;
    /**
     * Current length of the interest text, shown with the count suffix.
     */
    private int mcount ;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_submit_bkinfo);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        super.initData();
        setData();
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

    private void setData() {
        // The interest count is the text length followed by the suffix string, e.g. five
        // characters shows "5" then the suffix.
        schoolId = getIntent().getExtras().getInt("SchoolId");
        String interest = ShareInfoUtils.getCategoryName(shareUtil);
        subInterest.setText(interest);
        mcount =subInterest.getText().length();
        interestCount.setText(mcount+getString(R.string.interest_char_count));
    }

    /**
     * Attached from initWidget, and on each edit it recounts from the EditText itself rather than
     * from the callback arguments.
     */
    private void interestListener(){
        subInterest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mcount=subInterest.getText().length();
                interestCount.setText(mcount+getString(R.string.interest_char_count));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        interestListener();
    }

    /**
     * Sends the form with request tag 1, which requestJsonOnSucceed routes to setSubResult.
     */
    private void subInfo(String name, String phone, String content) {
        showProDialog();
        setHttpParamsHead("https://api.app.example/api/Account/TouristsSubscribe");
        SubmitInfoEntity submitInfoEntity = new SubmitInfoEntity();
        submitInfoEntity.setName(name);
        submitInfoEntity.setPhoneNum(phone);
        submitInfoEntity.setContent(content);
        submitInfoEntity.setSchoolId(schoolId + "");
        setHttpParams(submitInfoEntity);
        webHttpconnection.jsonPostValueRemoveCache("https://api.app.example/api/Account/TouristsSubscribe", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String result, int reqType) {
        super.requestJsonOnSucceed(result, reqType);
        if (reqType == 1) {
            setSubResult(result);
        }
    }

    private void setSubResult(String result) {
        BaseResponse baseResponse = getTByJsonString(result, BaseResponse.class);
        // The unbraced outer if governs the whole inner if/else, so a failed code check shows
        // neither the next screen nor the failure toast.
        if (ResultCode.checkCode(baseResponse.getResultCode(), aty))
            if (baseResponse.isMsg()) {
                startNextActivity(SubmitSucceedActivity.class, true);
            } else {
                ToastorByShort(getString(R.string.submit_fail));
            }
    }

    /**
     * Sends nothing unless checkNull accepts the name and phone; the interest text goes as
     * entered, even if empty.
     */
    @Override
    @OnClick(R.id.submint_activity_submit_btn)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.submint_activity_submit_btn) {
            String name = subName.getText().toString();
            String phone = subPhone.getText().toString();
            String interest = subInterest.getText().toString();
            if (checkNull(name, phone)) {
                subInfo(name, phone, interest);
            }
        }
    }

    /**
     * Checks run in order: empty name, then empty phone, then phone format. The first failure
     * shows its own tip and stops, so only one toast appears; e.g. name "A" with an empty phone
     * shows the phone tip.
     */
    private boolean checkNull(String name, String phone) {
        if (StringUtils.isEmpty(name)) {
            ToastorByShort(getString(R.string.fill_in_name_tip));
            return false;
        } else {
            if (StringUtils.isEmpty(phone)) {
                ToastorByShort(getString(R.string.fill_in_phone_tip));
                return false;
            } else {
                if (PhoneCheckUtil.checkMobilePhoneNumber(phone)) {
                    return true;
                } else {
                    ToastorByShort(getString(R.string.fill_in_correct_phone_tip));
                    return false;
                }
            }
        }
    }
}
