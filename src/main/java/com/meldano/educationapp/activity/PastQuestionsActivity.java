/*
 * Shows the current course's past exam papers in a two-column grid, loaded page by page. onResume,
 * pull-to-refresh, scrolling and the retry view all call getData, which posts with request code 1.
 * The reply arrives in requestJsonOnSucceed or requestJsonOnError; both first clear the refresh
 * and loading flags, then update the list or the NoInfoView status. pageNum, isLoadMore and
 * pastQuestionsList are shared state: page 1 replaces the list and later pages append. A paper's
 * button opens QuestionActivity with that paper's id.
 */
package com.meldano.educationapp.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.MyHasLoadMoreAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.TestPaperModelListEntity;
import com.meldano.educationapp.entity.TestPaperRequest;
import com.meldano.educationapp.response.TestPaperResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.SpaceItemDecoration;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历年真题
 */
public class PastQuestionsActivity extends BaseYActivity implements MultiItemTypeSupport,
        SwipeRefreshLayout.OnRefreshListener, MySwipeRefreshLayout.MyScollListener{
    private static final String MTA_NAME = "PastQuestionsActivity";
    @BindView(R.id.itleview)
    TitleView itleview;
    @BindView(R.id.past_questions_recyclerView)
    MySwipeRefreshLayout pastQuestionsRecyclerView;
    @BindView(R.id.past_questions_no_info_nv)
    NoInfoView pastQuestionsNoInfoNv;
    private SpaceItemDecoration decoration;
    /**
     * Page for the next request; onResume and onRefresh reset it to 1, and myScroll raises it by
     * one.
     */
    private int pageNum=1;
    private int pageSize=10;
    private List<TestPaperModelListEntity> pastQuestionsList;
    /**
     * Last hasNextPage value from the server. It is false until a reply arrives, so scrolling
     * cannot load more before page 1 is in.
     */
    private boolean isLoadMore=false;
    private MyHasLoadMoreAdapter hasLoadMoreAdapter=null;

    @Override
    public void setRootView() {
        super.setRootView();
        // Views must exist in the content view before ButterKnife.bind looks them up.
        setContentView(R.layout.activity_past_questions);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
        pastQuestionsRecyclerView.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
    }

    @Override
    public void initData() {
        super.initData();
        // Spacing built for two columns, matching the span count given to setGridLayoutManager
        // below.
        decoration=new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.px_to_dip_40),
                getResources().getDimensionPixelSize(R.dimen.px_to_dip_50), 2);
        pastQuestionsRecyclerView.setInRefreshListener(this);
        pastQuestionsRecyclerView.setMyScollListener(this);
        pastQuestionsRecyclerView.setGridLayoutManager(2);
        pastQuestionsRecyclerView.setItemDecoration(decoration);
        pastQuestionsRecyclerView.setAnimationOn(false);
        // Created before initAdapter so the adapter gets a list rather than null; this field is
        // never reassigned afterwards.
        pastQuestionsList=new ArrayList<>();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
        // Each return to the foreground reloads page 1.
        pageNum=1;
        getData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    private void initAdapter() {
        hasLoadMoreAdapter=new MyHasLoadMoreAdapter<TestPaperModelListEntity>(aty, pastQuestionsList, this) {
            @Override
            protected void loadMoreConvert(ViewHolder holder, TestPaperModelListEntity entity) {
                setHoler(holder, entity);
            }
        };
        pastQuestionsRecyclerView.setAdapter(hasLoadMoreAdapter);
    }

    private void setHoler(ViewHolder holder, final TestPaperModelListEntity entity) {
        holder.setText(R.id.tv_questions_years, String.valueOf(entity.getYear()));
        // -1 shows the no_finish text and the continue label. Any other value is shown as a count:
        // for example, 3 gives has_do + "3" + count_text with the start label.
        if (entity.getTestPaperCount()==-1){
            holder.setText(R.id.tv_questions_num, getString(R.string.no_finish));
            holder.setText(R.id.bt_questions_go, getString(R.string.go_on_do));
        }else {
            holder.setText(R.id.tv_questions_num, getString(R.string.has_do)+entity.getTestPaperCount()+getString(R.string.count_text));
            holder.setText(R.id.bt_questions_go, getString(R.string.start_do_exam));
        }
        holder.setText(R.id.tv_questions_name, entity.getTestPaperName());
        holder.getView(R.id.bt_questions_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not bind time, and it indexes
                // pastQuestionsList, so the list's order must match adapter positions.
                toNextActivity(holder.getMPosition());
            }
        });
    }

    private void toNextActivity(int mPosition) {
        // QuestionActivity receives a fixed type of 2 and the tapped paper's id under these keys.
        Bundle bundle=new Bundle();
        bundle.putInt("QuestionActivityType",2);
        bundle.putInt("QuestionRequestId", pastQuestionsList.get(mPosition).getTestPaperId());
        startNextActivity(bundle, QuestionActivity.class);
    }

    @Override
    public int getItemViewType(int position, Object o) {
        return hasLoadMoreAdapter.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int itemType) {
        // Type 0 maps to the paper row and 1 to the load_more row; any other type returns 0.
        int id=0;
        switch (itemType){
            case 0:
                id= R.layout.item_past_questions;
                break;
            case 1:
                id=R.layout.load_more;
                break;
        }
        return id;
    }

    @Override
    public void onRefresh() {
        // A pull while a load-more is pending is ignored; otherwise the list restarts from page 1.
        if (!pastQuestionsRecyclerView.getLoading()){
            pastQuestionsRecyclerView.setIsRefreshing(true);
            pageNum=1;
            getData();
        }
    }

    @Override
    public void myScroll() {
        // Loads only if the last reply reported another page and nothing is pending. For example,
        // after page 1 with hasNextPage true, pageNum becomes 2 and loading is set before the
        // request goes out.
        if (isLoadMore){
            if (!pastQuestionsRecyclerView.getLoading()&&!pastQuestionsRecyclerView.getIsRefreshing()) {
                pageNum++;
                pastQuestionsRecyclerView.setLoading(true);
                getData();
            }
        }
    }

    @Override
    public void requestJsonOnSucceed(String jsonString, int requestCode) {
        super.requestJsonOnSucceed(jsonString, requestCode);
        // Flags are cleared before parsing, so a bad reply still allows refreshing or scrolling
        // again.
        setRefreshOrLoad();
        switch (requestCode){
            case 1:
                setJson(jsonString);
                break;
        }
    }

    private void setJson(String jsonString) {
        // An empty reply changes neither the list nor the status view.
        if (!TextUtils.isEmpty(jsonString)){
            TestPaperResponse response=getTByJsonString(jsonString, TestPaperResponse.class);
            // A null parse result, a code rejected by ResultCode.checkCode or a false msg flag
            // each show status 3.
            if (response!=null&&ResultCode.checkCode(response.getResultCode(), this)){
                if (response.isMsg()) {
                    isLoadMore=response.getInfo().isHasNextPage();
                    hasLoadMoreAdapter.setHasNextPage(isLoadMore);
                    if (response.getInfo().getTestPaperModelList() != null && response.getInfo().getTestPaperModelList().size() > 0) {
                        // Clearing only on page 1 keeps a refresh or resume from duplicating
                        // items.
                        if (pageNum==1){
                            pastQuestionsList.clear();
                        }
                        pastQuestionsList.addAll(response.getInfo().getTestPaperModelList());
                        pastQuestionsRecyclerView.setSpan(pastQuestionsList.size());
                        // With 10 or more items and further pages available, the adapter is given
                        // setLoadMore(false).
                        if (pastQuestionsList.size()>=10&&isLoadMore){
                            hasLoadMoreAdapter.setLoadMore(false);
                        }
                        hasLoadMoreAdapter.notifyDataSetChanged();
                        setShowStaute(4);
                    } else {
                        // An empty page, whatever its number, shows status 1 while earlier items
                        // stay in the list.
                        setShowStaute(1);
                    }
                }else {
                    setShowStaute(3);
                }
            }else {
                setShowStaute(3);
            }
        }
    }

    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);
        // Shows status 2 on a failed request; pageNum keeps the value the request used.
        setRefreshOrLoad();
        setShowStaute(2);
    }

    private void setShowStaute(int stuate){
        NoInfoUtil.setNoInfoViewShow(pastQuestionsRecyclerView, pastQuestionsNoInfoNv, stuate, this);
    }

    private void setRefreshOrLoad(){
        if (pastQuestionsRecyclerView.getIsRefreshing()){
            pastQuestionsRecyclerView.setIsRefreshing(false);
        }
        if (pastQuestionsRecyclerView.getLoading()){
            pastQuestionsRecyclerView.setLoading(false);
        }
    }

    private void getData(){
        // The dialog shows only for requests not started by pull-to-refresh or load-more.
        if (!pastQuestionsRecyclerView.getIsRefreshing()&&!pastQuestionsRecyclerView.getLoading()) {
            showProDialog();
        }
        setHttpParamsHead("https://api.example/api/TestPaper/GetTestPaperList");
        TestPaperRequest request = new TestPaperRequest();
        request.setToken(ShareInfoUtils.getUserToken(shareUtil));
        request.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        request.setPage(pageNum);
        request.setPageSize(pageSize);
        request.setType(2);
        setHttpParams(request);
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/TestPaper/GetTestPaperList", httpParams, 1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Retry reloads whatever page pageNum holds.
        if (view.getId()==R.id.no_info_layout_reset_tv){
            getData();
        }
    }
}
