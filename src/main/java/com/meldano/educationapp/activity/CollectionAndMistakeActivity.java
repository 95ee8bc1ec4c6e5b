/*
 * Shows the user's collected or wrong questions, chosen by the "CollectionActivityType" extra (3
 * or 4), in three collapsible sections: practice chapters with nested parts, exam papers and mock
 * papers. Each onResume posts a request with the token, course id and type. On success,
 * setListJson refills the three shared lists in place, marks each list's first item, hides empty
 * sections, expands the first non-empty one and notifies the adapters. Header taps follow the tag
 * chain built in setTag to toggle a list, its divider and its arrow. Item taps start
 * QuestionActivity. initList must run before initView, because the adapters capture those list
 * objects.
 */
package com.meldano.educationapp.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.ExamInfoModel;
import com.meldano.educationapp.entity.GetCollectionOrMistakeRequest;
import com.meldano.educationapp.entity.PartInfoModel;
import com.meldano.educationapp.entity.WareInfoModel;
import com.meldano.educationapp.response.CollectionAndMistakeResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：收藏和错题主界面
 */

public class CollectionAndMistakeActivity extends BaseYActivity {

    private static final String TAG = "CollectionAndMistakeAct";
    /**
     * Page name passed to StatService: tracking starts in onResume and ends in onPause, so each
     * visible stretch of the screen is one tracked page view.
     */
    private static final String MTA_NAME = "CollectionAndMistakeActivity";

    @BindView(R.id.activity_collection_titleview)
    TitleView titleView;

    @BindView(R.id.activity_collection_slv)
    MainObservableScrollView scrollView;

    @BindView(R.id.activity_collection_noinfoview)
    NoInfoView noInfoView;

    @BindView(R.id.activity_collection_ware_ll)
    LinearLayout wareLl;
    @BindView(R.id.activity_collection_ware_click_rl)
    RelativeLayout wareClickRl;
    @BindView(R.id.activity_collection_ware_down_img)
    ImageView wareDownImg;
    @BindView(R.id.activity_collection_ware_view)
    View wareView;
    @BindView(R.id.activity_collection_ware_recycleview_ll)
    LinearLayout wareRecycleViewLl;
    @BindView(R.id.activity_collection_ware_rlv)
    MeasureRecyclerView wareRecycleView;

    @BindView(R.id.activity_collection_exam_ll)
    LinearLayout examLl;
    @BindView(R.id.activity_collection_exam_click_rl)
    RelativeLayout examClickRl;
    @BindView(R.id.activity_collection_exam_dowm_img)
    ImageView examDownImg;
    @BindView(R.id.activity_collection_exam_view)
    View examView;
    @BindView(R.id.activity_collection_exam_recycleview_ll)
    LinearLayout examRecycleViewLl;
    @BindView(R.id.activity_collection_exam_rlv)
    MeasureRecyclerView examRecycleView;

    @BindView(R.id.activity_collection_mock_ll)
    LinearLayout mockLl;
    @BindView(R.id.activity_collection_mock_click_rl)
    RelativeLayout mockClickRl;
    @BindView(R.id.activity_collection_mock_dowm_img)
    ImageView mockDownImg;
    @BindView(R.id.activity_collection_mock_view)
    View mockView;
    @BindView(R.id.activity_collection_mock_recycleview_ll)
    LinearLayout mockRecycleViewLl;
    @BindView(R.id.activity_collection_mock_rlv)
    MeasureRecyclerView mockRecycleView;

    /**
     * These lists are handed to the adapters once in initView. They are only cleared and refilled,
     * never reassigned, so the adapters keep showing the current data.
     */
    private List<WareInfoModel> wareInfoModelList;
    private List<ExamInfoModel> examInfoModelList;
    private List<ExamInfoModel> mockExamList;

    /**
     * Kept as fields so setListJson can notify all three adapters after a refill.
     */
    private CommonAdapter wareAdapter;
    private CommonAdapter examAdapter;
    private CommonAdapter mockAdapter;

    /**
     * Stays 0 when the intent has no extras. In that case no title is set and the request is sent
     * with type 0.
     */
    private int type;//3：收藏4：错题

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        // The lists are created here, before initWidget builds adapters around them; a null list
        // given to an adapter would have nothing to refill.
        intiIntent();
        initList();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTag();
        setTitleContent();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
        // The list is reloaded every time the screen returns to the front, including on return
        // from QuestionActivity, not just once at creation.
        getMyList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    private void intiIntent() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // Bundle.getInt returns 0 when the key is absent.
            type = bundle.getInt("CollectionActivityType");
        }
    }

    private void setTitleContent(){
        switch (type){
            case 3://收藏
                titleView.setTitleTv(getString(R.string.conllection_title));
                break;
            case 4://错题
                titleView.setTitleTv(getString(R.string.mistake_title));
                break;
        }
    }

    /**
     * Builds a chain: each list container's tag is its divider view, and each divider's tag is its
     * arrow image. setImageViewShow and setImageChange walk this chain, so it must be in place
     * before any header click or data load.
     */
    private void setTag(){
        wareRecycleViewLl.setTag(wareView);
        examRecycleViewLl.setTag(examView);
        mockRecycleViewLl.setTag(mockView);

        wareView.setTag(wareDownImg);
        examView.setTag(examDownImg);
        mockView.setTag(mockDownImg);
    }

    private void initView(){
        // Nested lists are made non-focusable so they do not take focus and pull the outer scroll
        // view to themselves.
        wareRecycleView.setFocusable(false);
        examRecycleView.setFocusable(false);
        mockRecycleView.setFocusable(false);

        // Each RecyclerView gets its own manager, because a layout manager can be attached to only
        // one RecyclerView at a time.
        wareRecycleView.setLayoutManager(getLayoutManager());
        examRecycleView.setLayoutManager(getLayoutManager());
        mockRecycleView.setLayoutManager(getLayoutManager());

        wareRecycleView.setAdapter(getWareAdapter());
        examRecycleView.setAdapter(getExamAdapter(examInfoModelList));
        mockRecycleView.setAdapter(getMockAdapter(mockExamList));
    }

    private void initList(){
        wareInfoModelList = new ArrayList<>();
        examInfoModelList = new ArrayList<>();
        mockExamList = new ArrayList<>();
    }

    /**
     * A whole section is hidden when its list is empty; for example, with no mock papers, mockLl
     * becomes GONE.
     */
    private void setViewShow(LinearLayout linearLayout, int size){
        if(size == 0){
            linearLayout.setVisibility(View.GONE);
        }else{
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取LayoutManager
     */
    private GridLayoutManager getLayoutManager() {
        // A span count of 1 lays the items out as a single-column list.
        return new GridLayoutManager(aty, 1);
    }

    /**
     * 获取课时练习Adapter
     */
    private CommonAdapter getWareAdapter() {
        wareAdapter = new CommonAdapter<WareInfoModel>(aty, R.layout.item_collection_first, wareInfoModelList) {
            @Override
            public void convert(ViewHolder holder, WareInfoModel wareInfoModel) {
                setWareHolder(holder, wareInfoModel);
            }
        };
        return wareAdapter;
    }

    /**
     * Each chapter row holds its own nested list of parts. The first row starts expanded, with its
     * divider invisible. Other rows start collapsed, with the divider visible. A tap only changes
     * the views, not the model, so rebinding a row resets it to its isFirst state.
     */
    private void setWareHolder(final ViewHolder holder, final WareInfoModel wareInfoModel){
        final MeasureRecyclerView recycleView = (MeasureRecyclerView) holder.getView(R.id.item_collection_first_rlv);
        recycleView.setFocusable(false);
        recycleView.setLayoutManager(getLayoutManager());
        recycleView.setAdapter(getPartAdapter(wareInfoModel.getSectionModelList()));
        if(wareInfoModel.isIsFirst()){
            holder.setViewShowOrGone(R.id.item_collection_first_view, View.INVISIBLE);
            recycleView.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.item_collection_first_img, R.drawable.icon_zhankai_blue);
        }else{
            holder.setViewShowOrGone(R.id.item_collection_first_view, View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            holder.setImageResource(R.id.item_collection_first_img, R.drawable.icon_shouqi_blue);
        }
        holder.setText(R.id.item_collection_first_name_tv, wareInfoModel.getChapterName());
        holder.setText(R.id.item_collection_first_num_tv, wareInfoModel.getQuestionCount());
        holder.setOnClickListener(R.id.item_collection_first_click_rl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The nested list's visibility decides the direction: visible becomes GONE with
                // the shouqi icon, anything else becomes VISIBLE with the zhankai icon.
                if(recycleView.getVisibility() == View.VISIBLE){
                    recycleView.setVisibility(View.GONE);
                    holder.setImageResource(R.id.item_collection_first_img, R.drawable.icon_shouqi_blue);
                }else{
                    recycleView.setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.item_collection_first_img, R.drawable.icon_zhankai_blue);
                }
            }
        });
    }

    private CommonAdapter getPartAdapter(List<PartInfoModel> partInfoModelList){
        return new CommonAdapter<PartInfoModel>(aty ,R.layout.item_collection_second, partInfoModelList) {
            @Override
            public void convert(ViewHolder holder, final PartInfoModel partInfoModel) {
                setPartHolder(holder, partInfoModel);
            }
        };
    }

    /**
     * Part rows open questions with title type 3 and the part's section id.
     */
    private void setPartHolder(ViewHolder holder, final PartInfoModel partInfoModel){
        holder.setText(R.id.item_collection_second_name_tv, partInfoModel.getSectionName());
        holder.setText(R.id.item_collection_second_num_tv, partInfoModel.getQuestionCount());
        holder.setOnClickListener(R.id.item_collection_second_click_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toPracticeActivity(partInfoModel.getSectionId(), 3);
            }
        });
    }

    @OnClick({R.id.activity_collection_ware_click_rl, R.id.activity_collection_exam_click_rl, R.id.activity_collection_mock_click_rl})
    public void btnClick(View view){
        switch (view.getId()){
            case R.id.activity_collection_ware_click_rl:
                setViewShowOrGone(wareRecycleViewLl);
                break;
            case R.id.activity_collection_exam_click_rl:
                setViewShowOrGone(examRecycleViewLl);
                break;
            case R.id.activity_collection_mock_click_rl:
                setViewShowOrGone(mockRecycleViewLl);
                break;
        }
    }

    /**
     * Only GONE counts as collapsed: a VISIBLE or INVISIBLE container is set to GONE. The divider
     * and arrow are then updated from the new state.
     */
    private void setViewShowOrGone(LinearLayout linearLayout){
        if(linearLayout.getVisibility() == View.GONE) {
            linearLayout.setVisibility(View.VISIBLE);
        }else{
            linearLayout.setVisibility(View.GONE);
        }
        setImageViewShow(linearLayout);
    }

    /**
     * The divider is shown exactly when the list is GONE. For example, if the list is VISIBLE, the
     * divider becomes GONE, isShow is true and the arrow shows the up icon. Because it reads the
     * current state, it also works after setRecycleViewShow forces a list VISIBLE.
     */
    private void setImageViewShow(LinearLayout linearLayout){
        View view = (View) linearLayout.getTag();
        if(view != null){
            if(linearLayout.getVisibility() == View.GONE){
                view.setVisibility(View.VISIBLE);
            }else{
                view.setVisibility(View.GONE);
            }
        }
        setImageChange(view, (view.getVisibility() == View.GONE));
    }

    /**
     * isShow true (list expanded) selects the up icon, and false selects the down icon. The image
     * comes from the divider's tag set in setTag.
     */
    private void setImageChange(View view, boolean isShow){
        ImageView img = (ImageView) view.getTag();
        if(isShow){
            img.setImageResource(R.drawable.activity_collection_up_icon);
        }else{
            img.setImageResource(R.drawable.activifty_collection_down_icon);
        }
    }

    private CommonAdapter getExamAdapter(List<ExamInfoModel> examInfoModelList) {
        examAdapter = new CommonAdapter<ExamInfoModel>(aty, R.layout.item_collection_first, examInfoModelList) {
            @Override
            public void convert(ViewHolder holder, ExamInfoModel examInfoModel) {
                setExamAndMockHolder(holder, examInfoModel, 2);
            }
        };
        return examAdapter;
    }

    private CommonAdapter getMockAdapter(List<ExamInfoModel> mockExaminfoModelList) {
        mockAdapter = new CommonAdapter<ExamInfoModel>(aty, R.layout.item_collection_first, mockExaminfoModelList) {
            @Override
            public void convert(ViewHolder holder, ExamInfoModel examInfoModel) {
                setExamAndMockHolder(holder, examInfoModel, 1);
            }
        };
        return mockAdapter;
    }

    /**
     * Exam and mock rows share one layout, have no nested list and reveal the click text view.
     * They differ only in the title type passed on: 2 for exams, 1 for mocks.
     */
    private void setExamAndMockHolder(ViewHolder holder, final ExamInfoModel examInfoModel, final int titleType){
        if(examInfoModel.isIsFirst()){
            holder.setViewShowOrGone(R.id.item_collection_first_view, View.INVISIBLE);
        }else{
            holder.setViewShowOrGone(R.id.item_collection_first_view, View.VISIBLE);
        }
        holder.setText(R.id.item_collection_first_name_tv, examInfoModel.getTestPaperName());
        holder.setText(R.id.item_collection_first_num_tv, examInfoModel.getQuestionCount());
        holder.setViewShowOrGone(R.id.item_collection_first_click_tv, View.VISIBLE);
        holder.setOnClickListener(R.id.item_collection_first_click_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toPracticeActivity(examInfoModel.getTestPaperId(), titleType);
            }
        });
    }

    /**
     * The request type is 2 only on the mistake screen (type 4) and 1 otherwise, including type 0.
     * For example, tapping mock paper 7 on the mistake screen sends QuestionActivityType 1,
     * QuestionRequestId 7 and QuestionRequestType 2.
     */
    private void toPracticeActivity(int id, int titleType){
        int requestType = 1;
        if(type == 4){
            requestType = 2;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("QuestionActivityType", titleType);
        bundle.putInt("QuestionRequestId", id);
        bundle.putInt("QuestionRequestType", requestType);
        startNextActivity(bundle, QuestionActivity.class);
    }

    /**
     * 读取网络请求
     */
    private void getMyList(){
        // The progress dialog is shown before posting. Request code 1 ties the reply to the case 1
        // branches in requestJsonOnSucceed and requestJsonOnError.
        showProDialog();
        GetCollectionOrMistakeRequest getMyRequest = new GetCollectionOrMistakeRequest();
        getMyRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        getMyRequest.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        getMyRequest.setType(type);
        setHttpParamsHead("https://service.example/api/User/GetUserCollectAndWrongList");
        setHttpParams(getMyRequest);
        webHttpconnection.jsonPostValueRemoveCache("https://service.example/api/User/GetUserCollectAndWrongList",
                httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String jsonString, int request) {
        super.requestJsonOnSucceed(jsonString, request);
        // Only request code 1 is handled; other codes only reach the superclass.
        switch (request){
            case 1:
                setListJson(jsonString);
                break;
        }
    }

    /**
     * Parses the reply, then picks one of four NoInfoUtil modes: 4 when at least one list has
     * items, 1 when all are empty, 3 when the result code check or isMsg fails. Network errors use
     * 2 in requestJsonOnError.
     */
    private void setListJson(String jsonString){
        CollectionAndMistakeResponse response =
                (CollectionAndMistakeResponse) getTByJsonString(jsonString, CollectionAndMistakeResponse.class);
        if(ResultCode.checkCode(response.getResultCode(), aty) && response.isMsg()) {
            // The lists are cleared before adding, so each onResume reload replaces the data
            // instead of appending duplicates.
            clearList();
            wareInfoModelList.addAll(response.getInfo().getPracticeModelList());
            examInfoModelList.addAll(response.getInfo().getExamList());
            mockExamList.addAll(response.getInfo().getTestList());
            // The content branch is taken when any of the three lists is non-empty. For example, 0
            // chapters, 2 exams and 0 mocks still shows content, with only the exam section
            // visible.
            if(checkWareList(wareInfoModelList) || checkExamAndMockList(examInfoModelList)
                    || checkExamAndMockList(mockExamList)
                    ) {
                NoInfoUtil.setNoInfoViewShow(scrollView, noInfoView, 4, resetClick);
                // The first-item flags and section visibility are set before notifying, so the
                // rows bind with the right isFirst state.
                setListFirst();
                wareAdapter.notifyDataSetChanged();
                examAdapter.notifyDataSetChanged();
                mockAdapter.notifyDataSetChanged();
            }else{
                NoInfoUtil.setNoInfoViewShow(scrollView, noInfoView, 1, resetClick);
            }
        }else{
            NoInfoUtil.setNoInfoViewShow(scrollView, noInfoView, 3, resetClick);
        }
    }

    @Override
    public void requestJsonOnError(int request) {
        super.requestJsonOnError(request);
        switch (request){
            case 1:
                NoInfoUtil.setNoInfoViewShow(scrollView, noInfoView, 2, resetClick);
                break;
        }
    }

    /**
     * True for a non-empty list. Used both to decide whether to show content and to guard get(0)
     * in setListFirst.
     */
    private boolean checkWareList(List<WareInfoModel> wareInfoModelList){
        if(wareInfoModelList.size() == 0){
            return false;
        }else{
            return true;
        }
    }

    private boolean checkExamAndMockList(List<ExamInfoModel> examOrMockList){
        if(examOrMockList.size() == 0){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Passed to every NoInfoUtil call; it reruns the same request, dialog included.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getMyList();
        }
    };

    /**
     * Only index 0 of each non-empty list is flagged: its row hides the top divider, and a first
     * chapter also starts expanded.
     */
    private void setListFirst(){
        if(checkWareList(wareInfoModelList)){
            wareInfoModelList.get(0).setIsFirst(true);
        }
        if(checkExamAndMockList(examInfoModelList)){
            examInfoModelList.get(0).setIsFirst(true);
        }
        if(checkExamAndMockList(mockExamList)){
            mockExamList.get(0).setIsFirst(true);
        }
        setViewShow(wareLl, wareInfoModelList.size());
        setViewShow(examLl, examInfoModelList.size());
        setViewShow(mockLl, mockExamList.size());
        setRecycleViewShow();
    }

    /**
     * Only the first non-empty section, in the order chapters, exams, mocks, is forced open. The
     * others keep whatever visibility earlier loads or clicks left them with. The else branch is
     * reached only when chapters and exams are both empty; the caller has already checked that
     * some list has items, so mocks are non-empty there.
     */
    private void setRecycleViewShow(){
        if(checkWareList(wareInfoModelList)){
            wareRecycleViewLl.setVisibility(View.VISIBLE);
            setImageViewShow(wareRecycleViewLl);
        }else if (checkExamAndMockList(examInfoModelList)){
            examRecycleViewLl.setVisibility(View.VISIBLE);
            setImageViewShow(examRecycleViewLl);
        }else{
            mockRecycleViewLl.setVisibility(View.VISIBLE);
            setImageViewShow(mockRecycleViewLl);
        }
    }

    private void clearList(){
        wareInfoModelList.clear();
        examInfoModelList.clear();
        mockExamList.clear();
    }
}
