/*
 * Shows a paged list of videos for the current class, fetched by POST and drawn through a two-type
 * adapter whose last row can be a load-more footer. Loading waits on two visibility flags set from
 * outside through setShow. A reload asked for while either flag is false is deferred through
 * needLoad. Pull-to-refresh, the retry click and class-change broadcasts all reset pageNum to 1,
 * so the response handler replaces the list; scrolling to the end raises pageNum and appends
 * instead.
 */
package com.meldano.educationapp.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.LiveActivity;
import com.meldano.educationapp.adapter.HasLoadMoreAdapter;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.LiveRequestEntity;
import com.meldano.educationapp.entity.LiveResponse;
import com.meldano.educationapp.entity.LiveStudent;
import com.meldano.educationapp.entity.LiveVideoList;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

import java.util.ArrayList;

import org.selreza.com.cn.BaseFragment;

public class OnLiveFragment extends BaseFragment implements MySwipeRefreshLayout.MyScollListener{

    @BindView(R.id.on_live_recycler)
    MySwipeRefreshLayout mRecyclerView;
    /**
     * Passed to the adapter when it is built and filled in place by setLiveJson, which then calls
     * notifyDataSetChanged.
     */
    private ArrayList<LiveVideoList> lives = new ArrayList<>();

    private HasLoadMoreAdapter<LiveVideoList> mAdapter;

    /**
     * Taken from the latest successful response; it gates myScroll and chooses between the
     * footer's spinner and its end text.
     */
    private boolean hasNextPage;

    /**
     * Page to request next; it is reset to 1 for every full reload, and a page 1 response clears
     * lives before adding.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True from a scroll-triggered request until its response is parsed; while it is set,
     * sendHttpRequest shows no progress dialog.
     */
    private boolean isLoadMore;

    private int classId;

    private static final String TAG = "OnLiveFragment";

    private ClassIdReceiver classIdReceiver;

    @BindView(R.id.fragment_syllabus_no_info_nv)
    NoInfoView noInfoView;

    /**
     * isShow and parentShow must both be true for a request to start at once; needLoad records a
     * reload that was skipped while either was false.
     */
    private boolean isShow ;
    private boolean parentShow;
    private boolean needLoad;
    private static final String MTA_NAME = "OnLiveFragment";

    /**
     * Called when this page or its parent is shown or hidden. If a reload was deferred and both
     * flags are now true, it clears needLoad and fetches page 1. For example, onResume while
     * hidden sets needLoad, and a later setShow(true, true) triggers the fetch once.
     */
    public void setShow(boolean isShow, boolean parentShow) {
        this.isShow = isShow;
        this.parentShow = parentShow;
        if (this.isShow && this.needLoad && parentShow) {
            this.needLoad = false;
            this.pageNum = 1;
            sendHttpRequest();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the same instance is used by every register in onResume and unregister
        // in onPause.
        classIdReceiver = new ClassIdReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_live, null);
        // Binding must run before initWidget, which reads mRecyclerView.
        ButterKnife.bind(this,view);
        mRecyclerView.setFocusable(false);
        initWidget();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext, MTA_NAME);
        // The receiver is registered only between onResume and onPause, so class changes while
        // paused are picked up only by the next resume reload.
        setBroadcase(true);
        // Every resume refetches page 1 when both flags are set; otherwise the fetch waits for
        // setShow.
        if (this.parentShow && isShow) {
            this.pageNum = 1;
            sendHttpRequest();
        } else {
            this.needLoad = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext, MTA_NAME);
        setBroadcase(false);
    }

    /**
     * Registers or unregisters the class-change receiver on the context. Android rejects
     * unregistering a receiver that is not registered, so calls must alternate as onResume and
     * onPause make them.
     */
    private void setBroadcase(boolean isRegister){
        if (isRegister){
            IntentFilter filter = new IntentFilter();
            filter.addAction("ChangeClass");
            mContext.registerReceiver(classIdReceiver,filter);
        }else{
            mContext.unregisterReceiver(classIdReceiver);
        }
    }

    /**
     * Installs the adapter and connects this fragment's myScroll as the load-more trigger and
     * myRefreshListener for pull-to-refresh.
     */
    private  void initWidget() {
        mRecyclerView.setAdapter(getMyAdapter());
        mRecyclerView.setRefreshColors(0xff0000ff, 0xff00ff00, 0xffff0000, 0xffffff00);
        mRecyclerView.setRefreshEnabled(true);
        mRecyclerView.setScrollBareFadeDuration(4000);
        mRecyclerView.setMyScollListener(this);
        mRecyclerView.setInRefreshListener(myRefreshListener());
    }

    /**
     * Marking the layout as refreshing before sendHttpRequest keeps the progress dialog hidden,
     * and pageNum 1 makes the response replace the list.
     */
    private SwipeRefreshLayout.OnRefreshListener myRefreshListener(){
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.setIsRefreshing(true);
                mAdapter.setLoadMore(true);
                pageNum = 1;
                sendHttpRequest();
            }
        };
    }

    private RecyclerView.Adapter getMyAdapter(){
        mAdapter = new HasLoadMoreAdapter<LiveVideoList>(getActivity() , lives ,multiItemTypeSupport) {
            @Override
            public void convert(ViewHolder holder, LiveVideoList liveVideo) {
                setHolder(holder , liveVideo);
            }
        };
        return mAdapter;
    }

    /**
     * Fills one row. Type 0 rows show a video and any other type is the footer. For videos, the
     * avatar strip appears only for live status 1 and the type label only for public classes. The
     * footer shows a spinner and loading text while hasNextPage is true, and the no-more text
     * otherwise.
     */
    private void setHolder(ViewHolder holder , LiveVideoList liveVideo){
        if (mAdapter.getItemType(holder.getMPosition()) == 0){
            holder.setText(R.id.live_item_title_tv , liveVideo.getVideoName());
            holder.setText(R.id.live_item_teacher_tv , getString(R.string.fragment_live_item_teacher) + liveVideo.getTeacherName());
            holder.setText(R.id.live_item_looking_num_tv , liveVideo.getPeopleCount());
            holder.setText(R.id.live_item_time_tv , liveVideo.getTime());
            setLiveType(holder , liveVideo.getLiveStatus());
            if(liveVideo.isPublicClass()){
                holder.setViewShowOrGone(R.id.live_item_type_tv, View.VISIBLE);
                holder.setText(R.id.live_item_type_tv , getString(R.string.fragment_live_item_open));
            }else{
                holder.setViewShowOrGone(R.id.live_item_type_tv, View.GONE);
            }
            setScribeShow(holder , liveVideo);
            if(liveVideo.getLiveStatus() == 1){
                setUserHeadImg(holder , liveVideo.getStudentsList());
            }else {
                holder.setViewShowOrGone(R.id.live_item_no_looking_rl, View.GONE);
            }
            holder.setImageByUrlWithLoadAndErrorAndEmpty(R.id.liveitem_img_iv, liveVideo.getImgUrl(),
                    R.drawable.course_loading, R.drawable.course_error_big, R.drawable.course_empty_big);
            setToNextClick(holder , liveVideo);
        }else{
            if(hasNextPage){
                holder.setViewShowOrGone(R.id.load_more_progressbar , View.VISIBLE);
                holder.setText(R.id.load_more_text_tv, getString(R.string.load_more_ing));
            }else{
                holder.setViewShowOrGone(R.id.load_more_progressbar , View.GONE);
                holder.setText(R.id.load_more_text_tv, getString(R.string.load_more_no));
            }
        }
    }

    /**
     * Status 0, status 1 and any other value each give the button a different label.
     */
    private void setScribeShow(ViewHolder holder,LiveVideoList liveVideo){
        if(liveVideo.getLiveStatus() == 0){
            holder.setText(R.id.live_item_book_btn , getString(R.string.fragment_live_item_notstart));
        }else if(liveVideo.getLiveStatus() == 1){
            holder.setText(R.id.live_item_book_btn , getString(R.string.fragment_live_item_liveing));
        }else {
            holder.setText(R.id.live_item_book_btn , getString(R.string.fragment_live_item_live_end));
        }
    }

    /**
     * liveVideo is final so the listener keeps the item bound at this moment; rebinding the holder
     * installs a new listener.
     */
    private void setToNextClick(ViewHolder holder , final LiveVideoList liveVideo){
        holder.setOnClickListener(R.id.live_item_play_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLiveActivity(liveVideo);
            }
        });
    }

    /**
     * Passes the item's fields to LiveActivity in a Bundle under string keys, including the
     * prefixed teacher name from getTopTeacherName.
     */
    private void toLiveActivity(LiveVideoList liveVideo){
        Bundle bundle = new Bundle();
        bundle.putInt("CourseId" , liveVideo.getCourseId());
        bundle.putInt("LiveId" , liveVideo.getLiveId());
        bundle.putString("LivePath" , liveVideo.getPath());
        bundle.putString("ShareLink" , liveVideo.getShareLinkUrl());
        bundle.putString("LiveName" ,liveVideo.getVideoName() );
        bundle.putInt("LiveStatus" , liveVideo.getLiveStatus());
        bundle.putString("TopTeacherImg" , liveVideo.getTeacherImg());
        bundle.putString("TopTeacherName" , getTopTeacherName(liveVideo));
        bundle.putString("TopMessage" , liveVideo.getSectionTopMessage());
        bundle.putString("LiveTime" , liveVideo.getTime());
        bundle.putBoolean("IsUnionLive" , liveVideo.isUnionLive());
        bundle.putBoolean("IsAudition" , liveVideo.isAudition());
        startNextActivity(bundle , LiveActivity.class);
    }

    /**
     * Returns an empty name when the section message is empty. Otherwise teacherType 0 gets the
     * teacher prefix and any other type gets the assistant prefix.
     */
    private String getTopTeacherName(LiveVideoList liveVideo){
        if(!liveVideo.getSectionTopMessage().isEmpty()){
            if(liveVideo.getTeacherType() == 0){
                return getString(R.string.live_teacher_left) + liveVideo.getTeacherName();
            }else{
                return getString(R.string.live_assistant_left) + liveVideo.getTeacherName();
            }

        }else{
            return "";
        }
    }

    /**
     * Shows up to three viewer avatars, filling from icon_3 towards icon_1: users[0] goes to
     * icon_3, users[1] to icon_2 and users[2] to icon_1. An empty list hides the whole strip, and
     * with more than three users only the first three appear.
     */
    private void setUserHeadImg(ViewHolder holder , ArrayList<LiveStudent> users){
        // Made visible first so every case starts from a shown strip, since a recycled holder may
        // have hidden it.
        holder.setViewShowOrGone(R.id.live_item_no_looking_rl , View.VISIBLE);
        switch (users.size()){
            case 0:
                holder.setViewShowOrGone(R.id.live_item_no_looking_rl, View.GONE);
                break;
            case 1:
                holder.setViewShowOrGone(R.id.live_item_icon_3 , View.VISIBLE);
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_3, users.get(0).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setViewShowOrGone(R.id.live_item_icon_2 , View.GONE);
                holder.setViewShowOrGone(R.id.live_item_icon_1 , View.GONE);
                break;
            case 2:
                holder.setViewShowOrGone(R.id.live_item_icon_2 , View.VISIBLE);
                holder.setViewShowOrGone(R.id.live_item_icon_3 , View.VISIBLE);
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_3, users.get(0).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_2, users.get(1).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setViewShowOrGone(R.id.live_item_icon_1 , View.GONE);
                break;
            case 3:
            default:
                holder.setViewShowOrGone(R.id.live_item_icon_1 , View.VISIBLE);
                holder.setViewShowOrGone(R.id.live_item_icon_2 , View.VISIBLE);
                holder.setViewShowOrGone(R.id.live_item_icon_3 , View.VISIBLE);
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_3, users.get(0).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_2, users.get(1).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_1, users.get(2).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                break;
        }
    }

    /**
     * Values other than 0, 1 and 2 leave the label's text unchanged.
     */
    private void setLiveType(ViewHolder holder , int type){
        switch (type){
            case 0:
                holder.setText(R.id.live_item_type_tv , getString(R.string.fragment_live_item_notstart));
                break;
            case 1:
                holder.setText(R.id.live_item_type_tv , getString(R.string.fragment_live_item_liveing));
                break;
            case 2:
                holder.setText(R.id.live_item_type_tv , getString(R.string.fragment_live_item_live_end));
                break;
        }
    }

    /**
     * Maps item type 0 to the video row layout and 1 to the footer; any other type falls back to
     * the video row.
     */
    MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport() {
        @Override
        public int getLayoutId(int itemType) {
            switch (itemType){
                case 0:
                    return R.layout.fragment_live_item;
                case 1:
                    return R.layout.load_more;
            }
            return R.layout.fragment_live_item;
        }

        // The last position becomes the load-more footer (type 1) when the adapter holds one extra item
        @Override
        public int getItemViewType(int position, Object o) {
            // With 10 videos the adapter reports 11 items, so position 10 gives 11 - 10 = 1 and is
            // the footer; when the count equals lives.size(), no footer exists and every position
            // is type 0.
            if((mAdapter.getItemCount() - position == 1) && mAdapter.getItemCount() == lives.size() + 1){
                return 1;
            }
            return 0;
        }
    };

    /**
     * Invoked by the layout's scroll listener. It does nothing when the last response said there
     * is no further page. Otherwise it shows the loading state and requests pageNum + 1, which the
     * response appends.
     */
    @Override
    public void myScroll() {
        if(hasNextPage) {
            mRecyclerView.setLoading(true);
            isLoadMore = true;
            pageNum ++;
            sendHttpRequest();
        }
    }


    /**
     * Builds the request from the stored token and class id, read again on each call, plus the
     * current pageNum and pageSize. The progress dialog appears only for plain foreground loads,
     * not for pull-to-refresh, load-more or while hidden. The result comes back in
     * requestJsonOnSucceed or requestJsonOnError with request code 1.
     */
    public void sendHttpRequest() {
        if (!mRecyclerView.getIsRefreshing() && !isLoadMore && this.parentShow && isShow) {
            showProDialog();
        }

        LiveRequestEntity liveRequest = new LiveRequestEntity();
        liveRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        liveRequest.setClassId(ShareInfoUtils.getClassId(shareUtil));
        liveRequest.setPageNum(pageNum);
        liveRequest.setPageSize(pageSize);
        liveRequest.setType(1);
        setHttpParamsHead("https://appapi.example/api/User/GetVideos");
        setHttpParams(liveRequest);

        Log.d(TAG, "sendHttpRequest: pageNum=" + pageNum);
        // Request code 1 here is the value both callbacks check before handling the result.
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.example/api/User/GetVideos", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int what) {
        // Runs before the code check so the refresh and loading indicators stop for any response.
        setRefreshdown();
        if (what == 1) {
            super.requestJsonOnSucceed(json, what);
            Log.i(TAG, "getlivelist: " + json);
            setLiveJson(json);
        }
    }

    /**
     * Clears whichever of the refresh and loading indicators is active.
     */
    private void setRefreshdown() {
        if(mRecyclerView.getIsRefreshing()){
            mRecyclerView.setIsRefreshing(false);
        }
        if(mRecyclerView.getLoading()){
            mRecyclerView.setLoading(false);
        }
    }

    @Override
    public void requestJsonOnError(int what) {
        super.requestJsonOnError(what);
        setRefreshdown();
        if(what == 1){
            // A failed list request shows no-info state 2, with resetClick as the retry action.
            NoInfoUtil.setNoInfoViewShow(mRecyclerView,noInfoView,2,resetClick);
        }
    }

    /**
     * Retry handler given to the no-info view; it restarts from page 1.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            pageNum = 1;
            sendHttpRequest();
        }
    };

    /**
     * Parses the response. If the result code passes and isMsg is true, it updates hasNextPage and
     * merges the page into lives: a page 1 response replaces the list and later pages append. The
     * no-info view gets state 1 for an empty list, 4 otherwise, and 3 when the code check fails.
     */
    private void setLiveJson(String json) {
        LiveResponse response = (LiveResponse) getTByJsonString(json, LiveResponse.class);
        // Cleared before the checks so the next foreground load shows its dialog even if this
        // response is rejected.
        isLoadMore = false;
        if (ResultCode.checkCode(response.getResultCode(), mContext)) {
            if (response.isMsg()) {
                hasNextPage = response.getInfo().getHasNextPage();
                if (pageNum == 1) {
                    lives.clear();
                }
                lives.addAll(response.getInfo().getVideoList());
                if(lives.size() == 0){
                    NoInfoUtil.setNoInfoViewShow(mRecyclerView,noInfoView,1,resetClick);
                }else {
                    NoInfoUtil.setNoInfoViewShow(mRecyclerView,noInfoView,4,resetClick);
                }
                // For example, if page 1 returns 7 items with no next page, then 7 <= 10 and
                // setLoadMore(true) is called; after page 2 brings the list to 20 items, or
                // whenever a next page exists, setLoadMore(false) is called.
                if (lives.size() <= pageSize && !response.getInfo().getHasNextPage()) {
                    mAdapter.setLoadMore(true);
                } else {
                    mAdapter.setLoadMore(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        }else {
            NoInfoUtil.setNoInfoViewShow(mRecyclerView,noInfoView,3,resetClick);
        }
    }

    /**
     * Only extras whose ChangeClassFlag equals 10001 have any effect; the reload runs at once when
     * visible, and is deferred through needLoad otherwise.
     */
    private void getIntentInfo(Intent intent){
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            if(bundle.getInt("ChangeClassFlag") == 10001){
                if (isShow && parentShow) {
                    pageNum = 1;
                    sendHttpRequest();
                } else {
                    needLoad = true;
                }
            }
        }
    }

    /**
     * Forwards every received broadcast to getIntentInfo, which does the filtering.
     */
    public class ClassIdReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getIntentInfo(intent);
        }
    }
}
