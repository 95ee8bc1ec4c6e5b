/*
 * Paged list of replay videos for the current class, fetched ten per page and shown in a
 * swipe-refresh list with a load-more footer. onResume, setShow, pull-to-refresh, the end-of-list
 * scroll, the retry button and a class-change broadcast can each lead to sendHttpRequest, with
 * pageNum reset to 1 or, on scroll, advanced. Replies arrive at requestJsonOnSucceed or
 * requestJsonOnError, which stop the spinners, and setLiveJson then replaces or extends the list.
 * If this page or its parent is hidden when a reload is wanted, needLoad defers it until setShow
 * reports both visible.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DemandActivity;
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

public class BackLiveFragment extends BaseFragment implements MySwipeRefreshLayout.MyScollListener {
    private static final String MTA_NAME = "BackLiveFragment";
    private static final String TAG = MTA_NAME;
    @BindView(R.id.on_live_recycler)
    MySwipeRefreshLayout mRecyclerView;
    @BindView(R.id.fragment_syllabus_no_info_nv)
    NoInfoView noInfoView;

    /**
     * Backing list shared with mAdapter; it is cleared only when page 1 arrives and is appended to
     * otherwise.
     */
    private ArrayList<LiveVideoList> lives = new ArrayList<>();
    private HasLoadMoreAdapter<LiveVideoList> mAdapter;
    /**
     * Taken from the last reply; it gates myScroll and picks the footer text in setHolder.
     */
    private boolean hasNextPage;
    /**
     * 1-based page to request; it is set to 1 for every fresh load and incremented only by
     * myScroll.
     */
    private int pageNum = 1;
    /**
     * Suppresses the progress dialog in sendHttpRequest; it is cleared when any reply or error
     * arrives.
     */
    private boolean isLoadMore; //是否是加载更多
    /**
     * This page's own visibility as reported by setShow; both it and parentShow must be true
     * before a load runs at once or shows the dialog.
     */
    private boolean isShow;
    private boolean parentShow;//父类页面是否显示
    private boolean needLoad;  //是否需要读取数据

    /**
     * Called by the parent page with the visibility of this tab and of the parent. A load runs
     * here only if one was deferred and both are now visible; needLoad is cleared first so the
     * deferred load runs once.
     */
    public void setShow(boolean show, boolean parentShow) {
        isShow = show;
        this.parentShow = parentShow;
        if (isShow && needLoad && this.parentShow) {
            needLoad = false;
            pageNum = 1;
            sendHttpRequest();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onResume registers it.
        classIdReceiver = new BackLiveFragment.ClassIdReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_live, null);
        // Fills mRecyclerView and noInfoView through the generated binding; initWidget below needs
        // them non-null.
        ButterKnife.bind(this, view);
        mRecyclerView.setFocusable(false);
        initWidget();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext, MTA_NAME);
        // The receiver is registered on every resume and unregistered on every pause; the two must
        // stay paired because unregistering a receiver that is not registered throws.
        setBroadcase(true);
        // Reload from page 1 if both levels are visible; otherwise remember to load once setShow
        // reports visibility.
        if (parentShow && isShow) {
            pageNum = 1;
            sendHttpRequest();
        } else {
            needLoad = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext, MTA_NAME);
        setBroadcase(false);
    }

    //注册接受的广播
    private void setBroadcase(boolean flog) {
        if (flog) {
            IntentFilter intentFilter = new IntentFilter();
            // Only the ChangeClass action is received; getIntentInfo then checks the flag extra.
            intentFilter.addAction("ChangeClass");
            mContext.registerReceiver(classIdReceiver, intentFilter);
        } else {
            mContext.unregisterReceiver(classIdReceiver);
        }
    }

    /**
     * @Title: initWidget
     * @Description: TODO(初始化RecyclerView)
     */
    private void initWidget() {
        //设置刷新时动画的颜色，可以设置4个
        mRecyclerView.setAdapter(getMyAdapter());
        mRecyclerView.setRefreshColors(Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW);
        mRecyclerView.setRefreshEnabled(true);
        // 底栏渐隐时间
        mRecyclerView.setScrollBareFadeDuration(4000);
        // Registers myScroll as the scroll callback that requests the next page.
        mRecyclerView.setMyScollListener(this);
        mRecyclerView.setInRefreshListener(myRefreshListener());
    }

    /**
     * @return OnRefreshListener 刷新的监听接口
     * @Title: myRefreshListener
     * @Description: TODO(下拉刷新监听器)
     */
    private SwipeRefreshLayout.OnRefreshListener myRefreshListener() {
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mAdapter.setLoadMore(true);
                //隐藏加载更多
                mRecyclerView.setIsRefreshing(true);
                // Refresh restarts at page 1, so setLiveJson clears the list before adding the
                // reply; the active refresh spinner also keeps sendHttpRequest from showing the
                // dialog.
                pageNum = 1;
                sendHttpRequest();
            }
        };
    }

    /**
     * @return MyAdapter
     * @Title: getMyAdapter
     * @Description: TODO(设置适配器)
     */
    private RecyclerView.Adapter getMyAdapter() {
        // setHolder handles both row types chosen by multiItemTypeSupport.
        mAdapter = new HasLoadMoreAdapter<LiveVideoList>(getActivity(), lives, multiItemTypeSupport) {
            @Override
            public void convert(ViewHolder holder, LiveVideoList liveVideoList) {
                setHolder(holder, liveVideoList);
            }
        };
        return mAdapter;
    }

    /**
     * @return void
     * @Title: setHolder
     * @Description: TODO(给holder设值)
     */
    private void setHolder(ViewHolder holder, LiveVideoList liveVideo) {
        // Type 0 is a video row; any other type is the load-more footer (see
        // multiItemTypeSupport).
        if (mAdapter.getItemType(holder.getMPosition()) == 0) {
            holder.setViewShowOrGone(R.id.live_item_book_btn, View.GONE);

            holder.setText(R.id.live_item_title_tv, liveVideo.getVideoName());
            holder.setText(R.id.live_item_teacher_tv, getString(R.string.fragment_live_item_teacher) + liveVideo.getTeacherName());
            holder.setText(R.id.live_item_looking_num_tv, liveVideo.getPeopleCount());
            holder.setText(R.id.live_item_time_tv, liveVideo.getTime());
            setLiveType(holder, liveVideo.getLiveStatus());  //回放类型是：正在直播、未开始、已结束

            // Runs after setLiveType, so for a public class this label replaces the status text,
            // and otherwise the whole type view is hidden.
            if (liveVideo.isPublicClass()) {
                holder.setText(R.id.live_item_type_tv, getString(R.string.fragment_live_item_open));
                holder.setViewShowOrGone(R.id.live_item_type_tv, View.VISIBLE);
            } else {
                holder.setViewShowOrGone(R.id.live_item_type_tv, View.GONE);
            }
            setUserHeadImg(holder, liveVideo.getStudentsList());  //最多的就3个在观看人的头像

            holder.setImageByUrlWithLoadAndErrorAndEmpty(R.id.liveitem_img_iv, liveVideo.getImgUrl(), R.drawable.course_loading, R.drawable.course_error_big, R.drawable.course_empty_big);   //课件的图片展示
            // Tapping opens DemandActivity with the course id and with the live id passed as
            // SectionId.
            holder.setOnClickListener(R.id.live_item_play_rl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putInt("CourseId", liveVideo.getCourseId());
                    b.putInt("SectionId", liveVideo.getLiveId());
                    startNextActivity(b, DemandActivity.class);
                }
            });
        } else {
            // The footer shows a spinner and loading text while more pages exist, otherwise a
            // no-more text without the spinner.
            if (hasNextPage) {
                holder.setViewShowOrGone(R.id.load_more_progressbar, View.VISIBLE);
                holder.setText(R.id.load_more_text_tv, getString(R.string.load_more_ing));
            } else {
                holder.setViewShowOrGone(R.id.load_more_progressbar, View.GONE);
                holder.setText(R.id.load_more_text_tv, getString(R.string.load_more_no));
            }
        }
    }

    /**
     * @param holder
     * @return void
     * @Title: setUserHeadImg
     * @Description: TODO(设置在线人数的用户头像)
     */
    private void setUserHeadImg(ViewHolder holder, ArrayList<LiveStudent> students) {
        // The row is shown by default; only an empty list hides it.
        holder.setViewShowOrGone(R.id.live_item_no_looking_rl, View.VISIBLE);

        // students must not be null. Icons fill from icon_3 toward icon_1, so one student uses
        // only icon_3. Four or more show the first three.
        switch (students.size()) {
            case 0:
                holder.setViewShowOrGone(R.id.live_item_no_looking_rl, View.GONE);
                break;
            case 1:
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_3, students.get(0).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setViewShowOrGone(R.id.live_item_icon_2, View.GONE);
                holder.setViewShowOrGone(R.id.live_item_icon_1, View.GONE);
                break;
            case 2:
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_3, students.get(0).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_2, students.get(1).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setViewShowOrGone(R.id.live_item_icon_2, View.VISIBLE);
                holder.setViewShowOrGone(R.id.live_item_icon_1, View.GONE);
                break;
            case 3:
            default:
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_3, students.get(0).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_2, students.get(1).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setImageByUrlWithLoadAndError(R.id.live_item_icon_1, students.get(2).getUserHeadUrl(), R.drawable.loading, R.drawable.head_default);
                holder.setViewShowOrGone(R.id.live_item_icon_2, View.VISIBLE);
                holder.setViewShowOrGone(R.id.live_item_icon_1, View.VISIBLE);
                break;
        }
    }

    /**
     * @param holder
     * @param liveType 回放类型是：正在直播、未开始、已结束
     * @return void
     * @Title: setLiveType
     * @Description: TODO(设置回放标识的字段)
     */
    private void setLiveType(ViewHolder holder, int liveType) {
        // Only 1, 2 and 3 set a label; any other value leaves whatever text the view already had.
        switch (liveType) {
            case 1:
                holder.setText(R.id.live_item_type_tv, getString(R.string.fragment_live_item_notstart));
                break;
            case 2:
                holder.setText(R.id.live_item_type_tv, getString(R.string.fragment_live_item_liveing));
                break;
            case 3:
                holder.setText(R.id.live_item_type_tv, getString(R.string.fragment_live_item_live_end));
                break;
        }
    }

    /**
     * @return void
     * @Title: myScroll
     * @Description: TODO(上拉加载更多的事件)
     */
    @Override
    public void myScroll() {
        // Ignored when the last reply said there is no next page. isLoadMore is set before the
        // request so no dialog appears, and pageNum advances, for example from 2 to 3, so
        // setLiveJson appends instead of clearing.
        if (hasNextPage) {
            mRecyclerView.setLoading(true);
            isLoadMore = true;
            pageNum++;
            sendHttpRequest();
        }
    }

    /**
     * @return void
     * @Title: sendHttpRequest
     * @Description: TODO(发送网络请求)
     */
    public void sendHttpRequest() {
        // The blocking dialog appears only for plain loads while both pages are visible;
        // pull-to-refresh and load-more already show their own indicators.
        if (!mRecyclerView.getIsRefreshing() && !isLoadMore && parentShow && isShow) {
            showProDialog();
        }
        LiveRequestEntity liveRequestEntity = new LiveRequestEntity();    //large 大班课
        liveRequestEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        liveRequestEntity.setClassId(ShareInfoUtils.getClassId(shareUtil));
        liveRequestEntity.setPageNum(pageNum);
        // Ten per page; the size check in setLiveJson compares against this same number.
        liveRequestEntity.setPageSize(10);
        liveRequestEntity.setType(2);
        setHttpParamsHead("https://api.example/api/User/GetReplay");
        setHttpParams(liveRequestEntity);
        // Request code 1 routes the reply to the matching case in requestJsonOnSucceed.
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/User/GetReplay", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int requestCode) {
        super.requestJsonOnSucceed(json, requestCode);
        switch (requestCode) {
            case 1:
                // Indicators stop before parsing, so they also stop when the reply is rejected.
                setRefreshdown();
                setLiveJson(json);
                break;
        }
    }

    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);
        setRefreshdown();
        // Cleared so the next request counts as a plain load again; the placeholder then gets mode
        // 2 with resetClick as its retry.
        isLoadMore = false;
        NoInfoUtil.setNoInfoViewShow(mRecyclerView, noInfoView, 2, resetClick);

    }

    /**
     * 停止刷新和加载更多
     */
    private void setRefreshdown() {
        // Each indicator is switched off only when it is on, so a reply to a plain load leaves
        // both untouched.
        if (mRecyclerView.getIsRefreshing())
            mRecyclerView.setIsRefreshing(false);
        if (mRecyclerView.getLoading())
            mRecyclerView.setLoading(false);
    }

    /**
     * @param json
     * @return void
     * @Title: setLiveJson
     * @Description: TODO(设置回放的json)
     */
    private void setLiveJson(String json) {
        // Reset first so every outcome of the reply ends the load-more state.
        isLoadMore = false;
        LiveResponse liveResponse = getTByJsonString(json, LiveResponse.class);
        // ResultCode.checkCode decides whether the result code is accepted; a rejection shows mode
        // 3 and the server message. When isMsg is false, nothing else changes.
        if (ResultCode.checkCode(liveResponse.getResultCode(), mContext)) {
            if (liveResponse.isMsg()) {
                hasNextPage = liveResponse.getInfo().getHasNextPage();
                // Page 1 replaces the list and later pages append; for example, page 1 with 10
                // items and then page 2 with 4 gives 14 rows.
                if (pageNum == 1) {
                    lives.clear();
                }
                lives.addAll(liveResponse.getInfo().getVideoList()); //获取到回放的集合
                // Mode 1 when the combined list is empty, mode 4 when it has rows.
                if (lives.size() == 0) {
                    NoInfoUtil.setNoInfoViewShow(mRecyclerView, noInfoView, 1, resetClick);
                } else {
                    NoInfoUtil.setNoInfoViewShow(mRecyclerView, noInfoView, 4, resetClick);
                }
                // Example: 7 items and no next page pass true; 14 items, or any reply with a next
                // page, pass false.
                if (lives.size() <= 10 && !liveResponse.getInfo().getHasNextPage()) {
                    mAdapter.setLoadMore(true);

                } else {
                    mAdapter.setLoadMore(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        } else {
            NoInfoUtil.setNoInfoViewShow(mRecyclerView, noInfoView, 3, resetClick);
            ToastorByShort(liveResponse.getMessage());
        }
    }

    /**
     * @param mode 1:暂无信息 2：无网络 3:加载失败  4有信息
     * @return void
     * @Title: setNoInfoViewShow
     * @Description: TODO(设置没有信息时候的显示)
     */
    private void setNoInfoViewShow(int mode) {
        // Hides the list and shows the placeholder first; only mode 4 flips that back, so an
        // unknown mode leaves an unconfigured placeholder visible.
        setNoInfoViewShow(false);
        switch (mode) {
            case 1:
                noInfoView.setNoInfo();
                break;
            case 2:
                noInfoView.setNoInternet(resetClick);
                break;
            case 3:
                noInfoView.setError(resetClick);
                break;
            case 4:  //有数据
                setNoInfoViewShow(true);
                break;
        }
    }

    /**
     * 显示或隐藏没有网络加载失败的错误的图片
     *
     * @param isShow
     */
    private void setNoInfoViewShow(boolean isShow) {
        // true means data is present, so the placeholder hides and the list shows; false does the
        // reverse.
        if (isShow) {
            noInfoView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            noInfoView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Retry restarts from page 1 and goes through sendHttpRequest, so the dialog rules there still
     * apply.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pageNum = 1;
            sendHttpRequest();
        }
    };
    /**
     * listview分布加载数据的参数设置
     */
    MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport() {
        @Override
        public int getItemViewType(int position, Object o) {
            // The footer is only the last position, and only when the adapter reports one more
            // item than lives. For example, 10 videos with 11 items put the footer at position 10,
            // while 10 items mean no footer.
            if (mAdapter.getItemCount() - position == 1 && mAdapter.getItemCount() == lives.size() + 1) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public int getLayoutId(int itemType) {
            switch (itemType) {
                case 0:
                    return R.layout.fragment_live_item;
                case 1:
                    return R.layout.load_more;
                // Unknown types fall back to the video row layout.
                default:
                    return R.layout.fragment_live_item;
            }
        }
    };

    /**
     * Created in onCreate, registered in onResume and unregistered in onPause.
     */
    private ClassIdReceiver classIdReceiver;

    //切换班级后刷新
    private void getIntentInfo(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Only broadcasts whose extras carry ChangeClassFlag 10001 trigger a reload; others, or
        // intents without extras, are ignored.
        if (bundle != null && bundle.getInt("ChangeClassFlag") == 10001) {
            //广播完成通知刷新
            if (isShow && parentShow) {
                pageNum = 1;
                sendHttpRequest();
            } else {
                needLoad = true;
            }

        }
    }

    //创建广播类
    public class ClassIdReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Receivers registered with Context.registerReceiver run on the main thread by
            // default, so touching the fragment's fields and views here needs no hand-off.
            getIntentInfo(intent);
        }
    }
}
