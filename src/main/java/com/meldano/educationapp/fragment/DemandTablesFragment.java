/*
 * Shows a course's wares as an expandable two-level list, where each ware row holds a nested list
 * of its sections, and drives section playback and downloads from it. Creating the view binds the
 * adapter and posts the ware-list request (flag 1 for members, 2 for tourists). A successful reply
 * fills wareList, merges in the stored download records and then posts the pass-date check (flag
 * 3), which unlocks taps and may start auto-play. Playback and download changes travel as
 * broadcasts on FRAGMENT_TO_ACTIVITY_ACTION that carry a "Flag" int and a serialized section. The
 * fragment's own receiver also hears them and updates the section flags that every row redraw
 * reads.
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
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.http.HttpHandler;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.LoginActivity;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.download.DownLoadUtil;
import com.meldano.educationapp.download.DownloadInfo;
import com.meldano.educationapp.download.DownloadManager;
import com.meldano.educationapp.download.DownloadService;
import com.meldano.educationapp.entity.GetCourseWareRequest;
import com.meldano.educationapp.entity.GetWareListTouristEntity;
import com.meldano.educationapp.entity.InstitutionModel;
import com.meldano.educationapp.presenters.LoginHelper;
import com.meldano.educationapp.presenters.viewinface.LogoutView;
import com.meldano.educationapp.response.CourseSectionInfoModel;
import com.meldano.educationapp.response.CourseWareInfoModel;
import com.meldano.educationapp.response.PassStateResponse;
import com.meldano.educationapp.response.WareListModel;
import com.meldano.educationapp.response.WareResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.BaseV4Fragment;
import org.selreza.com.cn.utils.CommonDialog;
import com.velmemex.base.utils.Internet;

/**
 * Needs the host base fragment to supply mContext, shareUtil, webHttpconnection and httpParams.
 * The fragment uses the base class's JSON callbacks, which report the request flag back.
 */
public class DemandTablesFragment extends BaseV4Fragment {

    @BindView(R.id.fragment_demand_tables_rlv)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_demand_tables_down_ll)
    LinearLayout downLl;
    @BindView(R.id.fragment_course_ll)
    LinearLayout praAndDownLl;
    @BindView(R.id.fragment_demand_tables_practice_ll)
    LinearLayout practiceLl;
    @BindView(R.id.practice_and_down_ll)
    LinearLayout bottomLl;
    @BindView(R.id.fragment_demand_tables_down_rl)
    RelativeLayout downRl;
    @BindView(R.id.fragment_demand_tables_practice_rl)
    RelativeLayout practiceRl;
    @BindView(R.id.fragment_demand_tables_practice_out_tv)
    TextView outPracticeTv;
    @BindView(R.id.fragment_demand_tables_down_out_tv)
    TextView outDownTv;
    @BindView(R.id.download_all_tv)
    TextView allDownLoadTv;
    @BindView(R.id.fragment_demand_tables_nv)
    NoInfoView noInfoView;
    @BindView(R.id.fragment_demand_tables_ware_rl)
    RelativeLayout wareListRl;


    /**
     * Backing list of the outer adapter, created once in onCreate and refilled in place by clear
     * and addAll, so the adapter reference stays valid across reloads.
     */
    private List<CourseWareInfoModel> wareList;
    private CommonAdapter commonAdapter;
    /**
     * Read by setHolderViewShow on each section bind, so changing it only takes effect after
     * setAdapterUpdate.
     */
    private boolean isShowDown = false;
    private boolean isShowPractice = false;
    //share info
    private int courseId;
    private int sectionId;
    private String shareLinkUrl;
    private String teacherName;
    private String courseImg;
    private String wareName;
    private boolean hasLastStudy;
    /**
     * Starts false, so item taps and the download toggle show the account-expired toast until the
     * pass-date reply sets it true.
     */
    private boolean isInstitutionUsed;
    // download
    private DownloadManager downloadManager;
    private CommonDialog commonDialog = null;
    private boolean canDownloadAll = false;
    //broadcast
    private MyBroadcastRiceiver myBroadcastReceiver;
    public static final String FRAGMENT_TO_ACTIVITY_ACTION = "FragmentToActivity";
    public static final int FLAG1 = 10001;
    public static final int FLAG2 = 10002;
    public static final int FLAG3 = 10003;
    public static final int FLAG4 = 10004;
    public static final int FLAG5 = 10005;
    public static final int FLAG6 = 10006;
    public static final int FLAG7 = 10007;
    public static final int FLAG8 = 10008;
    public static final int FLAG9 = 10009;
    public static final int FLAG10 = 10010;
    public static final int FLAG11 = 10011;
    public static final int FLAG12 = 10012;

    /**
     * Index into wareList of the ware being played, set by playModel and setPlayVideoChange and
     * read for scrolling and next-section lookup.
     */
    private int nowWarePosition = 0;
    /**
     * Index within the current ware's section list, set only by setPlayVideoChange;
     * toPlayNextSection starts its search from here.
     */
    private int nowSectionPosition = 0;
    private static final String TAG = "DemandTablesFragment";
    /**
     * Tracks onAttach/onDetach so startAutoPlay does nothing once the fragment has left its
     * activity.
     */
    private boolean hasAttached;

    private static final String MTA_NAME = "DemandTablesFragment";
    /**
     * Sets the ids both on the fields and in the arguments. If the system recreates the fragment,
     * the fields reset to 0 and onCreate restores them from the arguments.
     */
    public static DemandTablesFragment getInstance(int courseId, int sectionId) {
        DemandTablesFragment m = new DemandTablesFragment();
        m.courseId = courseId;
        m.sectionId = sectionId;
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        args.putInt("sectionId", sectionId);
        m.setArguments(args);
        return m;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hasAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hasAttached = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is only the fallback when a key is absent from the
            // arguments.
            courseId = getArguments().getInt("courseId", courseId);
            sectionId = getArguments().getInt("sectionId", sectionId);
        }
        myBroadcastReceiver = new MyBroadcastRiceiver();
        wareList = new ArrayList<>();
        // Takes the shared download manager once here; setWareListInfo later reads its record list
        // to mark sections as downloaded or in progress.
        downloadManager = DownloadService.getDownloadManager(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before setDownloadShow and initData, because both touch the injected
        // views.
        View view = inflater.inflate(R.layout.fragment_demand_tables, null);
        ButterKnife.bind(this, view);
        setDownloadShow();
        initData();
        // Overrides the visibility that setDownloadShow just set. The practice/download bar shows
        // only for non-tourists whose stored download permission is on.
        praAndDownLl.setVisibility(!isTourist() && ShareInfoUtils.getCanDownload(shareUtil) ? View.VISIBLE : View.GONE);
        return view;
    }

    private void setDownloadShow() {
        if (isTourist()) {
            praAndDownLl.setVisibility(View.GONE);
        } else {
            praAndDownLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with trackEndPage in onPause so the page-duration statistics cover only the time
        // the fragment is resumed.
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
        // Registration follows the start/stop lifecycle, so broadcasts that arrive while the
        // fragment is stopped are not handled.
        setBroad(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        setBroad(false);
    }

    /**
     * Registers with the app's own permission, so only senders that hold it can reach the
     * receiver. Unregistering throws if the receiver is not registered, so each false call must
     * follow a true call.
     */
    private void setBroad(boolean add) {
        if (add) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(FRAGMENT_TO_ACTIVITY_ACTION);
            mContext.registerReceiver(myBroadcastReceiver, intentFilter,
                    com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE, null);
        } else {
            mContext.unregisterReceiver(myBroadcastReceiver);
        }
    }

    @OnClick({R.id.fragment_demand_tables_practice_ll, R.id.fragment_demand_tables_down_ll,
            R.id.fragment_demand_tables_practice_out_tv, R.id.fragment_demand_tables_down_out_tv,
            R.id.download_all_tv})
    public void btnClick(View v) {
        // Ids with no case here, such as the practice row and its close text, are bound but do
        // nothing when tapped.
        switch (v.getId()) {
            case R.id.fragment_demand_tables_down_ll:
                // Opening download mode is blocked until the pass-date check has marked the
                // institution account usable.
                if (isInstitutionUsed) {
                    setrDownRlShow(true);
                } else {
                    ToastorByShort(R.string.account_out_date_tips);
                }
                break;
            case R.id.fragment_demand_tables_down_out_tv:
                setrDownRlShow(false);
                break;
            case R.id.download_all_tv:
                checkInternet();
                break;
        }
    }

    /**
     * On Wi-Fi the download starts at once. On mobile data a dialog is shown: flag 6 offers to
     * download anyway, and flag 7 appears when the stored preference is set and only dismisses.
     * With no connection only a toast is shown.
     */
    private void checkInternet() {
        canDownloadAll = false;
        if (Internet.getInstance().isWIFI(mContext)) {
            canDownloadAll = true;

            toDownloadAll();
        } else {
            if (Internet.getInstance().isConnectingToInternet(mContext)) {
                if (!ShareInfoUtils.getWIFIDown(shareUtil)) {
                    showAleDialog(getString(R.string.not_in_wifi_down),
                            getString(R.string.down_now), getString(R.string.down_cancel), 6, null);
                } else {
                    showAleDialog(getString(R.string.cannot_in_wifi_down),
                            getString(R.string.i_kown), getString(R.string.cancel), 7, null);
                }
            } else {
                ToastorByShort(R.string.down_no_internet);
            }
        }
    }

    /**
     * Queues every section in every ware whose MP4 path is non-empty. It does not check whether a
     * section is already downloaded or in progress; DownLoadUtil receives each one.
     */
    private void toDownloadAll() {
        if (canDownloadAll) {
            if (wareList.size() != 0) {
                for (CourseWareInfoModel wareModel : wareList) {
                    List<CourseSectionInfoModel> courseSectionList = wareModel.getCourseSectionList();
                    if (courseSectionList != null && courseSectionList.size() != 0) {
                        for (CourseSectionInfoModel sectionInfoModel : wareModel.getCourseSectionList()) {
                            if (!sectionInfoModel.getMP4Path().equals("")) {
                                startDownload(sectionInfoModel);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the flag read by setHolderViewShow and redraws all rows so the practice icons follow
     * it.
     */
    private void setPracticeRlShow(boolean isShow) {
        isShowPractice = isShow;
        if (isShow) {
            practiceRl.setVisibility(View.VISIBLE);
        } else {
            practiceRl.setVisibility(View.GONE);
        }
        setAdapterUpdate();
    }

    /**
     * Stores the download-mode flag and redraws. In download mode, rows hide their play icon and
     * show either a download icon or a finished mark.
     */
    private void setrDownRlShow(boolean isShow) {
        isShowDown = isShow;
        if (isShow) {
            downRl.setVisibility(View.VISIBLE);
        } else {
            downRl.setVisibility(View.GONE);
        }
        setAdapterUpdate();
    }


    private void initData() {
        setRlvAdapter();
        getWare();
    }

    private void setRlvAdapter() {
        // A one-column grid behaves as a vertical list; each ware item then holds its own nested
        // section list.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        recyclerView.setAdapter(getMyAdapter());
    }

    private CommonAdapter getMyAdapter() {
        // The adapter holds a reference to wareList rather than a copy, which is why the list is
        // refilled in place and then notifyDataSetChanged is called.
        commonAdapter = new CommonAdapter<CourseWareInfoModel>(mContext,
                R.layout.item_demand_tables_first, wareList) {
            @Override
            public void convert(ViewHolder holder, CourseWareInfoModel wareModel) {
                setHolder(holder, wareModel);
            }
        };
        return commonAdapter;
    }

    private boolean isTourist() {
        return ShareInfoUtils.getIsTourist(shareUtil);
    }

    /**
     * Tourists use the tourist endpoint, which sends only the course id (flag 2). Members send
     * token, course, section and institution ids (flag 1). Both replies go through setJson.
     */
    private void getWare() {
        if (isTourist()) {
            getWareListTourist();
        } else{
            getWareList();
        }
    }

    /**
     * Rebinding the outer list also builds fresh section adapters, so any change to section flags
     * shows only after this call.
     */
    private void setAdapterUpdate() {
        commonAdapter.notifyDataSetChanged();
    }

    //    --------------------------------------------一级标题holder-----------------------------------------------
    public void updateWareList(CourseSectionInfoModel wareModel, boolean isPlaying) {
        for (int wareIndex = 0; wareIndex < wareList.size(); wareIndex++) {
            List<CourseSectionInfoModel> courseSectionList = wareList.get(wareIndex).getCourseSectionList();
            // Assumes every ware has a non-null section list.
            for (int secIndex = 0; secIndex < courseSectionList.size(); secIndex++) {
                if (courseSectionList.get(secIndex).getSectionId() == wareModel.getSectionId()) {
                    wareList.get(wareIndex).getCourseSectionList().get(secIndex).setIsPlaying(isPlaying);
                }
            }
        }
        setAdapterUpdate();
    }

    /**
     * Each bind creates a new layout manager and section adapter for the nested list. Expanded or
     * collapsed state comes from the model's open flag, so a redraw keeps what the user last
     * chose.
     */
    private void setHolder(ViewHolder holder, CourseWareInfoModel wareModel) {
        holder.setText(R.id.item_demand_tables_first_name_tv, wareModel.getWareName());
        final MeasureRecyclerView measureRecyclerView = holder.getView(R.id.item_demand_tables_first_rlv);
        measureRecyclerView.setFocusable(false);
        measureRecyclerView.setLayoutManager(getLayoutManager());
        measureRecyclerView.setAdapter(getSectionAdapter(wareModel));
        if (wareModel.isOpen()) {
            measureRecyclerView.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.item_demand_tables_first_img, R.drawable.icon_zhankai_blue);
        } else {
            measureRecyclerView.setVisibility(View.GONE);
            holder.setImageResource(R.id.item_demand_tables_first_img, R.drawable.icon_shouqi_blue);
        }
        setHolderItemClick(measureRecyclerView, holder, wareModel);
    }

    private void setHolderItemClick(final MeasureRecyclerView measureRecyclerView, final ViewHolder holder, final CourseWareInfoModel wareModel) {
        holder.setOnClickListener(R.id.item_demand_tables_first_click_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the view's current visibility and writes the result back into
                // the model; otherwise the next notifyDataSetChanged would restore the old state.
                if (measureRecyclerView.getVisibility() == View.GONE) {
                    wareModel.setOpen(true);
                    measureRecyclerView.setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.item_demand_tables_first_img, R.drawable.icon_zhankai_blue);
                } else {
                    wareModel.setOpen(false);
                    measureRecyclerView.setVisibility(View.GONE);
                    holder.setImageResource(R.id.item_demand_tables_first_img, R.drawable.icon_shouqi_blue);
                }
            }
        });
    }

    //    --------------------------------------------二级标题holder--------------------------------
    private CommonAdapter getSectionAdapter(final CourseWareInfoModel wareModel) {
        // The section adapter is given the ware's own section list, so flags changed on those
        // models show on the next outer redraw.
        final CommonAdapter commonAdapter = new CommonAdapter<CourseSectionInfoModel>(mContext,
                R.layout.item_demand_tables_second, wareModel.getCourseSectionList()) {
            @Override
            public void convert(ViewHolder holder, final CourseSectionInfoModel courseSectionInfoModel) {
                setSectionHolder(holder, courseSectionInfoModel, wareModel);
            }
        };

        return commonAdapter;
    }

    private void setSectionHolder(ViewHolder ho, final CourseSectionInfoModel courseSectionInfoModel,
                                  final CourseWareInfoModel wareModel) {
        ho.setText(R.id.item_demand_tables_second_name_tv, courseSectionInfoModel.getSectionName());
        // Text colour ranks started, then finished, then default. The start icon appears only for
        // a started section that is also playing; every other case gets the pause icon.
        if (courseSectionInfoModel.isIsStart()) {
            ho.setTextColor(R.id.item_demand_tables_second_name_tv, R.color.title_bg_common);
            if (courseSectionInfoModel.isIsPlaying()) {
                ho.setImageResource(R.id.item_demand_tables_second_play_img, R.drawable.fragment_demand_tables_start_icon);
            } else {
                ho.setImageResource(R.id.item_demand_tables_second_play_img, R.drawable.fragment_demand_tables_pause_icon);
            }
        } else {
            if (courseSectionInfoModel.isIsFinish()) {
                ho.setTextColor(R.id.item_demand_tables_second_name_tv, R.color.live_item_time);
            } else {
                ho.setTextColor(R.id.item_demand_tables_second_name_tv, R.color.main_fragment_ranking_text_corlor);
            }
            ho.setImageResource(R.id.item_demand_tables_second_play_img, R.drawable.fragment_demand_tables_pause_icon);
        }

        // The "no video" label appears exactly when the section has no video.
        if (!courseSectionInfoModel.isHasVideo()) {
            ho.setViewShowOrGone(R.id.item_demand_tables_second_no_video_tv, View.VISIBLE);
        } else {
            ho.setViewShowOrGone(R.id.item_demand_tables_second_no_video_tv, View.GONE);
        }

        setHolderViewShow(ho, courseSectionInfoModel);
        setHolderViewClick(ho, courseSectionInfoModel);
        // The download icon's listener is set on every bind, but setHolderViewShow decides whether
        // the icon is visible.
        ho.setOnClickListener(R.id.item_demand_tables_second_download_img, setDownLoadClick(courseSectionInfoModel));
    }

    private GridLayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 1);
    }

    private View.OnClickListener setDownLoadClick(final CourseSectionInfoModel courseSectionInfoModel) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownlaod(courseSectionInfoModel);
            }
        };
    }

    /**
     * Same network rules as checkInternet, but for one section. On mobile data, dialog flag 2
     * starts this section's download on confirm. Flag 3 is shown when the stored preference is set
     * and only dismisses.
     */
    private void toDownlaod(final CourseSectionInfoModel courseSectionInfoModel) {
        if (Internet.getInstance().isWIFI(mContext)) {
            startDownload(courseSectionInfoModel);
        } else {
            if (Internet.getInstance().isConnectingToInternet(mContext)) {
                if (!ShareInfoUtils.getWIFIDown(shareUtil)) {
                    showAleDialog(getString(R.string.not_in_wifi_down),
                            getString(R.string.down_now), getString(R.string.down_cancel), 2, courseSectionInfoModel);
                } else {
                    showAleDialog(getString(R.string.cannot_in_wifi_down),
                            getString(R.string.i_kown), getString(R.string.cancel), 3, courseSectionInfoModel);
                }
            } else {
                ToastorByShort(R.string.down_no_internet);
            }
        }
    }

    private void startDownload(CourseSectionInfoModel courseSectionInfoModel) {
        // Passes the course image, course id and teacher name from the last ware-list reply, so
        // they are still null or 0 if called before that reply.
        DownLoadUtil.download(mContext, courseSectionInfoModel, courseImg, courseId, teacherName);
    }

    private void setHolderViewClick(ViewHolder holder, final CourseSectionInfoModel courseSectionInfoModel) {
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is gated by the same pass-date result as download mode.
                if (isInstitutionUsed) {
                    toPlay(courseSectionInfoModel);

                } else {
                    ToastorByShort(R.string.account_out_date_tips);
                }
            }
        });
    }

    /**
     * A downloaded section plays with no network check. Otherwise any connection is required. On
     * mobile data, a section that is not already playing first asks for confirmation (flag 5). A
     * tap on the section that is playing goes straight to startPlayNext, which toggles it.
     */
    private void toPlay(CourseSectionInfoModel courseSectionInfoModel) {
        if (courseSectionInfoModel.isDownFinish()) {
            startPlayNext(courseSectionInfoModel);
        } else {
            if (checkCanPlayByMobile()) {
                if (!Internet.getInstance().isWIFI(mContext)) {
                    if (!courseSectionInfoModel.isIsPlaying()) {
                        showAleDialog(getString(R.string.not_in_wifi),
                                getString(R.string.goto_play), getString(R.string.cancel_play), 5, courseSectionInfoModel);
                    } else {
                        startPlayNext(courseSectionInfoModel);
                    }
                } else {
                    startPlayNext(courseSectionInfoModel);
                }
            }
        }
    }

    /**
     * Picks the row's icons from three download states. Downloaded: the finished mark shows in
     * download mode, otherwise the play icon shows. In progress: only the progress bar shows. Not
     * downloaded: the download icon shows in download mode when an MP4 path exists.
     */
    private void setHolderViewShow(ViewHolder holder, CourseSectionInfoModel courseSectionInfoModel) {

        if (courseSectionInfoModel.isDownFinish()) {
            if (isShowDown) {
                setPlayImgShow(holder, courseSectionInfoModel, false);
                holder.setViewShowOrGone(R.id.item_demand_tables_second_finish_img, View.VISIBLE);
            } else {
                setPlayImgShow(holder, courseSectionInfoModel, true);
                holder.setViewShowOrGone(R.id.item_demand_tables_second_finish_img, View.GONE);
            }

            // A downloaded section never shows the download icon or progress bar, whichever mode
            // is active.
            holder.setViewShowOrGone(R.id.item_demand_tables_second_download_img, View.GONE);
            holder.setViewShowOrGone(R.id.item_demand_tables_second_download_progressbar, View.GONE);

        } else {
            if (courseSectionInfoModel.isDownLoad()) {

                setPlayImgShow(holder, courseSectionInfoModel, false);
                holder.setViewShowOrGone(R.id.item_demand_tables_second_finish_img, View.GONE);
                holder.setViewShowOrGone(R.id.item_demand_tables_second_download_progressbar, View.VISIBLE);
                holder.setViewShowOrGone(R.id.item_demand_tables_second_download_img, View.GONE);
            } else {
                holder.setViewShowOrGone(R.id.item_demand_tables_second_finish_img, View.GONE);
                holder.setViewShowOrGone(R.id.item_demand_tables_second_download_progressbar, View.GONE);

                if (isShowDown) {
                    setPlayImgShow(holder, courseSectionInfoModel, false);

                    if (!courseSectionInfoModel.getMP4Path().equals("")) {
                        holder.setViewShowOrGone(R.id.item_demand_tables_second_download_img, View.VISIBLE);
                    } else {
                        holder.setViewShowOrGone(R.id.item_demand_tables_second_download_img, View.GONE);
                    }
                } else {
                    setPlayImgShow(holder, courseSectionInfoModel, true);
                }

                // Practice icon visibility is set only in the not-downloaded branch.
                if (isShowPractice) {
                    holder.setViewShowOrGone(R.id.item_demand_tables_second_proctice_img, View.VISIBLE);
                } else {
                    holder.setViewShowOrGone(R.id.item_demand_tables_second_proctice_img, View.GONE);
                }
            }
        }
    }

    /**
     * When b is false the play icon is always hidden. When b is true it shows only for sections
     * that have video.
     */
    private void setPlayImgShow(ViewHolder holder, CourseSectionInfoModel courseSectionInfoModel, boolean b) {
        if (b) {
            if (courseSectionInfoModel.isHasVideo()) {
                holder.setViewShowOrGone(R.id.item_demand_tables_second_play_img, View.VISIBLE);
            } else {
                holder.setViewShowOrGone(R.id.item_demand_tables_second_play_img, View.GONE);
            }
        } else {
            holder.setViewShowOrGone(R.id.item_demand_tables_second_play_img, View.GONE);
        }
    }


    //    --------------------------------------------request--------------------------------
    private void getWareListTourist(){
        GetWareListTouristEntity getWareListTouristEntity = new GetWareListTouristEntity();
        getWareListTouristEntity.setCourseId(courseId);
        setHttpParamsHead("https://appapi.example/api/Course/GetTouristsCourseWareList");
        setHttpParams(getWareListTouristEntity);
        // The remove-cache variant is used for every request here, so each retry from the no-info
        // view asks the server again.
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.example/api/Course/GetTouristsCourseWareList",
                httpParams, 2);
    }

    private void getWareList() {
        setHttpParamsHead("https://appapi.example/api/Course/GetCourseWareList");
        GetCourseWareRequest getCourseWareRequest = new GetCourseWareRequest();
        getCourseWareRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        getCourseWareRequest.setCourseId(courseId);
        getCourseWareRequest.setSectionId(sectionId);
        getCourseWareRequest.setInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        setHttpParams(getCourseWareRequest);
        // Flag 1 marks the member ware-list reply; it is handled the same way as flag 2.
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.example/api/Course/GetCourseWareList",
                httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int flag) {
        super.requestJsonOnSucceed(json, flag);
        Log.i(TAG, "requestJsonOnSucceed: " + json);
        // Flags 1 and 2 carry the ware list and flag 3 carries the pass-date check. Any other flag
        // is only logged.
        switch (flag) {
            case 1:
            case 2:
                setJson(json);
                break;
            case 3:
                PassStateResponse passStateResponse = getTByJsonString(json, PassStateResponse.class);
                if (passStateResponse != null) {
                    if (ResultCode.checkCode(passStateResponse.getResultCode(), mContext)) {
                        if (passStateResponse.isMsg()) {
                            // A pass date that has not yet passed unlocks the list and tries
                            // auto-play. An expired account keeps taps locked but still fills the
                            // share fields from the section playModel picks.
                            if (!passStateResponse.getInfo().isAccountPassdate()) {
                                isInstitutionUsed = true;
                                startAutoPlay();
                            } else {
                                isInstitutionUsed = false;
                                CourseSectionInfoModel courseSectionInfoModel = playModel();
                                if (courseSectionInfoModel != null) {
                                    // The institution id is appended only when the share link does
                                    // not already contain it. For a link ending "?c=1" and
                                    // institution 5, the result is "?c=1&InstitutionId=5".
                                    if (courseSectionInfoModel.getShareLinkUrl().contains("InstitutionId")) {
                                        shareLinkUrl = courseSectionInfoModel.getShareLinkUrl();
                                    } else {
                                        shareLinkUrl = courseSectionInfoModel.getShareLinkUrl()
                                                + "&InstitutionId=" + ShareInfoUtils.getUserInstitutionId(shareUtil);
                                    }
                                    wareName = courseSectionInfoModel.getSectionName();
                                }
                                ToastorByShort(R.string.account_out_date_tips);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows a dialog that cannot be dismissed from outside. Its button logs out and opens
     * LoginActivity whether the logout succeeds or fails, closing the current activity.
     */
    private void showOutDateDlg() {
//        提示框
        final CommonDialog dialog = new CommonDialog(mContext);
        dialog.show();

        dialog.setDialog_text("确定");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注销iLiveSdk，跳转到登录页面
                new LoginHelper(mContext, new LogoutView() {
                    @Override
                    public void logoutSucc() {
                        Log.i(TAG, "logoutSucc: Main");
                        startNextActivity(LoginActivity.class, true);
                        dialog.dismiss();
                    }

                    @Override
                    public void logoutFail() {
                        startNextActivity(LoginActivity.class, true);
                        dialog.dismiss();
                    }
                }).iLiveLogout();

            }
        });
        dialog.setCancel(false, getString(R.string.service_upto_date));
    }

    @Override
    public void requestJsonOnError(int flag) {
        super.requestJsonOnError(flag);
        // Only ware-list failures switch the list area to no-info state 2 with a retry. A failed
        // pass-date check leaves the screen as it is.
        if (flag == 1 || flag == 2) {
            NoInfoUtil.setNoInfoViewShow(wareListRl, noInfoView, 2, resetClick);
        }
    }

    /**
     * A missing response or a result code that fails checkCode shows no-info state 3 with a retry.
     * A valid reply with isMsg false changes nothing.
     */
    private void setJson(String result) {
        WareResponse wareResponse = getTByJsonString(result, WareResponse.class);
        if (wareResponse != null && ResultCode.checkCode(wareResponse.getResultCode(), mContext)) {
            if (wareResponse.isMsg()) {
                getWare(wareResponse.getInfo());
            }
        } else {
            NoInfoUtil.setNoInfoViewShow(wareListRl, noInfoView, 3, resetClick);
        }
    }

    /**
     * Order matters. Download state is merged into the new models before the redraw, and the
     * pass-date request goes out last, because its reply reads the list through playModel.
     */
    private void getWare(WareListModel wareModel) {
        teacherName = wareModel.getTeacherName();
        wareList.clear();
        wareList.addAll(wareModel.getWareList());
        if (wareList.size() != 0) {
            setWareListInfo();
            // State 4 is used when the list has items and state 1 when it is empty; the same retry
            // listener is attached either way.
            NoInfoUtil.setNoInfoViewShow(wareListRl, noInfoView, 4, resetClick);
        } else {
            NoInfoUtil.setNoInfoViewShow(wareListRl, noInfoView, 1, resetClick);
        }

        teacherName = wareModel.getTeacherName();
        courseImg = wareModel.getCourseImgUrl();
        hasLastStudy = wareModel.isHasLastStudy();
        setAdapterUpdate();
        getInstitutionPassState();


    }

    /**
     * Lazy getter for the host. When no link is set yet, it takes the first section of the first
     * ware and caches that link. It returns null while the list is empty.
     */
    public String getShareLinkUrl() {
        if (shareLinkUrl == null || shareLinkUrl.isEmpty()) {
            if (wareList != null && wareList.size() > 0) {
                CourseWareInfoModel courseWareInfoModel = wareList.get(0);
                List<CourseSectionInfoModel> courseSectionList = courseWareInfoModel.getCourseSectionList();
                if (courseSectionList != null && courseSectionList.size() > 0) {
                    CourseSectionInfoModel courseSectionInfoModel = courseSectionList.get(0);
                    shareLinkUrl = courseSectionInfoModel.getShareLinkUrl();
                }
            }
        }
        return shareLinkUrl;
    }

    /**
     * Same fallback as getShareLinkUrl, using the first section's name; once set, the cached name
     * is kept.
     */
    public String getWareName() {
        if (wareName == null || wareName.isEmpty()) {
            if (wareList != null && wareList.size() > 0) {
                CourseWareInfoModel courseWareInfoModel = wareList.get(0);
                List<CourseSectionInfoModel> courseSectionList = courseWareInfoModel.getCourseSectionList();
                if (courseSectionList != null && courseSectionList.size() > 0) {
                    CourseSectionInfoModel courseSectionInfoModel = courseSectionList.get(0);
                    wareName = courseSectionInfoModel.getSectionName();
                }
            }
        }
        return wareName;
    }

    /**
     * Sent after every ware-list load, tourist or not, with the stored token, class id and
     * institution id under flag 3.
     */
    private void getInstitutionPassState() {
        setHttpParamsHead("https://appapi.example/api/Account/CheckPassDate");
        InstitutionModel institutionModel = new InstitutionModel();
        institutionModel.setToken(ShareInfoUtils.getUserToken(shareUtil));
        institutionModel.setClassId(ShareInfoUtils.getClassId(shareUtil));
        institutionModel.setInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        setHttpParams(institutionModel);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.example/api/Account/CheckPassDate", httpParams, 3);
    }

    /**
     * Expands every ware that holds the last studied section, then matches the current user's
     * download records to sections by section id against the record's ware id. A SUCCESS record
     * marks the section downloaded and stores its file path; a record in any other state marks it
     * as in progress.
     */
    private void setWareListInfo() {
        List<DownloadInfo> downloadInfoList = downloadManager.getDownloadInfoList();
        for (CourseWareInfoModel wareModel : wareList) {
            if (wareModel.isHasLastStudy()) {
                wareModel.setOpen(true);
            }
            // With no records the inner loops are skipped. Otherwise every section is compared
            // with every record, so the cost is sections times records.
            if (downloadInfoList.size() != 0) {
                for (CourseSectionInfoModel sectionInfoModel : wareModel.getCourseSectionList()) {
                    for (DownloadInfo downloadInfo : downloadInfoList) {
                        if (ShareInfoUtils.getUserID(shareUtil) == downloadInfo.getUserID()) {
                            if (sectionInfoModel.getSectionId() == downloadInfo.getWareId()) {
                                if (downloadInfo.getState() == HttpHandler.State.SUCCESS) {
                                    sectionInfoModel.setDownFinish(true);
                                    sectionInfoModel.setLocalPath(downloadInfo.getFileSavePath());
                                } else {
                                    sectionInfoModel.setDownLoad(true);
                                }
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Auto-play starts silently only on Wi-Fi. On mobile data the user must confirm (flag 1), and
     * declining that dialog closes the activity. With no connection nothing happens.
     */
    private void startAutoPlay() {
        if (hasAttached) {
            if (Internet.getInstance().isWIFI(mContext)) {
                autoPlay();
            } else {
                if (Internet.getInstance().isConnectingToInternet(mContext)) {
                    showAleDialog(getString(R.string.not_in_wifi),
                            getString(R.string.goto_play), getString(R.string.cancel_play), 1, null);
                }
            }
        }
    }

    /**
     * One dialog instance is reused. Each call replaces both button listeners, so only the flag
     * and section from the latest call are acted on.
     */
    private void showAleDialog(String title, String submit, String cancel, final int flag, final CourseSectionInfoModel courseSectionInfoModel) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.show();
        // setCancel receives true for flags 1, 2, 5 and 6 and false for 3, 4 and 7.
        if (flag == 1 || flag == 2 || flag == 5 || flag == 6) {
            commonDialog.setCancel(true, title);
        } else if (flag == 4 || flag == 3 || flag == 7) {
            commonDialog.setCancel(false, title);
        }
        commonDialog.goneProgress();
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setDialog_text(submit);
        commonDialog.setcancelDialog_text(cancel);
        commonDialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                commonDialogSubmitBtnClick(flag, courseSectionInfoModel);
            }
        });
        commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                commonDialogCancelBtnClick(flag);
            }
        });
    }

    /**
     * Flags 3 and 7 have no case, so confirming them only dismisses the dialog. Flags 1 and 5 send
     * FLAG7 before playback starts.
     */
    private void commonDialogSubmitBtnClick(int flag, CourseSectionInfoModel courseSectionInfoModel) {
        switch (flag) {
            case 1:
                sendBroadcastRoceiver(courseSectionInfoModel, FLAG7);
                autoPlay();
                break;
            case 2:
                startDownload(courseSectionInfoModel);
                break;
            case 5:
                sendBroadcastRoceiver(courseSectionInfoModel, FLAG7);
                startPlayNext(courseSectionInfoModel);
                break;
            case 6:
                canDownloadAll = true;
                toDownloadAll();
                break;
        }
    }

    /**
     * Plays only when the section exists, has video, and at least one of its SD, high or local
     * paths is non-empty. For example, a section with only a local path from a finished download
     * still plays. The FLAG3 broadcast also reaches this fragment, which toggles the section in
     * setPlayVideoChange.
     */
    private void startPlayNext(CourseSectionInfoModel courseSectionInfoModel) {
        if (courseSectionInfoModel == null
                || !courseSectionInfoModel.isHasVideo()
                || ((courseSectionInfoModel.getSDPath() == null || courseSectionInfoModel.getSDPath().equals(""))
                && (courseSectionInfoModel.getHighPath() == null || courseSectionInfoModel.getHighPath().equals(""))
                && (courseSectionInfoModel.getLocalPath() == null || courseSectionInfoModel.getLocalPath().equals("")))) {
            ToastorByShort(R.string.no_video);
        } else {
            sendBroadcastRoceiver(courseSectionInfoModel, FLAG3);
        }

    }

    /**
     * Cancelling either mobile-data playback dialog (auto-play 1 or manual play 5) finishes the
     * host activity.
     */
    private void commonDialogCancelBtnClick(int flag) {
        if (flag == 1 || flag == 5) {
            getActivity().finish();
        }
    }

    /**
     * When playModel finds nothing, no broadcast is sent. FLAG8 makes the receiver scroll to
     * nowWarePosition, which playModel set, before it toggles playback.
     */
    private void autoPlay() {
        CourseSectionInfoModel courseSectionInfoModel = playModel();
        if (courseSectionInfoModel != null) {
            sendBroadcastRoceiver(courseSectionInfoModel, FLAG8);
        }
    }

    /**
     * Returns true for Wi-Fi or any other connection. It shows the no-internet toast only when it
     * returns false.
     */
    private boolean checkCanPlayByMobile() {
        if (Internet.getInstance().isWIFI(mContext)) {
            return true;
        } else {
            if (Internet.getInstance().isConnectingToInternet(mContext)) {
                return true;
            } else {
                ToastorByShort(R.string.down_no_internet);
                return false;
            }
        }

    }

    /**
     * With a last-study record, it returns the first section marked last-studied inside the first
     * ware marked as holding one, and records that ware's index. Without a record it returns the
     * first section of the first ware. For wares [A(no), B(yes: s1, s2*)] it returns s2 and sets
     * nowWarePosition to 1.
     */
    private CourseSectionInfoModel playModel() {
        if (hasLastStudy) {
            for (int wareIndex = 0; wareIndex < wareList.size(); wareIndex++) {
                CourseWareInfoModel model = wareList.get(wareIndex);
                if (model.isHasLastStudy()) {
                    nowWarePosition = wareIndex;
                    for (CourseSectionInfoModel sectionInfoModel : model.getCourseSectionList()) {
                        if (sectionInfoModel.isIsLastStudy())
                            return sectionInfoModel;
                    }
                }
            }
        } else {
            // Null is returned for an empty list, an empty first ware, or a last-study flag that
            // matches no section.
            if (wareList.size() != 0 && wareList.get(0).getCourseSectionList().size() != 0) {
                return wareList.get(0).getCourseSectionList().get(0);
            }
        }
        return null;
    }

    class MyBroadcastRiceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            initBundle(intent);
        }
    }

    /**
     * Retry action for the no-info view; it reissues the ware-list request for the current user
     * type.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getWare();
        }
    };

    /**
     * The section travels as a Serializable extra, so receivers get a copy rather than the
     * fragment's own model object.
     */
    private void sendBroadcastRoceiver(CourseSectionInfoModel wareModel, int flag) {

        Bundle bundle = new Bundle();
        bundle.putInt("Flag", flag);
        bundle.putSerializable("WareModel", wareModel);

        Intent pauseIntent = new Intent();
        pauseIntent.setAction(DemandTablesFragment.FRAGMENT_TO_ACTIVITY_ACTION);
        pauseIntent.putExtras(bundle);
        if (!(mContext instanceof Activity)) {
            pauseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only receivers holding the app permission receive this, and that includes this
        // fragment's own receiver.
        mContext.sendBroadcast(pauseIntent, com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE);
    }

    private void initBundle(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            getInfo(bundle);
        }
    }

    /**
     * Each broadcast handled here ends in a full redraw, even when its flag has no case.
     */
    private void getInfo(Bundle bundle) {
        switch (bundle.getInt("Flag")) {
            case FLAG3:
                setPlayVideoChange(bundle);
                break;
            case FLAG4:
                updateWareProgress(bundle);
                break;
            case FLAG6:
                updateWareDownFinish(bundle);
                break;
            case FLAG5:
                updateWareDownload(bundle);
                break;
            case FLAG8:
                // Scrolls before toggling so the row for the auto-played ware is brought into
                // view.
                recyclerView.scrollToPosition(nowWarePosition);
                setPlayVideoChange(bundle);
                break;
            case FLAG11:
                toPlayNextSection(bundle);
                break;


        }
        setAdapterUpdate();
    }

    /**
     * Moves on from the current section. If it is not the last in its ware, the search starts at
     * the next section. Otherwise it starts at the first section of the next ware. When neither is
     * possible, or no later section has video, FLAG12 is sent with a null section.
     */
    private void toPlayNextSection(Bundle bundle) {
        Log.d(TAG, "toPlayNextSection: " + nowWarePosition + "===" + nowSectionPosition);
        CourseSectionInfoModel courseSectionInfoModel = null;
        if (nowSectionPosition < (wareList.get(nowWarePosition).getCourseSectionList().size() - 1)) {
            courseSectionInfoModel = getSectionModel(nowWarePosition, nowSectionPosition + 1);
        } else {
            if (nowWarePosition < (wareList.size() - 1)) {
                courseSectionInfoModel = getSectionModel(nowWarePosition + 1, 0);
            }
        }

        if (courseSectionInfoModel != null) {
            toPlay(courseSectionInfoModel);
        } else {
            sendBroadcastRoceiver(courseSectionInfoModel,FLAG12);
        }
    }

    /**
     * Scans forward from the given position and resets the section index to 0 for each later ware.
     * It returns the first section with video and expands that ware. For ware sizes [3, 2]
     * starting at (0, 2), it checks ware 0 section 2, then ware 1 sections 0 and 1.
     */
    private CourseSectionInfoModel getSectionModel(int wareIndex, int secIndex) {
        for (; wareIndex < wareList.size(); wareIndex++) {
            CourseWareInfoModel model = wareList.get(wareIndex);
            for (; secIndex < model.getCourseSectionList().size(); secIndex++) {
                CourseSectionInfoModel courseSectionInfoModel = model.getCourseSectionList().get(secIndex);
                if (courseSectionInfoModel.isHasVideo()) {
                    if (!model.isOpen())
                        model.setOpen(true);
                    return courseSectionInfoModel;
                }
            }
            secIndex = 0;
        }
        return null;
    }


    /**
     * The section id comes from "WareId", with 0 when the key is absent. Only the first matching
     * section is marked downloaded and given the local path.
     */
    private void updateWareDownFinish(Bundle bundle) {
        int id = bundle.getInt("WareId");
        Log.i(TAG, "updateWareDownFinish: "+id);
        String localPath = bundle.getString("LocalPath");
        for (CourseWareInfoModel model : wareList) {
            for (CourseSectionInfoModel courseSectionInfoModel : model.getCourseSectionList()) {
                if (courseSectionInfoModel.getSectionId() == id) {
                    courseSectionInfoModel.setDownFinish(true);
                    courseSectionInfoModel.setLocalPath(localPath);
                    return;
                }
            }
        }
    }

    /**
     * Marks only the first section with the broadcast id as in progress; the redraw then shows its
     * progress bar.
     */
    private void updateWareDownload(Bundle bundle) {
        int id = bundle.getInt("WareId");
        for (CourseWareInfoModel model : wareList) {
            for (CourseSectionInfoModel courseSectionInfoModel : model.getCourseSectionList()) {
                if (courseSectionInfoModel.getSectionId() == id) {
                    courseSectionInfoModel.setDownLoad(true);
                    return;
                }
            }
        }
    }

    /**
     * Copies the last study time and finished flag from the broadcast's section onto the first
     * local section with the same id.
     */
    private void updateWareProgress(Bundle bundle) {
        if (bundle != null) {
            CourseSectionInfoModel courseSectionInfoModel = (CourseSectionInfoModel) bundle.getSerializable("WareModel");
            if (courseSectionInfoModel != null) {
                for (CourseWareInfoModel model : wareList) {
                    for (CourseSectionInfoModel model1 : model.getCourseSectionList()) {
                        if (model1.getSectionId() == courseSectionInfoModel.getSectionId()) {
                            model1.setLastStudyTime(courseSectionInfoModel.getLastStudyTime());
                            model1.setIsFinish(courseSectionInfoModel.isIsFinish());
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * @description 设置start状态切换
     */
    private void setPlayWareChange() {
        // Flips the started flag of the first section marked as playing and then stops.
        for (CourseWareInfoModel model : wareList) {
            for (CourseSectionInfoModel model1 : model.getCourseSectionList()) {
                if (model1.isIsPlaying()) {
                    model1.setIsStart(!model1.isIsStart());
                    return;
                }
            }
        }
    }

    /**
     * @description 设置播放状态改变
     */
    private void setPlayVideoChange(Bundle bundle) {
        if (bundle != null) {
            CourseSectionInfoModel courseSectionInfoModel = (CourseSectionInfoModel) bundle.getSerializable("WareModel");
            // Keeps exactly one started section. The matching section's playing flag is flipped,
            // so a second tap pauses it but leaves it started. Every other section is reset to not
            // playing and not started. The match's indices become nowWarePosition and
            // nowSectionPosition.
            for (int wareIndex = 0; wareIndex < wareList.size(); wareIndex++) {
                CourseWareInfoModel model = wareList.get(wareIndex);
                for (int secIndex = 0; secIndex < model.getCourseSectionList().size(); secIndex++) {
                    CourseSectionInfoModel model1 = model.getCourseSectionList().get(secIndex);
                    if (model1.getSectionId() == courseSectionInfoModel.getSectionId()) {
                        model1.setIsPlaying(!model1.isIsPlaying());
                        model1.setIsStart(true);
                        nowWarePosition = wareIndex;
                        nowSectionPosition = secIndex;
                    } else {
                        model1.setIsPlaying(false);
                        model1.setIsStart(false);
                    }
                }
            }
        }
    }

}
