/*
 * Builds a course calendar out of two pagers that move together. One pager holds 60 MonthDateView
 * pages, with the current month at index month+35. The other is a narrow strip of month labels
 * with a near-unbounded count. Changing the month page asks the server which days of that month
 * have courses, and tapping a day or "today" fetches that day's courses into the RecyclerView.
 * Request results come back through requestJsonOnSucceed/requestJsonOnError with index 1 (days
 * with courses) or 2 (one day's courses). mPosition, lastPosition, startPos and liveListPos keep
 * the two pagers, the checked day and the in-flight month request in step.
 */
package com.meldano.educationapp.activity;

import android.os.Build;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.CourseListBean;
import com.meldano.educationapp.entity.DateListBean;
import com.meldano.educationapp.entity.GetCourseByDateRequest;
import com.meldano.educationapp.entity.GetCourseHasLiveListRequest;
import com.meldano.educationapp.response.GetCourseByDateResponse;
import com.meldano.educationapp.response.GetCourseHasLiveListResponse;
import com.meldano.educationapp.utils.DateUtil;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.CustomViewPager;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.SpaceItemDecoration;
import com.meldano.educationapp.view.TitleView;
import com.meldano.educationapp.view.calendar.MonthDateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历选择页
 */
public class CalendarChangeActivity extends BaseYActivity {
    private static final String MTA_NAME = "CalendarChangeActivity";
    private static final String TAG = "CalendarChangeActivity";
    @BindView(R.id.activity_calendar_titleview)
    TitleView titleView;
    @BindView(R.id.activity_calendar_viewpager)
    CustomViewPager monthVp;
    @BindView(R.id.activity_calendar_month_tv)
    TextView monthTv;
    @BindView(R.id.activity_calendar_subject_rv)
    MeasureRecyclerView subjectRv;
    @BindView(R.id.activity_calendar_no_info_nv)
    NoInfoView noInfoView;
    @BindView(R.id.activity_calendar_txt_today)
    TextView txtToday;
    @BindView(R.id.activity_calendar_ly_day)
    LinearLayout calendarLyDay;
    @BindView(R.id.activity_calendar_vp)
    ViewPager calendarVp;
    @BindView(R.id.activity_calendar_txt_year)
    TextView activityCalendarTxtYear;
    @BindView(R.id.activity_calendar_container)
    LinearLayout containLl;
    /**
     * The first onPageSelected happens while the calendar pager is first positioned. Skipping the
     * month request there avoids repeating the one initWidget already sends for the current month.
     */
    private boolean isFirstIn = true;//是否第一次进入的标记。避免第一次加载的数据导致多余的请求。
    /**
     * Index into monthDateViewList of the month page now shown.
     */
    private int mPosition;//日历控件滑动的position
    /**
     * Month page that holds the last checked day, so its check icon can be cleared when a day on
     * another page is picked.
     */
    private int lastPosition;//当日期选中点击时，需要的之前点的position
    /**
     * Index of the label strip (monthVp). It moves one step for each month-page change, so
     * startPos % 12 stays the shown month minus one.
     */
    private int startPos;//开始的position
    private String showDay;//点击时的选值
    private String showMonth;//显示月份的点击值
    private String showYear;
    private List<MonthDateView> monthDateViewList;
    private boolean preDrawHandled = false;//低版本无法移除监听时的已处理标记
    private MyMonthViewPagerAdapter adapter;
    private List<String> monthList;
    private int todayPos;
    private int monthNum = 60;
    private CommonAdapter courseAdapter;
    private List<CourseListBean> courseList = new ArrayList<>();
    /**
     * Page that a month request is filling. Because a request is in flight whenever this is not
     * -1, getLiveList refuses to start another one.
     */
    private int liveListPos = -1;//正在请求日期的position，-1表示没有请求

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        setStatusBar(1002);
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

    @Override
    public void initData() {
        super.initData();
        // Puts the current month at index month+35. For March (3) that gives 37, so pages 0–36 lie
        // before it and pages 38–59 after it.
        mPosition = DateUtil.getMonth() + 36 - 1;
        initList();
        lastPosition = mPosition;
        initTodayDate();
        initMonthVp();
    }

    private void initTodayDate() {
        showYear = String.valueOf(DateUtil.getYear());
        showMonth = String.valueOf(DateUtil.getMonth());
        showDay = String.valueOf(DateUtil.getCurrentMonthDay());
    }

    private void initMonthVp() {
        monthVp.setOffscreenPageLimit(7);
        monthVp.setPageMargin(0);
        setVtoListener();
        adapter = new MyMonthViewPagerAdapter();
        monthVp.setAdapter(adapter);
        monthVp.setOffscreenPageLimit(60);
        // 1073741820 is a multiple of 12, so startPos % 12 equals month-1. For March, position %
        // 12 is 2, and the adapter shows monthList[2], the "3" label. The value also sits near
        // half of the Integer.MAX_VALUE count, so the strip can be swiped a long way in both
        // directions.
        startPos = DateUtil.getMonth() + 1073741820 - 1;
        todayPos = startPos;
        monthVp.setCurrentItem(startPos);


    }

    /**
     * 监听容器的绘制，按容器宽度的七分之一设置月份viewpager的宽度
     */
    private void setVtoListener() {
        // Sizes the label strip to one seventh of the container width once that width is measured
        // in the first pre-draw pass.
        containLl.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if (!preDrawHandled) {
                            //获取宽度
                            int selWidth = containLl.getMeasuredWidth();
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(selWidth / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
                            monthVp.setLayoutParams(layoutParams);
                        }
                        // 监听器已经被调用，于是我们可以取消它了
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            containLl.getViewTreeObserver().removeOnPreDrawListener(this);
                        } else {
                            if (preDrawHandled) {
                                return true;
                            }
                            preDrawHandled = true;
                        }
                        // Returning false cancels this frame, so the view is drawn again with the
                        // new width.
                        return false;
                    }
                });
    }

    /**
     * 初始化monthDateViewList
     */
    private void initList() {
        monthDateViewList = new ArrayList<>();
        for (int i = 0; i < monthNum; i++) {
            MonthDateView monthDateView = new MonthDateView(aty);
            // Pages before the current month get initMonth(0, distance) and pages after it get
            // initMonth(1, distance). For March, index 0 gets (0, 37) and index 59 gets (1, 22),
            // while index 37 keeps its default state.
            if (i < mPosition) {
                monthDateView.initMonth(0, mPosition - i);
            } else if (i > mPosition) {
                monthDateView.initMonth(1, i - mPosition);
            }
            //当日期被点击的时候的回调
            monthDateView.setDateClick(new MonthDateView.DateClick() {
                @Override
                public void onClickOnDate() {
                    dateClickLisener();
                }
            });
            monthDateViewList.add(monthDateView);
        }

        monthList = new ArrayList<>();
        // Index k holds the label for month k+1, which matches the position % 12 lookup in
        // MyMonthViewPagerAdapter.
        for (int i = 1; i < 13; i++) {
            monthList.add(i + getString(R.string.month));
        }
    }

    /**
     * Called when a day on the current page is tapped. It takes the check icon off the previous
     * page if the tap is on a different page, then records this page as the owner of the check.
     * The day comes from the page's selected day, while year and month come from the last
     * onPageSelected.
     */
    private void dateClickLisener() {
        MonthDateView monthDateView = monthDateViewList.get(lastPosition);
        if (lastPosition != mPosition) {
            monthDateView.hideCheckIcon();
        }
        lastPosition = mPosition;
        MonthDateView monthDateView2 = monthDateViewList.get(mPosition);
        showDay = String.valueOf(monthDateView2.getmSelDay());
        getCourseOfOneDay(showYear, showMonth, showDay);
    }


    @Override
    public void initWidget() {
        super.initWidget();
        subjectRv.setFocusable(false);
        initCalendarVp();
        initRecyclerView();
        initAdapter();

        // Asks for the days that have courses in the current month. The Runnable then fetches one
        // day's courses after 500 ms, using whatever the show* fields hold at that moment.
        getLiveList(String.valueOf(DateUtil.getYear()), String.valueOf(DateUtil.getMonth()));//获取当月的数据
        new Handler ().postDelayed(new Runnable() {
            @Override
            public void run() {
                getCourseOfOneDay();
            }
        }, 500);
    }


    private void initCalendarVp() {

        calendarVp.setAdapter(new MyViewPagerAdapter());
        calendarVp.addOnPageChangeListener(myPagerListener);
        calendarVp.setCurrentItem(mPosition);

    }

    private ViewPager.OnPageChangeListener myPagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            MonthDateView monthDateView = monthDateViewList.get(position);
            showYear = String.valueOf(monthDateView.getmSelYear());
            // Adds 1 so showMonth uses the same numbering that initTodayDate takes from
            // DateUtil.getMonth.
            showMonth = String.valueOf(monthDateView.getmSelMonth() + 1);
            showDay = String.valueOf(monthDateView.getmSelDay());
            activityCalendarTxtYear.setText(showYear);
            monthTv.setText(showMonth + "月");
            //根据滑动方向同步月份viewpager的位置，position不变则不移动
            if (mPosition < position) {
                startPos = startPos + 1;
            } else if (mPosition > position) {
                startPos = startPos - 1;
            }
            monthVp.setCurrentItem(startPos);
            mPosition = position;
            // The month's days are fetched only after the first selection, and only for pages that
            // do not yet have their day marks.
            if (!isFirstIn && !monthDateView.hasSetDayThings()) {
                getLiveList(showYear, showMonth);
            }
            isFirstIn = false;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        subjectRv.setLayoutManager(layoutManager);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.px_to_dip_30), LinearLayoutManager.VERTICAL);
        subjectRv.addItemDecoration(itemDecoration);
    }

    private void initAdapter() {
        courseAdapter = new CommonAdapter<CourseListBean>(aty, R.layout.item_lv_msg, courseList) {

            @Override
            public void convert(ViewHolder holder, CourseListBean listBean) {
                holder.setText(R.id.txt_title, listBean.getName());  //名称
                holder.setText(R.id.txt_address, listBean.getPlace());  // 地点

                holder.setText(R.id.txt_time, listBean.getStartTime());  // 时间
            }
        };
        subjectRv.setAdapter(courseAdapter);
    }

    @OnClick({
            R.id.activity_calendar_txt_today
    })
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_calendar_txt_today) {
            todayClickListener();
        }
    }

    private void todayClickListener() {
        // mPosition is set to today's page before setCurrentItem. As a result, onPageSelected sees
        // no direction change and leaves startPos at todayPos for the label strip.
        mPosition = DateUtil.getMonth() + 36 - 1;
        startPos = todayPos;
        calendarVp.setCurrentItem(mPosition);
        monthVp.setCurrentItem(todayPos);
        monthDateViewList.get(mPosition).setTodayToView();

        // Clears the check on the page that last held it, unless that page is today's page.
        MonthDateView lastView = monthDateViewList.get(lastPosition);
        if (lastPosition != mPosition) {
            lastView.hideCheckIcon();
        }
        lastPosition = mPosition;

        // Resets year, month and day to today before the day request, replacing what
        // onPageSelected filled in from the page.
        initTodayDate();
        getCourseOfOneDay(showYear, showMonth, showDay);
    }

    /**
     * 获取含有课程的日期
     *
     * @param year
     * @param month
     */
    private void getLiveList(String year, String month) {
        // Allows only one month request at a time. A page change made while it is pending is
        // caught up in setDateJson.
        if (liveListPos != -1) {
            return;
        }
        liveListPos = mPosition;
        setHttpParamsHead("https://api.example/api/Course/GetCourseHasLiveList");//课程
        GetCourseHasLiveListRequest request = new GetCourseHasLiveListRequest ();
        request.setToken(ShareInfoUtils.getUserToken(shareUtil));
        request.setYear(year);
        request.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        request.setMonth(month);
        setHttpParams(request);

        // Index 1 routes the reply to setDateJson, or to the index-1 branch of requestJsonOnError.
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Course/GetCourseHasLiveList", httpParams, 1);
    }

    private void getCourseOfOneDay() {
        getCourseOfOneDay(showYear, showMonth, showDay);
    }

    /**
     * 获取一天的课程
     *
     * @param year
     * @param month
     * @param day
     */
    private void getCourseOfOneDay(String year, String month, String day) {
        setHttpParamsHead("https://api.example/api/Course/GetCourseByDate");
        GetCourseByDateRequest request = new GetCourseByDateRequest ();
        request.setToken(ShareInfoUtils.getUserToken(shareUtil));
        // The date is joined without zero padding, so month 3 and day 5 give "…-3-5".
        request.setDate (year + '-' + month + '-' + day);
        request.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        setHttpParams(request);

        // Index 2 routes the reply to setCourseJson, or to the retry view in requestJsonOnError.
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Course/GetCourseByDate", httpParams, 2);
    }

    @Override
    public void requestJsonOnSucceed(String jsonString, int index) {
        super.requestJsonOnSucceed(jsonString, index);
        switch (index) {
            case 1:
                setDateJson(jsonString);
                break;
            case 2:
                setCourseJson(jsonString);
                break;
        }
    }

    /**
     * Dates are placed on the page that was selected when the request was sent. Each date must parse
     * as an integer, or Integer.valueOf throws. When no dates come back, an empty list is set.
     */
    private void setDateJson(String jsonString) {
        // The flag is cleared before any early return, so a failed result code still frees the way
        // for the next month request.
        int pos = liveListPos;
        liveListPos = -1;
        GetCourseHasLiveListResponse response = getTByJsonString(jsonString, GetCourseHasLiveListResponse.class);
        if (!ResultCode.checkCode(response.getResultCode(), aty) || !response.isMsg()) {
            return;
        }

        List<Integer> dateList = new ArrayList<>();
        if (response.getInfo() != null && response.getInfo().getDateList() != null && response.getInfo().getDateList().size() > 0) {
            for (DateListBean dateListBean : response.getInfo().getDateList()) {
                dateList.add(Integer.valueOf(dateListBean.getDate()));
            }
        }
        if (monthDateViewList.get(pos) != null) {
            monthDateViewList.get(pos).setDaysHasThingList(dateList);
        }
        // If the user moved to another month while this reply was pending, and that month has no
        // marks yet, its request is sent now.
        if (pos != mPosition && !monthDateViewList.get(mPosition).hasSetDayThings()) {
            getLiveList(showYear, showMonth);
        }
    }

    private void setCourseJson(String jsonString) {
        GetCourseByDateResponse response = getTByJsonString(jsonString, GetCourseByDateResponse.class);
        // Four outcomes pass different modes to NoInfoUtil: a bad result code (3), an empty list
        // (1), a non-empty list (4) and a network error (2). The retry click is passed in each
        // case.
        if (!ResultCode.checkCode(response.getResultCode(), aty)) {
            NoInfoUtil.setNoInfoViewShow(subjectRv, noInfoView, 3, resetClick);
            return;
        }
        // When isMsg is false or the list is null, the old list and view state stay as they were.
        if (response.isMsg() && response.getInfo().getCourseList() != null) {
            courseList.clear();
            courseList.addAll(response.getInfo().getCourseList());
            courseAdapter.notifyDataSetChanged();

            if (courseList.size() == 0) {
                NoInfoUtil.setNoInfoViewShow(subjectRv, noInfoView, 1, resetClick);
            }else{
                NoInfoUtil.setNoInfoViewShow(subjectRv, noInfoView, 4, resetClick);

            }
        }
    }

    @Override
    public void requestJsonOnError(int index) {
        super.requestJsonOnError(index);
        if (index == 1) {
            // Frees the month-request slot so a later page change can try again.
            liveListPos = -1;
        }
        if (index == 2) {       //只针对获取课程信息的请求设置重新加载
            NoInfoUtil.setNoInfoViewShow(subjectRv, noInfoView, 2, resetClick);
        }
    }

    /**
     * The retry reloads the day now held in showYear/showMonth/showDay.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getCourseOfOneDay(showYear, showMonth, showDay);
        }
    };

    class MyMonthViewPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new label view is inflated each time. Only the text depends on the position,
            // through position % 12.
            View view = LayoutInflater.from(aty).inflate(R.layout.guide_item, null);
            TextView monthTv = (TextView) view.findViewById(R.id.icon);
            monthTv.setText(monthList.get(position % 12));
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Pages are the 60 prebuilt MonthDateViews. Each is added and removed as the pager needs it,
     * so each keeps its selection and day marks between visits.
     */
    class MyViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return monthDateViewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(monthDateViewList.get(position));
            return monthDateViewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
