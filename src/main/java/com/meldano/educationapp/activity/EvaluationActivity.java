/*
 * Lets the user rate a course with a star bar and a short text, then posts the rating. The course
 * ID comes from the launching Intent's CourseId extra in initData. star follows the rating bar,
 * and the text is read at submit time. A successful reply sends the star count back under result
 * code 10002 and closes the screen; an unsuccessful one shows the server message.
 */
package com.meldano.educationapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.EvaluationSubmitRequest;
import com.meldano.educationapp.response.SubmitEvaluationResponse;
import com.meldano.educationapp.utils.KeyBoardUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;

/**
 * 評價頁面
 */
@SuppressLint("NewApi")
public class EvaluationActivity extends BaseYActivity {

    private static final String TAG = "EvaluationActivity";
    private static final String MTA_NAME = "EvaluationActivity";

    @BindView(R.id.evaluation_course_dialog_edit)
    EditText contentEt;
    @BindView(R.id.evaluation_speed_tv)
    TextView numTv;
    @BindView(R.id.evaluation_course_dialog_submit)
    TextView submitTv;
    @BindView(R.id.activity_evaluation_close_img)
    ImageView closeImg;
    @BindView(R.id.evaluation_course_dialog_roomRatingBar)
    RatingBar roomRatingBar;
    /**
     * Starts at 5, so a submit without touching the bar sends five stars; ChangeListener
     * overwrites it.
     */
    private int star = 5;

    private int courseId;//如果目标是课程，则课程Id

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_evalucation);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Tapping outside the window closes it without submitting.
        setFinishOnTouchOutside(true);
        setView();
    }

    @Override
    public void initData() {
        super.initData();
        getIntentInfo();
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

    private void setView() {
        contentEt.addTextChangedListener(new textListener());
        roomRatingBar.setProgress(5);
        roomRatingBar.setOnRatingBarChangeListener(new ChangeListener());
    }

    private void getIntentInfo() {
        // Requires the launching Intent to carry extras with a CourseId entry.
        courseId = getIntent().getExtras().getInt("CourseId");//获取课程Id
    }

    @OnClick({R.id.activity_evaluation_close_img, R.id.evaluation_course_dialog_submit})
    public void btnClick(View view) {
        // The keyboard is hidden before either closing or submitting.
        KeyBoardUtil.hideKeyboard(aty);/*强制关闭键盘*/
        switch (view.getId()) {
            case R.id.activity_evaluation_close_img:
                finish();
                break;
            case R.id.evaluation_course_dialog_submit:
                subEvaluation();
                break;
        }
    }

    /**
     * Sends course ID, user token, the current star value and the typed text with request code 1,
     * which requestJsonOnSucceed matches.
     */
    private void subEvaluation() {
        setHttpParamsHead("https://api.learning.example/api/Course/CommitCourseEvaluation");
        EvaluationSubmitRequest request = new EvaluationSubmitRequest();
        request.setCourseId(courseId);
        request.setToken(ShareInfoUtils.getUserToken(shareUtil));
        request.setStars(star);
        request.setContent(contentEt.getText().toString());
        setHttpParams(request);
        webHttpconnection.jsonPostValueRemoveCache("https://api.learning.example/api/Course/CommitCourseEvaluation", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int requestCode) {
        super.requestJsonOnSucceed(json, requestCode);
        if (requestCode == 1) {
            setJson(json);
        }
    }

    private void setJson(String json) {
        SubmitEvaluationResponse response = getTByJsonString(json, SubmitEvaluationResponse.class);
        // Nothing happens when ResultCode.checkCode rejects the code. With an accepted code, isMsg
        // decides between closing with the result and showing the server message.
        if (ResultCode.checkCode(response.getResultCode(), aty)) {
            if (response.isMsg()) {
                goBack();
            } else {
                ToastorByShort(response.getMessage());
            }
        }
    }

    private void goBack() {
        Bundle bundle = new Bundle();
        // The caller receives the submitted star count under StarsCount with result code 10002.
        bundle.putInt("StarsCount", star);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(10002, intent); //评价提交返回值
        finish();
    }


    class textListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Shows the current length over 50, for example 12/50 after twelve characters; it
            // recounts from the field rather than using the callback arguments.
            numTv.setText(contentEt.getText().toString().length() + "/" + 50);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    class ChangeListener implements RatingBar.OnRatingBarChangeListener {

        @Override
        public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            // The float rating is truncated, so 3.5 becomes 3.
            star = (int) v;

        }
    }

}
