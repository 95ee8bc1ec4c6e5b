/*
 * Shows a paged list of live courses for one liveId. Each page of 10 items is fetched by a JSON
 * POST under request code 1. The state lives in pageNum, hasNextPage and mList: pull-to-refresh
 * sets pageNum to 1, scrolling to the end increments it while hasNextPage holds, and setList
 * either replaces or appends the returned items. The adapter reads mList and hasNextPage to draw
 * course rows and a trailing footer row. A broadcast receiver is registered only between onResume
 * and onPause. When it gets a push whose Flag is 20003, it switches liveId and reloads from page
 * 1.
 */
package com.meldano.educationapp.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.HasLoadMoreAdapter;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.GetLiveCourseRequest;
import com.meldano.educationapp.response.JPushObjectResponse;
import com.meldano.educationapp.response.JPushResponse;
import com.meldano.educationapp.response.LiveCourseInfoModel;
import com.meldano.educationapp.response.LiveCourseListModel;
import com.meldano.educationapp.response.LiveCourseResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.BaseV4Fragment;

/**
 * myScroll is the scroll callback registered on the refresh layout in setSwipe.
 */
public class LiveCourseFragment extends BaseV4Fragment implements MySwipeRefreshLayout.MyScollListener{
    private static final String TAG = "LiveCourseFragment";
    private static final String MTA_NAME = "LiveCourseFragment";

    @BindView(R.id.fragment_recommand_mysrl)
    MySwipeRefreshLayout mySwipeRefreshLayout;

    /**
     * The adapter is given this list object, and setList mutates it in place so the adapter sees
     * new rows.
     */
    private List<LiveCourseInfoModel> mList;
    private HasLoadMoreAdapter hasLoadMoreAdapter;

    /**
     * pageNum is 1-based. It is reset to 1 by refresh and by a push, and incremented by myScroll
     * before each next-page request.
     */
    private int pageNum;
    /**
     * hasNextPage is taken from the latest response. It gates myScroll and chooses the footer's
     * text.
     */
    private boolean hasNextPage;

    private int liveId;
    private LiveCourseBroadcase liveCourseBroadcase;

    @BindView(R.id.fragment_recommand_nv)
    NoInfoView noInfoView;
    @BindView(R.id.fragment_recommand_list_rl)
    RelativeLayout listRl;

    /**
     * liveId is kept in the arguments Bundle as well as in a field, so it survives recreation.
     */
    public static LiveCourseFragment getInstance(int liveId){
        LiveCourseFragment fragment=new LiveCourseFragment();
        fragment.liveId=liveId;
        Bundle args=new Bundle();
        args.putInt("liveId",liveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            // The field value is used as the default, so a missing key keeps whatever liveId
            // already holds.
            liveId=getArguments().getInt("liveId",liveId);
        }
        // The receiver is created once here and then registered and unregistered on every
        // resume/pause cycle.
        liveCourseBroadcase = new LiveCourseBroadcase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_recommand,null);
        ButterKnife.bind(this, view);

        // The order matters: the list must exist before getAdapter hands it to the adapter, and
        // the adapter must be set before initData, so the first response lands in a bound list.
        mList=new ArrayList<>();
        pageNum=1;
        getAdapter();
        setAdapter();
        setSwipe();
        initData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext,MTA_NAME);
        // This registration pairs with the unregister in onPause.
        setBroadcase(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext,MTA_NAME);
        setBroadcase(false);
    }

    private void setBroadcase(boolean b){
        if(b){
            IntentFilter filter = new IntentFilter();
            filter.addAction("MyLive");
            // Only broadcasts with action MyLive from senders holding the JPUSH_MESSAGE permission
            // reach the receiver.
            mContext.registerReceiver(liveCourseBroadcase, filter,
                    com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE, null);
        }else{
            mContext.unregisterReceiver(liveCourseBroadcase);
        }

    }

    private void setSwipe(){
        mySwipeRefreshLayout.setRefreshColors(Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW);
        mySwipeRefreshLayout.setRefreshEnabled(true);
        mySwipeRefreshLayout.setScrollBareFadeDuration(4000);
        mySwipeRefreshLayout.setMyScollListener(this);
        mySwipeRefreshLayout.setInRefreshListener(myRefreshListener());
    }

    private void setAdapter(){
        mySwipeRefreshLayout.setAdapter(hasLoadMoreAdapter);
    }

    private void initData(){
        // The same endpoint is set as the params head and used as the POST target below.
        setHttpParamsHead("https://appapi.learnhub.example/api/Course/GetLiveCourseList");

        GetLiveCourseRequest request=new GetLiveCourseRequest();
        request.setToken(ShareInfoUtils.getUserToken(shareUtil));
        request.setLiveId(liveId);
        // The page size of 10 here matches the size threshold checked in setList.
        request.setPageSize(10);
        request.setPageNum(pageNum);
        setHttpParams(request);

        // initData always reads the current liveId and pageNum, so callers adjust those fields
        // before calling it.
        Log.i(TAG, "initData: "+httpParams.getJsonParams());
        // Request code 1 is how requestJsonOnSucceed and requestJsonOnError recognise this
        // request.
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.learnhub.example/api/Course/GetLiveCourseList",httpParams,1);
    }

    @Override
    public void requestJsonOnSucceed(String JsonResult, int requestCode) {
        super.requestJsonOnSucceed(JsonResult,requestCode);

        // The spinners are stopped before the request code is checked, so they stop after any
        // response.
        setRefreshDown();

        if(requestCode==1){
            setJson(JsonResult);
        }
    }

    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);

        setRefreshDown();

        if(requestCode==1){
            // On a failed request the no-info view is shown with state 2 and resetClick, which
            // reissues the current page request.
            NoInfoUtil.setNoInfoViewShow(listRl,noInfoView,2,resetClick);
        }
    }

    private void setJson(String json){
        LiveCourseResponse response=(LiveCourseResponse) getTByJsonString(json,LiveCourseResponse.class);
        // If checkCode passes but isMsg is false, nothing changes: the list and the no-info view
        // stay as they were.
        if(ResultCode.checkCode(response.getResultCode(),mContext)) {
            if(response.isMsg()){
                setList(response.getInfo());
            }
        }else{
            //请求返回错误
            NoInfoUtil.setNoInfoViewShow(listRl,noInfoView,3,resetClick);
        }
    }

    private void setRefreshDown(){
        if(mySwipeRefreshLayout.getIsRefreshing()){
            mySwipeRefreshLayout.setIsRefreshing(false);
        }

        if(mySwipeRefreshLayout.getLoading()){
            mySwipeRefreshLayout.setLoading(false);
        }
    }

    private void setList(LiveCourseListModel model){
        hasNextPage=model.isHasNextPage();
        if(mList==null){
            mList=new ArrayList<>();
        }
        // Page 1 replaces the list, and later pages append to it.
        if(pageNum==1){
            mList.clear();
        }
        mList.addAll(model.getLiveCourseList());

        // After merging, an empty list shows the no-info view with state 1, and anything else uses
        // state 4.
        if(mList.size()==0){
            NoInfoUtil.setNoInfoViewShow(listRl,noInfoView,1,resetClick);
        }else{
            NoInfoUtil.setNoInfoViewShow(listRl,noInfoView,4,resetClick);
        }

        // Example: a first page of 7 items with hasNextPage false gives setLoadMore(true), while
        // 10 items with hasNextPage true gives setLoadMore(false).
        if(mList.size()>10||hasNextPage){
            hasLoadMoreAdapter.setLoadMore(false);
        }else{
            hasLoadMoreAdapter.setLoadMore(true);
        }

        hasLoadMoreAdapter.notifyDataSetChanged();
    }

    private void getAdapter(){
        // The anonymous adapter renders every item through setHolder, with multiItemTypeSupport
        // choosing the row type.
        hasLoadMoreAdapter = new HasLoadMoreAdapter<LiveCourseInfoModel>(mContext, mList, multiItemTypeSupport) {
            @Override
            public void convert(ViewHolder holder, LiveCourseInfoModel item) {
                setHolder(holder,item);
            }
        };
    }

    private void setHolder(ViewHolder holder,LiveCourseInfoModel model){
        // Type 0 is a course row, and any other type is treated as the footer.
        if(hasLoadMoreAdapter.getItemType(holder.getMPosition())==0){
            holder.setImageByUrlWithLoadAndErrorAndEmpty(R.id.item_fragment_live_course_img,
                    model.getImgUrl(),
                    R.drawable.course_loading,
                    R.drawable.course_error_big,
                    R.drawable.course_empty_big);

            if(model.isIsHotCourse()){
                holder.setViewShowOrGone(R.id.item_fragment_live_hot_img, View.VISIBLE);
            }else{
                holder.setViewShowOrGone(R.id.item_fragment_live_hot_img, View.GONE);
            }

            holder.setText(R.id.item_fragment_live_time_tv,model.getTimeLimit());
            holder.setText(R.id.item_fragment_live_name_tv,model.getCourseName());
            holder.setText(R.id.item_fragment_live_teacher_name_tv,getString(R.string.teacher)+model.getTeacherName());
            holder.setText(R.id.item_fragment_live_people_count_tv,model.getPeopleCount()+getString(R.string.people_count));
        }else {
            // The footer shows a progress bar and the loading text while another page exists, and
            // otherwise shows the no-more text.
            if (hasNextPage) {
                holder.setViewShowOrGone(R.id.load_more_progressbar, View.VISIBLE);
                holder.setText(R.id.load_more_text_tv, getString(R.string.load_more_ing));
            } else {
                holder.setViewShowOrGone(R.id.load_more_progressbar, View.GONE);
                holder.setText(R.id.load_more_text_tv, getString(R.string.load_more_no));
            }
        }

    }

    @Override
    public void myScroll() {
        // Example: after page 1 comes back with hasNextPage true, a scroll to the end sets pageNum
        // to 2 and requests that page.
        if(hasNextPage) {
            mySwipeRefreshLayout.setLoading(true);
            pageNum++;
            initData();
        }
    }

    private SwipeRefreshLayout.OnRefreshListener myRefreshListener(){
        return new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // Setting pageNum to 1 makes setList clear the old rows when the response arrives.
                mySwipeRefreshLayout.setIsRefreshing(true);
                pageNum=1;
                initData();
            }
        };
    }

    MultiItemTypeSupport multiItemTypeSupport=new MultiItemTypeSupport() {
        @Override
        public int getItemViewType(int position, Object item) {
            // count is 1 only at the last position. That position is a footer only when the
            // adapter holds exactly one row more than mList. Example: with 10 items and an item
            // count of 11, position 10 gives type 1.
            int count=hasLoadMoreAdapter.getItemCount()-position;
            if(count==1&&hasLoadMoreAdapter.getItemCount()==mList.size()+1){
                return 1;
            }
            return 0;
        }

        @Override
        public int getLayoutId(int itemViewType) {
            int layoutId;
            switch (itemViewType)
            {
                case 0:
                    layoutId = R.layout.item_fragment_live_course;
                    break;
                case 1:
                    layoutId = R.layout.load_more;
                    break;
                // Any unexpected type falls back to the course-row layout.
                default:
                    layoutId = R.layout.item_fragment_live_course;
                    break;
            }
            return layoutId;
        }
    };

    private View.OnClickListener resetClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A retry reuses the current pageNum and liveId.
            initData();
        }
    };

    private void setChange(Bundle bundle){
        // A null bundle is ignored. Otherwise the push's object name is parsed as JSON to get the
        // new live id.
        if(bundle!=null){
            JPushResponse pushResponse = (JPushResponse) bundle.getSerializable("JPushResponse");
            JPushObjectResponse response = (JPushObjectResponse) getTByJsonString(pushResponse.getObjectName(), JPushObjectResponse.class);
            liveId=response.getVideoLiveId();
            pageNum=1;
            initData();
        }
    }

    class LiveCourseBroadcase extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // getInt returns 0 when Flag is absent, so such intents are ignored.
            int flag=extras.getInt("Flag");
            // 20003: push telling that the selected live course changed
            if(flag == 20003){
                setChange(extras);
            }
        }

    }

}
