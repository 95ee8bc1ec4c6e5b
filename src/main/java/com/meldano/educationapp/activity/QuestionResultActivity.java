/*
 * Shows the outcome of a finished question session and lets the user reopen questions for review.
 * initIntent decodes an ExamQuestionListModel from the intent's JSON. setList then walks its
 * question list once to update each question's statistics, build a mistake list that keeps only
 * group markers followed by a wrong answer, and sort questions into per-type sections, after which
 * the screen shows a score and one grid per section. Clicking a grid cell or the all/mistake
 * buttons serializes examModel again and opens QuestionActivity in analysis mode at a computed
 * index, while scrolling fades in the title bar and its right button opens sharing.
 */
package com.meldano.educationapp.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.meldano.educationapp.mInterface.ScrollViewListener;
import com.meldano.educationapp.response.ExamQuestionListModel;
import com.meldano.educationapp.share.ShareActivity;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.KJActivityStack;

public class QuestionResultActivity extends BaseYActivity implements ScrollViewListener {

    /**
     * Page name passed to StatService; onResume and onPause pair begin and end under this same
     * name.
     */
    private static final String MTA_NAME="QuestionResultActivity";
    /**
     * Passed as listType to toQuestionActivity to choose which marker count is written into
     * examModel before it is serialized.
     */
    private static final int ALL_QUESTION_TYPE=1;
    private static final int MISTAKE_QUESTION_TYPE=2;

    @BindView(R.id.question_result_titleview)
    TitleView titleView;
    @BindView(R.id.question_result_mrlv)
    MeasureRecyclerView measureRecyclerView;
    @BindView(R.id.question_result_mistake_btn)
    Button mistakeBtn;
    @BindView(R.id.question_result_all_btn)
    Button allBtn;
    @BindView(R.id.question_result_img)
    ImageView resultImg;
    @BindView(R.id.question_result_title_tv)
    TextView scoreTitleTv;
    @BindView(R.id.question_result_true_count_tv)
    TextView rightCountTv;
    @BindView(R.id.question_result_all_count_tv)
    TextView allCountTv;
    @BindView(R.id.question_result_result_tv)
    TextView resultTv;
    @BindView(R.id.question_result_scrollview)
    MainObservableScrollView scrollView;

    /**
     * The full decoded list, markers included; its objects are shared with the mistake and
     * per-type lists, so changes made to a question in setList show in all of them.
     */
    private List<QuestionInfoModel> questionInfoModelList;
    private List<QuestionInfoModel> mistakeQuestionList;
    private List<QuestionInfoModel> radioQuestionList;
    private List<QuestionInfoModel> multipleQuestionList;
    private List<QuestionInfoModel> judgmentQuestionList;
    private List<QuestionInfoModel> shortAnswerQuestionList;
    private List<QuestionInfoModel> uncertaintyQuestionList;
    private List<MyQuestionListEntity> myQuestionListEntityList;

    /**
     * Read from the intent's QuestionActivityType: values 1 and 2 switch scoring to paper points,
     * and 4 changes back navigation.
     */
    private int titleType;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque.
     */
    private int headHeight;

    private ExamQuestionListModel examModel;

    /**
     * Share link from the intent; it becomes null when the extra is absent, which toShare checks.
     */
    private String h5Url="";
    /**
     * Number of marker entries kept in mistakeQuestionList, moved up and down with each marker add
     * and remove in setList.
     */
    private int mistakeListExamDetailsAllCount=0;
    private int allQuestionListExamDetailsAllCount=0;
    /**
     * Maps each wrong question to the amount its examDetailsCount was lowered; identity keys make
     * the lookup hit only that exact instance, even if two questions compare equal.
     */
    private Map<QuestionInfoModel,Integer> loweredCountMap=new IdentityHashMap<>();

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.question_result);
        // Views must be bound here because setList, reached from initData, writes to buttons, text
        // views and the recycler view.
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        headHeight=getResources().getDimensionPixelSize(R.dimen.px_to_dip_324);
        initList();
        initIntent();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        scrollView.setScrollViewListener(this);
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this,MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this,MTA_NAME);
    }

    private void initTitle() {
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShare();
            }
        });
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBack();
            }
        });
    }

    /**
     * For type 4, restarts DailyPracticeActivity when it is not in the activity stack, so the user
     * returns to it; every other case just finishes.
     */
    private void setBack() {
        if (titleType==4
                &&KJActivityStack.create().findActivity(DailyPracticeActivity.class)==null){
            startNextActivity(DailyPracticeActivity.class);
        }
        finish();
    }

    @OnClick({R.id.question_result_all_btn,R.id.question_result_mistake_btn})
    public void btnClick(View view){
        switch (view.getId()){
            case R.id.question_result_all_btn:
                toQuestionActivity(questionInfoModelList,1,0,ALL_QUESTION_TYPE);
                break;
            case R.id.question_result_mistake_btn:
                // setViewShow also makes the button unclickable when the list is empty; this check
                // guards the click path as well.
                if (mistakeQuestionList.size()!=0) {
                    toQuestionActivity(mistakeQuestionList, 1,0,MISTAKE_QUESTION_TYPE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        setTitleChange(y);
    }

    private void setTitleChange(int y) {
        // Alpha rises linearly with scroll and is capped at 1 past the header: with headHeight
        // 324, y=162 gives 0.5 and y=500 gives 1.0.
        if (y<=headHeight){
            setTitleAlpha((float) (y*1.0/headHeight));
        }else{
            setTitleAlpha(1.0f);
        }
    }

    private void setTitleAlpha(float y) {
        titleView.setBackLlAlpha(y);
    }


    private void initList() {
        questionInfoModelList = new ArrayList<>();
        mistakeQuestionList = new ArrayList<>();
        radioQuestionList = new ArrayList<>();
        multipleQuestionList = new ArrayList<>();
        judgmentQuestionList = new ArrayList<>();
        shortAnswerQuestionList = new ArrayList<>();
        uncertaintyQuestionList = new ArrayList<>();
        myQuestionListEntityList=new ArrayList<>();
    }

    private void initIntent(){
        Bundle bundle=getIntent().getExtras();
        // Without extras or without JSON, examModel stays null and setList never runs, so no score
        // or grid is filled in.
        if (bundle!=null) {
            titleType = bundle.getInt("QuestionActivityType");
            String questionListStr = bundle.getString("QuestionList","");
            if (questionListStr!=null&&!questionListStr.equals("")) {
                examModel = (ExamQuestionListModel) getTByJsonString(questionListStr, ExamQuestionListModel.class);
            }
            h5Url=bundle.getString("ResultH5");
            if (examModel!=null) {
                allQuestionListExamDetailsAllCount=examModel.getExamDetailsAllCount();
                questionInfoModelList.addAll(examModel.getQuestionList());
                setList();
            }
        }
    }

    // Type 0 entries mark a group; a marker not followed by any mistake is dropped from the mistake list.
    private void setList(){
        // mistakeCount holds the mistake-list size right after the latest marker was added; if the
        // size is unchanged when the next marker arrives, the earlier marker had no mistakes after
        // it. deleteCount counts the markers removed so far.
        int mistakeCount=0;
        int deleteCount=0;
        for (QuestionInfoModel qi:questionInfoModelList ) {
            // Example: [M1, Q1 right, M2, Q2 wrong]. M1 is added (size 1, mistakeCount 1) and Q1
            // adds nothing. At M2 the size is still 1, so M1 is removed, deleteCount becomes 1 and
            // M2 is added. Q2 is then added with its examDetailsCount lowered by 1. Result: [M2,
            // Q2], with mistakeListExamDetailsAllCount 1.
            if (qi.getQuestionType()==0){
                if (mistakeQuestionList.size()!=0){
                    if (mistakeQuestionList.size()==mistakeCount){
                        mistakeQuestionList.remove(mistakeQuestionList.size()-1);
                        deleteCount++;
                        mistakeListExamDetailsAllCount--;
                    }
                }
                mistakeQuestionList.add(qi);
                mistakeCount=mistakeQuestionList.size();
                mistakeListExamDetailsAllCount++;
                continue;
            }
            // The counters are incremented in place on the shared objects; markers never reach
            // here because of the continue above.
            qi.setAllCount(qi.getAllCount()+1);
            qi.setUserAllCount(qi.getUserAllCount()+1);
            if (qi.isRight()){
                qi.setRightCount(qi.getRightCount()+1);
            }else {
                qi.setUserErrorCount(qi.getUserErrorCount() + 1);
                // The wrong option's title is appended only while the text equals the bare string,
                // so the append happens once per question.
                if (qi.getAllStatistics().equals(getString(R.string.easy_wrong_option))){
                    qi.setAllStatistics(getString(R.string.easy_wrong_option)
                            +getWrongAnswer(qi.getQuestionOptionList()));
                }
                mistakeQuestionList.add(qi);
                // The same object is held in questionInfoModelList, so the grid click adds the
                // lowered amount back.
                mistakeQuestionList.get(mistakeQuestionList.size()-1)
                        .setExamDetailsCount(mistakeQuestionList.get(mistakeQuestionList.size()-1)
                                .getExamDetailsCount()-deleteCount);
                loweredCountMap.put(qi,deleteCount);
            }
            setQuestionByType(qi);
        }
        // The loop removes an empty marker only when a later marker arrives, so a trailing marker
        // with no mistakes after it is dropped here.
        if (mistakeQuestionList.size()!=0&&mistakeQuestionList
                .get(mistakeQuestionList.size()-1).getQuestionType()==0){
            mistakeQuestionList.remove(mistakeQuestionList.size()-1);
            mistakeListExamDetailsAllCount--;
        }
        // Sections must exist before setRecycleView hands myQuestionListEntityList to the adapter.
        setAllListAdd();
        setRecycleView();
    }

    /**
     * Returns the title of the first option that is not a right answer but was the last choice, or
     * "" when no option matches.
     */
    private String getWrongAnswer(List<OptionInfoModel> optionEntityList) {
        for (OptionInfoModel oe:optionEntityList) {
            if (!oe.isHasAnswer()&&oe.isHasLastChoice()){
                return oe.getTitle();
            }
        }
        return "";
    }

    private void setQuestionByType(QuestionInfoModel qi) {
        // Types outside 1–5 reach no section and get no grid cell, though they still count in
        // getRightCount.
        switch (qi.getQuestionType()){
            case 1:
                setListAdd(radioQuestionList,qi);
                break;
            case 2:
                setListAdd(multipleQuestionList,qi);
                break;
            case 3:
                setListAdd(judgmentQuestionList,qi);
                break;
            case 4:
                setListAdd(uncertaintyQuestionList,qi);
                break;
            case 5:
                setListAdd(shortAnswerQuestionList,qi);
                break;
        }
    }


    /**
     * Sections appear in a fixed order: radio, multiple, judgment, uncertainty, short answer.
     * Empty lists are skipped, and each header is the type name of the list's first question.
     */
    private void setAllListAdd() {
        if (getListSize(radioQuestionList)){
            MyQuestionListEntity questionListEntity=new MyQuestionListEntity();
            questionListEntity.setList(radioQuestionList);
            questionListEntity.setType(radioQuestionList.get(0).getQuestionTypeName());
            myQuestionListEntityList.add(questionListEntity);
        }
        if (getListSize(multipleQuestionList)){
            MyQuestionListEntity questionListEntity=new MyQuestionListEntity();
            questionListEntity.setList(multipleQuestionList);
            questionListEntity.setType(multipleQuestionList.get(0).getQuestionTypeName());
            myQuestionListEntityList.add(questionListEntity);
        }
        if (getListSize(judgmentQuestionList)){
            MyQuestionListEntity questionListEntity=new MyQuestionListEntity();
            questionListEntity.setList(judgmentQuestionList);
            questionListEntity.setType(judgmentQuestionList.get(0).getQuestionTypeName());
            myQuestionListEntityList.add(questionListEntity);
        }
        if (getListSize(uncertaintyQuestionList)){
            MyQuestionListEntity questionListEntity=new MyQuestionListEntity();
            questionListEntity.setList(uncertaintyQuestionList);
            questionListEntity.setType(uncertaintyQuestionList.get(0).getQuestionTypeName());
            myQuestionListEntityList.add(questionListEntity);
        }
        if (getListSize(shortAnswerQuestionList)){
            MyQuestionListEntity questionListEntity=new MyQuestionListEntity();
            questionListEntity.setList(shortAnswerQuestionList);
            questionListEntity.setType(shortAnswerQuestionList.get(0).getQuestionTypeName());
            myQuestionListEntityList.add(questionListEntity);
        }
    }

    private void setRecycleView() {
        setViewShow();
        measureRecyclerView.setLayoutManager(myLayoutManager(1));
        measureRecyclerView.setAdapter(getAllAdapter());
    }

    private void setViewShow() {
        if (mistakeQuestionList.size()!=0){
            mistakeBtn.setBackgroundResource(R.drawable.question_result_mistake_btn_back);
            mistakeBtn.setTextColor(ContextCompat.getColor(aty,R.color.title_bg_common));
            mistakeBtn.setClickable(true);
        }else{
            mistakeBtn.setBackgroundResource(R.drawable.question_result_mistake_btn_hui_back);
            mistakeBtn.setTextColor(ContextCompat.getColor(aty,R.color.main_text_color_light));
            mistakeBtn.setClickable(false);
        }
        setUserScore();
    }

    private void setUserScore() {
        String resultStr;
        String rightCountStr;
        String allCountStr;
        String scoreStr;
        int resouce;
        // At 90 and up the excellent image is shown, from 60 to 89 the pass image (both with the
        // result3 text), and below 60 the no-pass image. getResult is recomputed for each
        // comparison.
        if (getResult()>=90){
            resultStr=getString(R.string.result3);
            resouce=R.drawable.question_result_excellent_img;
        }else if (getResult()<90&&getResult()>=60){
            resultStr=getString(R.string.result3);
            resouce=R.drawable.question_result_pass_img;
        }else {
            resultStr=getString(R.string.result1);
            resouce=R.drawable.question_result_no_pass_img;
        }

        // For titleType 1 or 2 both numbers are paper points; otherwise the right-answer count is
        // set against the list size minus examDetailsAllCount.
        if (isMockOrReal()){
            rightCountStr=getShowResule(examModel.getUserScore());
            allCountStr=getShowResule(examModel.getPaperScore());
            resultStr+=getString(R.string.user_score);
            scoreStr=getString(R.string.score_title);
        }else{
            rightCountStr=getRightCount()+"";
            allCountStr=(questionInfoModelList.size()-examModel.getExamDetailsAllCount())+"";
            resultStr+=getString(R.string.answer_right);
            scoreStr=getString(R.string.result2);
        }

        setIamgeAndTextShow(resouce,rightCountStr,resultStr,scoreStr,allCountStr);
    }

    /**
     * Drops a zero fraction: 85.0f shows "85", while 85.5f shows "85.5".
     */
    private String getShowResule(float score) {
        if (score==(int)score){
            return String.valueOf((int) score);
        }
        return String.valueOf(score);
    }

    private boolean isMockOrReal() {
        return titleType==1||
                titleType==2;
    }

    private void setIamgeAndTextShow(int resouce, String rightCountStr, String resultStr, String scoreStr, String allCountStr) {
        resultImg.setImageResource(resouce);
        rightCountTv.setText(rightCountStr);
        resultTv.setText(resultStr);
        scoreTitleTv.setText(scoreStr);
        allCountTv.setText(getString(R.string.result4)+allCountStr+scoreStr);
    }

    private int getRightCount(){
        int rightCount=0;
        for (QuestionInfoModel qi:questionInfoModelList) {
            if (qi.getQuestionType()!=0&&qi.isRight()){
                rightCount++;
            }
        }
        return rightCount;
    }

    /**
     * Integer percentage, truncated. A userScore of 45 out of a paperScore of 60 gives 75, and a
     * paper score of 0 gives 0. In the other branch, 12 entries with examDetailsAllCount 2 and 8
     * right answers give 800/10 = 80.
     */
    private int getResult() {
        if (isMockOrReal()){
            if (examModel.getPaperScore()!=0) {
                return (int) (examModel.getUserScore() * 100 / examModel.getPaperScore());
            }else{
                return 0;
            }
        }
        return (getRightCount()*100/(questionInfoModelList.size()-examModel.getExamDetailsAllCount()));
    }

    private CommonAdapter getAllAdapter() {
        return new CommonAdapter<MyQuestionListEntity>(aty,R.layout.item_question_result,myQuestionListEntityList) {
            @Override
            public void convert(ViewHolder holder, final MyQuestionListEntity qli) {
                setAllHolder(holder,qli);
            }
        };
    }


    /**
     * Each section row gets its own six-column grid of question numbers.
     */
    private void setAllHolder(ViewHolder holder, MyQuestionListEntity qli) {
        holder.setText(R.id.item_question_result_type_tv,qli.getType());
        MeasureRecyclerView rlv=(MeasureRecyclerView) holder.getView(R.id.item_question_result_rlv);
        rlv.setLayoutManager(myLayoutManager(6));
        rlv.setAdapter(getAdapter(qli.getList()));
    }

    private boolean getListSize(List<QuestionInfoModel> list) {
        return list.size() != 0;
    }

    private CommonAdapter getAdapter(List<QuestionInfoModel> list) {
        return new CommonAdapter<QuestionInfoModel>(aty,R.layout.item_statistics,list) {
            @Override
            public void convert(ViewHolder holder, final QuestionInfoModel qi) {
                setHolder(holder,qi);
            }
        };
    }

    /**
     * Done questions get white text on blue (right) or red (wrong); undone ones get the grey
     * background with title-coloured text. Both branches set colour and background, so recycled
     * cells keep no earlier state.
     */
    private void setHolder(ViewHolder holder, QuestionInfoModel qi) {
        holder.setText(R.id.item_statistics_num_tv,""+qi.getIndex());
        if (qi.isHasDone()){
            holder.setTextColor(R.id.item_statistics_num_tv,R.color.white);
            if (qi.isRight()){
                holder.setViewBackgroundForDrawableId(R.id.item_statistics_num_tv,
                        R.drawable.item_question_blue_back);
            }else {
                holder.setViewBackgroundForDrawableId(R.id.item_statistics_num_tv,
                        R.drawable.item_option_red_back);
            }
        }else{
            holder.setViewBackgroundForDrawableId(R.id.item_statistics_num_tv, R.drawable.item_option_hui_back);
            holder.setTextColor(R.id.item_statistics_num_tv,R.color.title_bg_common);
        }
        setItemClick(holder,qi);
    }

    private void setItemClick(ViewHolder holder, final QuestionInfoModel qi) {
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer lowered=loweredCountMap.get(qi);
                // Opens the full list rather than the mistake list, so the amount this question's
                // count was lowered by is added back; questions that were never lowered have no
                // entry and add 0.
                toQuestionActivity(questionInfoModelList,qi.getIndex(),
                        qi.getExamDetailsCount()+(lowered!=null?lowered:0),
                        ALL_QUESTION_TYPE);
            }
        });
    }

    /**
     * Overwrites examModel's examDetailsAllCount and question list before serializing, so the
     * model keeps whichever list was opened last.
     */
    private void toQuestionActivity(List<QuestionInfoModel> list, int index,int examDetailsCount,int listType){
        Bundle bundle=new Bundle();
        if (listType==ALL_QUESTION_TYPE){
            examModel.setExamDetailsAllCount(allQuestionListExamDetailsAllCount);
        }else {
            examModel.setExamDetailsAllCount(mistakeListExamDetailsAllCount);
        }
        examModel.setQuestionList(list);
        bundle.putString("QuestionList",getJsonStringByObject(examModel));
        bundle.putInt("QuestionActivityType",titleType);
        bundle.putBoolean("IsAnalysis",true);
        // Turns the 1-based question number into a list position: index 3 with examDetailsCount 1
        // gives 3. The buttons pass 1 and 0, so they open at position 0.
        bundle.putInt("QuestionIndex",index-1+examDetailsCount);
        startNextActivity(bundle,QuestionActivity.class);
    }

    private void setListAdd(List<QuestionInfoModel> l, QuestionInfoModel qi) {
        l.add(qi);
    }


    private GridLayoutManager myLayoutManager(int spanCount){
        return new GridLayoutManager(aty,spanCount);
    }

    private void toShare() {
        // Without a share link, only a toast is shown.
        if (h5Url!=null&&!h5Url.equals("")){
            Bundle bundle=new Bundle();
            bundle.putString("ShareLink",h5Url);
            bundle.putString("ShareTitle",getString(R.string.app_name));
            // For types 1 and 2 the share text reuses the user score already shown in
            // rightCountTv; otherwise it recounts right answers.
            if (isMockOrReal()){
                bundle.putString("ShareContent",getString(R.string.result_share_score1)
                        +rightCountTv.getText().toString()+getString(R.string.result_share_score2));
            }else {
                bundle.putString("ShareContent", getString(R.string.result_share1)
                        + getRightCount() + getString(R.string.result_share2));
            }
            startNextActivity(bundle,ShareActivity.class);
        }else{
            ToastorByShort(R.string.share_tips);
        }
    }
}
