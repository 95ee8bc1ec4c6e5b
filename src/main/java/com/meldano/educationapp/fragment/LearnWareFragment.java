/*
 * Shows a course's learning list (chapters, handouts or practice, chosen by type) with a progress
 * header and a nested, collapsible list of sections under each entry. onCreateView reads the
 * arguments, builds the views and starts a POST whose request code equals type, so
 * requestJsonOnSucceed hands codes 1 to 3 to setJson, which fills the header and the shared list.
 * Each section row checks a count parsed from its learned-hour text before opening a video,
 * handout or practice screen. A broadcast with LEARNWARE_ACTION asks for a reload, which setShown
 * defers until both this fragment and its parent are visible.
 */
package com.meldano.educationapp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DemandActivity;
import com.meldano.educationapp.activity.HandoutsDetailsActivity;
import com.meldano.educationapp.activity.QuestionActivity;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.GetLearnInfoEntity;
import com.meldano.educationapp.entity.LearnPartInfoModel;
import com.meldano.educationapp.entity.LearnWareInfoModel;
import com.meldano.educationapp.response.LearnCourseResponse;
import com.meldano.educationapp.response.LearnResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.BaseFragment;

public class LearnWareFragment extends BaseFragment {
    private static final String TAG="LearnWareFragment";
    @BindView(R.id.learn_item_progress_tv)
    TextView progressTv;
    @BindView(R.id.learn_item_ware_name_tv)
    TextView courseNameTv;
    @BindView(R.id.learn_item_has_learn_tv)
    TextView hasLearnTv;
    @BindView(R.id.learn_item_all_title_tv)
    TextView allTableTv;
    @BindView(R.id.learn_item_all_tv)
    TextView allTv;
    @BindView(R.id.learn_item_rpb)
    RoundProgressBar roundProgressBar;
    @BindView(R.id.fragment_learn_ware_info_ll)
    LinearLayout infoLl;
    @BindView(R.id.fragment_learn_ware_noinfoview)
    NoInfoView noInfoView;
    @BindView(R.id.fragment_learn_ware_rlv)
    MeasureRecyclerView recyclerView;

    /**
     * Backing list for wareAdapter; setJson clears and refills this same instance, so the adapter
     * sees new data without being rebuilt.
     */
    private List<LearnWareInfoModel> learnWareInfoModelList;
    private CommonAdapter wareAdapter;
    /**
     * Restored from arguments in onCreateView, but initData sends the course id stored through
     * ShareInfoUtils, not this field.
     */
    private int courseId;
    /**
     * 1, 2 or 3 picks the endpoint, the header title, the icons and the click target; initData
     * treats any value other than 1 or 2 like 3.
     */
    private int type;
    private LearnCourseResponse learnCourseResponse;
    public static final String LEARNWARE_ACTION="LearnWareFragmentAction";
    private MyBroadcase myBroadcase;
    /**
     * Visibility flags set by setShown; getIntentInfo reloads at once only when both are true,
     * otherwise sets needLoad.
     */
    private boolean isShow;
    private boolean parentShow;
    private boolean needLoad;
    private static final String MTA_NAME="LearnWareFragment";
    /**
     * Runs a deferred reload once both flags are true and a broadcast arrived while hidden;
     * needLoad is cleared first so a repeated call does not reload twice.
     */
    public void setShown(boolean show,boolean isParent){
        isShow=show;
        parentShow=isParent;
        if(isShow&&needLoad&&isParent){
            needLoad=false;
            initData();
        }
    }

    /**
     * Keeps courseId and type both in fields and in the arguments Bundle, so a fragment recreated
     * by the system gets them back in onCreateView.
     */
    public static LearnWareFragment getInstance(int courseId,int wareType) {
        LearnWareFragment learnWareFragment = new LearnWareFragment();
        learnWareFragment.courseId = courseId;
        learnWareFragment.type = wareType;
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        args.putInt("type", wareType);
        learnWareFragment.setArguments(args);
        return learnWareFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            courseId = getArguments().getInt("courseId", courseId);
            type = getArguments().getInt("type", type);
        }
        // The layout is inflated with a null parent, so the root view takes no layout params from
        // the container.
        View rootView = inflater.inflate(R.layout.fragment_learn_ware, null);
        ButterKnife.bind(this, rootView);
        // The receiver is created and registered once per instance, even if the view is built
        // again; onDestroy unregisters it.
        if(myBroadcase==null){
            myBroadcase=new MyBroadcase();
            startOrStopCase(true);
        }
        initList();
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext,MTA_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext,MTA_NAME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        startOrStopCase(false);
    }

    class MyBroadcase extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            getIntentInfo(intent);
        }
    }
    /**
     * Registers the receiver for LEARNWARE_ACTION only when start is true; false unregisters the
     * same instance.
     */
    private void startOrStopCase(boolean start){
        if(start) {
            IntentFilter intentFilter=new IntentFilter();
            intentFilter.addAction(LEARNWARE_ACTION);
            mContext.registerReceiver(myBroadcase,intentFilter);
        }else {
            mContext.unregisterReceiver(myBroadcase);
        }
    }
    private void initData() {
        String requestUrl;
        if (type == 1) {
            requestUrl = "https://appapi.example/api/Course/GetAppIndexChapterList";
        } else if (type==2){
            requestUrl = "https://appapi.example/api/Course/GetAppIndexLectureList";
        } else {
            requestUrl = "https://appapi.example/api/Course/GetAppIndexPracticeList";
        }
        showProDialog();
        GetLearnInfoEntity getLearnInfoEntity=new GetLearnInfoEntity();
        getLearnInfoEntity.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        getLearnInfoEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        setHttpParamsHead(requestUrl);
        setHttpParams(getLearnInfoEntity);
        // Passing type as the request code makes the answer come back with code 1, 2 or 3 in
        // requestJsonOnSucceed.
        webHttpconnection.jsonPostValueRemoveCache(requestUrl, httpParams, type);
    }

    @Override
    public void requestJsonOnSucceed(String json, int requestCode) {
        super.requestJsonOnSucceed(json, requestCode);
        switch (requestCode) {
            case 1:
            case 2:
            case 3:
                setJson(json);
                break;
            default:
                break;
        }
    }

    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);
        // Passes resetClick, whose click runs initData again, so the error state offers a retry.
        NoInfoUtil.setNoInfoViewShow(infoLl,noInfoView,2,resetClick);
    }
    /**
     * Passes the list on only when the result code check passes and isMsg is true; otherwise the
     * info view is set to state 3. The first entry is flagged so it starts expanded with its
     * divider hidden, and the adapter is notified only when the list is not empty; an empty list
     * gives state 1.
     */
    private void setJson(String json) {
        LearnResponse learnResponse=getTByJsonString(json,LearnResponse.class);
        if(ResultCode.checkCode(learnResponse.getResultCode(),mContext)){
            if(learnResponse.isMsg()){
                learnCourseResponse=learnResponse.getInfo();
                setHeadShow(learnCourseResponse);
                learnWareInfoModelList.clear();
                learnWareInfoModelList.addAll(learnCourseResponse.getChapterList());
                if(learnWareInfoModelList.size()!=0){
                    learnWareInfoModelList.get(0).setFirst(true);
                    NoInfoUtil.setNoInfoViewShow(infoLl,noInfoView,4,resetClick);
                    wareAdapter.notifyDataSetChanged();
                }else {
                    NoInfoUtil.setNoInfoViewShow(infoLl,noInfoView,1,resetClick);
                }
            }else {
                NoInfoUtil.setNoInfoViewShow(infoLl,noInfoView,3,resetClick);
            }
        }else {
            NoInfoUtil.setNoInfoViewShow(infoLl,noInfoView,3,resetClick);
        }
    }

    private void setHeadShow(LearnCourseResponse learnCourseResponse) {
        //进度衣旧设置在这里
        roundProgressBar.setMax(100);
        if(learnCourseResponse.getLearnProgress() == 0){
            roundProgressBar.setCircleProgressColor(ContextCompat.getColor(mContext,R.color.view_back));
        }else {
            roundProgressBar.setCircleProgressColor(ContextCompat.getColor(mContext,R.color.title_bg_common));
        }
        roundProgressBar.setProgress(learnCourseResponse.getLearnProgress());
        progressTv.setText(learnCourseResponse.getLearnProgress()+"%");
        allTv.setText(learnCourseResponse.getTotalLearnHour());
        hasLearnTv.setText(learnCourseResponse.getAlreadyLearned());
        courseNameTv.setText(ShareInfoUtils.getCourseName(shareUtil));
    }

    private void initList() {
        learnWareInfoModelList = new ArrayList<>();
    }

    private void initView() {
        roundProgressBar.setMax(100);
        // Placeholder progress until setHeadShow sets the real value.
        roundProgressBar.setProgress(50);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(myLayoutManager());
        recyclerView.setAdapter(getWareAdapter());
        // Header title: type 3 uses all_learn_text1, type 1 all_learn_text, and every other type
        // all_learn_text2.
        if(type==3){
            allTableTv.setText(getString(R.string.all_learn_text1));
        }else if(type==1){
            allTableTv.setText(getString(R.string.all_learn_text));
        }else {
            allTableTv.setText(getString(R.string.all_learn_text2));
        }
    }

    /**
     * A one-column grid, laid out as a plain vertical list. A new manager is built on each call
     * because RecyclerView does not let one LayoutManager serve two lists, and every chapter row
     * gets its own nested list.
     */
    private GridLayoutManager myLayoutManager() {
        return new GridLayoutManager(mContext, 1);
    }

    /**
     * Stores the adapter in wareAdapter so setJson can call notifyDataSetChanged on it.
     */
    private CommonAdapter getWareAdapter() {
        wareAdapter = new CommonAdapter<LearnWareInfoModel>(mContext, R.layout.item_learn_fragment, learnWareInfoModelList) {
            @Override
            public void convert(ViewHolder holder, LearnWareInfoModel learnWareInfoModel) {
                setWareHolder(holder, learnWareInfoModel);
            }
        };
        return wareAdapter;
    }

    /**
     * Binds one chapter row: it hides the divider on the first entry, hides the people count for
     * handouts and builds a fresh nested section list. That list's visibility is then reset from
     * isFirst on every bind.
     */
    private void setWareHolder(ViewHolder holder, LearnWareInfoModel learnWareInfoModel) {
        holder.setText(R.id.item_learn_include_name_tv, learnWareInfoModel.getChapterName());
        holder.setText(R.id.item_learn_include_time_tv, learnWareInfoModel.getLearnedHour());
        holder.setText(R.id.item_learn_inclue_count_tv, learnWareInfoModel.getPeopleCount());
        holder.setProgress(R.id.item_learn_include_progressbar, learnWareInfoModel.getLearnProgress(), 100);
        if (learnWareInfoModel.isFirst()) {
            holder.setViewShowOrGone(R.id.item_learn_fragment_first_view, View.INVISIBLE);
        } else {
            holder.setViewShowOrGone(R.id.item_learn_fragment_first_view, View.VISIBLE);
        }
        if(isHandouts()){
            holder.setViewShowOrGone(R.id.item_learn_inclue_count_tv,View.GONE);
        }else {
            holder.setViewShowOrGone(R.id.item_learn_inclue_count_tv,View.VISIBLE);
        }
        // The nested list is opened or closed by clicks handled in setViewImgOrGoneClick, and
        // partShowOrGone sets its starting state.
        final MeasureRecyclerView itemRlv = (MeasureRecyclerView) holder.getView(R.id.item_learn_fragment_rlv);
        itemRlv.setFocusable(false);
        itemRlv.setLayoutManager(myLayoutManager());
        itemRlv.setAdapter(getPartAdapter(learnWareInfoModel.getSectionList()));
        setViewImgOrGoneClick(holder, itemRlv);
        partShowOrGone(holder, learnWareInfoModel, itemRlv);
    }

    private boolean isHandouts() {
        return type==2;
    }

    private void setViewImgOrGoneClick(final ViewHolder holder, final MeasureRecyclerView itemRlv) {
        holder.setOnClickListener(R.id.item_learn_fragment_click_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHolderViewShow(holder, itemRlv);
            }
        });
    }

    /**
     * Toggles the nested list: a GONE list becomes VISIBLE with the icon_zhankai_blue image, any
     * other state becomes GONE with icon_shouqi_blue.
     */
    private void setHolderViewShow(ViewHolder holder, MeasureRecyclerView itemRlv) {
        if (itemRlv.getVisibility() == View.GONE) {
            itemRlv.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.item_learn_fragment_img, R.drawable.icon_zhankai_blue);
        } else {
            itemRlv.setVisibility(View.GONE);
            holder.setImageResource(R.id.item_learn_fragment_img, R.drawable.icon_shouqi_blue);
        }
    }

    /**
     * First entry starts expanded, all others collapsed, using the same icon pairing as
     * setHolderViewShow.
     */
    private void partShowOrGone(ViewHolder holder, LearnWareInfoModel learnWareInfoModel, MeasureRecyclerView itemRlv) {
        if (learnWareInfoModel.isFirst()) {
            itemRlv.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.item_learn_fragment_img, R.drawable.icon_zhankai_blue);
        } else {
            itemRlv.setVisibility(View.GONE);
            holder.setImageResource(R.id.item_learn_fragment_img, R.drawable.icon_shouqi_blue);
        }
    }

    private CommonAdapter getPartAdapter(List<LearnPartInfoModel> sectionList) {
        return new CommonAdapter<LearnPartInfoModel>(mContext, R.layout.item_learn_second, sectionList) {
            @Override
            public void convert(ViewHolder holder, LearnPartInfoModel learnPartInfoModel) {
                setPartHolder(holder, learnPartInfoModel);
            }
        };
    }

    /**
     * Binds one section row. For handouts the icon and people count are hidden; otherwise
     * setIconShow decides whether the icon shows, and its image is a pause icon for type 1 and a
     * practice icon for any other type.
     */
    private void setPartHolder(final ViewHolder holder, final LearnPartInfoModel learnPartInfoModel) {
        TextView partNameTv=(TextView) holder.getView(R.id.item_learn_include_name_tv);
        partNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_color));
        holder.setText(R.id.item_learn_include_name_tv, learnPartInfoModel.getSectionName());
        holder.setText(R.id.item_learn_include_time_tv, learnPartInfoModel.getLearnedHour());
        holder.setText(R.id.item_learn_inclue_count_tv, learnPartInfoModel.getPeopleCount());
        holder.setProgress(R.id.item_learn_include_progressbar, learnPartInfoModel.getLearnProgress(), 100);
        if(isHandouts()){
            holder.setViewShowOrGone(R.id.item_learn_second_icon_img,View.GONE);
            holder.setViewShowOrGone(R.id.item_learn_inclue_count_tv,View.GONE);
        }else {
            holder.setViewShowOrGone(R.id.item_learn_inclue_count_tv,View.VISIBLE);
            setIconShow(holder, learnPartInfoModel);
            if(type==1){
                holder.setImageResource(R.id.item_learn_second_icon_img,R.drawable.fragment_demand_tables_pause_icon);
            }else {
                holder.setImageResource(R.id.item_learn_second_icon_img,R.drawable.item_learn_second_practice_icon);
            }
        }
        setHolderClick(holder,learnPartInfoModel);
    }

    /**
     * Video rows (type 1) drop 2 trailing characters before parsing the count and other types drop
     * 1, matching toDemandActivity against toHandoutsActivity and toPractice. A shown icon is
     * resized by getParams.
     */
    private void setIconShow(ViewHolder holder, LearnPartInfoModel learnPartInfoModel) {
        if(type==1) {
            if (checkCount(getCount(learnPartInfoModel.getLearnedHour(), 2))) {
                holder.setViewShowOrGone(R.id.item_learn_second_icon_img, View.VISIBLE);
                holder.getView(R.id.item_learn_second_icon_img).setLayoutParams(getParams(holder.getView(R.id.item_learn_second_icon_img),type));
            } else {
                holder.setViewShowOrGone(R.id.item_learn_second_icon_img, View.GONE);
            }
        }else {
            if (checkCount(getCount(learnPartInfoModel.getLearnedHour(), 1))) {
                holder.setViewShowOrGone(R.id.item_learn_second_icon_img, View.VISIBLE);
                holder.getView(R.id.item_learn_second_icon_img).setLayoutParams(getParams(holder.getView(R.id.item_learn_second_icon_img),type));
            } else {
                holder.setViewShowOrGone(R.id.item_learn_second_icon_img, View.GONE);
            }
        }
    }

    /**
     * Opens a screen only for types 1 to 3; any other type makes the click do nothing.
     */
    private void setHolderClick(ViewHolder holder, final LearnPartInfoModel learnPartInfoModel) {
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==1){
                    toDemandActivity(learnPartInfoModel);
                }else if(type==2){
                    toHandoutsActivity(learnPartInfoModel);
                }else if(type==3){
                    toPractice(learnPartInfoModel);
                }
            }
        });
    }

    /**
     * Opens the handout only if the parsed count is above 0; a zero or unparsable count shows a
     * toast instead.
     */
    private void toHandoutsActivity(LearnPartInfoModel learnPartInfoModel) {
        if (checkCount(getCount(learnPartInfoModel.getLearnedHour(), 1))) {
            Bundle bundle=new Bundle();
            bundle.putInt("SectionId",learnPartInfoModel.getSectionId());
            bundle.putString("TitleContent",learnPartInfoModel.getSectionName());
            startNextActivity(bundle,HandoutsDetailsActivity.class);
        } else {
            ToastorByShort(R.string.learn_no_handouts_toast);
        }
    }

    private void toPractice(LearnPartInfoModel learnPartInfoModel) {
        if (checkCount(getCount(learnPartInfoModel.getLearnedHour(), 1))) {
            Bundle bundle=new Bundle();
            // Type 3 tells QuestionActivity that the request id is a section id.
            bundle.putInt("QuestionActivityType",3);
            bundle.putInt("QuestionRequestId",learnPartInfoModel.getSectionId());
            startNextActivity(bundle, QuestionActivity.class);
        } else {
            ToastorByShort(R.string.no_practice);
        }
    }

    /**
     * Returns the text after the first occurrence of the R.string.slash separator, without its
     * last minus characters. Example: for a 6-character text whose separator sits at index 1, the
     * start is 2 and minus 2 gives end 4, so characters 2 and 3 are returned. If the separator is
     * absent, indexOf returns -1 and the start is 0.
     */
    private String getCount(String learnedHour, int minus) {
        return learnedHour.substring(learnedHour.indexOf(getString(R.string.slash))+1, learnedHour.length()-minus);
    }

    /**
     * True only for a whole number greater than 0; any parse failure, for example text with spaces
     * or non-digits, gives false.
     */
    private boolean checkCount(String value) {
        try {
            if (Integer.parseInt(value) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends the section id and the stored course id to DemandActivity when the parsed count is
     * above 0; otherwise a no-video toast is shown.
     */
    private void toDemandActivity(LearnPartInfoModel learnPartInfoModel) {
        if (checkCount(getCount(learnPartInfoModel.getLearnedHour(), 2))) {
            Bundle bundle = new Bundle();
            bundle.putInt("SectionId",learnPartInfoModel.getSectionId());
            bundle.putInt("CourseId",ShareInfoUtils.getCourseId(shareUtil));
            startNextActivity(bundle,DemandActivity.class);
        } else {
            ToastorByShort(R.string.learn_no_video_toast);
        }
    }

    /**
     * Changes the view's existing LayoutParams in place and returns that same object. Type 1 uses
     * px_to_dip_21 height by px_to_dip_18 width, and other types px_to_dip_26 by px_to_dip_28.
     */
    private ViewGroup.LayoutParams getParams(View view,int type){
        ViewGroup.LayoutParams layoutParams=view.getLayoutParams();
        if(type==1){
            layoutParams.height=getResources().getDimensionPixelSize(R.dimen.px_to_dip_21);
            layoutParams.width=getResources().getDimensionPixelSize(R.dimen.px_to_dip_18);
        }else {
            layoutParams.height=getResources().getDimensionPixelSize(R.dimen.px_to_dip_26);
            layoutParams.width=getResources().getDimensionPixelSize(R.dimen.px_to_dip_28);
        }
        return layoutParams;
    }

    /**
     * Reloads right away only when this fragment and its parent are both visible; otherwise it
     * sets needLoad so the next setShown(true, true) does the load.
     */
    private void getIntentInfo(Intent data){
        if(data.getAction().equals(LEARNWARE_ACTION)){
            if(isShow&&parentShow){
                initData();
            }else {
                needLoad=true;
            }
        }
    }
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initData();
        }
    };
}
