/*
 * Shows a paged list of either videos (type 0) or lecture handouts (any other type) for one
 * knowledge point named in the launching Intent. initWidget uses the title and type that initData
 * reads, so initData has to run first. initWidget then attaches an adapter chosen by type and
 * sends the first request. Each successful response appends its page to the list for the current
 * type. Pull-to-refresh resets to page 1 and clears the lists, and scrolling fetches the next page
 * while the server reports one. Tapping a row opens the player or the handout detail screen for
 * that item's section.
 */
package com.meldano.educationapp.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.MyHasLoadMoreAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.KnowedgeSearchThreeRequest;
import com.meldano.educationapp.response.KnowledgeSearchHandoutsModel;
import com.meldano.educationapp.response.KnowledgeSearchThreeResponse;
import com.meldano.educationapp.response.KnowledgeSearchVideoModel;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.utils.StringUtils;

/**
 * 知识点授课视频，授课讲义
 */
public class KnowedgeSearchThreeActivity extends BaseYActivity implements MultiItemTypeSupport, SwipeRefreshLayout.OnRefreshListener, MySwipeRefreshLayout.MyScollListener {
    /**
     * The page name that StatService receives in both trackBeginPage (onResume) and trackEndPage
     * (onPause), so the two calls pair up.
     */
    private static final String MTA_NAME = KnowedgeSearchThreeActivity.class.getSimpleName();

    private static final String TAG = "KnowedgeSearchThreeActi";
    //当前页码
    private int pageNum = 1;
    //是否有下一页
    private boolean isLoadMore = false;
    //0视频，1讲义
    private int type = 0;
    //一页多少数据
    private int pageSize = 10;
    //知识点id
    private int pointId = 0;
    //搜索关键字
    private String key = "";
    //标题
    private String titleStr;

    //adapter
    private MyHasLoadMoreAdapter hasLoadMoreAdapter = null;
    //视屏或讲义集合
    private List<KnowledgeSearchVideoModel> VideoList;
    /**
     * Both lists are created once in initList, and the adapter is built over one of them.
     * onRefresh clears these same instances and addDataToAdapter appends to them; neither method
     * assigns new lists.
     */
    private List<KnowledgeSearchHandoutsModel> LectureList;

    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.knowledge_search_recyclerView_three)
    MySwipeRefreshLayout knowledgeSearchRecyclerViewThree;
    @BindView(R.id.knowledge_search_three_no_info_nv)
    NoInfoView knowledgeSearchThreeNoInfoNv;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_knowledge_three);
        // Bind must follow setContentView, since the annotated views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        // Creates the backing lists and reads the extras; initAdapter and the title in initWidget
        // depend on the type and titleStr set here.
        super.initData();

        initList();
        initIntent();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleview.setTitleTv(titleStr);
        initView();
        // The first request is sent only after initView has created hasLoadMoreAdapter, because
        // response handling calls methods on it.
        getData();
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

    private void initList() {
        VideoList = new ArrayList<KnowledgeSearchVideoModel>();
        LectureList = new ArrayList<KnowledgeSearchHandoutsModel>();
    }

    private void initView() {
        knowledgeSearchRecyclerViewThree.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        knowledgeSearchRecyclerViewThree.setInRefreshListener(this);
        knowledgeSearchRecyclerViewThree.setMyScollListener(this);
        initAdapter();
    }

    /**
     * Without a bundle the defaults stay: videos, pointId 0 and an empty key. With a bundle that
     * lacks Key or Title, getString returns null, which replaces the empty key.
     */
    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any value other than 0 counts as handouts in initAdapter, getLayoutId and getData,
            // while toNextActivity and addDataToAdapter act only on 0 and 1.
            type = bundle.getInt("Type", 0);
            pointId = bundle.getInt("PointId", 0);
            key = bundle.getString("Key");
            titleStr = bundle.getString("Title");
        }
    }

    /**
     * Both adapters receive this activity as their MultiItemTypeSupport, so their row layouts come
     * from getLayoutId and getItemViewType here; loadMoreConvert fills one data row.
     */
    private void initAdapter() {
        if (type == 0) {
            hasLoadMoreAdapter = new MyHasLoadMoreAdapter<KnowledgeSearchVideoModel>(aty, VideoList, this) {
                @Override
                protected void loadMoreConvert(ViewHolder holder, KnowledgeSearchVideoModel mTempBean) {
                    setVideoHoler(holder, mTempBean);
                }
            };
        } else {
            hasLoadMoreAdapter = new MyHasLoadMoreAdapter<KnowledgeSearchHandoutsModel>(aty, LectureList, this) {
                @Override
                protected void loadMoreConvert(ViewHolder holder, KnowledgeSearchHandoutsModel mTempBean) {
                    setHandoutsHoler(holder, mTempBean);
                }
            };
        }
        knowledgeSearchRecyclerViewThree.setAdapter(hasLoadMoreAdapter);
    }

    /**
     * 给adapter视频填充数据
     */
    private void setVideoHoler(final ViewHolder holder, KnowledgeSearchVideoModel mTempBean) {
        ImageView imageView = (ImageView) holder.getView(R.id.konwledge_video_img);
        // Loads the cover image, with course_empty_big as the default picture.
        ImageLoader.getInstance().displayImage(mTempBean.getCourseImgPath(), imageView, ImageLoaderUtil.getDefaultOptionsWithPic
                (R.drawable.course_empty_big));
        // The video name goes through matcherSearchTitle with the search key and the key_color
        // string, and the result is set as HTML.
        holder.setTextHtml(R.id.konwledge_video_name, StringUtils.matcherSearchTitle(mTempBean.getVideoName(),
                key, getResources().getString(R.string.key_color)));
        holder.setText(R.id.konwledge_video_person, getString(R.string.teacher) + mTempBean.getTeacherName());

        holder.getView(R.id.knowledge_search_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position when tapped; toNextActivity uses that position as an
                // index into the list for the current type.
                toNextActivity(holder.getMPosition());
            }
        });
    }

    /**
     * 给adapter讲义填充数据
     */
    private void setHandoutsHoler(final ViewHolder holder, KnowledgeSearchHandoutsModel mTempBean) {
        holder.setTextHtml(R.id.handout_name, StringUtils.matcherSearchTitle(mTempBean.getLectureTitle
                (), key, getResources().getString(R.string.key_color)));

        holder.getView(R.id.knowledge_search_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNextActivity(holder.getMPosition());
            }
        });
    }

    /**
     * 跳转页面
     */
    private void toNextActivity(int position) {
        // Type 0 opens DemandActivity with the stored course id and the row's section id. Type 1
        // opens HandoutsDetailsActivity with the row's title and section id. For example, tapping
        // row 2 in video mode sends VideoList.get(2).getSectionId(). Any other type leaves cls
        // null, and nothing starts.
        Class<?> cls = null;
        Bundle bundle = new Bundle();
        switch (type) {
            case 0:
                cls = DemandActivity.class;
                bundle.putInt("CourseId", ShareInfoUtils.getCourseId(shareUtil));
                bundle.putInt("SectionId", VideoList.get(position).getSectionId());
                break;
            case 1:
                cls = HandoutsDetailsActivity.class;
                bundle.putString("TitleContent",  LectureList.get(position).getLectureTitle());
                bundle.putInt("SectionId", LectureList.get(position).getSectionId());
                break;
        }
        if (cls != null) {
            startNextActivity(bundle, cls);
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a next-page load is running, so that a page-1 request never overlaps it.
        if (!knowledgeSearchRecyclerViewThree.getLoading()) {
            knowledgeSearchRecyclerViewThree.setIsRefreshing(true);
            pageNum = 1;
            VideoList.clear();
            LectureList.clear();
            // Clears both lists and notifies the adapter at once, so old rows disappear before
            // page 1 arrives.
            hasLoadMoreAdapter.notifyDataSetChanged();
            getData();
        }
    }

    @Override
    public void myScroll() {
        // Runs only when the last response reported another page and no load or refresh is active.
        // For example, after page 1 with hasNextPage true, pageNum becomes 2. The loading flag
        // then blocks further triggers until setRefreshOrLoad clears it.
        if (isLoadMore && !knowledgeSearchRecyclerViewThree.getLoading() && !knowledgeSearchRecyclerViewThree.getIsRefreshing()) {
            pageNum++;
            knowledgeSearchRecyclerViewThree.setLoading(true);
            getData();
        }
    }

    /**
     * Runs on both success and error so that neither flag stays set, since a set flag would block
     * onRefresh and myScroll.
     */
    private void setRefreshOrLoad() {
        if (knowledgeSearchRecyclerViewThree.getIsRefreshing()) {
            knowledgeSearchRecyclerViewThree.setIsRefreshing(false);
        }
        if (knowledgeSearchRecyclerViewThree.getLoading()) {
            knowledgeSearchRecyclerViewThree.setLoading(false);
        }
    }

    //类型和布局一致
    @Override
    public int getLayoutId(int viewType) {
        // View type 0 is a data row whose layout depends on type, and 1 is the load-more footer;
        // any other view type returns 0.
        int layoutId = 0;
        switch (viewType) {
            case 0:
                layoutId = type == 0 ? R.layout.item_knowledge_search_video : R.layout.item_knowledge_search_handouts;
                break;
            case 1:
                layoutId = R.layout.load_more;
                break;
        }

        return layoutId;
    }

    //画面显示类型
    @Override
    public int getItemViewType(int position, Object o) {
        // Passes the choice between data row and footer on to the adapter.
        return hasLoadMoreAdapter.getItemViewType(position);
    }

    /**
     * 请求数据
     */
    private void getData() {
        // Chooses the video or lecture endpoint by type, then posts pointId, pageNum and pageSize.
        // Request code 1 links the reply to requestJsonOnSucceed.
        String url = type == 0 ? "https://api.example/api/Course/GetMoreVideoByPointId"
                : "https://api.example/api/Course/GetMoreLectureByPointId";
        showProDialog();
        setHttpParamsHead(url);
        KnowedgeSearchThreeRequest request = new KnowedgeSearchThreeRequest();
        request.setPointId(pointId);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        setHttpParams(request);
        webHttpconnection.jsonPostValueRemoveCache(url, httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(final String text, int requestCode) {
        super.requestJsonOnSucceed(text, requestCode);
        setRefreshOrLoad();
        // Only request code 1 is parsed, but the refresh and loading flags are cleared for any
        // code.
        if (requestCode == 1) {
            setJson(text);
        }
    }

    /**
     * 解析数据
     */
    private void setJson(String text) {
        // Empty text is not parsed and leaves the display state as it was.
        if (!TextUtils.isEmpty(text)) {
            KnowledgeSearchThreeResponse jsonString = getTByJsonString(text, KnowledgeSearchThreeResponse.class);
            // A response is accepted only if it parses, checkCode accepts its result code and
            // isMsg is true; otherwise state 3 is shown.
            if (jsonString != null && ResultCode.checkCode(jsonString.getResultCode(), this) && jsonString.isMsg()) {
                setShowStaute(4);
                // The stored hasNextPage value decides whether myScroll will request another page.
                isLoadMore = jsonString.getInfo().isHasNextPage();
                hasLoadMoreAdapter.setHasNextPage(isLoadMore);
                // State 4 is set first; addDataToAdapter changes it to 1 if the page turns out to
                // be empty.
                addDataToAdapter(jsonString);
            } else {
                setShowStaute(3);
            }
        }
    }

    /**
     * 为adapter填充数据
     */
    private void addDataToAdapter(KnowledgeSearchThreeResponse jsonString) {
        List<KnowledgeSearchVideoModel> videoList;
        List<KnowledgeSearchHandoutsModel> lectureList;
        switch (type) {
            case 0:
                videoList = jsonString.getInfo().getVideoList();
                if (videoList != null && videoList.size() > 0) {
                    VideoList.addAll(videoList);
                    // The threshold is the literal 10, which equals the default pageSize.
                    if (VideoList.size() >= 10 && isLoadMore) {
                        hasLoadMoreAdapter.setLoadMore(false);
                    }
                    hasLoadMoreAdapter.notifyDataSetChanged();
                    setShowStaute(4);
                } else {
                    setShowStaute(1);
                }
                break;
            case 1:
                lectureList = jsonString.getInfo().getLectureList();
                if (lectureList != null && lectureList.size() > 0) {
                    LectureList.addAll(lectureList);
                    if (LectureList.size() >= 10 && isLoadMore) {
                        hasLoadMoreAdapter.setLoadMore(false);
                    }
                    hasLoadMoreAdapter.notifyDataSetChanged();
                    setShowStaute(4);
                } else {
                    setShowStaute(1);
                }
                break;
        }
    }

    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);
        setRefreshOrLoad();
        // A failed request clears the flags and shows state 2.
        setShowStaute(2);
    }

    /**
     * 页面显示状态
     */
    private void setShowStaute(int state) {
        NoInfoUtil.setNoInfoViewShow(knowledgeSearchRecyclerViewThree, knowledgeSearchThreeNoInfoNv, state, this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The retry text in the no-info view repeats getData with the current pageNum and the
            // lists unchanged.
            case R.id.no_info_layout_reset_tv:
                getData();
                break;
        }
    }

}
