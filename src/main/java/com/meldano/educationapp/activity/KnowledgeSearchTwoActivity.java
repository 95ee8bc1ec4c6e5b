/*
 * Shows the results for one knowledge point. It reads PointId, Title and Key from the launching
 * bundle, posts PointId to the result endpoint, and passes the video list, handout list and
 * question count to KnowledgeSearchTwoAdapter. The adapter reports taps through onClickItem with a
 * type from 0 to 4, which leads to the question screen, the video list, one video, the handout
 * list, or one handout's details. The question path either returns result 10003 to a
 * QuestionActivity already on the stack or starts one for request 10001. A 10003 result coming
 * back reloads this screen with the returned extras.
 */
package com.meldano.educationapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.KnowledgeSearchTwoAdapter;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.response.KnowledgeSearchHandoutsModel;
import com.meldano.educationapp.response.KnowledgeSearchVideoModel;
import com.meldano.educationapp.response.KnowledgeSerachTwoResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.ui.KJActivityStack;

/**
 * Acts as the adapter's tap listener and as its source of item layouts.
 */
public class KnowledgeSearchTwoActivity extends BaseYActivity implements
        KnowledgeSearchTwoAdapter.OnClick, MultiItemTypeSupport {
    private static final String TAG = "KnowledgeSearchTwoActiv";
    private static final String MTA_NAME = "KnowledgeSearchTwoActivity";
    @BindView(R.id.knowledge_search_recyclerView_two)
    MySwipeRefreshLayout knowledgeSearchRecyclerViewTwo;
    /**
     * The two lists are cleared and refilled on each good reply, and onClickItem indexes them
     * directly by adapter position.
     */
    private List<KnowledgeSearchVideoModel> listVideo = new ArrayList<KnowledgeSearchVideoModel>();
    private List<KnowledgeSearchHandoutsModel> listhandout = new ArrayList<KnowledgeSearchHandoutsModel>();
    private KnowledgeSearchTwoAdapter knowledgeSearchTwoAdapter;
    @BindView(R.id.itleview)
    TitleView titleview;
    /**
     * Stays 0 until a bundle is read, and is the only field sent in the request.
     */
    private int knowledgeId = 0;
    private String key = "";
    /**
     * Tapping the question entry does nothing beyond a toast unless this is greater than zero.
     */
    private int questionCount = 0;
    @BindView(R.id.activity_knowledge_search_two_noinfoview)
    NoInfoView noInfoView;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_knowledge_search_two);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
        knowledgeSearchRecyclerViewTwo.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

    }

    /**
     * A null bundle loads nothing and leaves the title unset. Otherwise this both stores the keys
     * and starts the request.
     */
    private void getBundleInfo(Bundle inforModle) {
        if (inforModle != null) {
            knowledgeId = inforModle.getInt("PointId");
            titleview.setTitleTv(inforModle.getString("Title"));
            key = inforModle.getString("Key");
            getData();
        }
    }

    @Override
    public void initData() {
        super.initData();
        getBundleInfo(getIntent().getExtras());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Pull-to-refresh is turned off, so this screen reloads only through retry or a returned
        // result.
        knowledgeSearchRecyclerViewTwo.setRefreshEnabled(false);
        knowledgeSearchTwoAdapter = new KnowledgeSearchTwoAdapter(this, this);
        knowledgeSearchRecyclerViewTwo.setAdapter(knowledgeSearchTwoAdapter);

        setAdapterKey();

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

    private void setAdapterKey() {
        // Passes whatever key holds at this moment; getInfo calls it again after a reload.
        knowledgeSearchTwoAdapter.setKey(key);
    }

    private void setAdapterUpdate() {
        knowledgeSearchTwoAdapter.notifyDataSetChanged();
    }

    private void getData() {
        showProDialog();
        setHttpParamsHead("https://api.example/api/Course/PointSearchResult");
        // The body is built by joining strings; knowledgeId is an int, so 42 gives {"PointId":42}
        // with no quoting needed.
        String json = "{\"PointId\":" + knowledgeId + "}";
        httpParams.putJsonParams(json);
        webHttpconnection.jsonPostValueRemoveCache(
                "https://api.example/api/Course/PointSearchResult", httpParams,
                1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int requestType) {
        super.requestJsonOnSucceed(json, requestType);
        switch (requestType) {
            case 1:
                setJson(json);
                break;
        }
    }

    private void setJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            KnowledgeSerachTwoResponse mDemandDetailsReponse = (KnowledgeSerachTwoResponse) getTByJsonString(
                    json, KnowledgeSerachTwoResponse.class);
            if (mDemandDetailsReponse != null
                    && ResultCode.checkCode(
                    mDemandDetailsReponse.getResultCode(), this)
                    && mDemandDetailsReponse.isMsg()) {
                // The content state is shown before the lists are filled, even if both lists turn
                // out empty.
                setNoShow(4);
                // Each successful reply replaces listVideo and listhandout. A null list from the
                // server leaves its side empty.
                listVideo.clear();
                listhandout.clear();
                if (mDemandDetailsReponse.getInfo().getAboutVideoList() != null) {
                    listVideo
                            .addAll(mDemandDetailsReponse.getInfo()
                                    .getAboutVideoList());
                }
                if (mDemandDetailsReponse.getInfo().getAboutLectureList() != null) {
                    listhandout.addAll(mDemandDetailsReponse.getInfo()
                            .getAboutLectureList());
                }
                questionCount = mDemandDetailsReponse.getInfo()
                        .getQuestionCount();
                // The adapter's count follows every reply, including zero questions.
                knowledgeSearchTwoAdapter.setQuestionCount(questionCount);
                // The adapter gets both lists together after the question count is set.
                knowledgeSearchTwoAdapter.updataMockEcemData(listVideo,
                        listhandout);
            } else {
                // Here the reply was unusable, and the outer else below covers an empty reply;
                // both show state 3.
                setNoShow(3);
            }
        } else {
            setNoShow(3);
        }
    }

    @Override
    public void requestJsonOnError(int requestType) {
        super.requestJsonOnError(requestType);
        setNoShow(2);
    }

    @Override
    public void onClickItem(int postion, int type) {
        Bundle bundle = new Bundle();
        Class cls = null;
        int courseware = 0;
        // Case 0 handles its own navigation in toQuestionActivity and leaves cls null, so
        // startNextActivity is skipped.
        switch (type) {
            case 0:
                toQuestionActivity(bundle);

                break;
            case 1:
                // Cases 1 and 3 open the same screen, and the "Type" extra tells it which list to
                // show: 0 for videos, 1 for handouts.
                if (listVideo != null && listVideo.size() > 0) {
                    cls = KnowedgeSearchThreeActivity.class;
                    bundle.putInt("PointId", knowledgeId);
                    bundle.putString("Title", titleview.getTitle());
                } else {
                    ToastorByShort(R.string.no_video_toast);
                }

                break;
            case 2:
                cls = DemandActivity.class;
                bundle.putInt("CourseId", ShareInfoUtils.getCourseId(shareUtil));
                // postion is used as an index into listVideo.
                bundle.putInt("SectionId", listVideo.get(postion).getSectionId());
                break;
            case 3:
                if (listhandout != null && listhandout.size() > 0) {
                    cls = KnowedgeSearchThreeActivity.class;
                    courseware = 1;
                    bundle.putInt("PointId", knowledgeId);
                    bundle.putString("Title", titleview.getTitle());
                } else {
                    ToastorByShort(R.string.no_handouts_toast);
                }

                break;
            case 4:
                cls = HandoutsDetailsActivity.class;
                // postion is used as an index into listhandout.
                bundle.putString("TitleContent",
                        listhandout.get(postion).getLectureTitle());
                bundle.putInt("SectionId", listhandout.get(postion)
                        .getSectionId());
                break;
            default:
                break;
        }
        // "Key" and "Type" are added for every tap type, but they reach a new screen only when cls
        // is set.
        bundle.putString("Key", key);
        bundle.putInt("Type", courseware);
        if (cls != null) {
            startNextActivity(bundle, cls);
        }

    }

    private void toQuestionActivity(Bundle bundle) {
        if (questionCount > 0) {
            bundle.putInt("QuestionActivityType",
                    5);
            bundle.putInt("QuestionRequestId", knowledgeId);

            // If a QuestionActivity is already on the KJActivityStack, this returns the bundle to
            // it with result 10003 and closes, instead of opening a second one.
            if (KJActivityStack.create().findActivity(QuestionActivity.class) != null) {
                Intent mIntent = new Intent();
                mIntent.putExtras(bundle);
                setResult(10003, mIntent);
                finish();
            } else {
                Intent intent = new Intent(aty, QuestionActivity.class);
                intent.putExtras(bundle);
                // Request code 10001 is the one onActivityResult handles.
                startActivityForResult(intent, 10001);
            }
        } else {
            ToastorByShort(R.string.no_question_toast);
        }
    }

    @Override
    public int getItemViewType(int position, Object t) {
        return knowledgeSearchTwoAdapter.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // View types 0 to 5 map to layouts, and 5 is the load-more footer. An unknown type returns
        // 0.
        int num = 0;
        switch (viewType) {
            case 0:
                num = R.layout.item_knowledge_search_topic_more;
                break;
            case 1:
                num = R.layout.item_knowledge_search_video_more;
                break;
            case 2:
                num = R.layout.item_knowledge_search_video;
                break;
            case 3:
                num = R.layout.item_knowledge_search_handout_more;
                break;
            case 4:
                num = R.layout.item_knowledge_search_handouts;
                break;
            case 5:
                num = R.layout.load_more;
                break;
        }
        return num;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        switch (requestCode) {
            case 10001:
                getIntentInfo(resultCode, data);
                break;
        }

    }

    /**
     * Only the result code 10003 reloads the screen.
     */
    private void getIntentInfo(int resultCode, Intent data) {
        switch (resultCode) {
            case 10003:
                getInfo(data);
                break;
        }
    }

    // Reloads with the extras returned from QuestionActivity
    private void getInfo(Intent intent) {
        // A null intent is ignored. Otherwise getBundleInfo stores the returned PointId, Title and
        // Key and requests again, and then the new key is passed to the adapter.
        if (intent != null) {
            getBundleInfo(intent.getExtras());
            setAdapterKey();
            setAdapterUpdate();
        }
    }

    private void setNoShow(int type) {
        NoInfoUtil.setNoInfoViewShow(knowledgeSearchRecyclerViewTwo,
                noInfoView, type, resetClick);
    }

    /**
     * Retry repeats the request for the current knowledgeId.
     */
    private android.view.View.OnClickListener resetClick = new android.view.View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getData();
        }
    };
}
