/*
 * Shows a two-column grid of industry categories loaded page by page from a server, lets the user
 * toggle any number of them, and passes the chosen IDs to InterestingCourseActivity. initData
 * creates the lists, wires the swipe layout and adapter, and calls getInfo, whose response comes
 * back through requestJsonOnSucceed with type 1 into getJson. getJson either replaces the list
 * (page 1) or appends to it, and switches between the grid and the NoInfoView. Pull-to-refresh
 * resets to page 1, and myScroll moves to the next page while hasNextPage holds. Taps flip a
 * model's selected flag, keep hasSelectList in step, and set the next button's selected state.
 */
package com.meldano.educationapp.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.MyHasLoadMoreAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.IndustryEntity;
import com.meldano.educationapp.response.IndustryInfoModel;
import com.meldano.educationapp.response.IndustryListModel;
import com.meldano.educationapp.response.IndustryResponse;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

import java.util.ArrayList;
import java.util.List;

public class ChooseIndustryActivity extends BaseYActivity implements MySwipeRefreshLayout.MyScollListener {

    private static final String TAG = "ChooseIndustryActivity";
    private static final String MTA_NAME = "ChooseIndustryActivity";
    @BindView(R.id.activity_choose_industry_info_rl)
    RelativeLayout infoRl;
    @BindView(R.id.activity_choose_industry_noview)
    NoInfoView noInfoView;
    @BindView(R.id.activity_choose_industry_msrl)
    MySwipeRefreshLayout mySwipeRefreshLayout;
    /**
     * Backing list that the adapter renders from; getJson clears it on page 1 and appends to it on
     * later pages, and the grid redraws only after updateAdapter.
     */
    private List<IndustryInfoModel> industryInfoModelList;
    private MyHasLoadMoreAdapter hasLoadMoreAdapter;
    /**
     * Paging state: initInfo starts pageNum at 1 with a fixed pageSize of 10, and hasNextPage is
     * taken from the last successful response.
     */
    private int pageNum;
    private int pageSize;
    private boolean hasNextPage;
    /**
     * Selected models in tap order, which sets the order of IDs and names in getHasSelectId; it is
     * cleared whenever page 1 is reloaded.
     */
    private List<IndustryInfoModel> hasSelectList;
    @BindView(R.id.activity_choose_industry_next_tv)
    TextView nextTv;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_choose_industry);
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        // Order matters: the lists must exist before the adapter wraps industryInfoModelList, and
        // the adapter must exist before getJson calls updateAdapter.
        initInfo();
        initAdapter();
        getInfo();
    }

    @Override
    public void initWidget() {
        super.initWidget();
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

    private void initInfo() {
        pageNum = 1;
        pageSize = 10;
        industryInfoModelList = new ArrayList<>();
        hasSelectList = new ArrayList<>();
    }

    private void initAdapter() {
        mySwipeRefreshLayout.setInRefreshListener(myListener);
        mySwipeRefreshLayout.setMyScollListener(this);
        mySwipeRefreshLayout.setGridLayoutManager(2);
        mySwipeRefreshLayout.setAdapter(getAdapter());
    }

    private MyHasLoadMoreAdapter getAdapter() {
        // The adapter is given the same list instance that getJson mutates, so it sees new data
        // without being rebuilt.
        hasLoadMoreAdapter=new MyHasLoadMoreAdapter<IndustryInfoModel>(aty,industryInfoModelList,multiItemTypeSupport) {
            @Override
            protected void loadMoreConvert(ViewHolder holder, IndustryInfoModel industryInfoModel) {
                setHolder(holder,industryInfoModel);
            }
        };
        return hasLoadMoreAdapter;
    }

    private void setHolder(ViewHolder holder, IndustryInfoModel model) {
        holder.setText(R.id.item_choose_industry_name_tv,model.getCategoryName());
        setItemClick(holder,model);
        // Selection swaps both the check icon and the background image URL; both branches fall
        // back to the same drawable while loading or on error.
        if (model.isSelected()){
            holder.setImageResource(R.id.item_choose_industry_select_img, R.drawable.choose_industry_select_icon);
            holder.setImageByUrlWithLoadAndError(R.id.item_choose_industry_back_img,model.getSelectImgUrl(),
                    R.drawable.choose_industry_back_icon,R.drawable.choose_industry_back_icon);
        }else {
            holder.setImageResource(R.id.item_choose_industry_select_img, R.drawable.choose_industry_inselect_icon);
            holder.setImageByUrlWithLoadAndError(R.id.item_choose_industry_back_img,model.getNormalImgUrl(),
                    R.drawable.choose_industry_back_icon,R.drawable.choose_industry_back_icon);
        }
    }

    private void setItemClick(ViewHolder holder, final IndustryInfoModel industryInfoModel) {
        holder.setOnClickListener(R.id.item_choose_industry_all_rl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setHasSelectList(industryInfoModel);
            }
        });
    }

    private void setHasSelectList(IndustryInfoModel model) {
        // Toggling and then adding or removing keeps hasSelectList matching the flags; the whole
        // adapter is refreshed so the tapped cell redraws.
        model.setSelected(!model.isSelected());
        if (model.isSelected()){
            hasSelectList.add(model);
        }else {
            hasSelectList.remove(model);
        }
        setButtonShow();
        updateAdapter();
    }

    private void setButtonShow() {
        // The button's selected state only changes how it looks; it still gets clicks with nothing
        // chosen, and toNextActivity guards that case.
        if (!hasSelect()){
            nextTv.setSelected(false);
        }else {
            nextTv.setSelected(true);
        }
    }

    private boolean hasSelect() {
        return hasSelectList.size() != 0;
    }

    /**
     * Appends the separator after each entry, then cuts the last character, so IDs 3 and 7 give
     * "3", separator, "7". Names get the same trim and are saved through ShareInfoUtils as a side
     * effect. hasSelectList must be non-empty, because the ID trim has no empty check.
     */
    private String getHasSelectId() {
        String id="";
        String name="";
        for (IndustryInfoModel model:hasSelectList){
            id+=model.getCategoryId()+getString(R.string.douhao_english);
            name+=model.getCategoryName()+getString(R.string.douhao_english);
        }
        if (!name.equals("")) {
            name= name.substring(0, name.length() - 1);
        }
        ShareInfoUtils.saveCategoryName(shareUtil,name);
        return id.substring(0,id.length()-1);
    }

    private void getInfo() {
        // The progress dialog appears only when neither the refresh flag nor the loading flag is
        // set, as on the first load and on retries from the error view.
        if (!mySwipeRefreshLayout.getIsRefreshing()&&!mySwipeRefreshLayout.getLoading()){
            showProDialog();
        }
        IndustryEntity entity=new IndustryEntity();
        entity.setPageNum(pageNum);
        entity.setPageSize(pageSize);
        setHttpParamsHead("https://api.example/api/Course/GetTouristsCategory");
        setHttpParams(entity);
        // Type 1 tags this request so that requestJsonOnSucceed and requestJsonOnError handle its
        // result.
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Course/GetTouristsCategory",httpParams, 1);
    }

    @Override
    public void myScroll() {
        // Without a further page the scroll is ignored, so pageNum never goes past the last page
        // the server reported.
        if (hasNextPage){
            pageNum++;
            mySwipeRefreshLayout.setLoading(true);
            getInfo();
        }
    }

    /**
     * getLayoutId maps type 1 to the load-more footer layout and 0 or any other value to the item
     * layout; the types come from the adapter through getItemViewType.
     */
    private MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport() {
        @Override
        public int getLayoutId(int position) {
            switch (position) {
                case 0:
                    return R.layout.item_choose_industry;
                case 1:
                    return R.layout.load_more;
                default:
                    return R.layout.item_choose_industry;
            }
        }

        @Override
        public int getItemViewType(int position, Object o) {
            return hasLoadMoreAdapter.getItemViewType(position);
        }
    };

    @OnClick({R.id.activity_choose_industry_next_tv})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_choose_industry_next_tv:
                toNextActivity();
                break;
            default:
                break;
        }
    }

    /**
     * The refreshing flag is set before getInfo, so no progress dialog is shown, and the reset to
     * page 1 makes getJson replace the list and clear the selections.
     */
    SwipeRefreshLayout.OnRefreshListener myListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mySwipeRefreshLayout.setIsRefreshing(true);
            pageNum = 1;
            getInfo();
        }
    };

    private void toNextActivity() {
        // Nothing happens when nothing is selected, which also keeps getHasSelectId from trimming
        // an empty string.
        if (hasSelect()){
            Bundle bundle=new Bundle();
            bundle.putString("CategoryIds",getHasSelectId());
            startNextActivity(bundle,InterestingCourseActivity.class);
        }
    }

    private void updateAdapter() {
        hasLoadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestJsonOnSucceed(String result, int type) {
        super.requestJsonOnSucceed(result, type);
        if (type == 1) {
            getJson(result);
        }
    }

    private void getJson(String result) {
        IndustryResponse industryResponse= (IndustryResponse) getTByJsonString(result,IndustryResponse.class);
        // Only a passing result code with isMsg true updates the list; a failing code ends any
        // refresh or load and shows the error view with a retry.
        if (ResultCode.checkCode(industryResponse.getResultCode(),aty)){
            if (industryResponse.isMsg()){
                setRefreshAndLoad();
                IndustryListModel holderListModel = industryResponse.getInfo();
                // On page 1 the old items and selections are dropped; later pages append, so page
                // 2 after 10 items gives 20.
                setListClear();
                industryInfoModelList.addAll(holderListModel.getCategoryList());
                // An empty list shows the no-data view; otherwise the grid is shown again, which
                // also undoes an earlier error view.
                if (industryInfoModelList.size() == 0) {
                    setNoInfoViewShow(1);
                } else {
                    setNoInfoViewShow(4);
                }
                // hasNextPage both gates myScroll and is passed on to the adapter.
                hasNextPage=holderListModel.isHasNextPage();
                hasLoadMoreAdapter.setHasNextPage(hasNextPage);
                setLoadMore();
                mySwipeRefreshLayout.setSpan(industryInfoModelList.size());
                updateAdapter();
            }
        }else {
            setRefreshAndLoad();
            setNoInfoViewShow(3);
        }
    }

    private void setLoadMore() {
        // The adapter's load-more flag changes only when at least one full page of 10 is held and
        // more pages remain; otherwise it keeps its previous value.
        if (industryInfoModelList.size()>= 10 && hasNextPage){
            hasLoadMoreAdapter.setLoadMore(false);
        }
    }

    private void setRefreshAndLoad() {
        // Clears whichever indicator started the request, so the next pull or scroll can begin
        // another one.
        if (mySwipeRefreshLayout.getIsRefreshing()) {
            mySwipeRefreshLayout.setIsRefreshing(false);
        }
        if (mySwipeRefreshLayout.getLoading()) {
            mySwipeRefreshLayout.setLoading(false);
        }
    }

    private void setListClear() {
        if (pageNum==1){
            industryInfoModelList.clear();
            hasSelectList.clear();
            setButtonShow();
        }
    }

    @Override
    public void requestJsonOnError(int type) {
        super.requestJsonOnError(type);
        if (type == 1) {
            setRefreshAndLoad();
            setNoInfoViewShow(3);
        }
    }

    /**
     * Retry keeps the current pageNum, so a failed load-more asks for the same page again.
     */
    private View.OnClickListener resetClick=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getInfo();
        }
    };

    private void setNoInfoViewShow(int type){
        // Starts from the empty-state view, so every type except 4 hides the grid; type 4 then
        // restores it.
        setNoInfoViewShow(false);
        switch (type){
            case 4://有数据
                setNoInfoViewShow(true);
                break;
            case 1://暂无数据
                noInfoView.setNoInfo();
                break;
            case 3://加载出错
                noInfoView.setError(resetClick);
                break;
            case 2://无网络
                noInfoView.setNoInternet(resetClick);
                break;
            default:
                break;
        }
    }

    private void setNoInfoViewShow(boolean b) {
        if (b){
            noInfoView.setVisibility(View.GONE);
            infoRl.setVisibility(View.VISIBLE);
        }else {
            noInfoView.setVisibility(View.VISIBLE);
            infoRl.setVisibility(View.GONE);
        }
    }
}
