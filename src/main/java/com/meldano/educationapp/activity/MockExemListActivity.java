/*
 * Shows a paged list of mock test papers for the user's current course, fetched by a JSON POST and
 * answered in `requestJsonOnSucceed` or `requestJsonOnError`. Three paths start a request, and
 * each runs through `getData` with the current `pageNum`. Resuming and pull-to-refresh reset
 * `pageNum` to 1. Scrolling to the bottom increments it, but only when the last response reported
 * a next page. The loading and refreshing flags held by `mockExemRecyclerView` are shared state:
 * they block overlapping requests, decide whether a progress dialog appears, and tell the error
 * path whether to roll the page back. Tapping a paper opens `QuestionActivity` for that paper's
 * id.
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
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class MockExemListActivity extends BaseYActivity implements MultiItemTypeSupport<TestPaperModelListEntity>,
        SwipeRefreshLayout.OnRefreshListener, MySwipeRefreshLayout.MyScollListener, View.OnClickListener {

    @BindView(R.id.itleview)
    TitleView itleview;
    @BindView(R.id.mock_exem_recyclerView)
    MySwipeRefreshLayout mockExemRecyclerView;
    @BindView(R.id.mock_exem_no_info_nv)
    NoInfoView mockExemNoInfoNv; // 无网，无数据

    /**
     * Backs the adapter; `setJson` replaces it on page 1 and appends on later pages, then notifies
     * the adapter.
     */
    private List<TestPaperModelListEntity> mockExemList;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Mirrors the `hasNextPage` flag of the last successful response; `myScroll` asks for another
     * page only while it is true.
     */
    private boolean isLoadMore = false;

    private MyHasLoadMoreAdapter hasLoadMoreAdapter = null;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_mock_exam);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
        mockExemRecyclerView.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
    }

    @Override
    public void initData() {
        super.initData();
        mockExemRecyclerView.setInRefreshListener(this);
        mockExemRecyclerView.setMyScollListener(this);

        mockExemList = new ArrayList<>();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with `trackEndPage` in `onPause` under the same page name, so each visible period
        // is timed.
        StatService.trackBeginPage(this, MTA_NAME);

        // Reloads from page 1 every time the activity comes to the foreground, including the first
        // time.
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();

        StatService.trackEndPage(this, MTA_NAME);
    }

    private static final String MTA_NAME = "MockExemListActivity";

    private void initAdapter() {
        // The activity itself is passed as the `MultiItemTypeSupport`, so its `getItemViewType`
        // and `getLayoutId` choose between paper rows and the load-more footer.
        hasLoadMoreAdapter = new MyHasLoadMoreAdapter<TestPaperModelListEntity>(aty, mockExemList, MockExemListActivity.this) {
            @Override
            protected void loadMoreConvert(final ViewHolder holder, TestPaperModelListEntity mock) {
                setHoler(holder, mock);
            }
        };
        mockExemRecyclerView.setAdapter(hasLoadMoreAdapter);
    }

    private void setHoler(final ViewHolder holder, final TestPaperModelListEntity entity) {
        holder.setText(R.id.tv_class_name, entity.getTestPaperName());
        holder.setText(R.id.tv_person_num, entity.getTestPaperPeopleCount());
        // A count of -1 marks a paper not yet done. Any other count is shown between two strings;
        // for example, 3 gives the `has_do` text, then "3", then the `count_text` text.
        if (-1 == entity.getTestPaperCount()) {//未完成
            holder.setTextColor(R.id.tv_status, R.color.title_bg_common);
            holder.setText(R.id.tv_status, getString(R.string.no_finish));
        } else {//已完成
            holder.setTextColor(R.id.tv_status, R.color.main_text_color);
            holder.setText(R.id.tv_status, getString(R.string.has_do) + entity.getTestPaperCount() + getString(R.string.count_text));
        }
        // Position is read from the holder when the click happens, not captured at bind time, so
        // it stays correct after rows are rebound.
        holder.getView(R.id.im_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNextActivity(holder.getMPosition());
            }
        });
        holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNextActivity(holder.getMPosition());
            }
        });
    }

    //跳转到下一个页面
    private void toNextActivity(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("QuestionActivityType", 1);
        bundle.putInt("QuestionRequestId", mockExemList.get(position).getTestPaperId());
        startNextActivity(bundle, QuestionActivity.class);
    }

    private void getData() {
        // The dialog appears only for requests not started by pull-to-refresh or load-more, since
        // those already show their own indicator.
        if (!mockExemRecyclerView.getLoading() && !mockExemRecyclerView.getIsRefreshing()) {
            showProDialog();
        }
        setHttpParamsHead("https://appapi.education.example/api/TestPaper/GetTestPaperList");
        TestPaperRequest request = new TestPaperRequest();
        request.setToken(ShareInfoUtils.getUserToken(shareUtil));
        request.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        request.setPage(pageNum);
        request.setPageSize(pageSize);
        request.setType(1);
        setHttpParams(request);
        // Message id 1 is what `requestJsonOnSucceed` checks to route the reply to `setJson`.
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.education.example/api/TestPaper/GetTestPaperList", httpParams, 1);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh is ignored while a load-more is pending, so two pages are never
        // requested at once.
        if (!mockExemRecyclerView.getLoading()) {
            mockExemRecyclerView.setIsRefreshing(true);
            refresh();
        }
    }

    private void refresh() {
        pageNum = 1;
        getData();
    }

    /**
     * sr的滑动到底部的状态
     */
    @Override
    public void myScroll() {
        // Loading is flagged before `getData`, so no dialog is shown and repeated bottom-scroll
        // callbacks are ignored until the reply clears the flag.
        if (isLoadMore && !mockExemRecyclerView.getLoading() && !mockExemRecyclerView.getIsRefreshing()) {
            pageNum++;
            mockExemRecyclerView.setLoading(true);
            getData();
        }
    }

    @Override
    public void requestJsonOnSucceed(String json, int msgId) {
        super.requestJsonOnSucceed(json, msgId);
        // Both flags are cleared before parsing, so refresh and load-more work again even if the
        // body turns out unusable.
        setRefreshOrLoad();
        if (msgId == 1) {
            setJson(json);
        }
    }

    //成功
    private void setJson(String json) {
        // An empty body leaves the list and the status view untouched.
        if (!TextUtils.isEmpty(json)) {
            TestPaperResponse response = getTByJsonString(json, TestPaperResponse.class);
            if (response != null && ResultCode.checkCode(response.getResultCode(), this) && response.isMsg()) {
                isLoadMore = response.getInfo().isHasNextPage();
                hasLoadMoreAdapter.setHasNextPage(isLoadMore);
                if (response.getInfo().getTestPaperModelList() != null && response.getInfo().getTestPaperModelList().size() > 0) {
                    // Page 1 replaces the list, while later pages append. For example, a refresh
                    // yields 10 papers, and a scroll then requests page 2 and adds its papers
                    // after them.
                    if (pageNum == 1) {
                        mockExemList.clear();
                    }
                    mockExemList.addAll(response.getInfo().getTestPaperModelList());
                    if (mockExemList.size() >= 10 && isLoadMore) {
                        hasLoadMoreAdapter.setLoadMore(false);
                    }
                    hasLoadMoreAdapter.notifyDataSetChanged();
                    setShowStaute(4);
                } else {
                    // A valid response with no papers shows status 1, even when it answers a later
                    // page.
                    setShowStaute(1);
                }
            } else {
                // Status 3 covers an unparsable body, a result code rejected by
                // `ResultCode.checkCode`, or a false `isMsg`.
                setShowStaute(3);
            }
        }
    }

    @Override
    public void requestJsonOnError(int msgId) {
        super.requestJsonOnError(msgId);
        // The loading flag is read before `setRefreshOrLoad` clears it. A failed load-more rolls
        // the page back, so 3 fails and returns to 2, and the next scroll asks for 3 again. Any
        // other failure shows status 2.
        boolean wasLoadingMore = mockExemRecyclerView.getLoading();
        setRefreshOrLoad();
        if (wasLoadingMore) {
            pageNum--;
        } else {
            setShowStaute(2);
        }
    }

    //设置状态
    private void setShowStaute(int staute) {
        NoInfoUtil.setNoInfoViewShow(mockExemRecyclerView, mockExemNoInfoNv, staute, this);
    }

    @Override
    public int getLayoutId(int type) {
        // View type 0 is a paper row and 1 is the load-more footer; any other type maps to 0.
        int i;
        switch (type) {
            case 0:
                i = R.layout.item_mock_exam;
                break;
            case 1:
                i = R.layout.load_more;
                break;
            default:
                i = 0;
                break;
        }
        return i;
    }

    @Override
    public int getItemViewType(int position, TestPaperModelListEntity mock) {
        // The adapter decides the type by position, which is how the footer slot is told apart
        // from paper rows.
        return hasLoadMoreAdapter.getItemViewType(position);
    }

    private void setRefreshOrLoad() {
        if (mockExemRecyclerView.getIsRefreshing()) {
            mockExemRecyclerView.setIsRefreshing(false);
        }
        if (mockExemRecyclerView.getLoading()) {
            mockExemRecyclerView.setLoading(false);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The retry button repeats the request with the current `pageNum` instead of resetting
            // to page 1.
            case R.id.no_info_layout_reset_tv://无网络，点击重试
                getData();
                break;
        }
    }

}
