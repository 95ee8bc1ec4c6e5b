/*
 * Shows a paged list of daily practice exams for the user's course, with pull-to-refresh and
 * scroll-to-load-more. Each fetch goes through initInfo with the current page. The reply comes
 * back to requestJsonOnSucceed under request code 1, where setJson stops the spinners, fills or
 * extends the shared list and sets hasNextPage. onResume and onRefresh reset page to 1, while
 * myScroll advances it only when another page exists and no request is running. Each row shows the
 * exam's right rate in a round bar and opens QuestionActivity with that exam's id.
 */
package com.meldano.educationapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.MyHasLoadMoreAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.DailyPracticeInfoModel;
import com.meldano.educationapp.entity.GetDailyPracticeListEntity;
import com.meldano.educationapp.response.DailyPracticeListModel;
import com.meldano.educationapp.response.DailyPracticeResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

public class DailyPracticeActivity extends BaseYActivity implements MySwipeRefreshLayout.MyScollListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.activity_daily_practice_srl)
    MySwipeRefreshLayout mySwipeRefreshLayout;
    @BindView(R.id.activity_daily_practice_noinfoview)
    NoInfoView noInfoView;

    private static final String TAG = "DailyPracticeActivity";
    private static final String MTA_NAME = "DailyPracticeActivity";

    /**
     * Sent as the page size with every request, and also used by setAdapterLoad as the list-size
     * threshold.
     */
    private static final int PAGESIZE = 10;

    private MyHasLoadMoreAdapter myHasLoadMoreAdapter;
    /**
     * Page number sent by initInfo; at 1 the list is replaced, and at higher values the rows are
     * appended.
     */
    private int page = 1;
    /**
     * Set only from non-empty replies and false until the first one, so myScroll does nothing
     * before data arrives.
     */
    private boolean hasNextPage = false;
    /**
     * Created in initList and afterwards only changed in place with clear and addAll, so it stays
     * the same object that was passed to the adapter.
     */
    private List<DailyPracticeInfoModel> dailyPracticeInfoModelList;

    /**
     * Retry handler given to the no-info view; it shows the progress dialog and requests the
     * current page again without resetting page.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //点击重置按钮
            showProDialog();
            initInfo();
        }
    };

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_daily_practice);
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        initList();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Starts with status 4, the same status setJson sets when rows arrive.
        setNoInfoShow(4);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
        // Marks the layout as refreshing, so myScroll's guard ignores scrolls while this reload
        // runs.
        mySwipeRefreshLayout.setIsRefreshing(true);
        // Runs on every resume, including the return from QuestionActivity, starting from page 1.
        page = 1;
        initInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    //获取每日一练列表
    private void initInfo() {
        // Request fields are the token and course id read from shareUtil, plus the current page
        // and PAGESIZE.
        GetDailyPracticeListEntity getDailyPracticeListEntity = new GetDailyPracticeListEntity();
        getDailyPracticeListEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        getDailyPracticeListEntity.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        getDailyPracticeListEntity.setPage(page);
        getDailyPracticeListEntity.setPageSize(PAGESIZE);
        setHttpParams(getDailyPracticeListEntity);
        setHttpParamsHead("https://api.example/api/Account/getDailyPractice");
        // Request code 1 is the value requestJsonOnSucceed routes to setJson; any other code is
        // ignored there.
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Account/getDailyPractice", httpParams,
                1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int requestCode) {
        super.requestJsonOnSucceed(json, requestCode);
        switch (requestCode) {
            case 1:
                setJson(json);
                break;
        }
    }

    private void setJson(String json) {
        // Runs before parsing, so the refresh and load-more indicators stop whatever the reply
        // holds.
        setRefreshAndLoad();
        DailyPracticeResponse dailyPracticeResponse = getTByJsonString(json, DailyPracticeResponse.class);
        // Rows are used only when checkCode accepts the result code and isMsg is true; otherwise
        // status 3 is shown and the list is kept.
        if (ResultCode.checkCode(dailyPracticeResponse.getResultCode(), aty) && dailyPracticeResponse.isMsg()) {
            DailyPracticeListModel dailyPracticeListModel = dailyPracticeResponse.getInfo();
            // An empty first page shows status 1; an empty later page ends paging. Either way the
            // current list is left as it is.
            if (dailyPracticeListModel.getExamList().size() != 0) {
                setNoInfoShow(4);
                // Page 1 replaces the list, so a refresh that returns 10 rows after 20 were shown
                // leaves 10, while a later page of 10 after 10 gives 20.
                if (page == 1) {
                    dailyPracticeInfoModelList.clear();
                }
                dailyPracticeInfoModelList.addAll(dailyPracticeListModel.getExamList());
                myHasLoadMoreAdapter.notifyDataSetChanged();
                hasNextPage = dailyPracticeListModel.isHasNextPage();
                setAdapterLoad();
            } else if (page == 1) {
                setNoInfoShow(1);
            } else {
                hasNextPage = false;
                setAdapterLoad();
            }
        } else {
            setNoInfoShow(3);
        }
    }

    //加载更多的样式，上拉加载
    private void setAdapterLoad() {
        // Load-more is set true only when no next page exists and at most PAGESIZE rows are held.
        // With 7 rows and hasNextPage false it is true; with 15 rows and hasNextPage false it is
        // false; any reply with hasNextPage true gives false.
        if (!hasNextPage && dailyPracticeInfoModelList.size() <= PAGESIZE) {
            myHasLoadMoreAdapter.setLoadMore(true);
        } else {
            myHasLoadMoreAdapter.setLoadMore(false);
        }
    }

    //设置刷新和加载状态
    private void setRefreshAndLoad() {
        // Each indicator is reset only if it is showing; this runs on both success and error.
        if (mySwipeRefreshLayout.getIsRefreshing()) {
            mySwipeRefreshLayout.setIsRefreshing(false);
        }
        if (mySwipeRefreshLayout.getLoading()) {
            mySwipeRefreshLayout.setLoading(false);
        }
    }

    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);
        setRefreshAndLoad();
        // Status 2 marks a failed request; the shown list is left as it is.
        setNoInfoShow(2);
    }

    //设置缺省页样式
    private void setNoInfoShow(int status) {
        NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, status, resetClick);
    }

    private void initView() {
        mySwipeRefreshLayout.setRefreshColors(Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW);
        // Builds the adapter over dailyPracticeInfoModelList, so initList must have run before
        // this.
        mySwipeRefreshLayout.setAdapter(getMyHasLoadMoreAdapter());
        mySwipeRefreshLayout.setMyScollListener(this);
        // This activity answers both scroll-to-bottom, through myScroll, and pull-to-refresh,
        // through onRefresh.
        mySwipeRefreshLayout.setInRefreshListener(this);
    }

    private MyHasLoadMoreAdapter getMyHasLoadMoreAdapter() {
        // Each row goes through loadMoreConvert into setHolder; multiItemTypeSupport decides which
        // rows are items and which are the load-more footer.
        myHasLoadMoreAdapter = new MyHasLoadMoreAdapter<DailyPracticeInfoModel>(aty, dailyPracticeInfoModelList,
                multiItemTypeSupport) {
            @Override
            protected void loadMoreConvert(ViewHolder holder, DailyPracticeInfoModel dailyPracticeInfoModel) {
                setHolder(holder, dailyPracticeInfoModel);
            }
        };
        return myHasLoadMoreAdapter;
    }

    /**
     * Set by a field initializer, so it exists before getMyHasLoadMoreAdapter passes it in;
     * getItemViewType reads myHasLoadMoreAdapter and so works only after that field is assigned.
     */
    private MultiItemTypeSupport<DailyPracticeInfoModel> multiItemTypeSupport = new MultiItemTypeSupport<DailyPracticeInfoModel>() {
        @Override
        public int getItemViewType(int position, DailyPracticeInfoModel dailyPracticeInfoModel) {
            return myHasLoadMoreAdapter.getItemViewType(position);
        }

        @Override
        public int getLayoutId(int itemType) {
            // Type 0 gives the practice row and type 1 the load_more footer; any other type falls
            // back to the practice row.
            int layoutId = R.layout.item_daily_practice;
            switch (itemType) {
                case 0:
                    layoutId = R.layout.item_daily_practice;
                    break;
                case 1:
                    layoutId = R.layout.load_more;
                    break;
            }
            return layoutId;
        }
    };

    private void setHolder(ViewHolder holder, final DailyPracticeInfoModel dailyPracticeInfoModel) {
        //设置holder
        // item_daily_practice_rpb
        // item_daily_practice_progress_tv
        // item_daily_practice_name_tv
        // item_daily_practice_count_tv
        // item_daily_practice_finish_tv
        // item_daily_practice_click_tv
        //设置进度
        RoundProgressBar rpb = holder.getView(R.id.item_daily_practice_rpb);
        // The bar uses a 0 to 100 scale, and the check below treats a right rate of 100 or more as
        // a full score.
        rpb.setMax(100);
        // A zero rate draws the ring in view_back, and any other rate in title_bg_common.
        if (dailyPracticeInfoModel.getRightRate() == 0) {
            rpb.setCircleProgressColor(ContextCompat.getColor(aty, R.color.view_back));
        } else {
            rpb.setCircleProgressColor(ContextCompat.getColor(aty, R.color.title_bg_common));
        }
        rpb.setProgress(dailyPracticeInfoModel.getRightRate());
        holder.setText(R.id.item_daily_practice_count_tv, dailyPracticeInfoModel.getDateAndPeople());
        holder.setOnClickListener(R.id.item_daily_practice_click_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toQuestionActivity(dailyPracticeInfoModel);
            }
        });
        // Started exams show their real rate and a review label, with dail_good only at 100 or
        // more; unstarted exams show 0 and the do-now texts.
        if (dailyPracticeInfoModel.isHasStart()) {
            holder.setText(R.id.item_daily_practice_finish_tv, getString(R.string.correct_rate_text));
            holder.setText(R.id.item_daily_practice_progress_tv, dailyPracticeInfoModel.getRightRate() + getString(R.string.percent_sign_text));
            if (dailyPracticeInfoModel.getRightRate() >= 100) {
                holder.setText(R.id.item_daily_practice_name_tv, getString(R.string.dail_good));
            } else {
                holder.setText(R.id.item_daily_practice_name_tv, getString(R.string.daily_no_good));
            }
            holder.setText(R.id.item_daily_practice_click_tv, getString(R.string.immediately_review_text));
        } else {
            holder.setText(R.id.item_daily_practice_progress_tv, "0" + getString(R.string.percent_sign_text));
            holder.setText(R.id.item_daily_practice_finish_tv, getString(R.string.no_finish));
            holder.setText(R.id.item_daily_practice_click_tv, getString(R.string.immediately_do_text));
            holder.setText(R.id.item_daily_practice_name_tv, getString(R.string.daily_not_finish));
        }

    }

    //跳转答题页面
    private void toQuestionActivity(DailyPracticeInfoModel dailyPracticeInfoModel) {
        Bundle bundle = new Bundle();
        bundle.putInt("QuestionActivityType", 4);
        bundle.putInt("QuestionRequestId", dailyPracticeInfoModel.getExamId());
        startNextActivity(bundle, QuestionActivity.class);
    }

    private void initList() {
        dailyPracticeInfoModelList = new ArrayList<>();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // While a load-more request is running, the refresh is cancelled rather than starting a
        // second request that would reset page underneath it.
        if (!mySwipeRefreshLayout.getLoading()) {
            page = 1;
            initInfo();
        } else {
            mySwipeRefreshLayout.setIsRefreshing(false);
        }
    }

    /**
     * 滑动
     */
    @Override
    public void myScroll() {
        // All three conditions must hold: another page exists, nothing is loading and no refresh
        // is running.
        if (hasNextPage && !mySwipeRefreshLayout.getLoading() && !mySwipeRefreshLayout.getIsRefreshing()) {
            page++;
            // Loading is set before the request so that further scroll callbacks cannot increment
            // page again until setRefreshAndLoad clears it.
            mySwipeRefreshLayout.setLoading(true);
            initInfo();
        }
    }
}
