/*
 * Shows a course's evaluations: an overall rating bar, a total count, and a list fetched ten per
 * page by a JSON POST and extended when the scroll view reaches the bottom. getEvaluationList
 * sends request code 1, and the base class answers through requestJsonOnSucceed or
 * requestJsonOnError. Both clear isLoading, then either fill mList via setInfoShow or switch the
 * NoInfoView state. page, hasNextPage, isLoading and mList are shared by the scroll listener, the
 * adapter's footer logic and these handlers. Page 1 is reloaded after a returned evaluation, a
 * retry click or a course-change broadcast, and union-live mode hides the list.
 */
package com.meldano.educationapp.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.EvaluationActivity;
import com.meldano.educationapp.activity.TouristModeActivity;
import com.meldano.educationapp.adapter.HasLoadMoreAdapter;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.GetEvaluationListEntity;
import com.meldano.educationapp.response.EvaluationInfoModel;
import com.meldano.educationapp.response.EvaluationListModel;
import com.meldano.educationapp.response.EvaluationResponse;
import com.meldano.educationapp.response.JPushObjectResponse;
import com.meldano.educationapp.response.JPushResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.MyScrollview;
import com.meldano.educationapp.view.NoInfoView;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.BaseV4Fragment;

public class EvaluationFragment extends BaseV4Fragment {

    /**
     * Course whose evaluations are requested. getInstance sets it, onCreate restores it from the
     * arguments, and a course-change broadcast can replace it.
     */
    private int courseId;

    /**
     * Set in onAttach and never cleared in this class; the error handler checks it before updating
     * views.
     */
    private boolean hasAttached;

    private InputMethodManager manager;

    private static final String MTA_NAME = "EvaluationFragment";

    private static final String TAG = "EvaluationFragment";

    /**
     * Request code for EvaluationActivity; onActivityResult acts only on this code, and only when
     * the result is RESPONSE_CODE.
     */
    public static final int REQUEST_CODE = 10001;
    public static final int RESPONSE_CODE = 10002;

    /**
     * Registered in onStart and unregistered in onStop, so the two calls stay paired over the
     * fragment's started lifetime.
     */
    private EvaluationBroadcase evaluationBroadcase;

    @BindView(R.id.fragment_demand_evaluation_scll) MyScrollview myScrollview;
    @BindView(R.id.fragment_demand_evaluation_rlv) MeasureRecyclerView recyclerView;
    @BindView(R.id.fragment_demand_evaluation_big_rb) RatingBar bigRatingBar;
    @BindView(R.id.fragment_demand_evaluation_small_bar) RatingBar smallBar;
    @BindView(R.id.fragment_demand_evaluation_count_tv) TextView allCountTv;
    @BindView(R.id.fragment_demand_evaluation_no_view) NoInfoView noInfoView;
    @BindView(R.id.fragment_demand_evaluation_no_live_ll) LinearLayout noDataLl;

    /**
     * 1-based page number sent as PageNum. It is reset to 1 for every full reload and incremented
     * only by the scroll listener.
     */
    private int page;
    private int count = 0;
    private HasLoadMoreAdapter hasLoadMoreAdapter;
    /**
     * Copied from each successful response; it gates further paging and picks the footer text.
     */
    private boolean hasNextPage;
    /**
     * True from sending a request until its success or error callback, so a bottom scroll during a
     * request asks for no further page.
     */
    private boolean isLoading;
    /**
     * Backing list shared with the adapter. It is cleared only when a page-1 response arrives, so
     * the old rows stay visible while a reload is pending.
     */
    private List<EvaluationInfoModel> mList;
    /**
     * While true, the list area is hidden and the evaluate row shows a tip instead of opening
     * EvaluationActivity.
     */
    private boolean isUnionLive;

    /**
     * Stores courseId in both the field and the arguments bundle. When the system recreates the
     * fragment through its no-argument constructor, the field is lost and onCreate reads the value
     * back from the bundle.
     */
    public static EvaluationFragment getInstance(int courseId) {
        EvaluationFragment fragment = new EvaluationFragment();
        fragment.courseId = courseId;
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.hasAttached = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is passed as the default, so a bundle without the key keeps
            // what getInstance set.
            courseId = getArguments().getInt("courseId", courseId);
        }
        evaluationBroadcase = new EvaluationBroadcase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demand_evaluation, null);
        ButterKnife.bind(this, view);
        manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // page and mList are prepared before initView because the adapter created there wraps this
        // exact list instance, and initData then requests page 1 at once.
        page = 1;
        recyclerView.setFocusable(false);
        mList = new ArrayList<>();
        initView();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext, MTA_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext, MTA_NAME);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.setBroadcase(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.setBroadcase(false);
    }

    private void setBroadcase(boolean isBroadcase) {
        if (isBroadcase) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("MyLive");
            // Only broadcasts from senders that hold the app's push-message permission reach the
            // receiver.
            mContext.registerReceiver(evaluationBroadcase, filter,
                    com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE, null);
        } else {
            mContext.unregisterReceiver(evaluationBroadcase);
        }
    }

    @OnClick(R.id.fragment_demand_evaluation_click_ll)
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_demand_evaluation_click_ll:
                if (isUnionLive) {
                    ToastorByShort(R.string.union_live_tips);
                } else {
                    toNextActivityWithResult();
                }
                break;
            default:
                break;
        }
    }

    private void toNextActivityWithResult() {
        // Tourist users go to TouristModeActivity instead, and no result is expected back from it.
        if (isTourist()) {
            startNextActivity(TouristModeActivity.class);
        } else {
            Bundle bundle = new Bundle();
            // The extra key here is "CourseId", which differs from the "courseId" argument key
            // used by getInstance.
            bundle.putInt("CourseId", courseId);
            Intent intent = new Intent(mContext, EvaluationActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    private boolean isTourist() {
        return ShareInfoUtils.getIsTourist(shareUtil);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                setResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    private void setResult(int resultCode, Intent data) {
        // Only a RESPONSE_CODE result is handled. Its extras must carry "StarsCount", which
        // becomes the big bar's progress, and then the list is reloaded from page 1.
        switch (resultCode) {
            case RESPONSE_CODE:
                int startCount = data.getExtras().getInt("StarsCount");
                setBigRatingBarShow(startCount);
                page = 1;
                getEvaluationList();
                break;
            default:
                break;
        }
    }

    private void setBigRatingBarShow(int startCount) {
        bigRatingBar.setProgress(startCount);
    }

    private void initView() {
        // Paging is driven by the scroll view's bottom callback, not by the RecyclerView's own
        // scrolling.
        myScrollview.setOnScrollToBottomLintener(onScrollToBottomListener);
        // A one-column grid, which lays the rows out as a vertical list.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(getMyAdapter());
        // Reapplies a union-live flag that was set before the views were bound, when
        // setIsUnionLive skipped the still-null views.
        this.setIsUnionLive(isUnionLive);
    }

    private void initData() {
        getEvaluationList();
    }

    MyScrollview.OnScrollToBottomListener onScrollToBottomListener = new MyScrollview.OnScrollToBottomListener() {

        @Override
        public void onScrollBottomListener(boolean isBottom) {
            // Loads the next page only at the bottom, only when the last response reported another
            // page, and only when no request is pending. For example, after page 2 arrives with
            // hasNextPage true, reaching the bottom sends page 3.
            if (isBottom && hasNextPage && !isLoading) {
                page++;
                initData();
            }
        }
    };

    private HasLoadMoreAdapter getMyAdapter() {
        hasLoadMoreAdapter = new HasLoadMoreAdapter<EvaluationInfoModel>(mContext, mList, multiItemTypeSupport) {

            @Override
            public void convert(ViewHolder holder, EvaluationInfoModel model) {
                setHolder(holder, model);
            }
        };
        return hasLoadMoreAdapter;
    }

    private void setHolder(ViewHolder holder, EvaluationInfoModel model) {
        if (hasLoadMoreAdapter.getItemType(holder.getMPosition()) == 0) {
            // The content view is hidden first and shown only for non-empty text, because a
            // recycled holder may still show the previous row's content.
            holder.setViewShowOrGone(R.id.item_fragment_evaluation_content_tv, View.GONE);
            if (!model.getContent().equals("")) {
                holder.setViewShowOrGone(R.id.item_fragment_evaluation_content_tv, View.VISIBLE);
                holder.setText(R.id.item_fragment_evaluation_content_tv, model.getContent());
            }
            holder.setImageByUrlWithLoadAndError(R.id.item_fragment_evaluation_rimg, model.getHeadImgUrl(), R.drawable.head_default, R.drawable.head_default);
            holder.setText(R.id.item_fragment_evaluation_name_tv, model.getUserName());
            holder.setText(R.id.item_fragment_evaluation_progress_tv, getString(R.string.learn_progress) + model.getLearnProgress());
            holder.setText(R.id.item_fragment_evaluation_time_tv, model.getAssessTime());
        } else {
            // While more pages exist, the footer shows the spinner and the loading text; otherwise
            // it hides the spinner and shows the no-more text.
            if (hasNextPage) {
                holder.setViewShowOrGone(R.id.load_more_progressbar, View.VISIBLE);
                holder.setText(R.id.load_more_text_tv, getString(R.string.load_more_ing));
            } else {
                holder.setViewShowOrGone(R.id.load_more_progressbar, View.GONE);
                holder.setText(R.id.load_more_text_tv, getString(R.string.load_more_no));
            }
        }
    }

    MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport() {

        @Override
        public int getLayoutId(int itemType) {
            // Type 1 selects the footer layout; 0 and any other type use the evaluation row
            // layout.
            switch (itemType) {
                case 1:
                    return R.layout.load_more;
                case 0:
                    return R.layout.item_fragment_evaluation;

                default:
                    return R.layout.item_fragment_evaluation;
            }
        }

        // The extra last item is the load-more footer (type 1); all others are evaluations (type 0)
        @Override
        public int getItemViewType(int position, Object o) {
            // Example: with 10 evaluations the adapter reports 11 items, so position 10 gives 11 -
            // 10 = 1 and becomes the footer. When the count equals mList.size(), no footer slot
            // exists and every position is an evaluation.
            if ((hasLoadMoreAdapter.getItemCount() - position == 1 && (hasLoadMoreAdapter.getItemCount() == mList.size() + 1))) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    private void getEvaluationList() {
        // Rebuilds the params on each call from courseId, a page size of 10, the current page and
        // the stored user token.
        setHttpParamsHead("https://appapi.school.example/api/Course/GetCourseEvaluationList");
        GetEvaluationListEntity entity = new GetEvaluationListEntity();
        entity.setCourseId(courseId);
        entity.setPageSize(10);
        entity.setPageNum(page);
        entity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        setHttpParams(entity);
        // Set before sending, so the scroll listener cannot queue a duplicate page while this one
        // is pending.
        isLoading = true;
        // The final 1 is the request code that comes back to requestJsonOnSucceed and
        // requestJsonOnError.
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.school.example/api/Course/GetCourseEvaluationList", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int code) {
        super.requestJsonOnSucceed(json, code);
        switch (code) {
            case 1:
                isLoading = false;
                setJson(json);
                break;
            default:
                break;
        }
    }

    @Override
    public void requestJsonOnError(int code) {
        super.requestJsonOnError(code);
        switch (code) {
            case 1:
                isLoading = false;
                // Skips the view update when the fragment has never been attached.
                if (hasAttached) {
                    NoInfoUtil.setNoInfoViewShow(recyclerView, noInfoView, 2, onClick);
                }
                break;
            default:
                break;
        }
    }

    private void setJson(String json) {
        Object object = getTByJsonString(json, EvaluationResponse.class);
        EvaluationResponse response = (EvaluationResponse) object;
        // A failing result code shows NoInfoView state 3. A passing code with isMsg false changes
        // nothing on screen.
        if (ResultCode.checkCode(response.getResultCode(), mContext)) {
            if (response.isMsg()) {
                setInfoShow(response.getInfo());
            }
        } else {
            NoInfoUtil.setNoInfoViewShow(recyclerView, noInfoView, 3, onClick);
        }
    }

    private void setInfoShow(EvaluationListModel info) {
        // The summary bar and count are refreshed from every page, not only from page 1.
        hasNextPage = info.isHasNextPage();
        smallBar.setProgress(info.getAllEvaluation());
        allCountTv.setText(info.getEvaluationCount());
        // Page 1 replaces the list while later pages append to it; for example, two pages of 10
        // leave 20 rows.
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(info.getCourseEvaluationList());
        // An empty result switches to NoInfoView state 1; otherwise state 4 is applied and the
        // adapter is refreshed.
        if (mList.size() == 0) {
            NoInfoUtil.setNoInfoViewShow(recyclerView, noInfoView, 1, onClick);
        } else {
            NoInfoUtil.setNoInfoViewShow(recyclerView, noInfoView, 4, onClick);
            // setLoadMore gets true only when the list holds at most 10 rows and no further page
            // exists. For example, 7 rows on a last page pass true, while 20 rows, or any response
            // with hasNextPage, pass false.
            if ((mList.size() <= 10) && !hasNextPage) {
                hasLoadMoreAdapter.setLoadMore(true);
            } else {
                hasLoadMoreAdapter.setLoadMore(false);
            }
            hasLoadMoreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Retry handler handed to NoInfoView; it restarts from page 1.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            page = 1;
            getEvaluationList();
        }
    };

    /**
     * Receives the "MyLive" action registered in setBroadcase; every other Flag value is ignored.
     */
    class EvaluationBroadcase extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int type = bundle.getInt("Flag");
            // 20003: push message that switches the shown course
            if (type == 20003) {
                setChange(bundle);
            }
        }
    }

    private void setChange(Bundle bundle) {
        if (bundle != null) {
            // The push response's objectName holds JSON, which is parsed into a
            // JPushObjectResponse. Its course id replaces courseId before page 1 is reloaded.
            JPushResponse response = (JPushResponse) bundle.getSerializable("JPushResponse");
            Object jpushobjResponse = getTByJsonString(response.getObjectName(), JPushObjectResponse.class);
            courseId = ((JPushObjectResponse) jpushobjResponse).getCourseId();
            page = 1;
            initData();
        }
    }
    
    /**
     * May run before the views are bound; the flag is stored, and initView applies it later. True
     * hides the scroll view and shows the no-data layout, and false does the reverse.
     */
    public void setIsUnionLive(boolean unionLive) {
        isUnionLive = unionLive;
        if (myScrollview != null) {
            myScrollview.setVisibility(unionLive ? View.GONE : View.VISIBLE);
        }
        if(noDataLl != null){
            noDataLl.setVisibility(unionLive ? View.VISIBLE : View.GONE);
        }
    }
}
