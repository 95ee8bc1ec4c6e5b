/*
 * Shows an answer sheet for a question set that arrives as JSON in the intent extras. Questions
 * are scored and grouped by type into sections, each drawn as a grid of numbered cells, with
 * answered questions highlighted. initData fills the lists and builds the adapters through
 * initIntent and setList; initWidget then shows or hides the submit button and sets the title.
 * Submitting posts the paper, and a good response opens QuestionResultActivity, finishing
 * QuestionActivity and this screen. Tapping a cell instead returns result 10002 with the
 * question's position and finishes.
 */
package com.meldano.educationapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.MyQuestionListEntity;
import com.meldano.educationapp.entity.OptionInfoModel;
import com.meldano.educationapp.entity.QuestionInfoModel;
import com.meldano.educationapp.entity.SubmitPagerEntity;
import com.meldano.educationapp.response.ExamQuestionListModel;
import com.meldano.educationapp.response.SubmitPagerResponse;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.ui.KJActivityStack;

public class StatisticsActivity extends BaseYActivity {

    private static final String TAG = "StatisticsActivity";

    /**
     * Page name sent to StatService, used for both the begin and end calls so the two page events
     * pair up.
     */
    private static final String MTA_NAME = "StatisticsActivity";


    @BindView(R.id.activity_answer_sheet_srl)
    MySwipeRefreshLayout mySwipeRefreshLayout;

    @BindView(R.id.activity_answer_sheet_textname_tv)
    TextView nameTv;
    @BindView(R.id.activity_answer_sheet_submit_btn)
    Button submitBtn;

    /**
     * All questions in the order received, shared by scoring, submission and the result screen;
     * setList mutates these same objects.
     */
    private List<QuestionInfoModel> questionInfoModelList;

    /**
     * Read from QuestionActivityType; it picks the title, is sent as the submission type, and the
     * values 5 and 6 hide the submit button.
     */
    private int titleType;
    /**
     * Per-type buckets filled by setList, where types 1 to 5 go to radio, multiple, judgment,
     * uncertainty and short answer; a question of any other type is kept in questionInfoModelList
     * but appears in no section.
     */
    private List<QuestionInfoModel> radioQuestionList;
    private List<QuestionInfoModel> multipleQuestionList;
    private List<QuestionInfoModel> judgmentQuestionList;
    private List<QuestionInfoModel> shortAnswerQuestionList;
    private List<QuestionInfoModel> uncertaintyQuestionList;
    /**
     * Backs the outer adapter, with one entry for each non-empty bucket, in radio, multiple,
     * judgment, uncertainty, short-answer order.
     */
    private List<MyQuestionListEntity> myQuestionListEntityList;

    /**
     * Read from QuestionRequestType, defaulting to 0; 1 and 2 make the title use the exam name,
     * and only 0 allows the submit button.
     */
    private int requestType;
    private ExamQuestionListModel examModel;
    private String h5Url = "";
    private int keyId;
    /**
     * Starts at 0 and is only ever added to, by getRight during the single setList pass, so it
     * holds the total score of the questions judged right.
     */
    private float userScore = 0;
    private boolean isAnalysis;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_answer_sheet);
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        initList();
        initIntent();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
        initTitle();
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
     * The exam name is used when requestType is 1 or 2 or titleType is 1 or 2, and is skipped if
     * examModel is null; otherwise 3, 4, and 5 or 6 pick fixed strings. Any other titleType leaves
     * the title as the layout set it, e.g. requestType 0 with titleType 7.
     */
    private void initTitle(){
        if (!noCollectionOrMistake() || (titleType == 1) || (titleType == 2)) {
            if (examModel != null) {
                setTitleTv(examModel.getName());
            }
            return;
        }
        switch (titleType){
            case 3:
                setTitleTv(getString(R.string.ware_title));
                break;
            case 4:
                setTitleTv(getString(R.string.daily_practice));
                break;
            case 5:
            case 6:
                setTitleTv(getString(R.string.search_question_title));
                break;
            default:
                break;
        }

    }

    private void setTitleTv(String name){
        nameTv.setText(name);
    }

    private boolean noCollectionOrMistake(){
        return requestType != 1 && requestType != 2;
    }

    /**
     * True for a non-empty list; the list must not be null, which initList guarantees for every
     * bucket.
     */
    private boolean getListSize(List<QuestionInfoModel> list){
        return list.size() != 0;
    }

    private void initView() {
        if(!checkShow()){
            submitBtn.setVisibility(View.GONE);
        }else {
            submitBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For example, titleType 3, requestType 0 and not analysis shows the button, while requestType
     * 1 or titleType 5 hides it.
     */
    private boolean checkShow(){
        return (titleType != 5) && (titleType != 6) && (!isAnalysis) && (requestType == 0);
    }


    @OnClick(R.id.activity_answer_sheet_submit_btn)
    public void btnClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_answer_sheet_submit_btn) {
            submitResult();
        }
    }

    /**
     * Builds the payload from the stored course, token and institution, plus keyId, titleType and
     * the paper JSON that examModel builds from the current questions and score. Request tag 1
     * routes the reply to setSubmitPagerJson.
     */
    private void submitResult() {
        showProDialog(getString(R.string.submit_pager1));
        SubmitPagerEntity submitPagerEntity = new SubmitPagerEntity();
        submitPagerEntity.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        submitPagerEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        submitPagerEntity.setKeyId(keyId);
        submitPagerEntity.setType(titleType);
        submitPagerEntity.setInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        submitPagerEntity.setPaperJson(getJsonStringByObject(examModel.getPager(questionInfoModelList, true,
                examModel.getUserScore())));
        setHttpParams(submitPagerEntity);
        setHttpParamsHead("https://api.app.example/api/TestPaper/SubmitPaper");
        webHttpconnection.jsonPostValueRemoveCache("https://api.app.example/api/TestPaper/SubmitPaper", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String result, int reqType) {
        super.requestJsonOnSucceed(result, reqType);
        // Tag 1 is the only tag used here, set by submitResult.
        switch (reqType) {
            case 1:
                setSubmitPagerJson(result);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when the result code passes the check and isMsg is true; otherwise nothing is done
     * here. For example, info "r?id=7" with course 12 gives "r?id=7&CourseId=12".
     */
    private void setSubmitPagerJson(String result) {
        SubmitPagerResponse response = getTByJsonString(result, SubmitPagerResponse.class);
        if (ResultCode.checkCode(response.getResultCode(), aty)) {
            if (response.isMsg()) {
                h5Url = response.getInfo() + "&CourseId=" + ShareInfoUtils.getCourseId(shareUtil);
                toQuestionResult();
            }
        }
    }

    private void toQuestionResult() {
        // Puts the list back on the model so the serialized JSON carries the right and done flags
        // set by setList.
        examModel.setQuestionList(questionInfoModelList);
        Bundle bundle = new Bundle();
        bundle.putString("QuestionList", getJsonStringByObject(examModel));
        bundle.putInt("QuestionActivityType", titleType);
        bundle.putString("ResultH5", h5Url);
        // QuestionActivity is finished before the result screen opens, and this screen finishes
        // last, so the result screen replaces both.
        KJActivityStack.create().findActivity(QuestionActivity.class).finish();
        startNextActivity(bundle, QuestionResultActivity.class);
        finish();
    }

    /**
     * Without extras nothing is set, and the screen shows no sections. An empty or missing
     * QuestionList leaves examModel null, which also skips setList and the exam-name title.
     */
    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            titleType = bundle.getInt("QuestionActivityType");
            isAnalysis = bundle.getBoolean("IsAnalysis", false);
            requestType = bundle.getInt("QuestionRequestType", 0);
            keyId = bundle.getInt("QuestionRequestId", 0);
            String resultStr = bundle.getString("QuestionList", "");
            if ((resultStr != null) && (!resultStr.equals(""))) {
                examModel = getTByJsonString(resultStr, ExamQuestionListModel.class);
            }
            if (examModel != null) {
                questionInfoModelList.addAll(examModel.getQuestionList());
                if (!(questionInfoModelList.size() == 0)) {
                    setList();
                }
            }
        }
    }

    /**
     * Each question is first scored by getRight, which also adds to userScore, and then bucketed
     * by setListAdd. The total is stored on the model only after the loop, and then the sections
     * and adapter are built.
     */
    private void setList() {
        for (QuestionInfoModel model : questionInfoModelList) {
            model.setRight(getRight(model));
            switch (model.getQuestionType()) {
                case 1:
                    setListAdd(radioQuestionList, model);
                    break;
                case 2:
                    setListAdd(multipleQuestionList, model);
                    break;
                case 3:
                    setListAdd(judgmentQuestionList, model);
                    break;
                case 4:
                    setListAdd(uncertaintyQuestionList, model);
                    break;
                case 5:
                    setListAdd(shortAnswerQuestionList, model);
                    break;
                default:
                    break;
            }
        }
        examModel.setUserScore(userScore);
        setAllListAdd();
        setRecycleView();
    }

    /**
     * A section takes its heading from its first question's type name; empty buckets get no
     * section, so get(0) is reached only when the list is non-empty.
     */
    private void setAllListAdd(){
        if (getListSize(radioQuestionList)){
            MyQuestionListEntity entity = new MyQuestionListEntity();
            entity.setList(radioQuestionList);
            entity.setType(radioQuestionList.get(0).getQuestionTypeName());
            myQuestionListEntityList.add(entity);
        }
        if (getListSize(multipleQuestionList)){
            MyQuestionListEntity entity = new MyQuestionListEntity();
            entity.setList(multipleQuestionList);
            entity.setType(multipleQuestionList.get(0).getQuestionTypeName());
            myQuestionListEntityList.add(entity);
        }
        if (getListSize(judgmentQuestionList)){
            MyQuestionListEntity entity = new MyQuestionListEntity();
            entity.setList(judgmentQuestionList);
            entity.setType(judgmentQuestionList.get(0).getQuestionTypeName());
            myQuestionListEntityList.add(entity);
        }
        if (getListSize(uncertaintyQuestionList)){
            MyQuestionListEntity entity = new MyQuestionListEntity();
            entity.setList(uncertaintyQuestionList);
            entity.setType(uncertaintyQuestionList.get(0).getQuestionTypeName());
            myQuestionListEntityList.add(entity);
        }
        if (getListSize(shortAnswerQuestionList)){
            MyQuestionListEntity entity = new MyQuestionListEntity();
            entity.setList(shortAnswerQuestionList);
            entity.setType(shortAnswerQuestionList.get(0).getQuestionTypeName());
            myQuestionListEntityList.add(entity);
        }
    }

    // A question is right when every option's answer flag matches the user's last choice;
    // short-answer questions always count as right. Right answers add to the user score.
    private boolean getRight(QuestionInfoModel model) {
        // Example: options (answer true, chosen true) and (answer false, chosen false) make the
        // question right and add its score. If the second option was also chosen, the first
        // mismatch returns false with no score. A question of another type that has no options
        // counts as right, since the loop does nothing.
        if (!(model.getQuestionType() == 5)) {
            for (OptionInfoModel optionInfoModel : model.getQuestionOptionList()) {
                if (!(optionInfoModel.isHasAnswer() == optionInfoModel.isHasLastChoice())) {
                    return false;
                }
            }
        }
        userScore += model.getQuestionScore();
        return true;
    }

    private void setRecycleView() {
        // Refresh is turned off, and the outer adapter lists one row per section.
        mySwipeRefreshLayout.setRefreshEnabled(false);
        mySwipeRefreshLayout.setAdapter(getAllAdapter());
    }

    private CommonAdapter getAllAdapter() {
        return new CommonAdapter<MyQuestionListEntity>(aty, R.layout.item_question_answer, myQuestionListEntityList) {
            @Override
            public void convert(ViewHolder holder, MyQuestionListEntity entity) {
                setAllHolder(holder, entity);
            }
        };
    }

    /**
     * Each section row nests its own MeasureRecyclerView in a six-column grid, with focus turned
     * off, backed by that section's question list.
     */
    private void setAllHolder(ViewHolder holder, MyQuestionListEntity entity){
        holder.setText(R.id.item_question_answer_type_tv, entity.getType());
        MeasureRecyclerView recyclerView = holder.getView(R.id.item_question_answer_rlv);
        recyclerView.setLayoutManager(getLayoutManager(6));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(getAdapter(entity.getList()));
    }

    private GridLayoutManager getLayoutManager(int size) {
        return new GridLayoutManager(aty, size);
    }

    /**
     * A question is marked done when any option was last chosen; short-answer questions are always
     * done. Example: a judgment question with no chosen option is not done and is drawn grey.
     */
    private void setListAdd(List<QuestionInfoModel> list, QuestionInfoModel model) {
        if (hasDone(model) || (model.getQuestionType() == 5)) {
            model.setHasDone(true);
        } else {
            model.setHasDone(false);
        }
        list.add(model);
    }

    private boolean hasDone(QuestionInfoModel model) {
        for (OptionInfoModel optionInfoModel : model.getQuestionOptionList()) {
            if (optionInfoModel.isHasLastChoice()) {
                return true;
            }
        }
        return false;
    }

    private void initList() {
        questionInfoModelList = new ArrayList<>();
        radioQuestionList = new ArrayList<>();
        multipleQuestionList = new ArrayList<>();
        judgmentQuestionList = new ArrayList<>();
        shortAnswerQuestionList = new ArrayList<>();
        uncertaintyQuestionList = new ArrayList<>();
        myQuestionListEntityList = new ArrayList<>();
    }

    private CommonAdapter getAdapter(List<QuestionInfoModel> list) {
        return new CommonAdapter<QuestionInfoModel>(aty, R.layout.item_statistics, list) {
            @Override
            public void convert(final ViewHolder holder, final QuestionInfoModel questionInfoModel) {
                setHolder(holder, questionInfoModel);
            }
        };
    }

    /**
     * Cells show getIndex(). Done cells get white text on the blue background, and the rest get a
     * grey background with the title colour.
     */
    private void setHolder(final ViewHolder holder, final QuestionInfoModel questionInfoModel){
        holder.setText(R.id.item_statistics_num_tv, questionInfoModel.getIndex() + "");
        if (questionInfoModel.isHasDone()) {
            holder.setTextColor(R.id.item_statistics_num_tv, R.color.white);
            holder.setViewBackgroundForDrawableId(R.id.item_statistics_num_tv,
                    R.drawable.item_question_blue_back);
        } else {
            holder.setViewBackgroundForDrawableId(R.id.item_statistics_num_tv,
                    R.drawable.item_option_hui_back);
            holder.setTextColor(R.id.item_statistics_num_tv, R.color.title_bg_common);
        }
        setItemClick(holder, questionInfoModel);
    }

    private void setItemClick(final ViewHolder view, final QuestionInfoModel questionInfoModel) {
        view.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(questionInfoModel);
            }
        });
    }

    /**
     * The returned position is getIndex() - 1 + getExamDetailsCount(); e.g. index 3 with a count
     * of 10 gives 12.
     */
    private void setResult(QuestionInfoModel questionInfoModel) {
        Bundle bundle = new Bundle();
        bundle.putInt("QuestionIndex", questionInfoModel.getIndex() - 1 + questionInfoModel.getExamDetailsCount());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(10002, intent);
        finish();
    }
}
