/*
 * Drives the home screen. On each resume it posts an index request (member or tourist), and
 * requestJsonOnSucceed routes each reply by request code to fill the looping banner pager, the
 * course history list, the statistics text and the class title. The scroll offset drives a
 * collapsing header animation. After a touch ends, a handler polls the scroll position until it
 * stops and then snaps the header open or closed. A Handler advances the banner every 2 seconds
 * between onResume and onPause. A receiver registered over the same span updates the unread badge
 * or reloads when the class changes.
 */
package com.meldano.educationapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DemandActivity;
import com.meldano.educationapp.activity.H5Activity;
import com.meldano.educationapp.activity.LearningCurveActivity;
import com.meldano.educationapp.activity.LiveActivity;
import com.meldano.educationapp.activity.MainActivity;
import com.meldano.educationapp.activity.RankingActivity;
import com.meldano.educationapp.activity.TouristModeActivity;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.CheckLiveStatusResponse;
import com.meldano.educationapp.entity.LearnCourseInfoModel;
import com.meldano.educationapp.entity.LiveStatusModel;
import com.meldano.educationapp.entity.MainRequest;
import com.meldano.educationapp.entity.SignDateInfo;
import com.meldano.educationapp.entity.SignDateList;
import com.meldano.educationapp.entity.VideoStatusRequestEntity;
import com.meldano.educationapp.mInterface.ClassUtilInterface;
import com.meldano.educationapp.mInterface.ScrollViewListener;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.response.CourseInfoModel;
import com.meldano.educationapp.response.MainAllInfoEntity;
import com.meldano.educationapp.response.MainBannerInfoEntity;
import com.meldano.educationapp.response.MainCourseInfoEntity;
import com.meldano.educationapp.response.MainResponse;
import com.meldano.educationapp.utils.BroadcaseUtils;
import com.meldano.educationapp.utils.ClassUtil;
import com.meldano.educationapp.utils.DateUtil;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.SaveUserInfoUtils;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.utils.SignDateUtil;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.ShowSignPop;
import com.meldano.educationapp.view.TitleView;
import com.meldano.educationapp.view.TouchRelativeLayout;
import com.meldano.educationapp.zing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.selreza.com.cn.BaseFragment;

/**
 * 首页
 */
public class MainFragment extends BaseFragment implements ClassUtilInterface {

    public static final String TAG = "MainFragment";
    /**
     * Page name passed to the statistics service when page tracking begins in onResume and ends in
     * onPause.
     */
    private static final String MTA_NAME = "MainFragment";
    /**
     * Course history list; commonAdapter renders courseList into it.
     */
    @BindView(R.id.fragment_main_myswiperefreshlayout)
    MeasureRecyclerView mySwipeRefreshLayout;
    @BindView(R.id.fragment_course_viewpager)
    ViewPager viewPager;
    /**
     * Holds one indicator dot per banner, built by setBannerIndicator; its children are indexed by
     * prePoint and by position modulo the banner count.
     */
    @BindView(R.id.fragment_course_bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.fragment_main_answers_count_tv)
    TextView answersCountTv;
    @BindView(R.id.fragment_main_rightrate_tv)
    TextView rightRateTv;
    @BindView(R.id.fragment_main_datecount_tv)
    TextView dateCountTv;
    @BindView(R.id.fragment_main_titleview)
    TitleView titleView;
    /**
     * Shown only once the scroll passes the collapse point; otherwise hidden by setViewAnim.
     */
    @BindView(R.id.fragment_main_top_ll)
    LinearLayout topLl;
    /**
     * Fades out during the first fifth of the collapse and opens the sign-in popup when tapped.
     */
    @BindView(R.id.fragment_main_check_out_rl)
    TouchRelativeLayout checkOutRl;

    @BindView(R.id.fragment_main_no_info_nv)
    NoInfoView noInfoView;

    @BindView(R.id.fragment_main_class_tv)
    TextView classTv;

    //动画控件
    @BindView(R.id.main_left_top_ll)
    LinearLayout leftTopLl;
    @BindView(R.id.main_rank_img)
    ImageView rankImg;
    @BindView(R.id.main_rank_tv)
    TextView rankTv;
    @BindView(R.id.main_rank_tv_eng)
    TextView rankTvEng;
    @BindView(R.id.main_right_top_ll)
    LinearLayout rightTopLl;
    @BindView(R.id.main_learn_line_img)
    ImageView learnLineImg;
    @BindView(R.id.main_learn_line_tv)
    TextView learnLineTv;
    @BindView(R.id.main_learn_line_tv_eng)
    TextView learnLineTvEng;
    /**
     * Its height is interpolated from contentHeight down to contentTopHeight as the header
     * collapses.
     */
    @BindView(R.id.main_top_content_Rl)
    RelativeLayout contentRl;

    @BindView(R.id.main_right_ll)
    LinearLayout rightLl;
    @BindView(R.id.main_line_right_img)
    ImageView rightImg;
    /**
     * Its layout weight grows from 0 to 1.2 with the collapse ratio, widening the right side.
     */
    @BindView(R.id.main_line_right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.fragment_main_divider_line)
    View dividerLine;
    /**
     * Its scroll callbacks feed setViewAnim, and its touch-up events start the snap polling in
     * scrollHandler.
     */
    @BindView(R.id.fragment_main_scroll_view)
    MainObservableScrollView scrollView;
    @BindView(R.id.main_fragment_right_sign_img)
    ImageView signImg;
    @BindView(R.id.fragment_main_signinfo_tv)
    TextView signInInfoTv;
    /**
     * setOutViewListener watches its height changes to adjust minRecyHeight and the scroll
     * position.
     */
    @BindView(R.id.fragment_main_out_rl)
    RelativeLayout outRl;


    /**
     * Bound to the courseList instance itself, so setContentShow refills that list in place and
     * only needs notifyDataSetChanged.
     */
    private CommonAdapter commonAdapter;
    private BannerAdapter bannerAdapter;
    /**
     * Page count reported by BannerAdapter. It is Integer.MAX_VALUE when there is more than one
     * banner, so the pager appears endless; it is 1 for zero or one banner, and 0 until the first
     * reply arrives.
     */
    private int pagerNum;
    private List<MainBannerInfoEntity> bannerList;
    private List<MainCourseInfoEntity> courseList;
    /**
     * Index of the indicator dot currently enabled; onPageSelected disables it before enabling the
     * next one.
     */
    private int prePoint;
    MainActivity mainActivity;
    /**
     * Runs the banner auto-advance runnable. Created in startScroller; start and stop go through
     * setHandlerStartOrPause.
     */
    private Handler handler;
    private DisplayImageOptions bannerOptions;
    /**
     * Minimum height for the course list and the no-info view: screen height minus a fixed
     * dimension, later shifted by setOutViewListener when outRl resizes.
     */
    private int minRecyHeight;
    /**
     * Unread count from the index reply, raised by one on flag-3 broadcasts; it controls the
     * title's red dot and is sent to the activity.
     */
    private int noReadMessageCount = 0;
    /**
     * Set through setShown. It gates the loading dialog and decides whether a class change reloads
     * now or is deferred.
     */
    private boolean isShow;
    /**
     * Set when a class change arrives while hidden; cleared by every getHttpParams call, including
     * the deferred one that setShown triggers.
     */
    private boolean needLoad = false;
    private SignDateUtil mSignDateUtil;
    /**
     * Makes the first onResume after view creation request class id 0; later resumes use the saved
     * class id.
     */
    private boolean isFirstCreate = true;
    private ClassUtil classUtil;
    /**
     * How far contentRl shrinks at full collapse, contentHeight minus contentTopHeight.
     */
    private int heightRange;

    /**
     * When the fragment becomes visible it re-registers itself as the shared ClassUtil callback
     * target. It then performs any reload deferred by setClassChange.
     */
    public void setShown(boolean isShow) {
        this.isShow = isShow;
        if (isShow) {
            if (classUtil != null) {
                classUtil.setClassUtilInterface(this);
            }
            if (needLoad) {
                getHttpParams(ShareInfoUtils.getClassId(shareUtil));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be MainActivity; the cast throws otherwise. The reference is used to open
        // the left menu.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSignDateUtil = new SignDateUtil(mContext,false);
        // One receiver per fragment instance, registered in onResume and unregistered in onPause.
        myBroadcast = new MyBroadcast();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tourists have no sign-in history, so the sign-date request is skipped for them.
        if (!ShareInfoUtils.getIsTourist(shareUtil)) {
            getSignDate();
        }
    }


    /**
     * true swaps in the "shown" arrow while the class popup is open; popupDismiss passes false to
     * restore it.
     */
    private void setTitleShow(boolean isShow) {
        if (isShow) {
            titleView.setShowImgRes(R.drawable.activity_main_title_show_icon);
        } else {
            titleView.setShowImgRes(R.drawable.activity_main_title_dismiss_icon);
        }
    }

    /**
     * Refreshes the title, then obtains the shared ClassUtil once. The title arrow and its click
     * are enabled only when checkListSize reports true.
     */
    private void getClassList() {
        setTitle();
        if (classUtil == null) {
            classUtil = ClassUtil.getInstance(mContext, shareUtil);
            classUtil.setClassUtilInterface(this);
        }
        titleView.setShowImgShow(classUtil.checkListSize());
        titleView.setTitleLlClick(titleClick);
        titleView.setTitleLlClickable(classUtil.checkListSize());
    }

    private View rootView;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main, null);
        ButterKnife.bind(this, rootView);
        mySwipeRefreshLayout.setFocusable(false);
        // For example, a 1920 px tall screen with the dimension resolving to 700 px gives a
        // minimum height of 1220 px.
        minRecyHeight = getResources().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.px_to_dip_535);
        // Reset on every view creation so the following onResume asks for class id 0.
        isFirstCreate = true;
        // The lists must exist before initView, because the adapter binds courseList. The image
        // options must exist before banner items load images.
        initList();
        initOptions();
        initView();
        setOutViewListener();
        // Creates the handler used by setHandlerStartOrPause in onResume and onPause.
        startScroller();
        setNoInfoHeight();
        titleView.setLeftPadding(getResources().getDimensionPixelOffset(R.dimen.px_to_dip_12) + 4);
        return rootView;
    }

    private void setSignInfo() {
        if (ShareInfoUtils.getHasSignIn(shareUtil)) {
            signInInfoTv.setText(getString(R.string.main_signin_has));
        } else {
            signInInfoTv.setText(getString(R.string.main_checkin_text));
        }
    }

    /**
     * Date.getDate returns the day of the month. When the stored day differs from today's and the
     * user has not signed in, it stores today's day and shows the sign-in popup after 2 seconds.
     * For example, stored 14 and today 15 shows the popup once and stores 15.
     */
    private void isFirst() {
        if (new Date().getDate() != ShareInfoUtils.getIsTodyFirst(shareUtil) && !ShareInfoUtils.getHasSignIn(shareUtil)) {
            ShareInfoUtils.saveIsTodyFirst(shareUtil, new Date().getDate());
            mHandler.sendEmptyMessageDelayed(SHOW_POPUP, 2000);
        }
    }

    /**
     * Tourists get a fixed title string. Members get the saved class name, with the class id
     * stored as the view tag.
     */
    private void setTitle() {
        if (ShareInfoUtils.getIsTourist(shareUtil)) {
            titleView.setTitleTv(getResources().getString(R.string.touristmode_titlename));
        } else {
            titleView.setTitleTv(ShareInfoUtils.getClassName(shareUtil));
            titleView.setTag(ShareInfoUtils.getClassId(shareUtil));
        }
    }

    private void initList() {
        bannerList = new ArrayList<>();
        courseList = new ArrayList<>();
        imageViewList = new ArrayList<>();
    }

    private int contentHeight;
    private int contentTopHeight;
    private int iconHeight;
    private int iconTopHeight;

    private void initView() {

        // A single-column grid behaves as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        mySwipeRefreshLayout.setLayoutManager(gridLayoutManager);
        mySwipeRefreshLayout.setAdapter(getMyAdapter());

        // The sizes must be loaded before heightRange and scrollHeight are derived from them on
        // the next lines.
        setAnimViewHeight();
        heightRange = contentHeight - contentTopHeight;

        // Scroll distance at which the header is fully collapsed. For example, a 400 px pager and
        // a 100 px title give 300.
        scrollHeight = vpHeight - titleHeight;

        bannerAdapter = new BannerAdapter();
        viewPager.setAdapter(new BannerAdapter());
        viewPager.addOnPageChangeListener(new PagerListener());
        // Starting mid-range lets the user swipe backwards once the count becomes
        // Integer.MAX_VALUE; positions map to banners by modulo.
        viewPager.setCurrentItem(Integer.MAX_VALUE / 2);

        setScrollListener();
        setListener();
    }

    int titleHeight;
    int vpHeight;

    /**
     * Reads every animation dimension once as pixels, so the per-scroll calculations avoid
     * resource lookups for them.
     */
    private void setAnimViewHeight() {

        titleHeight = getResources().getDimensionPixelSize(R.dimen.fragment_main_title_height);
        vpHeight = getResources().getDimensionPixelSize(R.dimen.fragment_main_ViewPager_height);
        contentHeight = getResources().getDimensionPixelSize(R.dimen.px_to_dip_180);
        contentTopHeight = getResources().getDimensionPixelSize(R.dimen.px_to_dip_100);
        iconHeight = getResources().getDimensionPixelSize(R.dimen.fragment_main_icon_height);
        iconTopHeight = getResources().getDimensionPixelSize(R.dimen.fragment_main_icon_height_top);
    }

    /**
     * The left button opens the activity's side menu. The right button opens the tourist prompt
     * for tourists and the code scanner for members.
     */
    private void setListener() {

        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.openLeftMenu();
            }
        });

        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTourist()) {
                    startNextActivity(TouristModeActivity.class);
                } else {
                    startNextActivity(CaptureActivity.class);
                }
            }
        });
    }

    private void initOptions() {
        // Images are cleared before loading, cached in memory and on disk, and scaled exactly. The
        // placeholder drawables cover the loading, failure and empty-URI cases.
        bannerOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .showImageOnFail(R.drawable.banner_error)
                .showImageOnLoading(R.drawable.banner_loading)
                .showImageForEmptyUri(R.drawable.banner_empty)
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    private void setScrollListener() {

        // Every scroll change re-runs the header animation for the new Y offset.
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                setViewAnim(y);
            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // On finger lift, polling starts 5 ms later to detect when the fling ends.
                    // Returning false leaves normal scrolling to the ScrollView.
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(touchEventId, view), 5);
                }
                return false;
            }
        });
    }

    /**
     * The ratio runs from 0 at the top to 1 at scrollHeight, and every animated property is
     * interpolated from it. Past the threshold only topLl is shown, and the other views keep their
     * last state. For example, ratio 0.1 gives checkOutRl alpha 0.5, title alpha 0.91, rightImg
     * alpha 0.1, and 90% of the left padding.
     */
    private void setViewAnim(int scorllY) {

        if (scorllY >= (vpHeight - titleHeight)) {

            topLl.setVisibility(View.VISIBLE);
            return;
        }

        topLl.setVisibility(View.GONE);
        float ratio = (float) (scorllY * 1.0 / scrollHeight);
        float mmOnePixels = getResources().getDisplayMetrics().density;

        setRankLearnView(ratio);
        setRightLayoutWidth(ratio);
        setLayoutHeight(ratio);
        int left = (int) (getResources().getDimensionPixelSize(R.dimen.px_to_dip_34) * (1.0f - ratio));
        rightLl.setPadding(left, 0, 0, 0);
        setTextStyle(ratio, mmOnePixels);

        rightImg.setAlpha(ratio);
        checkOutRl.setAlpha(1.0f - 5 * ratio);
        dividerLine.setAlpha(1.0f - 5 * ratio);
        titleView.setAlpha((float) ((ratio / 10f) + 0.9));
    }

    /**
     * Top padding grows from 0 to 13 dp using the screen density. Text size changes only when 100
     * × ratio is a whole number: ratio 0.5 sets 16 sp, while 0.503 leaves the size unchanged. The
     * English labels fade out by ratio 0.5.
     */
    private void setTextStyle(float ratio, float mmOnePixels) {
        rankTv.setPadding(0, (int) (13 * ratio * mmOnePixels), 0, 0);
        learnLineTv.setPadding(0, (int) (13 * ratio * mmOnePixels), 0, 0);

        if ((100 * ratio) % 1 == 0) {
            rankTv.setTextSize(18 - ratio * 4);
            learnLineTv.setTextSize(18 - ratio * 4);
        }

        rankTvEng.setAlpha(1 - ratio * 2);
        learnLineTvEng.setAlpha(1 - ratio * 2);
    }

    /**
     * If contentHeight is 180 px and contentTopHeight 100 px, then heightRange is 80, and ratio
     * 0.5 sets the height to 140 px.
     */
    private void setLayoutHeight(float ratio) {
        LinearLayout.LayoutParams contentLp = (LinearLayout.LayoutParams) contentRl.getLayoutParams();
        contentLp.height = (int) (contentHeight - heightRange * ratio);
        contentRl.setLayoutParams(contentLp);
    }

    private void setRightLayoutWidth(float ratio) {
        LinearLayout.LayoutParams rightLp = (LinearLayout.LayoutParams) rightRl.getLayoutParams();
        rightLp.weight = (float) (1.2 * ratio);
        rightRl.setLayoutParams(rightLp);
    }

    /**
     * Both icons shrink together from iconHeight to iconTopHeight; only the width is changed.
     */
    private void setRankLearnView(float ratio) {
        LinearLayout.LayoutParams rankLp = (LinearLayout.LayoutParams) rankImg.getLayoutParams();
        rankLp.width = (int) (iconHeight - (iconHeight - iconTopHeight) * ratio);
        rankImg.setLayoutParams(rankLp);

        LinearLayout.LayoutParams leanLp = (LinearLayout.LayoutParams) learnLineImg.getLayoutParams();
        leanLp.width = (int) (iconHeight - (iconHeight - iconTopHeight) * ratio);
        learnLineImg.setLayoutParams(leanLp);
    }

    /**
     * Snaps the header after a scroll stops. With scrollHeight 300, a stop at 100 goes to 0 and a
     * stop at 200 goes to 300. A stop at 500 stays put when there are two or more courses, and
     * snaps back to 300 when there is at most one course.
     */
    private void handleStop(Object view) {
        ScrollView scrollView = (ScrollView) view;
        if (scrollView.getScrollY() < (scrollHeight / 2)) {
            scrollView.smoothScrollTo(0, 0);
        } else if (scrollView.getScrollY() < scrollHeight || courseList.size() <= 1) {
            scrollView.smoothScrollTo(0, scrollHeight);
        }
    }

    int scrollHeight;
    int t = 0;
    /**
     * Scroll Y from the previous poll; two equal consecutive samples mean the scroll has stopped.
     */
    private int lastY = 0;
    private int touchEventId = -9983761;
    /**
     * Polls the scroll view every 5 ms after a touch ends. Once the position stops changing it
     * calls handleStop; otherwise it reposts and records the new Y. While above the collapse point
     * it forces the scroll view's minimum height to 2000 px.
     */
    Handler scrollHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            View scrollView = (View) msg.obj;
            if (msg.what == touchEventId) {
                if (lastY == scrollView.getScrollY()) {
                    handleStop(scrollView);
                } else {
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(touchEventId, scrollView), 5);
                    lastY = scrollView.getScrollY();
                }

                if (lastY < scrollHeight) {
                    MainFragment.this.scrollView.setMinimumHeight(2000);
                }
            }
        }
    };

    /**
     * 适配器
     */
    private CommonAdapter getMyAdapter() {
        commonAdapter = new CommonAdapter<MainCourseInfoEntity>(getActivity(), R.layout.item_main_fragment, courseList) {
            @Override
            public void convert(ViewHolder holder, MainCourseInfoEntity mainCourseInfoEntity) {
                setHolder(holder, mainCourseInfoEntity);
            }
        };
        return commonAdapter;
    }

    /**
     * A zero total time is drawn as progress 0 of 1, which shows an empty bar instead of using a
     * zero maximum. Tapping a row opens DemandActivity for that course with section 0.
     */
    private void setHolder(final ViewHolder holder, final MainCourseInfoEntity mainCourseInfoEntity) {
        int hasLearn;
        int learnTotal;
        if (mainCourseInfoEntity.getLearnTotalTime() == 0) {
            hasLearn = 0;
            learnTotal = 1;

        } else {
            hasLearn = mainCourseInfoEntity.getHasLearnTime();
            learnTotal = mainCourseInfoEntity.getLearnTotalTime();
        }
        holder.setProgress(R.id.item_main_fragment_progressbar, hasLearn, learnTotal);
        holder.setText(R.id.item_main_fragment_course_name_tv, mainCourseInfoEntity.getCourseName());
        holder.setText(R.id.item_main_fragment_teacher_tv, getString(R.string.teacher) + mainCourseInfoEntity.getTeacherName());
        holder.setText(R.id.item_main_fragment_ware_tv, getString(R.string.has_learn_text) + getTime(mainCourseInfoEntity.getHasLearnTime()) +
                getString(R.string.all_ware2) + getTime(mainCourseInfoEntity.getLearnTotalTime()));
        holder.setText(R.id.item_main_fragment_people_count_tv, mainCourseInfoEntity.getLearnPeopleCount());
        holder.setText(R.id.item_main_fragment_timelimit_tv, mainCourseInfoEntity.getTimeLimit());
        holder.setImageByUrlWithLoadAndErrorAndEmpty(R.id.item_main_fragment_course_img, mainCourseInfoEntity.getPath(), R.drawable.course_loading, R.drawable.course_error_big, R.drawable.course_empty_big);
        holder.setOnClickListener(R.id.item_main_fragment_all_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("CourseId", mainCourseInfoEntity.getCourseId());
                bundle.putInt("SectionId", 0);
                startNextActivity(bundle, DemandActivity.class);
            }
        });
    }

    /**
     * Formats minutes. For example, 125 gives "2" + hour text + "5" + minute text, and 45 gives
     * only "45" + minute text; 60 gives 1 hour and 0 minutes.
     */
    private String getTime(int time) {
        int hour = time > 59 ? time / 60 : 0;
        int min = time % 60;
        return (hour > 0 ? hour + getString(R.string.hour_str) : "") + min + getString(R.string.minite_str);
    }

    /**
     * Order: title and class state, sign label, restart the banner timer, request the index data,
     * clear the first-create flag, then register the receiver.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext, MTA_NAME);
        getClassList();
        setSignInfo();
        setHandlerStartOrPause(true);
        getHttpParams(isFirstCreate ? 0 : ShareInfoUtils.getClassId(shareUtil));
        isFirstCreate = false;
        setBroadcastStartOrStop(true);
    }

    @Override
    public void onPause() {
        // Stops the banner timer and unregisters the receiver, pairing with the registration in
        // onResume.
        super.onPause();
        StatService.trackEndPage(mContext, MTA_NAME);
        setHandlerStartOrPause(false);
        setBroadcastStartOrStop(false);
    }

    private void setBroadcastStartOrStop(boolean isStart) {

        if (isStart) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("MainActivityFragmentChange");
            intentFilter.addAction("ChangeClass");
            mContext.registerReceiver(myBroadcast, intentFilter);
        } else {
            mContext.unregisterReceiver(myBroadcast);
        }
    }

    /**
     * For members, the rank views open RankingActivity and the learning-curve views open
     * LearningCurveActivity; tourists get TouristModeActivity from either. Both sign views open
     * the sign-in popup.
     */
    @OnClick({R.id.main_left_top_ll, R.id.main_right_ll, R.id.main_left_ll, R.id.main_right_top_ll, R.id.main_fragment_right_sign_img, R.id.fragment_main_check_out_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_left_top_ll:
            case R.id.main_left_ll:
                if (isTourist()) {
                    startNextActivity(TouristModeActivity.class);
                } else {
                    toNextClass(RankingActivity.class);
                }
                break;
            case R.id.main_right_top_ll:
            case R.id.main_right_ll:
                if (isTourist()) {
                    startNextActivity(TouristModeActivity.class);
                } else {
                    toNextClass(LearningCurveActivity.class);
                }
                break;

            case R.id.main_fragment_right_sign_img:
            case R.id.fragment_main_check_out_rl:
                showSignPopWindow();
                break;
        }
    }

    private void toNextClass(Class cls) {
        startNextActivity(cls);
    }

    /**
     * Called by ClassUtil when its class popup closes; it refreshes the title and restores the
     * collapsed arrow.
     */
    @Override
    public void popupDismiss() {
        setTitle();
        setTitleShow(false);
    }

    private List<ImageView> imageViewList;

    /**
     * 返回ImageView给viewpage
     */
    private ImageView getImageView(final int position) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (bannerList.size() != 0) {
            ImageLoader.getInstance().displayImage(bannerList.get(position % bannerList.size()).getImgUrl(), imageView, bannerOptions);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bannerList.get(position % bannerList.size()).getSectionId() != 0) {
                        checkVideoStateRequest(bannerList.get(position % bannerList.size()).getSectionId());
                    } else {
                        toH5Activity(position);
                    }
                }
            });
        } else {
            imageView.setImageResource(R.drawable.banner_moren);
        }
        return imageView;
    }

    /**
     * The reply arrives as request code 6 and leads to LiveActivity when it succeeds.
     */
    public void checkVideoStateRequest(int SectionId) {
        setHttpParamsHead("https://appapi.school.example/api/Course/CheckVideoState");
        VideoStatusRequestEntity videoStatusRequestEntity = new VideoStatusRequestEntity();
        videoStatusRequestEntity.setSectionId(SectionId);
        videoStatusRequestEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        videoStatusRequestEntity.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        setHttpParams(videoStatusRequestEntity);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.school.example/api/Course/CheckVideoState", httpParams, 6);
    }

    /**
     * Null or empty URLs are ignored, so such a banner does nothing on tap.
     */
    private void toH5Activity(int position) {
        String url = bannerList.get(position % bannerList.size()).getOpenUrl();
        if (url != null && !url.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("H5ActivityUrl", url);
            startNextActivity(bundle, H5Activity.class);
        }
    }

    class PagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * Restarting the timer here keeps auto-play going after each page change and delays it by
         * 2 s after a manual swipe. Dots are updated only when there is more than one banner,
         * since none exist otherwise.
         */
        @Override
        public void onPageSelected(int position) {
            setHandlerStartOrPause(true);
            if (bannerList.size() > 1) {
                bottomLl.getChildAt(prePoint).setEnabled(false);
                bottomLl.getChildAt(position % bannerList.size()).setEnabled(true);
                prePoint = position % bannerList.size();
            }
        }
    }

    /**
     * Each item is a fresh ImageView from getImageView; destroyItem removes it again, and
     * isViewFromObject matches by identity.
     */
    class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pagerNum;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            view.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            ImageView imageView = getImageView(position);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            view.addView(imageView);
            return imageView;
        }
    }

    /**
     * Pending callbacks are removed before reposting, so repeated starts never stack two timers.
     * The null check covers calls made before startScroller has run.
     */
    private void setHandlerStartOrPause(boolean isStart) {
        if (isStart) {
            if (handler != null) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 2000);
            }
        } else {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Advances one page. onPageSelected then reposts it, which makes the 2 s loop continuous.
     */
    private Runnable runnable = new Runnable() {

        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

        }
    };

    private void startScroller() {
        handler = new Handler();
        setHandlerStartOrPause(true);
    }

    /**
     * Shows a dialog only while the fragment is visible, and clears any deferred reload. Members
     * post token, institution and class id as code 1. Tourists post to the tourist endpoint as
     * code 5 without building a request body. Both replies go to setJsonInfo.
     */
    private void getHttpParams(int classId) {
        if (isShow) {
            showProDialog();
        }
        needLoad = false;
        if (!ShareInfoUtils.getIsTourist(shareUtil)) {
            setHttpParamsHead("https://appapi.school.example/api/Account/IndexInfo");
            MainRequest mainRequest = new MainRequest();
            mainRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
            mainRequest.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
            mainRequest.setClassId(classId);
            setHttpParams(mainRequest);
            Log.d(TAG, "getHttpParams: classId=" + classId);
            webHttpconnection.jsonPostValueRemoveCache("https://appapi.school.example/api/Account/IndexInfo", httpParams, 1);
        } else {
            setHttpParamsHead("https://appapi.school.example/api/Account/IndexInfoForTourists");
            webHttpconnection.jsonPostValue("https://appapi.school.example/api/Account/IndexInfoForTourists", httpParams, 5);
        }
    }

    /**
     * Skips the network when SignDateUtil reports its cached dates usable; otherwise the reply
     * arrives as code 4.
     */
    public void getSignDate() {
        if(mSignDateUtil.useSignDateCache()) return;
        MainRequest mainRequest = new MainRequest();
        mainRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        setHttpParamsHead("https://appapi.school.example/api/Account/GetUserSignDate");
        setHttpParams(mainRequest);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.school.example/api/Account/GetUserSignDate", httpParams, 4);
    }

    /**
     * Codes 1 and 5 are index replies, 2 is the sign-in result, 4 is the sign-date list, and 6 is
     * the video state. Code 6 navigates only when the reply parsed, its result code passes and its
     * message flag is true.
     */
    @Override
    public void requestJsonOnSucceed(String resultJson, int requestCode) {
        super.requestJsonOnSucceed(resultJson, requestCode);
        Log.d(TAG, "requestJsonOnSucceed: " + resultJson);
        switch (requestCode) {
            case 1:
                setJsonInfo(resultJson);
                break;
            case 2:
                setSignJson(resultJson);
                break;
            case 4:
                setSignInJson(resultJson);
                break;
            case 5:
                setJsonInfo(resultJson);
                break;
            case 6:
                CheckLiveStatusResponse checkLiveStatusResponse = getTByJsonString(resultJson, CheckLiveStatusResponse.class);
                if (checkLiveStatusResponse != null&& ResultCode.checkCode(checkLiveStatusResponse.getResultCode(), mContext)
                        && checkLiveStatusResponse.isMsg()&& checkLiveStatusResponse.isMsg()) {
                    toLiveActivity(checkLiveStatusResponse.getInfo());
                }

                break;
        }
    }

    /**
     * Copies the live info into the bundle keys that LiveActivity reads.
     */
    private void toLiveActivity(LiveStatusModel info) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsUnionLive", info.isUnionLive());
        bundle.putBoolean("IsAudition", info.isAudition());
        bundle.putInt("CourseId", info.getCourseId());
        bundle.putInt("LiveId", info.getLiveId());
        bundle.putString("ShareLink", info.getShareLinkUrl());
        bundle.putString("LiveName", info.getLiveName());
        bundle.putInt("LiveStatus", info.getLiveStatus());
        bundle.putString("TopTeacherImg", info.getTeacherImg());
        bundle.putString("TopTeacherName", info.getTeacherName());
        bundle.putString("TopMessage", info.getContent());
        bundle.putString("LiveTime", info.getLiveTime());
        startNextActivity(bundle, LiveActivity.class);
    }

    /**
     * Only a failed member index request (code 1) switches the list to the no-info view with a
     * retry action.
     */
    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);
        if (requestCode == 1) {
            NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, 2, resetClick);
        }
    }

    /**
     * On success it stores the dates, then may show the daily sign-in popup. A failed flag shows
     * the server message. Parse errors, or a null result dereferenced here, are caught and
     * printed.
     */
    private void setSignInJson(String resultJson) {
        try {
            SignDateInfo signDateInfo = getTByJsonString(resultJson, SignDateInfo.class);
            if (signDateInfo.isMsg()) {
                if (ResultCode.checkCode(signDateInfo.getResultCode(), mContext)) {
                    saveSignDate(signDateInfo.getInfo());
                    isFirst();
                }
            } else {
                ToastorByShort(signDateInfo.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the count, the current month, then each day under its list index. For example, 3
     * entries store size 3 and days at indexes 0, 1 and 2.
     */
    private void saveSignDate(SignDateList signDateList) {
        int listSize = signDateList.getSignTimeList().size();
        ShareInfoUtils.saveSignDateListSize(shareUtil, listSize);
        ShareInfoUtils.saveSignMonth(shareUtil, DateUtil.getMonth());
        for (int i = 0; i < listSize; i++) {
            ShareInfoUtils.saveSignDate(shareUtil, signDateList.getSignTimeList().get(i).getDay(), i);
        }
    }

    /**
     * A positive reply updates the open popup, records the sign-in and refreshes the label;
     * otherwise the server message is toasted.
     */
    private void setSignJson(String resultJson) {
        BaseResponse baseResponse = getTByJsonString(resultJson, BaseResponse.class);
        if (ResultCode.checkCode(10000, mContext)) {
            if (baseResponse.isMsg()) {
                showSignPop.signSuccess();
                ShareInfoUtils.saveHasSignIn(shareUtil, true);
                setSignInfo();
            } else {
                ToastorByShort(baseResponse.getMessage());
            }
        }
    }

    /**
     * A reply that fails either the result-code check or the message flag shows no-info type 3
     * with retry. Success updates the unread badge, notifies the activity with flag 2, fills the
     * content, and stores the logo when present.
     */
    private void setJsonInfo(String resultJson) {
        MainResponse mainResponse = getTByJsonString(resultJson, MainResponse.class);
        if (ResultCode.checkCode(mainResponse.getResultCode(), mContext)) {
            if (mainResponse.isMsg()) {
                noReadMessageCount = mainResponse.getInfo().getNoReadMessageCount();
                settitleLeftRedImgShow();
                sendBroadToActivity(2);
                setContentShow(mainResponse.getInfo());
                if (mainResponse.getInfo().getTrainingLogo() != null) {
                    ShareInfoUtils.saveTrainingLogo(shareUtil, mainResponse.getInfo().getTrainingLogo());
                }
            } else {
                NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, 3, resetClick);
            }
        } else {
            NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, 3, resetClick);
        }
    }

    /**
     * This fragment also receives this action while registered, but setRedView acts only on flag
     * 3. The flags 1 and 2 sent from here therefore leave its own count unchanged.
     */
    private void sendBroadToActivity(int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("NoReadMessageCount", noReadMessageCount);
        bundle.putInt("Flag", flag);

        Intent intent = new Intent();
        intent.setAction("MainActivityFragmentChange");
        intent.putExtras(bundle);
        mContext.sendBroadcast(intent);
    }

    /**
     * Shows the shown-state arrow and opens the class popup anchored to the title; popupDismiss
     * reverses the arrow.
     */
    private View.OnClickListener titleClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setTitleShow(true);
            ClassUtil.getInstance(mContext, shareUtil).showClassPopupWindow(titleView);
        }
    };


    /**
     * Refills both lists in place and sets a new adapter so the pager re-reads pagerNum. Tourists
     * always get no-info type 5 with touristClick. Members get type 1 when they have no courses,
     * or type 4 with the list's minimum height. Dots are built only for more than one banner.
     */
    private void setContentShow(MainAllInfoEntity mainInfoEntity) {

        bannerList.clear();
        courseList.clear();

        bannerList.addAll(mainInfoEntity.getAppBannerList());
        courseList.addAll(mainInfoEntity.getHistoryList());

        pagerNum = bannerList.size() > 1 ? Integer.MAX_VALUE : 1;
        bannerAdapter = new BannerAdapter();
        viewPager.setAdapter(new BannerAdapter());

        if (isTourist()) {
            NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, 5, touristClick);
        } else {
            if (courseList.size() == 0) {
                NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, 1, resetClick);
            } else {
                NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, 4, resetClick);
                mySwipeRefreshLayout.setMinimumHeight(minRecyHeight);
            }
            commonAdapter.notifyDataSetChanged();

        }

        setTextViewShow(mainInfoEntity);
        if (bannerList.size() > 1) {
            setBannerIndicator();
        } else {
            bottomLl.removeAllViews();
        }
    }

    /**
     * Gives the no-info view the same minimum height as the course list.
     */
    private void setNoInfoHeight() {
        noInfoView.setMinimumHeight(minRecyHeight);
    }

    private boolean isTourist() {
        return ShareInfoUtils.getIsTourist(shareUtil);
    }

    /**
     * Asks the activity, through a flag-1 broadcast, to handle the tourist action.
     */
    private View.OnClickListener touristClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendBroadToActivity(1);
        }
    };

    /**
     * Retries the index request with class id 0.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getHttpParams(0);
        }
    };

    /**
     * Creates one disabled dot per banner, with a dot-sized gap before every dot after the first,
     * then enables the first and resets prePoint to 0. For example, 3 banners give 3 dots with 2
     * gaps.
     */
    private void setBannerIndicator() {
        bottomLl.removeAllViews();
        int pintSize = getResources().getDimensionPixelSize(R.dimen.px_to_dip_16);
        if (bannerList.size() != 0) {
            for (int i = 0; i < bannerList.size(); i++) {
                View view = new View(mContext);
                view.setEnabled(false);
                view.setBackgroundResource(R.drawable.school_bottom_point);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pintSize, pintSize);
                if (i == 0) {
                    prePoint = 0;
                } else {
                    layoutParams.leftMargin = pintSize;
                }
                view.setLayoutParams(layoutParams);
                bottomLl.addView(view);
            }
            bottomLl.getChildAt(0).setEnabled(true);
        }
    }

    /**
     * If the fragment is not attached yet, it retries after 1 second for as long as getActivity is
     * non-null. Once attached, it sets the statistics texts, saves the classes and refreshes the
     * title.
     */
    private void setTextViewShow(final MainAllInfoEntity mainAllInfoEntity) {

        if (!isAdded()) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (getActivity() != null) {
                        setTextViewShow(mainAllInfoEntity);
                    }
                }
            }, 1000);
        } else {
            answersCountTv.setText(getString(R.string.main_practice_text) + mainAllInfoEntity.getAnswersCount());
            rightRateTv.setText(getString(R.string.main_true_text) + mainAllInfoEntity.getRightRate());
            dateCountTv.setText(getString(R.string.main_date_text) + mainAllInfoEntity.getPracticeDays());
            getShowClass(mainAllInfoEntity);
            getClassList();
        }

    }

    /**
     * For tourists, the first class's courses are replaced with the locally stored tourist
     * courses. The class list is then saved and an update broadcast is sent.
     */
    private void getShowClass(MainAllInfoEntity mainAllInfoEntity) {
        if (isTourist()) {
            mainAllInfoEntity = setCourseList(mainAllInfoEntity);
        }
        SaveUserInfoUtils.saveUserClass(shareUtil, mainAllInfoEntity.getUserClassList());
        sendBroadcase();
    }

    private void sendBroadcase() {
        BroadcaseUtils.sendBroadcase(mContext, 20001);
    }

    /**
     * The user class list must hold at least one entry, since get(0) on an empty list throws. Only
     * the course id and name are copied into each model.
     */
    private MainAllInfoEntity setCourseList(MainAllInfoEntity mainAllInfoEntity) {

        List<LearnCourseInfoModel> courseInfoModelList = new ArrayList<LearnCourseInfoModel>();
        for (CourseInfoModel courseInfoModel : ShareInfoUtils.getTouristCourse(shareUtil)) {
            LearnCourseInfoModel model = new LearnCourseInfoModel();
            model.setCourseId(courseInfoModel.getCourseId());
            model.setCourseName(courseInfoModel.getCourseName());
            courseInfoModelList.add(model);
        }
        mainAllInfoEntity.getUserClassList().get(0).setCourseList(courseInfoModelList);

        return mainAllInfoEntity;
    }

    private static final int SHOW_POPUP = 10001;
    private ShowSignPop showSignPop;

    /**
     * The delayed popup is shown only if the fragment is still attached when the message arrives.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SHOW_POPUP && isAdded()) {
                showSignPopWindow();
            }
        }
    };

    /**
     * Builds a new popup on each call. Members send the sign request, and the popup shows success
     * once code 2 returns; tourists are marked signed in locally at once.
     */
    private void showSignPopWindow() {
        showSignPop = new ShowSignPop(mContext, rootView);
        showSignPop.setSignListener(new ShowSignPop.SignListener() {
            @Override
            public void onSign() {
                if (!isTourist()) {
                    sendSignRequest();
                } else {
                    showSignPop.signSuccess();
                    ShareInfoUtils.saveHasSignIn(shareUtil, true);
                }
            }
        });
        showSignPop.showPhotoWindow();
    }

    public void sendSignRequest() {
        MainRequest mainRequest = new MainRequest();
        mainRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        setHttpParamsHead("https://appapi.school.example/api/Account/UserSign");
        setHttpParams(mainRequest);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.school.example/api/Account/UserSign", httpParams, 2);
    }

    /**
     * outHeight is outRl's last seen height; heightOffset is the latest growth used for the
     * delayed scroll.
     */
    private int outHeight;
    private int heightOffset;

    /**
     * The first layout records outRl's height. On later changes, minRecyHeight shifts by the
     * difference and is applied to a non-empty list. When the content root is at least as tall as
     * outRl's root view, the view scrolls by that difference after 50 ms. For example, 1000 to
     * 1200 px raises the minimum and scrolls by 200.
     */
    private void setOutViewListener() {
        outRl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View rootView = ((ViewGroup) ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
                if (outHeight == 0) {
                    outHeight = outRl.getHeight();
                }

                if (outHeight != outRl.getHeight()) {
                    minRecyHeight = minRecyHeight + (outRl.getHeight() - outHeight);

                    if (courseList.size() != 0) {
                        mySwipeRefreshLayout.setMinimumHeight(minRecyHeight);
                    }

                    if (rootView.getHeight() >= outRl.getRootView().getHeight()) {


                        heightOffset = outRl.getHeight() - outHeight;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.smoothScrollBy(0, heightOffset);
                            }
                        }, 50);

                    }
                    outHeight = outRl.getHeight();
                }
            }
        });
    }

    /**
     * The red dot is visible only for a positive unread count.
     */
    private void settitleLeftRedImgShow() {
        if (noReadMessageCount > 0) {
            titleView.setlefRedImgShow(View.VISIBLE);
        } else {
            titleView.setlefRedImgShow(View.GONE);
        }
    }

    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getBroadInfo(intent);
        }
    }

    private MyBroadcast myBroadcast;

    /**
     * Routes the two registered actions; any other action is ignored.
     */
    private void getBroadInfo(Intent intent) {
        if (intent != null) {
            switch (intent.getAction()) {
                case "MainActivityFragmentChange":
                    setRedView(intent);
                    break;
                case "ChangeClass":
                    setClassChange(intent);
                    break;
            }
        }
    }

    /**
     * Only ChangeClassFlag 10001 is handled. While hidden, the reload is deferred to setShown.
     * While shown, it reloads with the saved class id unless FromFlag is 20001.
     */
    private void setClassChange(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            int flag = bundle.getInt("ChangeClassFlag");
            int from = bundle.getInt("FromFlag", 0);
            if (flag == 10001) {
                if (!isShow) {
                    needLoad = true;
                } else if (from != 20001) {
                    getHttpParams(ShareInfoUtils.getClassId(shareUtil));
                }
            }
        }
    }

    /**
     * Only flag 3 counts as a new unread message: it adds one and refreshes the badge.
     */
    private void setRedView(Intent intent) {
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            int flag = bundle.getInt("Flag");
            if (flag == 3) {
                noReadMessageCount++;
                settitleLeftRedImgShow();
            }
        }

    }
}
