/*
 * Search screen that sends a typed keyword to a question-search endpoint and shows the paged
 * results in a pull-to-refresh list with a load-more footer. A tap on tv_ok either closes the
 * screen or stores the space-stripped keyword in key, sets pageNum to 1 and calls getData.
 * Pull-to-refresh and the scroll callback also call getData, asking for page 1 or for pageNum+1.
 * getData posts the request with tag 1. requestJsonOnSucceed and requestJsonOnError clear the
 * refresh and loading flags, and setJson then replaces or appends rows in titleSearchList, the
 * list the adapter was built on. Each row shows key in the question text and, except for question
 * type 5, a lettered option list.
 */
package com.meldano.educationapp.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.MyHasLoadMoreAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.OptionInfoModel;
import com.meldano.educationapp.entity.QuestionInfoModel;
import com.meldano.educationapp.entity.TitleSrearchRequest;
import com.meldano.educationapp.response.TitleSrarchResponse;
import com.meldano.educationapp.utils.IntToLetterUtil;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.utils.StringUtils;

/**
 * 题目搜索界面
 */

public class TitleSerchActivity extends BaseYActivity implements MultiItemTypeSupport, SwipeRefreshLayout.OnRefreshListener, MySwipeRefreshLayout.MyScollListener {

    /**
     * Page name passed to StatService in both onResume and onPause, so the begin and end calls
     * pair up.
     */
    private static final String MTA_NAME = "TitleSerchActivity";
    @BindView(R.id.title_search_recyclerView)
    MySwipeRefreshLayout titleSearchRecyclerView;
    /**
     * The adapter is built on this exact instance in initAdapter, so it must exist before then and
     * is later only cleared or refilled, never replaced.
     */
    private List<QuestionInfoModel> titleSearchList;    //题目搜索内容列表
    /**
     * 1-based page sent with each request: setOk and onRefresh reset it to 1, myScroll raises it,
     * and a failed load-more lowers it again.
     */
    private int pageNum = 1;        //当前页码
    private int pageSize = 10;      //每页显示条数
    /**
     * Copied from the last successful response's hasNextPage; myScroll does nothing while it is
     * false.
     */
    private boolean isLoadMore = false;   //是否加载更多状态
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.title_search_no_info_nv)
    NoInfoView titleSearchNoInfoNv;
    /**
     * Keyword of the current search with spaces removed; getData sends it and setHoler marks it in
     * each row, so rows follow the last submitted search, not whatever is typed now.
     */
    private String key = "";
    private MyHasLoadMoreAdapter hasLoadMoreAdapter = null;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_title_search);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        super.initData();
        initList();
    }

    // 初始化列表
    private void initList(){
        titleSearchList = new ArrayList<>();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleSearchRecyclerView.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // This activity is both the refresh listener (onRefresh) and the scroll listener
        // (myScroll) for the list.
        titleSearchRecyclerView.setInRefreshListener(this);
        titleSearchRecyclerView.setMyScollListener(this);
        initAdapter();
        initEdit();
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


    // 输入框状态监听
    private void initEdit(){
        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button label doubles as state: setOk closes the screen when it reads the
                // cancel text. Clearing the box, including through iv_close, switches it back to
                // cancel.
                if (s.length() > 0) {
                    tvOk.setText(getString(R.string.search_text));
                }else {
                    tvOk.setText(getString(R.string.cancel));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }




    @OnClick({R.id.iv_close, R.id.tv_ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:     // 清除输入框
                etKey.setText("");
                break;
            case R.id.tv_ok:        //确定
                setOk();
                break;
        }
    }

    //点击确认或搜索
    private void setOk() {
        // The trimmed label is compared with the cancel string, so an empty box makes the tap
        // finish the activity instead of searching.
        if (getString(R.string.cancel).equals(tvOk.getText().toString().trim())) {
            finish();
        }else {
            key = etKey.getText().toString().trim();
            // Removes every space, including inner ones, so "linear  equation" becomes
            // "linearequation", and input made only of spaces ends up empty and triggers the toast
            // below.
            key = key.replaceAll(" ", "");
            if (TextUtils.isEmpty(key)) {
                ToastorByShort(R.string.known_not_empty);
                return;
            }
            // A new search always asks for page 1, so setJson drops the old rows once the first
            // page of results arrives.
            pageNum = 1;
            getData();
        }
    }



    private void initAdapter(){
        // Passing this as MultiItemTypeSupport lets the adapter get row types and layouts from
        // getItemViewType and getLayoutId; only item rows reach loadMoreConvert and so setHoler.
        hasLoadMoreAdapter = new MyHasLoadMoreAdapter<QuestionInfoModel>(aty,titleSearchList,this){

            @Override
            protected void loadMoreConvert(ViewHolder holder, QuestionInfoModel questionInfoModel) {
                setHoler(holder, questionInfoModel);
            }
        };
        titleSearchRecyclerView.setAdapter(hasLoadMoreAdapter);
    }

    //设置内容
    private void setHoler(final ViewHolder holder, QuestionInfoModel questionInfoModel){
        holder.setText(R.id.tv_source, getString(R.string.from) + questionInfoModel.getQuestionSrc());
        // The question text, the current key and the key_color1 string go to
        // StringUtils.matcherSearchTitle, and its result is rendered as HTML.
        holder.setTextHtml(R.id.tv_topic, StringUtils.matcherSearchTitle(questionInfoModel.getQuestionContent(), key, getResources().getString(R.string.key_color1)));
        MeasureRecyclerView answerRecyclerView = (MeasureRecyclerView) holder.getView(R.id.answer_liatview);
        // Visibility is set in both branches because a recycled holder may still carry the hidden
        // state from an earlier type-5 row; non-type-5 rows get a new layout manager and option
        // adapter on every bind.
        if (5 == (questionInfoModel.getQuestionType())) {
            answerRecyclerView.setVisibility(View.GONE);
        }else {
            answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            answerRecyclerView.setIsdispatchTouchEvent(true);
            answerRecyclerView.setVisibility(View.VISIBLE);
            CommonAdapter answerItemAdapter = initAnswerItemAdapter(questionInfoModel.getQuestionOptionList());
            answerRecyclerView.setAdapter(answerItemAdapter);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, not captured at bind time,
                // so it indexes titleSearchList as the list stands then.
                toNextActivity(holder.getMPosition());
            }
        });
    }

    //跳转下一个界面
    private void toNextActivity(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("QuestionActivityType", 6);
        bundle.putString("QUESTION_ENTITY", getJsonStringByObject(titleSearchList.get(position)));
        startNextActivity(bundle,QuestionActivity.class);
    }


    @Override
    public void onRefresh() {
        // A refresh is ignored while a load-more request is running. Otherwise the list is emptied
        // on screen at once and page 1 is requested.
        if (!titleSearchRecyclerView.getLoading()) {
            titleSearchRecyclerView.setIsRefreshing(true);
            pageNum = 1;
            titleSearchList.clear();
            hasLoadMoreAdapter.notifyDataSetChanged();
            getData();
        }
    }

    @Override
    public void myScroll() {
        // Runs only when the last response reported another page and neither a refresh nor a
        // load-more is in progress. Setting the loading flag before getData keeps extra scroll
        // events from sending duplicate requests and stops getData from showing the progress
        // dialog.
        if (isLoadMore) {
            if (!titleSearchRecyclerView.getLoading() && !titleSearchRecyclerView.getIsRefreshing()) {
                pageNum++;
                titleSearchRecyclerView.setLoading(true);
                getData();
            }
        }
    }

    /**
     * Clears both flags so that the next refresh or scroll can start a request; every success and
     * error path calls it.
     */
    private void setRefreshOrLoad() {
        if (titleSearchRecyclerView.getIsRefreshing()) {
            titleSearchRecyclerView.setIsRefreshing(false);
        }
        if (titleSearchRecyclerView.getLoading()) {
            titleSearchRecyclerView.setLoading(false);
        }
    }


    @Override
    public int getItemViewType(int position, Object o) {
        // The adapter decides between item and footer types, and getLayoutId maps those types to
        // layouts.
        return hasLoadMoreAdapter.getItemViewType(position);
    }


    private void getData(){
        key = key.replaceAll(" ", "");
        // With no keyword, for example a pull-to-refresh before any search, no request is sent;
        // the flags are still cleared so the refresh spinner or load-more state ends.
        if (TextUtils.isEmpty(key)) {
            setRefreshOrLoad();
            return;
        }
        // Only button-started searches show the progress dialog; refresh and load-more already
        // show their own indicator.
        if (!titleSearchRecyclerView.getIsRefreshing() && !titleSearchRecyclerView.getLoading()) {
            showProDialog();
        }
        setHttpParamsHead("https://api.eduapp.example/api/Course/SearchQuestion");
        TitleSrearchRequest titleSrearchRequest = new TitleSrearchRequest();
        titleSrearchRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        titleSrearchRequest.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        titleSrearchRequest.setQuestionStr(key);
        titleSrearchRequest.setPageNum(pageNum);
        titleSrearchRequest.setPageSize(pageSize);
        setHttpParams(titleSrearchRequest);
        // Tag 1 is what requestJsonOnSucceed matches to hand the body to setJson.
        webHttpconnection.jsonPostValueRemoveCache("https://api.eduapp.example/api/Course/SearchQuestion", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String result, int tag) {
        super.requestJsonOnSucceed(result, tag);
        // Flags are cleared before parsing, so even an empty or rejected response lets later
        // refreshes and load-mores run.
        setRefreshOrLoad();
        switch (tag) {
            case 1:
                setJson(result);
                break;
        }
    }


    private void setJson(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        TitleSrarchResponse titleSrarchResponse = getTByJsonString(result, TitleSrarchResponse.class);
        // A null parse, a failed ResultCode check or a false msg shows status 1 and leaves both
        // the list and isLoadMore unchanged.
        if (titleSrarchResponse == null || !ResultCode.checkCode(titleSrarchResponse.getResultCode(), this) || !titleSrarchResponse.isMsg()) {
            setShowStaute(1);
            return;
        }
        // hasNextPage is stored before the rows are checked, so even an empty page updates it and
        // the adapter.
        isLoadMore = titleSrarchResponse.getInfo().isHasNextPage();
        hasLoadMoreAdapter.setHasNextPage(isLoadMore);
        if (titleSrarchResponse.getInfo().getQuestionList() != null && titleSrarchResponse.getInfo().getQuestionList().size() > 0) {
            // Page 1 replaces the rows and later pages append: with pageNum 2 and 10 new rows, the
            // list grows from 10 to 20.
            if (1 == (pageNum)) {
                titleSearchList.clear();
            }
            titleSearchList.addAll(titleSrarchResponse.getInfo().getQuestionList());

            // setLoadMore(false) is called only once the list holds at least pageSize (10) rows
            // and the server reports another page; a first page of 7 rows skips it.
            if (titleSearchList.size() >= pageSize) {   //数据超过一页
                if (isLoadMore) {
                    hasLoadMoreAdapter.setLoadMore(false);
                }

            }
            hasLoadMoreAdapter.notifyDataSetChanged();
            setShowStaute(4);
        }else{
            // An empty page shows status 1, while rows already in titleSearchList are kept.
            setShowStaute(1);
        }
    }

    @Override
    public void requestJsonOnError(int tag) {
        super.requestJsonOnError(tag);
        if (titleSearchRecyclerView.getLoading()) {
            // Undoes the pageNum++ from myScroll so the next scroll asks for the same page. The
            // check must come before setRefreshOrLoad, which clears the loading flag.
            pageNum--;
        }
        setRefreshOrLoad();
        setShowStaute(2);
    }

    //  显示状态
    private void setShowStaute(int statu) {
        // In this class, status 1 is used for empty or rejected results, 2 for request errors and
        // 4 after rows are shown; NoInfoUtil gets it together with the list and the empty-state
        // view.
        NoInfoUtil.setNoInfoViewShow(titleSearchRecyclerView, titleSearchNoInfoNv, statu,this);
    }

    private CommonAdapter initAnswerItemAdapter(List<OptionInfoModel> list) {
        return new CommonAdapter<OptionInfoModel>(this, R.layout.item_answer, list) {
            @Override
            public void convert(ViewHolder holder, OptionInfoModel questionOptionResponseModel) {
                // Option letters come from the row position through IntToLetterUtil, so they
                // follow the list order, not any field of the option.
                holder.setText(R.id.tv_answer_option, IntToLetterUtil.getCapitalLetter(holder.getMPosition()));
                holder.setText(R.id.tv_answer, questionOptionResponseModel.getOptionContent());
            }
        };
    }

    @Override
    public int getLayoutId(int itemType) {
        // Type 0 is a result row and type 1 the load-more footer; any other type returns 0.
        switch (itemType) {
            case 0:
                return R.layout.item_title_search;
            case 1:
                return R.layout.load_more;
            default:
                return 0;
        }
    }
}
