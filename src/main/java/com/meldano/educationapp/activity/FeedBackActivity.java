/*
 * Collects feedback text and a contact phone number and posts them to the server. For a logged-in
 * user initWidget fills the phone from stored data and locks the field, and a text watcher keeps a
 * character counter current. Tapping feedback_exit_tv runs checkInfo, which stores the trimmed
 * content and phone in fields that submitFeedback then puts in the request, so validation must
 * come before the request is built. The reply's message is always toasted, and the screen closes
 * only when the result code passes.
 */
package com.meldano.educationapp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.FeedBackEntity;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.utils.PhoneCheckUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;

/**
 * 意见反馈
 */

public class FeedBackActivity extends BaseYActivity {

    private static final String MTA_NAME = "FeedBackActivity";

    @BindView(R.id.feedback_exit_tv)
    TextView exitTv;
    @BindView(R.id.feedback_phone_edt)
    EditText phoneEdt;
    @BindView(R.id.feedback_content_edt)
    EditText contentEdt;
    @BindView(R.id.feedback_words_number_tv)
    TextView wordsNumberTv;
    String content;
    String phone;


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_feed_back);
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

        // With the field disabled, a logged-in user always submits the phone stored for the
        // account.
        if (ShareInfoUtils.getHasLogin(shareUtil)) {
            //已经登录 默认使用已有账号的手机号并不可改
            phoneEdt.setText(ShareInfoUtils.getUserPhone(shareUtil));
            phoneEdt.setEnabled(false);
        }
        contentEdt.addTextChangedListener(new textListener());

    }

    /**
     * Only onTextChanged does work: it shows the current length followed by the feed_word_number
     * string, so 12 characters give "12" plus that suffix.
     */
    class textListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            wordsNumberTv.setText(contentEdt.getText().toString().length() + getString(R.string.feed_word_number));


        }

        @Override
        public void afterTextChanged(Editable editable) {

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


    /**
     * Checks stop at the first failure, each with its own toast: empty content, then empty phone,
     * then phone format. Values are trimmed first, so input of only spaces counts as empty.
     */
    private boolean checkInfo() {
        content = contentEdt.getText().toString().trim();
        phone = phoneEdt.getText().toString().trim();
        if (content.isEmpty()) {
            ToastorByShort(R.string.idea_can_not_empty);
            return false;
        }
        if (phone.isEmpty()) {
            ToastorByShort(R.string.login_no_phone);
            return false;
        }
        if (!PhoneCheckUtil.checkMobilePhoneNumber(phone)) {
            ToastorByShort(R.string.phone_not_true);
            return false;
        }
        return true;

    }

    @OnClick(R.id.feedback_exit_tv)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_exit_tv:
                submitFeedback();
                break;
        }
    }

    private void submitFeedback() {
        // Nothing is sent when checkInfo fails; its toast is the only response.
        if (checkInfo()) {
            setHttpParamsHead("https://api.example/api/Setting/InsertFeedBack");
            FeedBackEntity entity = new FeedBackEntity();
            entity.setToken(ShareInfoUtils.getUserToken(shareUtil));
            entity.setPhone(phone);
            entity.setContent(content);
            setHttpParams(entity);
            webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Setting/InsertFeedBack", httpParams, 1);

        }


    }

    @Override
    public void requestJsonOnSucceed(String json, int requestCode) {
        super.requestJsonOnSucceed(json, requestCode);
        if (requestCode == 1) {
            BaseResponse baseResponse = getTByJsonString(json, BaseResponse.class);
            // The server message is toasted even when the result code fails, so error messages
            // reach the user as well.
            ToastorByShort(baseResponse.getMessage());
            if (ResultCode.checkCode(baseResponse.getResultCode(), aty)) {
                finish();
            }
        }
    }
}
