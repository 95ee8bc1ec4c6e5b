/*
 * Shows a set of exam questions in a swipeable pager and handles leaving the screen. initData
 * creates the lists, attaches the adapter and reads the intent extras. Those extras set the title
 * type, request type, analysis flag and key id that later branches test, and for most combinations
 * they lead to a request for the paper. setExamJson parses the reply, replaces
 * questionInfoModelList, numbers the questions and builds the pages, while the page listener keeps
 * the counter and the optional sliding side menu in step with the current page. Back navigation
 * either asks for confirmation in a dialog or finishes, starting another screen first in some
 * cases.
 */
package com.meldano.educationapp.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.GetQuestionResquest;
import com.meldano.educationapp.entity.QuestionInfoModel;
import com.meldano.educationapp.response.ExamQuestionListModel;
import com.meldano.educationapp.response.ExamResponse;
import com.meldano.educationapp.utils.IntToLetterUtil;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MViewPager;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.ui.KJActivityStack;
import org.selreza.com.cn.utils.CommonDialog;
import org.selreza.com.cn.utils.SlidingMenu.SlidingMenu;

/**
 * 答题界面
 */
public class QuestionNewActivity
        extends BaseYActivity {
    public static final String TAG = "QuestionActivity";//Log
    private static final String MTA_NAME = "QuestionActivity";//message tag
    //传参类型
    public static final int MOCK_TYPE = 1, ZHENTI_TYPE = 2, WARE_TYPE = 3,
            DATE_TYPE = 4, SEARCH_TYPE = 5,
            SEASCH_QUESTION_TYPE = 6;//获取题目类型

    public static final int REQUEST_CODE = 10001;//请求收藏码
    public static final int RESPONSE_CODE = 10002;//返回收藏码
    public static final int RESPONSE_CODE1 = 10003;//返回错题码

    //请求状态类型
    public static final int COLLECTION_TYPE = 1,
            MISTAKE_TYPE = 2;//请求错题


    //返回类型
    public static final int RIGHT_BACK = 1, KEYDOWN_BACK = 2;
    /**
     * initList builds at most this many pages even when more questions arrive.
     */
    public static final int LOAD_SIZE = 20;//一次加载的题目数
    //TitleView
    @BindView(R.id.activity_question_titleview)
    TitleView titleView;//标题
    @BindView(R.id.activity_question_info_rl)
    RelativeLayout infoRl;//题目
    //noInfoView
    @BindView(R.id.activity_question_noinfoview)
    NoInfoView noInfoView;//数据错误
    @BindView(R.id.activity_question_choose_tv)
    TextView questionTypeTv;//题目类型
    @BindView(R.id.activity_question_num_rl)
    RelativeLayout questionNumRl;//序号布局
    @BindView(R.id.activity_question_nownum_tv)
    TextView nowNumTv;//当前题号
    @BindView(R.id.activity_question_allnum_tv)
    TextView allNumTv;//总题号
    @BindView(R.id.activity_question_question_vp_rl)
    RelativeLayout viewPagerRl;//题目展示布局
    @BindView(R.id.activity_question_vp)
    MViewPager viewPager;//题目展示
    @BindView(R.id.activity_question_collection_ll)
    LinearLayout collectionLl;//收藏
    @BindView(R.id.activity_question_collection_img)
    ImageView collectionImg;//收藏图标
    @BindView(R.id.activity_question_collection_tv)
    TextView collectionTv;//收藏文字
    @BindView(R.id.activity_question_answer_sheet_ll)
    LinearLayout answerSheetLl;//答题卡
    @BindView(R.id.activity_question_answer_sheet_img)
    ImageView answerSheetImg;//答题卡图标
    @BindView(R.id.activity_question_answer_sheet_tv)
    TextView answerSheetTv;//答题卡文字
    @BindView(R.id.activity_question_mistake_click_ll)
    LinearLayout delectLl;//删除按钮
    @BindView(R.id.activity_question_bottom_ll)
    LinearLayout bottomLl;//收藏等按钮

    //数据集合
    private ExamQuestionListModel examInfoModel;
    /**
     * Holds every question from the last successful load, including type 0 entries; viewList may
     * be shorter, since it is capped at LOAD_SIZE.
     */
    private List<QuestionInfoModel> questionInfoModelList;
    /**
     * One inflated page per shown question; the adapter reads it directly, so it must exist before
     * the adapter is attached.
     */
    private List<View> viewList;
    private MyViewPagerAdapter myViewPagerAdapter;
    //获取题目传参
    private int titleType;//标题类型
    private boolean isAnalysis = false;//是否为解析
    private int requestType;//请求类型(对错错题)
    private int keyId;//题库Id
    /**
     * Page to open after a load, found from the last question id; 0 when that id is not in the
     * list.
     */
    private int myIndex = 0;//当前位置
    /**
     * Set once by onPageScrollStateChanged when the user drags on the last page; nothing in this
     * class sets it back to false.
     */
    private boolean hasCreate;//是初次查看vp最后一个
    /**
     * Created only when needAddRightMenu is true and stays null otherwise, so each use is guarded
     * by that check.
     */
    private SlidingMenu menu = null;
    /**
     * Index of the current page, updated on each selection and after every reload.
     */
    private int lastPositin = 0;
    private TextView goOnTv;
    private CommonDialog commonDialog;
    /**
     * Number of type 0 entries in questionInfoModelList, recomputed by setQuestionOption and
     * subtracted from the total shown in allNumTv.
     */
    int examDetailsCount = 0;//试卷详情数
    //返回按钮
    private View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Attached to the side menu's back label; RIGHT_BACK lets toBack open a parent screen
            // before finishing.
            setBack(RIGHT_BACK);
        }
    };
    //重新获取题目
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry from the error view: non-search modes send the paper request again.
            if (notSearch()) getQuestion();
            else isKownSeach();
        }
    };
    //ViewPager滑动监听
    private ViewPager.OnPageChangeListener myPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            lastPositin = position;
            setNumShow(position);
            // With 5 pages, landing on index 4 switches the menu to touch mode 1, and any other
            // index switches it back to 2.
            if (needAddRightMenu()) {
                if (lastPositin == (viewList.size() - 1))
                    menu.setTouchModeAbove(1);
                else menu.setTouchModeAbove(2);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Every condition must hold: a non-search, non-collection, non-mistake and
            // non-analysis session, getLastx minus getCurx above 25, the last page, an active
            // drag, the flag not yet set, and no StatisticsActivity on the activity stack.
            if (notSearch() && noCollectionOrMistake() && !analysis() &&
                    viewPager.getLastx() - viewPager.getCurx() > 25
                    && lastPositin == viewList.size() - 1
                    && state == ViewPager.SCROLL_STATE_DRAGGING
                    && !hasCreate
                    && KJActivityStack.create().findActivity(StatisticsActivity.class) == null) {
                hasCreate = true;
            }
        }
    };

    @Override
    public void setRootView() {
        super.setRootView();
        // ButterKnife.bind must follow setContentView, because its required lookups throw if the
        // views are not yet in the layout.
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        // Order matters: the lists must exist before the adapter is attached, because getCount
        // reads viewList. The intent is read last because it may start the request that fills
        // them.
        getList();//获取相关列表
        initViewPager();//初始化ViewPager
        initIntent();//得到intent
    }

    //初始化ViewPager
    private void initViewPager() {
        if (myViewPagerAdapter == null) {
            myViewPagerAdapter = new MyViewPagerAdapter();
        }
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(myPageChangeListener);
    }

    private void getList() {
        questionInfoModelList = new ArrayList<>();
        viewList = new ArrayList<>();
    }

    private void initIntent() {
        // Without extras the screen falls back to WARE_TYPE with no side menu and no request,
        // leaving the pager empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys give 0 for the type, request type and key id, and false for the
            // analysis flag.
            titleType = bundle.getInt("QuestionActivityType");
            isAnalysis = bundle.getBoolean("IsAnalysis", false);
            requestType = bundle.getInt("QuestionRequestType", 0);
            keyId = bundle.getInt("QuestionRequestId", 0);
            initRightMenuView();
            getBundleInfo(bundle);
        } else titleType = WARE_TYPE;
    }

    private void getBundleInfo(Bundle bundle) {
        if (notSearch()) {
            // In analysis mode no request is sent from here.
            if (!analysis()) getQuestion();
        } else {//题库
            isKownSeach();
        }
    }


    //初始化右侧菜单
    private void initRightMenuView() {
        if (!needAddRightMenu()) return;
        // Only on API level 21 and above is the decor view laid out as if the navigation bar were
        // hidden.
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        menu = new SlidingMenu(this);
        menu.setMode(1);
        menu.setTouchModeAbove(2);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        menu.attachToActivity(this, 0);
        menu.setMenu(R.layout.question_right_menu);
        // The menu layout is attached to the activity window, which is why its labels can be found
        // with the activity's findViewById.
        goOnTv = (TextView) findViewById(R.id.question_right_menu_goon_tv);
        goOnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.setStatic(false);
                toDoNext();
            }
        });
        TextView tv1 = (TextView) findViewById(R.id.question_right_menu_back_tv);
        // Daily practice and WARE_TYPE practice get one label text; all other titles get the
        // other.
        if (isDate() || isWarePractice()) tv1.setText("\u8fd4\u56de\u7ec3\u4e60");
        else tv1.setText("\u8fd4\u56de\u8bd5\u5377");
        tv1.setOnClickListener(backClick);
    }


    private boolean isKownSeach() {
        return titleType == SEARCH_TYPE;
    }

    /**
     * True in analysis mode unless it is a search, or outside analysis when the request is for
     * collections or mistakes. For example, analysis with SEARCH_TYPE gives false, and a normal
     * exam with requestType 0 gives false.
     */
    private boolean needAddRightMenu() {
        if (analysis()) {
            if (notSearch()) return true;
        } else if (!noCollectionOrMistake()) return true;
        return false;
    }

    //是否是解析
    private boolean analysis() {
        return isAnalysis;
    }

    //不是查询(专项查询：每日一练，知识点查询等)
    private boolean notSearch() {
        // Both SEARCH_TYPE and SEASCH_QUESTION_TYPE count as search here, while isKownSeach
        // matches only the first.
        return titleType != SEARCH_TYPE && titleType != SEASCH_QUESTION_TYPE;
    }

    private boolean noCollectionOrMistake() {
        return requestType != COLLECTION_TYPE &&
                requestType != MISTAKE_TYPE;
    }

    //是否为做题界面
    private boolean isWarePractice() {
        return titleType == WARE_TYPE;
    }

    //是否是每日一练
    private boolean isDate() {
        return titleType == DATE_TYPE;
    }

    /**
     * The confirmation dialog appears only in a normal session that has loaded questions with the
     * pager visible; otherwise the screen leaves at once.
     */
    private void setBack(int backType) {
        if (notSearch() && noCollectionOrMistake() && !analysis() && questionInfoModelList.size() != 0 &&
                viewPagerRl.getVisibility() == View.VISIBLE)
            showDialog();
        else toBack(backType);
    }

    //处理下一题
    private void toDoNext() {
        // Requires examInfoModel from a successful load. keyId moves to the next paper, and for
        // normal request types analysis mode is turned off.
        keyId = examInfoModel.getNextKeyId();
        if (noCollectionOrMistake()) {
            isAnalysis = false;
        }
    }

    private void showDialog() {
        // One dialog instance is created lazily and reconfigured on every show; its message
        // depends on whether this is daily practice.
        if (commonDialog == null)
            commonDialog = new CommonDialog(aty);
        commonDialog.show();
        if (isDate()) commonDialog.setCancel(true, getString(R.string.date_jiaojuan_dialog));
        else commonDialog.setCancel(true, getString(R.string.jiaojuan_dialog));
        commonDialog.goneProgress();
        // Back presses and outside taps cannot close it; only its two buttons dismiss it.
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setDialog_text(getString(R.string.submit));
        commonDialog.setcancelDialog_text(getString(R.string.cancel));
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
            }
        });

    }

    //回退
    private void toBack(int backType) {
        // DailyPracticeActivity is started only if it is not already on the activity stack; in
        // every branch this activity finishes afterwards.
        if (isDate() && backType == RIGHT_BACK) {
            if (KJActivityStack.create().findActivity(DailyPracticeActivity.class) == null)
                startNextActivity(DailyPracticeActivity.class);
        } else if (backType == RIGHT_BACK && isWarePractice() && noCollectionOrMistake())
            startNextActivity(MainActivity.class);
        finish();
    }


    //noInfo
    private void setNoInfoShow(int stance) {
        // Delegates to NoInfoUtil with resetClick as the retry handler. Stance values used in this
        // class are 1 for an empty list, 2 for a request error, 3 for a rejected response and 4
        // once questions are present.
        NoInfoUtil.setNoInfoViewShow(infoRl, noInfoView, stance, resetClick);
    }


    //----------------------------ViewPager相关------------------------------
    class MyViewPagerAdapter extends PagerAdapter {
        //viewpager中的组件数量
        @Override
        public int getCount() {
            // Counts built pages, not questions, so the count is at most LOAD_SIZE.
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are only detached here, since viewList keeps them for re-adding.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself is returned as the key, which isViewFromObject compares by
            // identity.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private void setViewPager() {
        initList();
        // The adapter reports the new page count before setCurrentItem; otherwise the pager would
        // not know the new pages exist.
        myViewPagerAdapter.notifyDataSetChanged();
        // ViewPager clamps the index to its last page, so getCurrentItem is read back for the real
        // page. For example, myIndex 25 with 20 pages opens index 19.
        viewPager.setCurrentItem(myIndex, false);
        lastPositin = viewPager.getCurrentItem();
        setNumShow(lastPositin);
        if (needAddRightMenu()) {
            // The last page, including a single page, uses touch mode 1.
            if (lastPositin == viewList.size() - 1)
                menu.setTouchModeAbove(1);
            else menu.setTouchModeAbove(2);
        }
    }


    private void initList() {
        viewList.clear();
        // Builds min(size, LOAD_SIZE) blank pages: 35 questions give 20 views and 7 give 7.
        int count = questionInfoModelList.size() > LOAD_SIZE ? LOAD_SIZE : questionInfoModelList.size();
        for (int i = 0; i < count; i++) {
            View v = LayoutInflater.from(aty).inflate(R.layout.item_question, null);
            viewList.add(v);
        }
    }

    //根据题目类型设置题号显示
    private void setNumShow(int nowNum) {
        // Type 0 entries hide the counter. For other entries, the current number skips earlier
        // type 0 entries and the total skips all of them, so 12 items with 2 type 0 entries show a
        // total of 10.
        if (isExamDetails(questionInfoModelList.get(nowNum).getQuestionType()))
            setQustionCuontTvShow(false);
        else {
            setQustionCuontTvShow(true);
            nowNumTv.setText(String.valueOf(getShownNum(nowNum)));
            allNumTv.setText(getString(R.string.xiegang) + (questionInfoModelList.size() - examDetailsCount));
        }
    }

    private int getShownNum(int nowNum) {
        // Starts at the 1-based position and subtracts each earlier type 0 entry: types 0,1,1,0,1
        // with nowNum 4 give 5 minus 2, so 3.
        int num = nowNum + 1;
        for (int i = 0; i < nowNum; i++) {
            if (isExamDetails(questionInfoModelList.get(i).getQuestionType())) num--;
        }
        return num;
    }

    private void setQustionCuontTvShow(boolean need) {
        if (need) {
            allNumTv.setVisibility(View.VISIBLE);
            nowNumTv.setVisibility(View.VISIBLE);
        } else {
            allNumTv.setVisibility(View.GONE);
            nowNumTv.setVisibility(View.GONE);
        }
    }
    //--------------------------获取数据相关------------------------------

    //获取题目
    private void getQuestion() {
        // The request carries the stored token and course id plus keyId, requestType and
        // titleType; its reply arrives with type 4.
        showProDialog();
        GetQuestionResquest getQuestionResquest = new GetQuestionResquest();
        getQuestionResquest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        getQuestionResquest.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        getQuestionResquest.setKeyId(keyId);
        getQuestionResquest.setShowType(requestType);
        getQuestionResquest.setType(titleType);
        setHttpParams(getQuestionResquest);
        setHttpParamsHead("https://api.example/api/TestPaper/GetPaperDetail");
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/TestPaper/GetPaperDetail", httpParams, 4);
    }

    @Override
    public void requestJsonOnError(int typr) {
        super.requestJsonOnError(typr);
        // Failures of type 1 and type 4 both show the error state with stance 2.
        switch (typr) {
            case 1:
            case 4://获取题目错误
                setNoInfoShow(2);
                break;
        }
    }

    @Override
    public void requestJsonOnSucceed(String json, int type) {
        // For type 4 the base handler runs after the exam data has been applied; for every other
        // type it runs first.
        if (type != 4)
            super.requestJsonOnSucceed(json, type);
        switch (type) {

            case 4:
                setExamJson(json);
                super.requestJsonOnSucceed(json, type);
                break;
        }
    }

    private void setExamJson(String json) {
        ExamResponse examResponse = (ExamResponse) getTByJsonString(json, ExamResponse.class);
        // A rejected result code shows stance 3 and leaves the previous questions in place.
        if (!ResultCode.checkCode(examResponse.getResultCode(), aty)) {
            setNoInfoShow(3);
            return;
        }
        if (examResponse.isMsg()) {
            examInfoModel = examResponse.getInfo();
            if (examInfoModel.getQuestionList().size() != 0) {
                setNoInfoShow(4);
                // The list is replaced rather than appended, so a reload shows only the latest
                // questions.
                questionInfoModelList.clear();
                questionInfoModelList.addAll(examInfoModel.getQuestionList());
                myIndex = getIndex(examInfoModel.getLastQuestionId());
                // Must run before the pager is shown, because setNumShow uses the examDetailsCount
                // computed here.
                setQuestionOption();
                setExamDetailsShow(false);
            } else setNoInfoShow(1);
        } else setNoInfoShow(3);
    }

    //返回下标
    private int getIndex(int lastQuestionId) {
        // Returns the first match; an empty list or an unknown id gives 0, so the pager opens on
        // the first page.
        for (int i = 0; i < questionInfoModelList.size(); i++) {
            if (questionInfoModelList.get(i).getQuestionId() == lastQuestionId) return i;
        }
        return 0;
    }

    //展示试卷详情
    private void setExamDetailsShow(boolean wantToShowView) {
        // Passing true hides the pager and counter; false shows them and rebuilds the pages.
        if (wantToShowView) {
            viewPagerRl.setVisibility(View.GONE);
            questionNumRl.setVisibility(View.GONE);
        } else {
            viewPagerRl.setVisibility(View.VISIBLE);
            questionNumRl.setVisibility(View.VISIBLE);
            setViewPager();
        }
    }


    //设置Option
    private void setQuestionOption() {
        examDetailsCount = 0;
        for (int i = 0; i < questionInfoModelList.size(); i++) {
            QuestionInfoModel questionInfoModel = questionInfoModelList.get(i);
            if (isExamDetails(questionInfoModel.getQuestionType())) examDetailsCount++;
            else {

                // Each real question records how many type 0 entries precede it and its 1-based
                // number without them. At position 2 with one earlier type 0 entry, the index is
                // 2.
                questionInfoModel.setExamDetailsCount(examDetailsCount);
                questionInfoModel.setIndex(i + 1 - examDetailsCount);

                if (questionInfoModel.getQuestionOptionList().size() != 0) {
                    // Option titles come from IntToLetterUtil.getCapitalLetter of each option's
                    // position, starting at 0.
                    for (int j = 0; j < questionInfoModel.getQuestionOptionList().size(); j++) {
                        questionInfoModel.getQuestionOptionList().get(j).setTitle(
                                IntToLetterUtil.getCapitalLetter(j));
                    }
                }
            }
        }
        if (examInfoModel == null) examInfoModel = new ExamQuestionListModel();
        examInfoModel.setExamDetailsAllCount(examDetailsCount);
    }


    private boolean isExamDetails(int questionType) {
        // Question type 0 marks an entry that is not numbered or counted in the totals.
        return questionType == 0;
    }
}
