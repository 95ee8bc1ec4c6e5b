/*
 * Shows a paper of questions, one ViewPager page per question, either for answering or for review,
 * and sends the server requests to load questions, collect them, remove wrong ones and submit the
 * paper. The extras read in initIntent set titleType, requestType, isAnalysis and keyId. Together
 * these choose the load path (paper detail, knowledge-point search, a single question passed as
 * JSON, or a JSON list for review) and decide how options, answers and the side menu behave. Every
 * load fills questionInfoModelList, then setQuestionOption numbers the entries and setViewPager
 * inflates one view per entry into viewList. A page's view is filled by setNumShow when that page
 * is selected, and server replies arrive in requestJsonOnSucceed, told apart by request ids 1 to
 * 5.
 */
package com.meldano.educationapp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.DelectMistakeRequest;
import com.meldano.educationapp.entity.GetQuestionFromSearchResquest;
import com.meldano.educationapp.entity.GetQuestionResquest;
import com.meldano.educationapp.entity.OptionInfoModel;
import com.meldano.educationapp.entity.PagerInfo;
import com.meldano.educationapp.entity.QuestionInfoModel;
import com.meldano.educationapp.entity.QuestionPicInfoModel;
import com.meldano.educationapp.entity.QuestionPicListModel;
import com.meldano.educationapp.entity.SubmitCollectionRequest;
import com.meldano.educationapp.entity.SubmitPagerEntity;
import com.meldano.educationapp.response.ExamQuestionListModel;
import com.meldano.educationapp.response.ExamResponse;
import com.meldano.educationapp.response.KnowledgeSearchPointListModel;
import com.meldano.educationapp.response.QuestionListResponse;
import com.meldano.educationapp.response.SubmitCollectionResponse;
import com.meldano.educationapp.response.SubmitPagerResponse;
import com.meldano.educationapp.utils.IntToLetterUtil;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.utils.SimplePaddingDecoration;
import com.meldano.educationapp.view.MViewPager;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.SpaceItemDecoration;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.ui.KJActivityStack;
import org.selreza.com.cn.utils.CommonDialog;
import org.selreza.com.cn.utils.SlidingMenu.SlidingMenu;

/**
 * 试卷主页
 */

public class QuestionActivity extends BaseYActivity implements View.OnTouchListener {
    /**
     * Page name passed to StatService in both onResume and onPause, so the begin and end calls
     * stay paired under the same value.
     */
    private static final String MTA_NAME = "QuestionActivity";
    @BindView(R.id.activity_question_titleview)
    TitleView titleView;//标题
    @BindView(R.id.activity_question_vp)
    MViewPager viewPager;//题目vp
    @BindView(R.id.activity_question_allnum_tv)
    TextView allNumTv;//总数
    @BindView(R.id.activity_question_nownum_tv)
    TextView nowNumTv;//当前第几题
    @BindView(R.id.activity_question_choose_tv)
    TextView questionTypeTv;//题目类型
    @BindView(R.id.activity_question_info_rl)
    RelativeLayout infoRl;
    @BindView(R.id.activity_question_collection_img)
    ImageView collectionImg;//是否收藏图标
    @BindView(R.id.activity_question_collection_tv)
    TextView collectionTv;//是否收藏文字
    @BindView(R.id.activity_question_answer_sheet_img)
    ImageView answerSheetImg;//答题卡图标
    @BindView(R.id.activity_question_answer_sheet_tv)
    TextView answerSheetTv;//答题卡文字
    @BindView(R.id.activity_question_answer_sheet_ll)
    LinearLayout answerSheetLl;
    @BindView(R.id.activity_question_collection_ll)
    LinearLayout collectionLl;//收藏按钮
    @BindView(R.id.activity_question_bottom_ll)
    LinearLayout bottomLl;//底部布局
    @BindView(R.id.activity_question_noinfoview)
    NoInfoView noInfoView;//无数据或者无网络或加载失败时显示的view
    @BindView(R.id.activity_question_num_rl)
    RelativeLayout questionNumRl;
    @BindView(R.id.activity_question_question_vp_rl)
    RelativeLayout viewPagerRl;
    @BindView(R.id.activity_question_mistake_click_ll)
    LinearLayout delectLl;//移除错题布局

    /**
     * The pages come from this list: viewList is built from it index by index, so after any change
     * to it setViewPager must run again to keep the two lists the same size and order.
     */
    private List<QuestionInfoModel> questionInfoModelList;//保存题目list
    /**
     * Views are inflated once by initList and kept here. Once setQuestionShow has run on a view,
     * its tag holds that view's option RecyclerView, which marks the view as already bound.
     */
    private List<View> viewList;//保存每个item
    private boolean isAnalysis = false;//是否为答案解析
    /**
     * Page that setViewPager opens on. It comes from the "QuestionIndex" extra, from the last
     * answered question id in a paper reply, or from the page next to a removed wrong question.
     */
    private int myIndex = 0;//传过来的当前第几题
    private int titleType;//标题类型
    private ExamQuestionListModel examInfoModel;//实体
    public static final String TAG = "QuestionActivity";
    /**
     * The constants form two groups that share values. MOCK_TYPE, ZHENTI_TYPE, WARE_TYPE,
     * DATE_TYPE and the two search types are compared with titleType. COLLECTION_TYPE and
     * MISTAKE_TYPE are compared with requestType. So 1 and 2 mean different things in each field.
     */
    public static final int MOCK_TYPE = 1;//模拟考试
    public static final int COLLECTION_TYPE = 1;//收藏
    public static final int MISTAKE_TYPE = 2;//错题
    public static final int ZHENTI_TYPE = 2;//真题
    public static final int WARE_TYPE = 3;//试题
    public static final int DATE_TYPE = 4;//打卡
    public static final int SEARCH_TYPE = 5;
    public static final int SEASCH_QUESTION_TYPE = 6;
    /**
     * One request code serves both the answer sheet and the knowledge-search screen;
     * onActivityResult then branches on RESPONSE_CODE (jump to a page) or RESPONSE_CODE1 (reload
     * by knowledge point).
     */
    public static final int REQUEST_CODE = 10001;
    public static final int RESPONSE_CODE = 10002;
    public static final int RESPONSE_CODE1 = 10003;
    /**
     * Defaults to 0 when the extra is missing, and 0 counts as neither collection nor mistake.
     */
    private int requestType;
    /**
     * Makes one drag past the last page open the answer sheet only once; onResume clears it so the
     * sheet can open again after returning.
     */
    private boolean hasCreate;
    /**
     * Sent with every request; in a knowledge-point search it is used as the point id.
     */
    private int keyId;
    private TextView goOnTv;
    /**
     * Created only when needAddRightMenu holds at start; otherwise both it and goOnTv stay null,
     * and setGoOnShow checks for that.
     */
    private SlidingMenu menu = null;
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_question);
        // Binding must come after setContentView so the annotated views can be found in the
        // inflated layout.
        ButterKnife.bind(this);
    }
    @Override
    public void initData() {
        super.initData();
        // The lists are created before initIntent because initIntent may add questions and build
        // the pager right away.
        getList();
        initIntent();
        decoration =  new SpaceItemDecoration(0,getResources().getDimensionPixelSize(R.dimen.px_to_dip_16),1);

    }
    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
        // Re-arms the automatic answer-sheet launch each time the screen returns to the
        // foreground.
        hasCreate = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    /**
     * Builds the sliding side menu used in review modes. Its continue button moves on to the next
     * paper, and its back button's label depends on the title type.
     */
    private void initRightMenuView() {
          if (needAddRightMenu()){
              if (Build.VERSION.SDK_INT >= 21) {
                  // On API 21 and later, the window is laid out as if the navigation bar were
                  // hidden before the menu is attached.
                  getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
              }
              // configure the SlidingMenu
              menu = new SlidingMenu(this);
              menu.setMode(1);
              menu.setTouchModeAbove(2);
              menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
              menu.attachToActivity(this, 0);
              menu.setMenu(R.layout.question_right_menu);
              // goOnTv is looked up after setMenu has placed the menu layout, so this lookup must
              // stay after that call.
              goOnTv = (TextView) findViewById(R.id.question_right_menu_goon_tv);
              goOnTv.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      menu.setStatic(false);
                      toDoNext();
                  }
              });
              TextView view = (TextView) findViewById(R.id.question_right_menu_back_tv);
              if (isDate()||isWarePractice()) {
                  view.setText("返回练习");
              } else {
                  view.setText("返回试卷");
              }
              // backClick calls setBack with 1, which is RIGHT_BACK; toBack treats that
              // differently from the hardware back key.
              view.setOnClickListener(backClick);

          }
    }

    /**
     * Loads the next paper in this same screen. keyId becomes the next key id, the pager returns
     * to the first page, normal mode leaves analysis, any open result screen is closed, and a new
     * paper-detail request (id 4) is sent whose reply rebuilds the list in setExamJson.
     */
    private void toDoNext() {
        keyId = examInfoModel.getNextKeyId();
        setViewPagerChange(0);
        if (noCollectionOrMistake()) {
            isAnalysis = false;
        }
        finishResult();
        getQuestion();
    }

    /**
     * 返回
     *
     * @param backType
     */
    private void setBack(int backType) {
        // While answering an active paper that has questions and a visible pager, leaving asks for
        // submission first. Review, search, collection and mistake modes, an empty list or a
        // hidden pager all leave directly.
        if (notSearch() && noCollectionOrMistake() && !analysis() && questionInfoModelList.size() != 0 && viewPagerRl.getVisibility() == View.VISIBLE) {
            showDialog();
            return;
        }
        toBack(backType);
    }

    /**
     * 返回页面
     *
     * @param backType
     */
    private void toBack(int backType) {
        // Only RIGHT_BACK closes the result screen and may open another screen: daily practice
        // opens DailyPracticeActivity unless it is already on the activity stack, and ware
        // practice in normal mode opens MainActivity. KEYDOWN_BACK just finishes.
        if (isDate() && backType == RIGHT_BACK) {
            finishResult();
            if (KJActivityStack.create().findActivity(DailyPracticeActivity.class) == null) {
                startNextActivity(DailyPracticeActivity.class);
            }
        } else {
            if (backType == RIGHT_BACK) {
                finishResult();
                if (isWarePractice() && noCollectionOrMistake()) {
                    startNextActivity(MainActivity.class);
                }
            }
        }
        finish();
    }

    /**
     * 结束答案解析页
     */
    private void finishResult() {
        // Does nothing when no QuestionResultActivity is on the activity stack.
        if (KJActivityStack.create().findActivity(QuestionResultActivity.class) != null) {
            KJActivityStack.create().findActivity(QuestionResultActivity.class).finish();
        }
    }

    /**
     * 交卷dialog
     */
    private void showDialog() {
        // The dialog is created once and reused, so its texts and both listeners are set again
        // every time it is shown.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(aty);
        }
        commonDialog.show();
        // Daily practice gets its own prompt; for that type, submitExam only leaves the screen and
        // sends nothing.
        if (isDate()) {
            commonDialog.setCancel(true, getString(R.string.date_jiaojuan_dialog));
        } else {
            commonDialog.setCancel(true, getString(R.string.jiaojuan_dialog));
        }
        commonDialog.goneProgress();
        commonDialog.setCancelable(false);//点击返回键是否可以关闭
        commonDialog.setCanceledOnTouchOutside(false);//点击外部是否可以关闭
        commonDialog.setDialog_text(getString(R.string.submit));//点击按钮显示文本
        commonDialog.setcancelDialog_text(getString(R.string.cancel));//取消按钮显示文本
        commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                // The dialog is dismissed before submitting so the progress dialog from submitExam
                // is not shown under it.
                submitExam();
            }
        });
    }

    private boolean isWarePractice() {
        return titleType == WARE_TYPE;
    }

    private boolean isDate() {
        return titleType == DATE_TYPE;
    }

    private void setGoOnShow() {
        if (goOnTv != null) {
            // A next key id of 0 means there is no next paper, so the continue button is hidden.
            // This reads examInfoModel, so it must run after a load has set it.
            if (examInfoModel.getNextKeyId() != 0) {
                goOnTv.setVisibility(View.VISIBLE);
            } else {
                goOnTv.setVisibility(View.GONE);
            }
        }

    }

    private boolean analysis() {
        return isAnalysis;
    }

    /**
     * True in two cases: analysis outside search, or answering a collection or mistake list. For
     * example, isAnalysis false with requestType 2 gives true, and isAnalysis true with titleType
     * 5 gives false.
     */
    private boolean needAddRightMenu() {
        if (analysis()) {
            if (notSearch()) {
                return true;
            }
        } else {
            if (!noCollectionOrMistake()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Both calls read requestType and titleType, which initIntent sets from the extras.
        initDelect();
        initTitle();
    }

    /**
     * 设置标题
     */
    private void initTitle() {
        // In normal mode the title comes from titleType, and for collection or mistake lists from
        // requestType. Any unlisted value leaves both the title text and the left-button listener
        // unset, because setTitleTv sets the two together.
        if (noCollectionOrMistake()) {
            switch (titleType) {
                case MOCK_TYPE:
                    setTitleTv(R.string.mock_exam_title);
                    break;
                case ZHENTI_TYPE:
                    setTitleTv(R.string.exam_title);
                    break;
                case WARE_TYPE:
                    setTitleTv(R.string.ware_title);
                    break;
                case DATE_TYPE:
                    setTitleTv(R.string.daily_practice);
                    break;
                case SEARCH_TYPE:
                case SEASCH_QUESTION_TYPE:
                    setTitleTv(R.string.search_question_title);
                    break;
            }
        } else {
            switch (requestType) {
                case COLLECTION_TYPE:
                    setTitleTv(R.string.conllection_title);
                    break;
                case MISTAKE_TYPE:
                    setTitleTv(R.string.mistake_title);
                    break;
            }
        }
    }

    private CommonDialog commonDialog;

    private void setTitleTv(int titleRes) {
        titleView.setTitleTv(getString(titleRes));
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's left button takes the same path as the hardware back key.
                setBack(KEYDOWN_BACK);
            }
        });
    }

    private View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setBack(1);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is always consumed, so leaving goes through setBack and its submit
                // prompt.
                setBack(KEYDOWN_BACK);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initDelect() {
        // The remove-wrong-question bar is shown only for mistake lists.
        if (requestType == MISTAKE_TYPE) {
            delectLl.setVisibility(View.VISIBLE);
        } else {
            delectLl.setVisibility(View.GONE);
        }
    }

    /**
     * 设置viewpager
     */
    private void setViewPager() {//设置viewpager
        // Rebuilds every page view and sets a fresh adapter. The listener is removed before it is
        // added so repeated calls do not stack copies. lastPositin is set before setNumShow so the
        // delayed image loads for the starting page pass their position check.
        initList();
        viewPager.setAdapter(new MyViewPagerAdapter());
        viewPager.removeOnPageChangeListener(myPageChangeListener);
        viewPager.addOnPageChangeListener(myPageChangeListener);
        lastPositin = myIndex;
        // setNumShow fills the starting page directly instead of relying on the page-selected
        // callback.
        setNumShow(myIndex);
        answerSheetLl.setOnTouchListener(this);
        setViewPagerChange(myIndex);
        if (needAddRightMenu()) {
            // Touch mode 1 is used with a single page or on the last page, here and in
            // onPageSelected. Mode 2 is used everywhere else. Keep both places in agreement.
            if (viewList.size() <= 1 || myIndex == viewList.size() - 1) {
                menu.setTouchModeAbove(1);
            } else {
                menu.setTouchModeAbove(2);
            }
            // Runs only on the path where the side menu is in use, since goOnTv belongs to that
            // menu.
            setGoOnShow();
        }

    }

    private void getList() {
        // Both lists are recreated empty; later loads only clear and refill them.
        questionInfoModelList = new ArrayList<>();
        viewList = new ArrayList<>();
    }

    /**
     * 接收并初始化值
     */
    private void initIntent() {
        // Reads the launch extras. With no extras, the title type falls back to WARE_TYPE and
        // nothing is loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            titleType = bundle.getInt("QuestionActivityType");
            isAnalysis = bundle.getBoolean("IsAnalysis", false);
            requestType = bundle.getInt("QuestionRequestType", 0);
            keyId = bundle.getInt("QuestionRequestId", 0);
            // The menu is built after the flags it tests are read, and before getBundleInfo,
            // because loads that finish right away call setViewPager, which uses the menu.
            initRightMenuView();
            getBundleInfo(bundle);
        } else {
            titleType = WARE_TYPE;
        }
    }

    private void getBundleInfo(Bundle bundle) {
        // Picks one of four loads. Review outside search reads the JSON list, normal mode requests
        // the paper (id 4), SEARCH_TYPE requests by point (id 1), and SEASCH_QUESTION_TYPE reads
        // one question from the extras.
        if (notSearch()) {
            if (analysis()) {//解析跳转
                getAnalysisList(bundle);
            } else {
                getQuestion();
            }
        } else {
            if (isKownSeach()) {
                getQuestionFromSearch();
            } else {
                getQuestionFromQuestionSearch(bundle);
            }
        }
    }

    private void getQuestionFromQuestionSearch(Bundle bundle) {
        if (bundle != null) {
            // One question arrives as JSON under "QUESTION_ENTITY"; an empty string, or a null
            // result from parsing, shows no-info type 1.
            String question = bundle.getString("QUESTION_ENTITY", "");
            QuestionInfoModel infoModel = null;
            if (question != null && !question.equals("")) {
                infoModel = getTByJsonString(question, QuestionInfoModel.class);
            }
            if (infoModel != null) {
                questionInfoModelList.add(infoModel);
                // Order used by every load: number the entries, attach the list to examInfoModel,
                // set the no-info state to type 4, then show and build the pager.
                setQuestionOption();
                initExamInfo();
                setInfoViewShow();
                setExamDetailsShow(false);
                setViewPager();
            } else {
                setNoInfoShow(1);
            }
        }

    }

    private void initExamInfo() {
        if (examInfoModel == null) {
            examInfoModel = new ExamQuestionListModel();
        }
        // examInfoModel is created on demand and given the current list, because
        // toAnswerSheetActivity and submitExam serialize it.
        examInfoModel.setQuestionList(questionInfoModelList);
    }

    /**
     * 处理解析跳转
     *
     * @param bundle
     */
    private void getAnalysisList(Bundle bundle) {
        // The review path reads the full paper JSON under "QuestionList", the same key
        // toAnswerSheetActivity writes, and the start page under "QuestionIndex", which is 0 when
        // absent.
        String testJson = bundle.getString("QuestionList", "");
        if (testJson != null && !testJson.equals("")) {
            examInfoModel = getTByJsonString(testJson, ExamQuestionListModel.class);

        }
        questionInfoModelList.addAll(examInfoModel.getQuestionList());
        myIndex = bundle.getInt("QuestionIndex");
        setQuestionOption();
        setInfoViewShow();
        setExamDetailsShow(false);
        setViewPager();
    }

    /**
     * 设置无数据文字显示
     */
    private void setInfoViewShow() {
        // Type 4 is passed whenever questions are available. The other types used here are 1 for
        // an empty list, 2 for a failed request and 3 for a rejected or empty reply.
        setNoInfoShow(4);
    }

    /**
     * 判断是不是收藏或错题
     *
     * @return
     */
    private boolean noCollectionOrMistake() {
        // True for the default requestType 0, so only values 1 and 2 count as collection or
        // mistake.
        return requestType != COLLECTION_TYPE && requestType != MISTAKE_TYPE;
    }

    private boolean notSearch() {
        return titleType != SEARCH_TYPE && titleType != SEASCH_QUESTION_TYPE;
    }

    private boolean isKownSeach() {
        return titleType == SEARCH_TYPE;
    }

    /**
     * 是否显示考试详情
     *
     * @param show
     */
    private void setExamDetailsShow(boolean show) {
        // true hides the pager and the counters. false shows them and also rebuilds the pager
        // through setViewPager.
        if (show) {
            viewPagerRl.setVisibility(View.GONE);
            questionNumRl.setVisibility(View.GONE);
        } else {
            viewPagerRl.setVisibility(View.VISIBLE);
            questionNumRl.setVisibility(View.VISIBLE);
            setViewPager();
        }
    }

    /**
     * Index of the page last selected; the delayed image loads compare their page with it.
     */
    private int lastPositin = 0;

    private void initList() {
        // One view is inflated per question, and each gets padding decorations on its
        // question-image and analysis-image lists. They start without a tag, so their options are
        // bound the first time they are shown.
        viewList.clear();
        for (int i = 0; i < questionInfoModelList.size(); i++) {
            View v = LayoutInflater.from(aty).inflate(R.layout.item_question, null);
            MeasureRecyclerView view = (MeasureRecyclerView) v.findViewById(R.id.item_question_question_img);
            view.addItemDecoration(new SimplePaddingDecoration(this));
            MeasureRecyclerView measureRecyclerView = (MeasureRecyclerView) v.findViewById(R.id.item_question_desc_img);
            measureRecyclerView.addItemDecoration(new SimplePaddingDecoration(this));
            viewList.add(v);
        }
    }

    @OnClick({R.id.activity_question_answer_sheet_ll, R.id.activity_question_collection_ll, R.id.activity_question_mistake_click_ll})
    public void btnClick(View view) {
        switch (view.getId()) {
            // Nothing happens on click here, because onTouch opens the answer sheet when the
            // finger is lifted.
            case R.id.activity_question_answer_sheet_ll:
                break;
            case R.id.activity_question_collection_ll:
                // Collecting acts on the current page; the button is unclickable on exam-detail
                // pages.
                submitCollection(viewPager.getCurrentItem());
                break;
            case R.id.activity_question_mistake_click_ll://移除错题
                delectMistakeRequest();
                break;
        }
    }

    private SpaceItemDecoration decoration;

    /**
     * 显示题目信息
     *
     * @param position 页数
     */
    private void setNumShow(int position) {
        // Exam-detail pages hide the counters. Other pages show their number and a total that
        // leaves out detail pages. For example, 5 entries with 2 details give a total of 3.
        if (isExamDetails(questionInfoModelList.get(position).getQuestionType())) {
            setQustionCuontTvShow(false);
        } else {
            setQustionCuontTvShow(true);
            allNumTv.setText(getString(R.string.xiegang) + (questionInfoModelList.size() - examDetailsCount));
            nowNumTv.setText(getQuestionIndex(position) + "");
        }
        // Fills the page each time it is selected; options are bound only the first time, through
        // the tag check in setViewShow.
        setViewShow(position, viewList.get(position), questionInfoModelList.get(position));
        setCollectionShow(position);
    }

    private void setQustionCuontTvShow(boolean b) {
        if (b) {
            allNumTv.setVisibility(View.VISIBLE);
            nowNumTv.setVisibility(View.VISIBLE);
        } else {
            allNumTv.setVisibility(View.GONE);
            nowNumTv.setVisibility(View.GONE);
        }
    }

    /**
     * Number of exam-detail entries (type 0) in the list, recomputed by setQuestionOption.
     */
    int examDetailsCount = 0;//考试详情个数

    private void setCollectionShow(int position) {
        if (isExamDetails(questionInfoModelList.get(position).getQuestionType())) {
            setCollectionClickable(false);
        } else {
            setCollectionClickable(true);
            // The icon and text follow the question's collected flag, which setCollectionJson
            // toggles after a successful request.
            if (questionInfoModelList.get(position).isHasCollection()) {
                collectionImg.setImageResource(R.drawable.activity_question_heart_blue_icon);
                collectionTv.setText(R.string.has_collection_text);
            } else {
                collectionImg.setImageResource(R.drawable.activity_question_heart_hui_icon);
                collectionTv.setText(R.string.collection_text);
            }
        }
    }

    private void setCollectionClickable(boolean b) {
        collectionLl.setClickable(b);
    }

    /**
     * 获取位置
     *
     * @param position
     * @return
     */
    private int getQuestionIndex(int position) {
        // Counts only real questions. For entries [detail, q, q, detail, q], position 4 gives 4 +
        // 1 - 2 = 3, using the count stored by setQuestionOption.
        return position + 1 - questionInfoModelList.get(position).getExamDetailsCount();
    }

    private GridLayoutManager getLayoutManager(int spanCount) {
        return new GridLayoutManager(aty, 1);
    }


    /**
     * 题目+题目图片+解析
     *
     * @param view
     * @param infoModel
     */
    private void setViewShow(int position, View view, QuestionInfoModel infoModel) {
        // Exam-detail pages show their intro text and start button in place of the question. Other
        // pages show the content, the images and, in review modes or for type 5, the answer
        // section.
        getQuestionTypeShow(infoModel);
        MainObservableScrollView infoSl = (MainObservableScrollView) view.findViewById(R.id.item_question_info_sl);
        RelativeLayout examDetailsRl = (RelativeLayout) view.findViewById(R.id.item_question_exam_details_rl);
        if (isExamDetails(infoModel.getQuestionType())) {
            setExamDetailsRlAndQuestionInfoViewShow(infoSl, examDetailsRl, true);
            setExamDetailsInfo((TextView) view.findViewById(R.id.item_question_exam_details_content_tv), infoModel.getQuestionContent());
            setNextBtnClick((Button) view.findViewById(R.id.item_question_exam_details_start_btn));
        } else {
            Log.i(TAG, "setViewShow: false" );
            setExamDetailsRlAndQuestionInfoViewShow(infoSl, examDetailsRl, false);
            // A null tag means the options are not bound yet. A bound view keeps its adapter,
            // which setOptionChange refreshes. Type 5 views are never tagged, so their content is
            // set again on every visit.
            if (view.getTag() == null) {
                setQuestionShow(view, infoModel);//题目显示
            }
            setImageShow(position, (MeasureRecyclerView) view.findViewById(R.id.item_question_question_img), infoModel.getQuestionPicList());//题目图片显示

            LinearLayout bottomLl = (LinearLayout) view.findViewById(R.id.item_question_bottom_ll);
            // showBottom decides whether the answers, statistics, knowledge points and analysis
            // images appear.
            if (!showBottom(infoModel.getQuestionType())) {
                bottomLl.setVisibility(View.GONE);
            } else {
                bottomLl.setVisibility(View.VISIBLE);
                setBottomShow(view, infoModel);
                setKonwShow(view, infoModel);//知识点
                setImageShow(position, (MeasureRecyclerView) view.findViewById(R.id.item_question_desc_img), infoModel.getAnalysisPicList());//解析图片显示
            }
        }
    }

    private void setNextBtnClick(Button button) {
        // In analysis the start button is hidden; otherwise it advances one page, and its listener
        // is replaced each time the page is shown.
        if (analysis()) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setNextBtnBusiness();
                }
            });
        }


    }

    private void setNextBtnBusiness() {
        // On the last page it shows a message instead of moving.
        if (viewPager.getCurrentItem() < questionInfoModelList.size() - 1) {
            setViewPagerChange(viewPager.getCurrentItem() + 1);
        } else {
            ToastorByShort(R.string.not_has_question);
        }
    }

    private void setExamDetailsInfo(TextView contentTv, String s) {
        contentTv.setText(s);
    }

    private void setExamDetailsRlAndQuestionInfoViewShow(MainObservableScrollView infoScrollView, RelativeLayout examDetailsRl, boolean b) {
        if (b) {
            infoScrollView.setVisibility(View.GONE);
            examDetailsRl.setVisibility(View.VISIBLE);
        } else {
            infoScrollView.setVisibility(View.VISIBLE);
            examDetailsRl.setVisibility(View.GONE);
        }
    }

    private void setBottomShow(View view, QuestionInfoModel infoModel) {

        TextView myStatisticsTv = (TextView) view.findViewById(R.id.item_question_my_statistics_tv);
        TextView allStatisticsTv = (TextView) view.findViewById(R.id.item_question_all_statistics_tv);
        TextView descTv = (TextView) view.findViewById(R.id.item_question_desc_tv);
        setAnswerShow(view, infoModel);//答案信息显示
        // Personal statistics show the user's total attempts and wrong count.
        myStatisticsTv.setText(getString(R.string.my_statistics1) + infoModel.getUserAllCount() + getString(R.string.my_statistics2) + infoModel.getUserErrorCount() + getString(R.string.count_text));
        // The correct rate is integer percent, with 0 when there are no attempts. For example, 7
        // right out of 9 gives 700 / 9 = 77.
        allStatisticsTv.setText(getString(R.string.all_statistics1) + infoModel.getAllCount() + getString(R.string.count_text) + getString(R.string.all_statistics2) + (infoModel.getAllCount() != 0 ? infoModel.getRightCount() * 100 / infoModel.getAllCount() : 0) + getString(R.string.all_statistics3) + infoModel.getAllStatistics());//全部统计信息
        // A null or empty analysis shows a fixed placeholder text instead.
        if (infoModel.getQuestionAnalysis() != null && !infoModel.getQuestionAnalysis().isEmpty()) {
            descTv.setText(getString(R.string.suojin) + infoModel.getQuestionAnalysis());
        } else {
            descTv.setText("暂无解析");
        }


    }

    private void setAnswerShow(View view, QuestionInfoModel infoModel) {
        TextView trueAnswerTv = (TextView) view.findViewById(R.id.item_question_true_answer_tv);
        TextView myAnswerTv = (TextView) view.findViewById(R.id.item_question_my_answer_tv);
        TextView myAnswerInfoTv = (TextView) view.findViewById(R.id.item_question_my_answer_info_tv);
        TextView rightTitleTv = (TextView) view.findViewById(R.id.item_question_right_title_tv);
        LinearLayout statisticsLl = (LinearLayout) view.findViewById(R.id.item_question_statistics_ll);
        String trueAnswer = "";
        String myAnswer = "";
        Log.i(TAG, "setAnswerShow: " + infoModel.toString());
        // Builds both answers by joining option letters in list order. For example, if options A
        // and C are correct and the user picked B, the texts are "AC" and "B". Type 5 uses the
        // correct options' contents instead of their letters.
        if (infoModel.getQuestionOptionList().size() != 0) {
            for (OptionInfoModel model : infoModel.getQuestionOptionList()) {
                if (model.isHasAnswer()) {
                    if (infoModel.getQuestionType() == 5) {
                        trueAnswer += model.getOptionContent();
                    } else {
                        trueAnswer += model.getTitle();
                    }
                }
                if (model.isHasLastChoice()) {
                    myAnswer += model.getTitle();
                }
            }
        }

        trueAnswerTv.setText(trueAnswer);
        // Type 5 shows only the correct answer, in the main text colour. Other types also show
        // statistics and the user's answer, or a no-answer text when nothing was picked.
        if (infoModel.getQuestionType() == 5) {
            statisticsLl.setVisibility(View.GONE);
            rightTitleTv.setVisibility(View.GONE);
            myAnswerInfoTv.setVisibility(View.GONE);
            myAnswerTv.setVisibility(View.GONE);
            trueAnswerTv.setTextColor(ContextCompat.getColor(aty, R.color.main_text_color));
        } else {
            statisticsLl.setVisibility(View.VISIBLE);
            rightTitleTv.setVisibility(View.VISIBLE);
            myAnswerInfoTv.setVisibility(View.VISIBLE);
            myAnswerTv.setVisibility(View.VISIBLE);
            trueAnswerTv.setTextColor(ContextCompat.getColor(aty, R.color.title_bg_common));
            if (myAnswer.equals("")) {
                myAnswerInfoTv.setText(getString(R.string.no_answer));
            } else {
                myAnswerInfoTv.setText(getString(R.string.your_answer_text));
                myAnswerTv.setText(myAnswer);
            }

        }
    }

    /**
     * 题目
     *
     * @param view
     * @param infoModel
     */
    private void setQuestionShow(View view, QuestionInfoModel infoModel) {
        TextView contentTv = (TextView) view.findViewById(R.id.item_question_content_tv);//内容
        MeasureRecyclerView optionRlv = (MeasureRecyclerView) view.findViewById(R.id.item_question_option_rlv);//选项
        // Type 5 hides the option list. For other types, each option is given the letter
        // IntToLetterUtil returns for its index, and the adapter is bound.
        contentTv.setText(infoModel.getQuestionContent());
        if (infoModel.getQuestionType() == 5) {
            optionRlv.setVisibility(View.GONE);
        } else {
            optionRlv.setVisibility(View.VISIBLE);
            optionRlv.setLayoutManager(getLayoutManager(1));
            for (OptionInfoModel optionModel : infoModel.getQuestionOptionList()) {
                // indexOf finds the first option that compares equal, so each option's letter
                // follows its position in the list.
                optionModel.setTitle(IntToLetterUtil.getCapitalLetter(infoModel.getQuestionOptionList().indexOf(optionModel)));
            }
            optionRlv.setAdapter(optionAdapter(infoModel));
            // The tag marks this view as bound and lets setOptionChange reach the adapter to
            // refresh it.
            view.setTag(optionRlv);

        }
    }

    /**
     * 知识点
     * @param view
     * @param infoModel
     */
    private void setKonwShow(View view, QuestionInfoModel infoModel) {
        LinearLayout testCenterLl = (LinearLayout) view.findViewById(R.id.item_question_testcenter_ll);
        TextView knowPointTv = (TextView) view.findViewById(R.id.item_question_know_point_tv);
        MeasureRecyclerView testCenterRlv = (MeasureRecyclerView) view.findViewById(R.id.item_question_testcenter_rlv);
        // Knowledge points are listed when there are any; otherwise a no-points text is shown. The
        // difficulty label is always set.
        if (infoModel.getQuestionPointList().size() != 0) {
            knowPointTv.setText(R.string.learn_point);
            testCenterRlv.setVisibility(View.VISIBLE);
            testCenterRlv.setLayoutManager(getLayoutManager(1));
            testCenterRlv.setAdapter(getKnowAdapter(infoModel));
        } else {
            knowPointTv.setText(R.string.learn_point_none);
            testCenterRlv.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.item_question_diff_tv)).setText(getDiffStr(infoModel.getDifficulty()));//难度系数


    }

    /**
     * 显示题目图片
     *
     * @param recyclerView
     * @param questionPicList
     */
    private void setImageShow(final int position, MeasureRecyclerView recyclerView, List<QuestionPicInfoModel> questionPicList) {
        if (questionPicList != null && questionPicList.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // The number of pictures, capped at 3, picks the placeholder and error images. For
            // example, 5 pictures use the three-image set, while the adapter still binds all 5.
            final int size = questionPicList.size() > 3 ? 3 : questionPicList.size();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(getImageAdapter(position, questionPicList, size));

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private CommonAdapter getImageAdapter(final int position, final List<QuestionPicInfoModel> questionPicList, final int size) {
        return new CommonAdapter<QuestionPicInfoModel>(aty, R.layout.item_question_img, questionPicList) {
            @Override
            public void convert(final ViewHolder holder, final QuestionPicInfoModel questionPicInfoModel) {
                setImageHolder(position, holder, questionPicInfoModel, size, questionPicList);
            }
        };
    }



    private void setImageHolder(final int position, final ViewHolder holder, final QuestionPicInfoModel questionPicInfoModel, final int size, final List<QuestionPicInfoModel> questionPicList) {
        // The load runs 200 ms later on this thread's Handler and only if this page is still the
        // selected one, so pages swiped past skip their image requests.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (position == lastPositin) {
                    if (size == 1) {
                        holder.setImageByUrlWithGlide(R.id.item_question_imageview, questionPicInfoModel.getPicUrl(), R.drawable.question_load_one_img, R.drawable.question_error_one_img, R.drawable.question_error_one_img, true);
                    } else if (size == 2) {
                        holder.setImageByUrlWithGlide(R.id.item_question_imageview, questionPicInfoModel.getPicUrl(), R.drawable.question_load_two_img, R.drawable.question_error_two_img, R.drawable.question_error_two_img, true);
                    } else {
                        holder.setImageByUrlWithGlide(R.id.item_question_imageview, questionPicInfoModel.getPicUrl(), R.drawable.question_load_three_img, R.drawable.question_error_three_img, R.drawable.question_error_three_img, true);
                    }
                }
            }
        }, 200);
        // Tapping a picture opens the zoom screen with that picture's URL.
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBigImageActivity(questionPicList, holder.getMPosition());
            }
        });
    }


    /**
     * 查看大图
     *
     * @param questionPicList
     * @param position
     */
    private void toBigImageActivity(List<QuestionPicInfoModel> questionPicList, int position) {
        new QuestionPicListModel().setPicList(questionPicList);
        Bundle bundle = new Bundle();
        // The zoom screen receives the URL under "QUestionPicUrl", with a fade-in transition.
        bundle.putString("QUestionPicUrl", questionPicList.get(position).getPicUrl());
        startNextActivity(bundle, ZoomActivity.class);
        overridePendingTransition(R.anim.alpha_in, 0);
    }

    /**
     * 是否显示答案解析部分
     *
     * @param questionType
     * @return
     */
    private boolean showBottom(int questionType) {
        // True in review states (analysis, search, collection or mistake) and for type 5.
        // setOptionChange also uses it to block choosing.
        return analysis() ||questionType == 5||!notSearch()||!noCollectionOrMistake();
    }

    private RecyclerView.Adapter getKnowAdapter(final QuestionInfoModel infoModel) {
        return new CommonAdapter<KnowledgeSearchPointListModel>(aty, R.layout.item_question_testcenter, infoModel.getQuestionPointList()) {
            @Override
            public void convert(ViewHolder holder, final KnowledgeSearchPointListModel model) {
                setKnowHolder(holder, model);
            }
        };
    }

    private void setKnowHolder(ViewHolder holder, final KnowledgeSearchPointListModel model) {
        // Each row shows the knowledge point's name.
        holder.setText(R.id.item_question_testcenter_tv, model.getPointName());
        holder.setOnClickListener(R.id.item_question_testcenter_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void toSearchActivity(KnowledgeSearchPointListModel model) {
        Bundle bundle = new Bundle();
        bundle.putInt("PointId", model.getPointId());
        bundle.putString("Title", model.getPointName());
        bundle.putString("Key", model.getPointName());
        // If the search screen is already on the stack, the point is returned to it with
        // RESPONSE_CODE1 and this screen finishes; otherwise the search screen is started for a
        // result.
        if (KJActivityStack.create().findActivity(KnowledgeSearchTwoActivity.class) != null) {
            Intent mIntent = new Intent();
            mIntent.putExtras(bundle);
            setResult(RESPONSE_CODE1, mIntent);
            finish();
        } else {
            Intent intent = new Intent(aty, KnowledgeSearchTwoActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * 根据不同情况显示不同题目类型
     */
    private void getQuestionTypeShow(QuestionInfoModel infoModel) {
        // The header shows the type name of the question currently being shown.
        setQuestionTypeShow(infoModel.getQuestionTypeName());
    }

    private void setQuestionTypeShow(String typeName) {
        questionTypeTv.setText(typeName);
    }

    /**
     * 设置选项
     *
     * @return
     */
    private CommonAdapter optionAdapter(final QuestionInfoModel questionInfoModel) {
        // Binds the question's own option objects, so changes made by setOptionChange show up
        // after notifyDataSetChanged.
        return new CommonAdapter<OptionInfoModel>(aty, R.layout.item_option, questionInfoModel.getQuestionOptionList()) {
            @Override
            public void convert(ViewHolder holder, final OptionInfoModel optionInfoModel) {
                setOptionHolder(questionInfoModel, holder, optionInfoModel);
            }

        };
    }

    private void setOptionHolder(QuestionInfoModel questionInfoModel, ViewHolder holder, final OptionInfoModel optionInfoModel) {
        holder.setText(R.id.item_option_content_tv, optionInfoModel.getOptionContent());
        holder.setText(R.id.item_option_title_tv, optionInfoModel.getTitle());
        // The letter badge is resized by question type before its style is chosen.
        holder.getView(R.id.item_option_change_rl).setLayoutParams(getParam(holder.getView(R.id.item_option_change_rl), questionInfoModel.getQuestionType()));
        // Types 2 and 4 get the multi-choice badge style and square error icon; the other types
        // get the single-choice style.
        if (checkQuestionType(questionInfoModel.getQuestionType())) {
            holder.setViewBackgroundForDrawableId(R.id.item_option_title_tv, R.drawable.question_option_select_back);//选项背景样式
            holder.setImageResource(R.id.item_option_error_img, R.drawable.icon_wrong_fang);
        } else {
            holder.setViewBackgroundForDrawableId(R.id.item_option_title_tv, R.drawable.question_option_radio_back);//选项背景样式
            holder.setImageResource(R.id.item_option_error_img, R.drawable.item_option_error_icon);
        }
        // In review states, the correct option is highlighted. A wrong option the user picked
        // shows the error icon in place of its letter, and the rest are greyed.
        if (analysis() || !noCollectionOrMistake() || !notSearch()) {
            holder.setViewShowOrGone(R.id.item_option_error_img, View.GONE);
            holder.setViewShowOrGone(R.id.item_option_title_tv, View.VISIBLE);
            if (optionInfoModel.isHasAnswer()) {
                holder.getView(R.id.item_option_title_tv).setSelected(true);
                holder.setTextColor(R.id.item_option_title_tv, R.color.title_bg_common);
                holder.setTextColor(R.id.item_option_content_tv, R.color.title_bg_common);
            } else {
                if (optionInfoModel.isHasLastChoice()) {//如果用户是选中的
                    holder.setViewShowOrGone(R.id.item_option_error_img, View.VISIBLE);
                    holder.setViewShowOrGone(R.id.item_option_title_tv, View.GONE);
                    holder.setTextColor(R.id.item_option_content_tv, R.color.main_progress_text_color);
                } else {
                    holder.getView(R.id.item_option_title_tv).setSelected(false);
                    holder.setTextColor(R.id.item_option_title_tv, R.color.live_item_time);
                    holder.setTextColor(R.id.item_option_content_tv, R.color.live_item_time);
                }
            }

        } else {
            // While answering, only the user's current choices are highlighted.
            holder.setViewShowOrGone(R.id.item_option_error_img, View.GONE);
            holder.setViewShowOrGone(R.id.item_option_title_tv, View.VISIBLE);
            if (optionInfoModel.isHasLastChoice()) {
                holder.getView(R.id.item_option_title_tv).setSelected(true);
                holder.setTextColor(R.id.item_option_title_tv, R.color.title_bg_common);
                holder.setTextColor(R.id.item_option_content_tv, R.color.title_bg_common);
            } else {
                holder.getView(R.id.item_option_title_tv).setSelected(false);
                holder.setTextColor(R.id.item_option_title_tv, R.color.live_item_time);
                holder.setTextColor(R.id.item_option_content_tv, R.color.live_item_time);
            }
        }
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click acts on the page shown at click time.
                setOptionChange(viewPager.getCurrentItem(), optionInfoModel);
            }
        });
    }

    private ViewGroup.LayoutParams getParam(View view, int questionType) {
        // Changes the view's existing LayoutParams in place. Type 2 gets the 54 size and every
        // other type the 58 size, both in width and height.
        ViewGroup.LayoutParams param = view.getLayoutParams();
        if (questionType == 2) {
            param.height = getResources().getDimensionPixelSize(R.dimen.px_to_dip_54);
            param.width = getResources().getDimensionPixelSize(R.dimen.px_to_dip_54);
        } else {
            param.height = getResources().getDimensionPixelSize(R.dimen.px_to_dip_58);
            param.width = getResources().getDimensionPixelSize(R.dimen.px_to_dip_58);
        }
        return param;
    }

    /**
     * 选项改变
     *
     * @param index
     * @param optionInfoModel
     */
    private void setOptionChange(final int index, OptionInfoModel optionInfoModel) {
        // Updates choices only while answering. Types 1 and 3 keep exactly one choice, and types 2
        // and 4 toggle the tapped option. The page is then refreshed through the tagged adapter,
        // and single-choice types move on automatically.
        final QuestionInfoModel infoModel = questionInfoModelList.get(index);
        if (showBottom(infoModel.getQuestionType())) {
            return;
        }
        if (checkQustionTypeIsRadioOrJudgment(infoModel)) {//单选或判断
            // Tapping an option that is already chosen changes nothing, but the automatic move
            // below is still scheduled.
            if (!optionInfoModel.isHasLastChoice()) {
                for (OptionInfoModel model : infoModel.getQuestionOptionList()) {
                    model.setHasLastChoice(false);
                }
                optionInfoModel.setHasLastChoice(true);
            }
        } else {
            if (checkQuestionType(infoModel.getQuestionType())) {//多选
                // Other types make no change, though the list is still refreshed.
                optionInfoModel.setHasLastChoice(!optionInfoModel.isHasLastChoice());
            }
        }
        // Relies on setQuestionShow having tagged this page's view with its option list.
        MeasureRecyclerView view = (MeasureRecyclerView) viewList.get(index).getTag();
        view.getAdapter().notifyDataSetChanged();
        if (checkQustionTypeIsRadioOrJudgment(infoModel)) {
            // The move runs 300 ms later and reads the current page at that moment. On the last
            // page it opens the answer sheet instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewPager.getCurrentItem() < questionInfoModelList.size() - 1) {
                        setViewPagerChange(viewPager.getCurrentItem() + 1);
                    } else {
                        toAnswerSheetActivity();
                    }
                }
            }, 300);
        }
    }

    private boolean checkQustionTypeIsRadioOrJudgment(QuestionInfoModel infoModel) {
        // Types 1 and 3 are the single-answer types used for automatic moving.
        return infoModel.getQuestionType() == 1 || infoModel.getQuestionType() == 3;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.activity_question_answer_sheet_ll:
                setAnswerSheet(event);
                break;
        }
        // Returning false lets the normal click handling still run after the touch.
        return false;
    }

    private void setAnswerSheet(MotionEvent event) {
        switch (event.getAction()) {
            // The icon turns blue on press; on release it turns grey and opens the answer sheet.
            case MotionEvent.ACTION_DOWN:
                setAnswerSheetChange(true);
                break;
            case MotionEvent.ACTION_UP:
                setAnswerSheetChange(false);
                break;
        }
    }



    /**
     * 答题卡图标
     *
     * @param answer
     */
    private void setAnswerSheetChange(boolean answer) {
        if (answer) {
            answerSheetImg.setImageResource(R.drawable.activity_question_answer_sheet_blue_icon);
        } else {
            answerSheetImg.setImageResource(R.drawable.activity_question_answer_sheet_hui_icon);
            toAnswerSheetActivity();
        }
    }

    /**
     * 去答题卡页
     */
    private void toAnswerSheetActivity() {
        Intent intent = new Intent(aty, StatisticsActivity.class);
        Bundle bundle = new Bundle();
        // The current list, with the user's choices, is serialized under the same keys that
        // initIntent reads, so the answer sheet can reopen this screen the same way.
        examInfoModel.setQuestionList(questionInfoModelList);
        bundle.putString("QuestionList", getJsonStringByObject(examInfoModel));
        bundle.putInt("QuestionActivityType", titleType);
        bundle.putBoolean("IsAnalysis", analysis());
        bundle.putInt("QuestionRequestType", requestType);
        bundle.putInt("QuestionRequestId", keyId);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE are handled; other codes are ignored.
        if (requestCode == REQUEST_CODE) {
            getResponseCode(resultCode, data);
        }
    }

    private void getResponseCode(int code, Intent data) {
        switch (code) {
            case RESPONSE_CODE:
                getResultIntent(data);
                break;
            case RESPONSE_CODE1:
                getSearchResult(data);
                break;
        }
    }

    private void getSearchResult(Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // keyId takes the returned point id, and the title type is reloaded before the
                // search request and the title update.
                keyId = bundle.getInt("QuestionRequestId", 0);
                titleType = bundle.getInt("QuestionActivityType");
                getQuestionFromSearch();
                initTitle();

            }
        }
    }

    private void getResultIntent(Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Jumps to the returned "QuestionIndex", which is 0 when absent.
                setViewPagerChange(bundle.getInt("QuestionIndex"));
            }
        }
    }

    private void setViewPagerChange(int index) {
        // Negative indexes are ignored; ViewPager clamps values past the end to the last page.
        if (index >= 0) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Back types: 2 is used by the hardware key and the title button, 1 by the side menu's back
     * button.
     */
    public static final int KEYDOWN_BACK = 2;
    public static final int RIGHT_BACK = 1;

    /**
     * Serves the views already stored in viewList instead of creating new ones, so a page that
     * comes back on screen keeps its bound state.
     */
    class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private ViewPager.OnPageChangeListener myPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // lastPositin is updated before setNumShow so image loads for the new page pass their
            // check. The side menu switches touch mode on the last page.
            lastPositin = position;
            setNumShow(position);
            if (needAddRightMenu()) {
                if (lastPositin == viewList.size() - 1) {
                    menu.setTouchModeAbove(1);
                } else {
                    menu.setTouchModeAbove(2);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // While answering a normal paper, dragging past the last page (state 1 is ViewPager's
            // dragging state) by more than 25 between getLastx and getCurx opens the answer sheet.
            // hasCreate keeps it to once per resume, and it is skipped if StatisticsActivity is
            // already on the stack.
            if (notSearch() && noCollectionOrMistake() && !analysis() && viewPager.getLastx() - viewPager.getCurx() > 25 && lastPositin == viewList.size() - 1 && state == 1&&!hasCreate && KJActivityStack.create().findActivity(StatisticsActivity.class) == null) {
                hasCreate = true;
                toAnswerSheetActivity();
            }
        }
    };

    /**
     * 提交试卷
     */
    private void submitExam() {
        if (isDate()) {
            // Daily practice is never sent; it just leaves through toBack with KEYDOWN_BACK, which
            // only finishes.
            toBack(KEYDOWN_BACK);
            return;
        }
        showProDialog(getString(R.string.submit_pager));
        SubmitPagerEntity entity = new SubmitPagerEntity();
        entity.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        entity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        entity.setKeyId(keyId);
        entity.setType(titleType);
        entity.setInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        // The paper JSON is built from examInfoModel and the current list with its choices; the
        // reply arrives as request id 5.
        PagerInfo model = examInfoModel.getPager(questionInfoModelList, false, 0f);
        entity.setPaperJson(getJsonStringByObject(model));
        setHttpParams(entity);
        setHttpParamsHead("https://api.exam-app.example/api/TestPaper/SubmitPaper");
        webHttpconnection.jsonPostValueRemoveCache("https://api.exam-app.example/api/TestPaper/SubmitPaper", httpParams, 5);
    }

    /**
     * 提交收藏
     *
     * @param position
     */
    private void submitCollection(int position) {
        showProDialog();
        SubmitCollectionRequest request = new SubmitCollectionRequest();
        request.setToken(ShareInfoUtils.getUserToken(shareUtil));
        // Type 2 removes a question from the collection and type 1 adds it, based on its current
        // flag; the reply arrives as id 2.
        request.setType(questionInfoModelList.get(position).isHasCollection() ? 2 : 1);
        request.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        request.setQuestionSrcType(questionInfoModelList.get(position).getQuestionSrcType());
        request.setQuestionId(questionInfoModelList.get(position).getQuestionId());
        request.setKeyId(keyId);
        setHttpParams(request);
        setHttpParamsHead("https://api.exam-app.example/api/Course/CollectedOrRemoveCollectedQuestion");
        webHttpconnection.jsonPostValueRemoveCache("https://api.exam-app.example/api/Course/CollectedOrRemoveCollectedQuestion", httpParams, 2);
    }

    /**
     * 请求移除错题
     */
    private void delectMistakeRequest() {
        showProDialog(getString(R.string.delect_mistake_question));
        // Removes the question on the current page; the reply arrives as id 3.
        int index = viewPager.getCurrentItem();
        DelectMistakeRequest request = new DelectMistakeRequest();
        request.setToken(ShareInfoUtils.getUserToken(shareUtil));
        request.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        request.setQuestionSrcType(questionInfoModelList.get(index).getQuestionSrcType());
        request.setQuestionId(questionInfoModelList.get(index).getQuestionId());
        request.setKeyId(keyId);
        setHttpParams(request);
        setHttpParamsHead("https://api.exam-app.example/api/Course/RemoveWrongQuestion");
        webHttpconnection.jsonPostValueRemoveCache("https://api.exam-app.example/api/Course/RemoveWrongQuestion", httpParams, 3);
    }

    private void getQuestionFromSearch() {
        showProDialog();
        GetQuestionFromSearchResquest resquest = new GetQuestionFromSearchResquest();
        resquest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        // keyId is sent as the point id; the reply arrives as id 1 and is handled by
        // setQuestionList.
        resquest.setPointId(keyId);
        resquest.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        setHttpParams(resquest);
        setHttpParamsHead("https://api.exam-app.example/api/Course/GetMoreQuestionByPointId");
        webHttpconnection.jsonPostValueRemoveCache("https://api.exam-app.example/api/Course/GetMoreQuestionByPointId", httpParams, 1);
    }

    private void getQuestion() {
        showProDialog();
        GetQuestionResquest resquest = new GetQuestionResquest();
        resquest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        resquest.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        resquest.setKeyId(keyId);
        // requestType is sent as the show type and titleType as the type; the reply arrives as id
        // 4 and is handled by setExamJson.
        resquest.setShowType(requestType);
        resquest.setType(titleType);
        setHttpParams(resquest);
        setHttpParamsHead("https://api.exam-app.example/api/TestPaper/GetPaperDetail");
        webHttpconnection.jsonPostValueRemoveCache("https://api.exam-app.example/api/TestPaper/GetPaperDetail", httpParams, 4);
    }

    private boolean checkQuestionType(int questionType) {
        // Types 2 and 4 are treated as multiple choice.
        return questionType == 2 || questionType == 4;
    }

    /**
     * 显示难度系数
     *
     * @param difficulty
     * @return
     */
    private String getDiffStr(int difficulty) {
        String diffStr = "简单";
        // Levels 1 to 3 map to the three labels; any other value falls back to the level-1 text.
        switch (difficulty) {
            case 1:
                diffStr = "简单";
                break;
            case 2:
                diffStr = "一般";
                break;
            case 3:
                diffStr = "困难";
                break;
        }
        return diffStr;
    }

    /**
     * 是否为考试详情
     *
     * @param questionType
     * @return
     */
    private boolean isExamDetails(int questionType) {
        // Type 0 marks an exam-detail entry rather than a question.
        return questionType == 0;
    }

    /**
     * 设置无数据或者无网络或者服务器错误时显示
     *
     * @param type
     */
    private void setNoInfoShow(int type) {
        NoInfoUtil.setNoInfoViewShow(infoRl, noInfoView, type, resetClick);
    }

    /**
     * 重新加载点击
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reloads with the request that matches the mode. The single-question search type
            // sends nothing, because its data came from the extras.
            if (notSearch()) {
                getQuestion();
            } else {
                if (isKownSeach()) {//知识点搜索直接跳转
                    getQuestionFromSearch();
                }
            }
        }
    };

    @Override
    public void requestJsonOnError(int requestId) {
        super.requestJsonOnError(requestId);
        // Only failed list loads (ids 1 and 4) switch the screen to the no-network state.
        if (requestId == 1 || requestId == 4) {
            setNoInfoShow(2);
        }
    }

    @Override
    public void requestJsonOnSucceed(String json, int requestId) {
        // For id 4, the base handler runs after setExamJson has rebuilt the list; for every other
        // id it runs before the reply is handled.
        if(requestId!=4){
            super.requestJsonOnSucceed(json, requestId);
        }
        Log.i(TAG, "requestJsonOnSucceed: "+requestId);
        switch (requestId) {
            case 1:
                setQuestionList(json);
                break;
            case 2:
                setCollectionJson(json);
                break;
            case 3:
                setMistakeJson(json);
                break;
            case 4:
                setExamJson(json);
                super.requestJsonOnSucceed(json, requestId);
                break;
            case 5:
                setSubmitPagerJson(json);
                break;
        }
    }

    private void setSubmitPagerJson(String json) {
        try {


            // The screen finishes whether or not the reply can be read; a parse failure is only
            // printed.
            SubmitPagerResponse response = getTByJsonString(json, SubmitPagerResponse.class);
            ToastorByShort(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    private void setMistakeJson(String json) {
        SubmitCollectionResponse response = getTByJsonString(json, SubmitCollectionResponse.class);
        ToastorByShort(response.getMessage());
        // On success, the removed question leaves the list and the pager is rebuilt.
        if (response.isMsg()) {
            setQuestionListChangeForMistakeOrCollection(response.getInfo().getQuestionId());
        }
    }

    private void setQuestionListChangeForMistakeOrCollection(int questionId) {
        // Chooses the page to reopen. With more than one question it stays on the current page, or
        // moves back one when on the last. For example, removing page 4 of 5 reopens page 3. With
        // one question, myIndex is left as it was.
        if(questionInfoModelList.size()>1){
            myIndex = viewPager.getCurrentItem();
            if (viewPager.getCurrentItem() == questionInfoModelList.size() - 1) {
                myIndex = viewPager.getCurrentItem() - 1;
            }
        }
        for (QuestionInfoModel model : questionInfoModelList) {
            if (model.getQuestionId() == questionId) {
                questionInfoModelList.remove(model);
                // The loop stops right after removing, which avoids modifying the list while
                // iterating over it.
                break;
            }
        }
        if (checkQuestionListSize()) {
            setQuestionOption();
            setViewPager();
        } else {
            // When no questions are left, the screen closes.
            finish();
        }
    }

    private void setExamJson(String json) {
        ExamResponse response = getTByJsonString(json, ExamResponse.class);
        // The reply must pass the result-code check and carry a success flag; otherwise type 3 is
        // shown. An empty question list shows type 1.
        if (ResultCode.checkCode(response.getResultCode(), aty) && response.isMsg()) {
            examInfoModel = response.getInfo();
            if (examInfoModel.getQuestionList().size() != 0) {
                setNoInfoShow(4);
                questionInfoModelList.clear();

                questionInfoModelList.addAll(examInfoModel.getQuestionList());
                // The paper reopens at its last answered question, or at page 0 when that id is
                // not found.
                myIndex = getIndex(examInfoModel.getLastQuestionId());
                setExamDetailsShow(false);
                setQuestionOption();
                if (viewPagerRl.getVisibility() == View.VISIBLE) {
                    setViewPager();
                }
            } else {
                setNoInfoShow(1);
            }

        } else {
            setNoInfoShow(3);
        }
    }

    private int getIndex(int questionid) {
        // Returns the first match, or 0 when there is none.
        for (int i = 0; i < questionInfoModelList.size(); i++) {
            if (questionInfoModelList.get(i).getQuestionId() == questionid) {
                return i;
            }
        }
        return 0;
    }

    private boolean checkQuestionListSize() {
        return questionInfoModelList.size() != 0;
    }

    private void setCollectionJson(String json) {
        SubmitCollectionResponse response = getTByJsonString(json, SubmitCollectionResponse.class);
        ToastorByShort(response.getMessage());
        if (response.isMsg()) {
            // The flag is toggled locally after success, then the icon for the current page is
            // redrawn.
            setQuestionListChangeForCollection(response.getInfo().getQuestionId());
            setCollectionShow(viewPager.getCurrentItem());
        }

    }

    private void setQuestionListChangeForCollection(int questionId) {
        for (QuestionInfoModel model : questionInfoModelList) {
            if (model.getQuestionId() == questionId) {
                model.setHasCollection(!model.isHasCollection());
                // Only the first question with this id is toggled.
                return;
            }
        }
    }

    private void setQuestionList(String json) {
        QuestionListResponse response = getTByJsonString(json, QuestionListResponse.class);
        // A rejected reply, missing info or a missing list shows type 3, and an empty list shows
        // type 1. The old list is cleared before these checks, so even a failed reply leaves it
        // empty.
        if (ResultCode.checkCode(response.getResultCode(), aty) && response.isMsg()) {
            if (questionInfoModelList == null) {
                questionInfoModelList = new ArrayList<>();
            }
            questionInfoModelList.clear();
            if (response.getInfo() != null) {
                if (response.getInfo().getQuestionList() != null) {
                    if (response.getInfo().getQuestionList().size() != 0) {
                        setNoInfoShow(4);
                        questionInfoModelList.addAll(response.getInfo().getQuestionList());
                        setExamDetailsShow(false);
                        initExamInfo();
                        setQuestionOption();
                        setViewPager();
                    } else {
                        setNoInfoShow(1);
                    }
                } else {
                    setNoInfoShow(3);
                }
            } else {
                setNoInfoShow(3);
            }
        } else {
            setNoInfoShow(3);
        }
    }

    /**
     * 统计考试详情个数并设置题号
     */
    private void setQuestionOption() {
        // Counts exam-detail entries and gives each real question its running number. For [detail,
        // q, q, detail, q], the questions get 1, 2 and 3, with stored counts 1, 1 and 2. Detail
        // entries themselves get no number.
        examDetailsCount = 0;
        for (QuestionInfoModel infoModel : questionInfoModelList) {
            Log.d(TAG, "setQuestionOption: " + (questionInfoModelList.indexOf(infoModel) + 1));
            if (isExamDetails(infoModel.getQuestionType())) {
                examDetailsCount++;
                continue;
            }
            infoModel.setExamDetailsCount(examDetailsCount);
            infoModel.setIndex(questionInfoModelList.indexOf(infoModel) + 1 - examDetailsCount);
        }
        if (examInfoModel == null) {
            examInfoModel = new ExamQuestionListModel();
        }
        // The total number of detail entries is stored on examInfoModel, which is created here if
        // no load has set it yet.
        examInfoModel.setExamDetailsAllCount(examDetailsCount);
    }
}
