/*
 * Runs the knowledge-point search screen: etKey holds the query, and tvOk works as either a search
 * button or a cancel button depending on whether the box has text. getData posts the cleaned key,
 * course id and page to the search endpoint, and requestJsonOnSucceed sends type-1 replies to
 * setJson, which replaces or appends knowledgeSearchList and redraws the three-column grid.
 * Pull-to-refresh restarts at page 1, while myScroll asks for the next page only when the last
 * reply said one exists. The refreshing and loading flags on knowledgeSearchRecyclerView are
 * shared by all of these paths and are cleared by setRefreshOrLoad after every reply. Tapping a
 * grid item opens KnowledgeSearchTwoActivity for that point.
 */
package com.meldano.educationapp.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.MyHasLoadMoreAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.KnowledgeSearchRequest;
import com.meldano.educationapp.response.KnowledgeSearchPointListModel;
import com.meldano.educationapp.response.KnowledgeSearchResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies item layouts to the adapter through MultiItemTypeSupport, takes pull-to-refresh through
 * OnRefreshListener, and takes the scroll-to-end trigger through MyScollListener.
 */
public class KnowledgeSearchActivity extends BaseYActivity implements
        MultiItemTypeSupport, SwipeRefreshLayout.OnRefreshListener,
        MySwipeRefreshLayout.MyScollListener {
    private static final String TAG = "KnowledgeSearchActivity";
    private static final String MTA_NAME = "KnowledgeSearchActivity";
    @BindView(R.id.knowledge_search_recyclerView)
    MySwipeRefreshLayout knowledgeSearchRecyclerView;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.knowledge_search_no_info_nv)
    NoInfoView knowledgeSearchNoInfoNv;

    @BindView(R.id.tv_result_num)
    TextView tvResultNum;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * The list given to the adapter in initAdapter; onRefresh and setJson change it in place and
     * then call notifyDataSetChanged.
     */
    private List<KnowledgeSearchPointListModel> knowledgeSearchList;
    /**
     * One-based page index: a new search and onRefresh reset it to 1, and myScroll increments it.
     * setJson clears the old results only when it is 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Holds the last reply's hasNextPage and gates myScroll, so no further page is requested once
     * the server reports none.
     */
    private boolean isLoadMore = false;
    /**
     * The query from the last getData call, trimmed and with every space removed.
     */
    private String key = "";
    private MyHasLoadMoreAdapter hasLoadMoreAdapter = null;

    private SpaceItemDecoration decoration;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_knowledge_search);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
        knowledgeSearchRecyclerView.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
    }

    @Override
    public void initData() {
        super.initData();
        initList();
    }

    private void initList() {
        knowledgeSearchList = new ArrayList<KnowledgeSearchPointListModel>();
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

    private void initTitle() {
        Bundle bundle;
        // Extras are optional. When they are present, "SearchInfo" supplies a point whose name
        // prefills the box. Because initView has already attached the TextWatcher, this also
        // switches tvOk to the search label, but it starts no request.
        if ((bundle = getIntent().getExtras()) != null) {
            KnowledgeSearchPointListModel inforModle = (KnowledgeSearchPointListModel) bundle
                    .getSerializable("SearchInfo");
            etKey.setText(inforModle.getPointName());
        }
    }

    private void initView() {
        // Both spacing arguments use px_to_dip_30, and the trailing 3 is the same number as the
        // grid's column count set below.
        decoration = new SpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.px_to_dip_30),
                getResources().getDimensionPixelSize(R.dimen.px_to_dip_30),
                3);
        knowledgeSearchRecyclerView.setInRefreshListener(this);
        knowledgeSearchRecyclerView.setMyScollListener(this);
        knowledgeSearchRecyclerView
                .setGridLayoutManager(3);
        knowledgeSearchRecyclerView.setItemDecoration(decoration);
        knowledgeSearchList = new ArrayList<KnowledgeSearchPointListModel>();
        initAdapter();

        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Sets the rule onClick relies on: any text shows the search label, and an empty
                // box shows the cancel label.
                if(s.length()>0){
                    tvOk.setText(getString(R.string.search_text));
                }else{
                    tvOk.setText(getString(R.string.cancel));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initAdapter() {
        // Each item row is bound through setHoler.
        hasLoadMoreAdapter = new MyHasLoadMoreAdapter<KnowledgeSearchPointListModel>(
                aty, knowledgeSearchList, this) {

            @Override
            protected void loadMoreConvert(final ViewHolder holder,
                                           KnowledgeSearchPointListModel s) {
                setHoler(holder, s);

            }

        };
        knowledgeSearchRecyclerView.setAdapter(hasLoadMoreAdapter);
    }

    private void setHoler(final ViewHolder holder,
                          KnowledgeSearchPointListModel kModel) {
        holder.setText(R.id.tv_class_name, kModel.getPointName());
        // Cycles through six backgrounds by position. For example, position 8 gives 8 % 6 = 2, so
        // it gets item_serch2.
        switch (holder.getMPosition() % 6) {
            case 0:
                holder.getView(R.id.rl_konwledge_root).setBackground(
                        getResources().getDrawable(R.drawable.item_serch));
                break;
            case 1:
                holder.getView(R.id.rl_konwledge_root).setBackground(
                        getResources().getDrawable(R.drawable.item_serch1));
                break;
            case 2:
                holder.getView(R.id.rl_konwledge_root).setBackground(
                        getResources().getDrawable(R.drawable.item_serch2));
                break;
            case 3:
                holder.getView(R.id.rl_konwledge_root).setBackground(
                        getResources().getDrawable(R.drawable.item_serch3));
                break;
            case 4:
                holder.getView(R.id.rl_konwledge_root).setBackground(
                        getResources().getDrawable(R.drawable.item_serch4));
                break;
            case 5:
                holder.getView(R.id.rl_konwledge_root).setBackground(
                        getResources().getDrawable(R.drawable.item_serch5));
                break;
        }

        holder.getView(R.id.rl_konwledge_root).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Reads the holder's position when the item is tapped rather than when it
                        // was bound, so the index matches the row now shown.
                        toNextActivity(holder.getMPosition());
                    }
                });

    }

    /**
     * Sends the point name twice, as "Title" and "Key", along with "PointId";
     * KnowledgeSearchTwoActivity reads these three keys in getBundleInfo.
     */
    private void toNextActivity(int postion) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", knowledgeSearchList.get(postion)
                .getPointName());
        bundle.putInt("PointId", knowledgeSearchList.get(postion).getPointId());
        bundle.putString("Key", knowledgeSearchList.get(postion).getPointName());
        startNextActivity(bundle, KnowledgeSearchTwoActivity.class);
    }

    /**
     * iv_close clears the box, which makes the TextWatcher switch tvOk to cancel. tv_ok compares
     * its own label: cancel closes the screen, and anything else starts a new search from page 1.
     */
    @OnClick({ R.id.iv_close, R.id.tv_ok })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                etKey.setText("");
                break;
            case R.id.tv_ok:
                if(getString(R.string.cancel).equals(tvOk.getText().toString().trim())){
                    finish();
                }else{
                    pageNum = 1;
                    getData();
                }
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Ignores a pull while a next-page load is running. It empties the list and notifies at
        // once, so the grid is blank until the reply arrives.
        if (!knowledgeSearchRecyclerView.getLoading()) {
            knowledgeSearchRecyclerView.setIsRefreshing(true);
            pageNum = 1;
            knowledgeSearchList.clear();
            hasLoadMoreAdapter.notifyDataSetChanged();
            getData();
        }
    }

    @Override
    public void myScroll() {
        // Requests the next page only if more pages exist and no other request is running. Setting
        // loading before getData also stops getData from showing the progress dialog.
        if (isLoadMore && !knowledgeSearchRecyclerView.getIsRefreshing()
                && !knowledgeSearchRecyclerView.getLoading()) {
            pageNum++;
            knowledgeSearchRecyclerView.setLoading(true);
            getData();
        }
    }

    /**
     * Called after every reply and also when the key is empty, so a refresh or load started with
     * an empty box does not keep spinning.
     */
    private void setRefreshOrLoad() {
        if (knowledgeSearchRecyclerView.getIsRefreshing()) {
            knowledgeSearchRecyclerView.setIsRefreshing(false);
        }
        if (knowledgeSearchRecyclerView.getLoading()) {
            knowledgeSearchRecyclerView.setLoading(false);
        }
    }

    /**
     * View type 0 is a result cell and 1 is the load-more footer; any other type returns 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        int num = 0;
        switch (viewType) {
            case 0:
                num = R.layout.item_knowledge_search;
                break;
            case 1:
                num = R.layout.load_more;
                break;
        }
        return num;
    }

    @Override
    public int getItemViewType(int position, Object t) {
        return hasLoadMoreAdapter.getItemViewType(position);
    }

    private void getData() {
        key = etKey.getText().toString().trim();
            // Only plain spaces are stripped, so " lin ear " becomes "linear". A query made only
            // of spaces ends up empty and sends no request.
            key = key.replaceAll(" ", "");
        if(!TextUtils.isEmpty(key)){
            // The dialog appears only for searches from the button or retry, since refresh and
            // load-more have their own indicators.
            if (!knowledgeSearchRecyclerView.getLoading()
                    && !knowledgeSearchRecyclerView.getIsRefreshing()) {
                showProDialog();
            }
            setHttpParamsHead("https://api.example/api/Course/SearchPoint");
            // The request carries the stored course id, the cleaned key, the current page and a
            // page size of 10.
            KnowledgeSearchRequest mKnoSearch = new KnowledgeSearchRequest();
            mKnoSearch.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
            mKnoSearch.setPointStr(key);
            mKnoSearch.setPageNum(pageNum);
            mKnoSearch.setPageSize(pageSize);
            setHttpParams(mKnoSearch);
            // Request type 1 is the value requestJsonOnSucceed routes to setJson.
            webHttpconnection.jsonPostValueRemoveCache(
                    "https://api.example/api/Course/SearchPoint", httpParams,
                    1);
        }else{
            setRefreshOrLoad();
        }

    }

    @Override
    public void requestJsonOnSucceed(String json, int requestType) {
        super.requestJsonOnSucceed(json, requestType);
        // Clears the refresh and loading flags before parsing, whether or not the reply turns out
        // to be usable.
        setRefreshOrLoad();
        switch (requestType) {
            case 1:
                setJson(json);
                break;
        }
    }

    private void setJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            KnowledgeSearchResponse mKnoSearch = (KnowledgeSearchResponse) getTByJsonString(
                    json, KnowledgeSearchResponse.class);
            // A reply that fails to parse, fails the result-code check, or has msg false shows
            // no-info state 3 and leaves the list unchanged.
            if (mKnoSearch != null
                    && ResultCode.checkCode(mKnoSearch.getResultCode(), this)
                    && mKnoSearch.isMsg()) {

                isLoadMore = mKnoSearch.getInfo().isHasNextPage();
                hasLoadMoreAdapter.setHasNextPage(isLoadMore);
                if (mKnoSearch.getInfo().getPointList() != null
                        && mKnoSearch.getInfo().getPointList().size() > 0) {
                    // Page 1 replaces the results and later pages append to them. For example, 10
                    // items on page 1 and 4 on page 2 leave 14 in the list.
                    if (1 == pageNum) {
                        knowledgeSearchList.clear();
                    }
                    knowledgeSearchList
                            .addAll(mKnoSearch.getInfo().getPointList());
                    // Shows the server's total point count, which can be larger than the number of
                    // items loaded so far.
                    tvResultNum.setText(""+mKnoSearch.getInfo().getPointCount());
                    // Calls setLoadMore(false) only when at least one full page (10 items) is held
                    // and the server reports another page.
                    if (knowledgeSearchList.size() >= pageSize && isLoadMore) {
                        hasLoadMoreAdapter.setLoadMore(false);
                    }
                    knowledgeSearchRecyclerView.setSpan(knowledgeSearchList
                            .size());
                    hasLoadMoreAdapter.notifyDataSetChanged();
                    setShowStaute(4);
                } else {
                    // An empty page shows state 1 even on a later page, although the items already
                    // loaded stay in the list.
                    setShowStaute(1);
                }
            } else {
                setShowStaute(3);
            }
        }

    }

    @Override
    public void requestJsonOnError(int requestType) {
        super.requestJsonOnError(requestType);
        setRefreshOrLoad();
        // A failed request shows state 2 after clearing the spinner flags.
        setShowStaute(2);
    }

    /**
     * In this screen, state 4 means results, 1 means none found, 2 means request error and 3 means
     * a bad reply; NoInfoUtil switches between llContent and the no-info view.
     */
    private void setShowStaute(int infoStaute) {
        NoInfoUtil.setNoInfoViewShow(llContent,knowledgeSearchNoInfoNv, infoStaute,
                resetClick);
    }

    /**
     * Retry runs getData again with the current text and the current pageNum.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getData();
        }
    };
}
