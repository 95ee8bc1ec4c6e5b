/*
 * Shows a list of exam arrangements for the current year and, when the server returns a second
 * year, lets the user switch to it with two arrow images. initData prepares the lists and posts
 * request code 1. The reply goes through setJsonData, which copies the first two years' month
 * lists, flattens each into a per-test list with setList, attaches a CalendarDecoration built from
 * the month-end positions and creates the adapter over showList. Switching years in updateRv
 * refills that same showList and swaps the decoration, then calls notifyDataSetChanged, rather
 * than creating a new adapter. Server errors, network errors and empty years show the no-info
 * view, whose retry click resends the request.
 */
package com.meldano.educationapp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.InstitutionIdEntity;
import com.meldano.educationapp.entity.MonthListBean;
import com.meldano.educationapp.entity.TestListBean;
import com.meldano.educationapp.entity.YearListBean;
import com.meldano.educationapp.response.ExamCalendarModel;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.CalendarDecoration;
import com.meldano.educationapp.view.NoInfoView;

import java.util.ArrayList;
import java.util.List;

public class ExamCalendarActivity extends BaseYActivity {

    private static final String TAG = "ExamCalendarActivity";
    private static final String MTA_NAME = "ExamCalendarActivity";

    @BindView(R.id.exam_calendar_left_img)
    ImageView leftImg;
    @BindView(R.id.exam_calendar_right_img)
    ImageView rightImg;
    @BindView(R.id.exam_calendar_year_tv)
    TextView yearTv;
    @BindView(R.id.exam_calendar_rv)
    RecyclerView examRv;
    @BindView(R.id.exam_calendar_no_info_nv)
    NoInfoView noInfoView;
    LinearLayoutManager mManager;

    private CommonAdapter<TestListBean> mAdapter;
    /**
     * Year of the first entry in yearList; the label shows either this value or this value plus
     * one, and onClick compares the label with it to tell which year is on screen.
     */
    private int currentYear;
    /**
     * Flat tests of the first year in display order; columnsList holds the position of each
     * month's last test in it, and nextList with nextColumnsList hold the same for the second
     * year.
     */
    private List<TestListBean> currentList;
    List<Integer> columnsList;
    List<Integer> nextColumnsList;
    private List<MonthListBean> currentMonthList;
    private List<MonthListBean> nextMonthList;
    private List<YearListBean> yearList;
    private List<TestListBean> nextList;
    /**
     * List handed to the adapter; updateRv clears and refills it with currentList or nextList.
     */
    private List<TestListBean> showList;
    /**
     * Kept so updateRv can remove it before adding the decoration for the other year.
     */
    private CalendarDecoration decoration;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_exam_calendar);
        // Binding must follow setContentView, since it looks up views in the inflated layout.
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);

    }

    @Override
    public void initData() {
        super.initData();
        // The lists are created before the request is sent because the reply handler adds into
        // them.
        initMyList();
        initNetData();

    }

    @Override
    public void initWidget() {
        super.initWidget();
        initRecyclerView();
        noInfoView.setNoInfo();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Begins page tracking under MTA_NAME; onPause ends it, so the pair brackets each period
        // the screen is in front.
        StatService.trackBeginPage(this, MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    /**
     * Builds the body from the stored token and institution id and posts it with request code 1,
     * the code requestJsonOnSucceed and requestJsonOnError match on; the retry listener calls this
     * too.
     */
    private void initNetData() {
        setHttpParamsHead("https://api.example/api/Course/GetExamArrangmentList");
        InstitutionIdEntity entity = new InstitutionIdEntity();
        entity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        entity.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        setHttpParams(entity);
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Course/GetExamArrangmentList", httpParams, 1);
    }

    /**
     * Flattens both years' months into currentList and nextList in month order. The first test of
     * a month is flagged head and the last is flagged last; a one-test month gets both flags, and
     * a month with no tests adds nothing. Each test also gets its month's label to show in its
     * row.
     */
    private void setList() {
        for (MonthListBean bean : currentMonthList) {
            for (int i = 0; i < bean.getTestList().size(); i++) {
                TestListBean listBean = bean.getTestList().get(i);
                if (i == 0) {
                    listBean.setHead(true);
                }
                if (i == bean.getTestList().size() - 1) {
                    listBean.setLast(true);
                    // The size is read before the add below, so it equals the index this test
                    // takes; month A with two tests and month B with one give indices 0, 1, 2 and
                    // columnsList [1, 2].
                    columnsList.add(currentList.size());
                }
                listBean.setMonth(bean.getMonth());
                currentList.add(listBean);
            }

        }
        for (MonthListBean bean : nextMonthList) {
            for (int i = 0; i < bean.getTestList().size(); i++) {
                TestListBean listBean = bean.getTestList().get(i);
                if (i == 0) {
                    listBean.setHead(true);
                }
                if (i == bean.getTestList().size() - 1) {
                    listBean.setLast(true);
                    nextColumnsList.add(nextList.size());
                }
                listBean.setMonth(bean.getMonth());
                nextList.add(listBean);
            }

        }
        // Only the first year is shown at first; nextList waits for the right arrow.
        showList.addAll(currentList);
    }

    /**
     * Creates each list when it is null; on a later call the flat and column lists are emptied,
     * while the month lists and showList keep their contents.
     */
    private void initMyList() {
        if (currentList == null) {
            currentList = new ArrayList<>();
        } else {
            currentList.clear();
        }
        if (columnsList == null) {
            columnsList = new ArrayList<>();

        } else {
            columnsList.clear();
        }
        if (nextList == null) {
            nextList = new ArrayList<>();

        } else {
            nextList.clear();

        }
        if (nextColumnsList == null) {
            nextColumnsList = new ArrayList<>();

        } else {
            nextColumnsList.clear();

        }
        if (currentMonthList == null) {
            currentMonthList = new ArrayList<>();

        }
        if (nextMonthList == null) {
            nextMonthList = new ArrayList<>();
        }
        if (showList == null) {
            showList = new ArrayList<>();

        }
    }

    private void initRecyclerView() {
        mManager = new LinearLayoutManager(aty);
        examRv.setLayoutManager(mManager);
    }

    private void setAdapter() {
        // Every row uses item_exam_calendar and is filled by convertData.
        mAdapter = new CommonAdapter<TestListBean>(aty, R.layout.item_exam_calendar, showList) {
            @Override
            public void convert(ViewHolder holder, TestListBean bean) {
                convertData(holder, bean);
            }
        };
        examRv.setAdapter(mAdapter);
    }

    private void convertData(ViewHolder holder, TestListBean bean) {
        holder.setText(R.id.item_exam_month_tv, bean.getMonth());
        holder.setText(R.id.item_exam_month_top_tv, bean.getMonthForEnglish());
        holder.setText(R.id.item_exam_month_bottom_tv, bean.getDate());
        holder.setText(R.id.item_exam_name_tv, bean.getTestName());
        holder.setText(R.id.item_exam_time_tv, bean.getMonthDay());

        // INVISIBLE keeps the month label's space, so rows without a label stay aligned with the
        // first row of their month.
        holder.setViewShowOrGone(R.id.item_exam_month_tv, bean.isHead() ? View.VISIBLE : View.INVISIBLE);
        // The divider under a row is hidden on the last test of each month.
        holder.setViewShowOrGone(R.id.item_exam_bottom_line, !bean.isLast() ? View.VISIBLE : View.INVISIBLE);
        // Tests flagged by isIsMy get the relate tag, a red month header and red date text, and
        // the name gets a narrower max width (px_to_dip_410 against px_to_dip_500) while the tag
        // is visible.
        if (bean.isIsMy()) {
            holder.setViewShowOrGone(R.id.item_exam_relate_tv, View.VISIBLE);
            holder.setViewBackgroundForDrawableId(R.id.item_exam_month_top_tv, R.drawable.background_exam_top_red);
            holder.setTextColor(R.id.item_exam_month_bottom_tv, R.color.calendar_top_red);
            TextView newTv = holder.getView(R.id.item_exam_name_tv);
            newTv.setMaxWidth(getResources().getDimensionPixelOffset(R.dimen.px_to_dip_410));
        } else {
            holder.setViewShowOrGone(R.id.item_exam_relate_tv, View.GONE);
            holder.setViewBackgroundForDrawableId(R.id.item_exam_month_top_tv, R.drawable.background_exam_top_blue);
            holder.setTextColor(R.id.item_exam_month_bottom_tv, R.color.title_bg_common);
            TextView newTv = holder.getView(R.id.item_exam_name_tv);
            newTv.setMaxWidth(getResources().getDimensionPixelOffset(R.dimen.px_to_dip_500));
        }

    }

    @Override
    public void requestJsonOnSucceed(String json, int requestCode) {
        super.requestJsonOnSucceed(json, requestCode);
        if (requestCode == 1) {
            setJsonData(json);
        }
    }

    private void setJsonData(String json) {
        ExamCalendarModel model = getTByJsonString(json, ExamCalendarModel.class);
        // If checkCode rejects the result code, the no-info view is shown with code 3; if isMsg is
        // false, nothing on screen changes.
        if (ResultCode.checkCode(model.getResultCode(), aty)) {
            if (model.isMsg()) {
                //是true
                yearList = model.getInfo().getYearList();
                if (yearList.size() != 0) {
                    currentYear = yearList.get(0).getYear();
                    yearTv.setText(String.valueOf(currentYear));
                    // The arrows are shown only when there is a second year, so with zero or one
                    // year updateRv cannot be reached from onClick.
                    if (yearList.size() == 1) {
                        //说明表里只有当前年的相关考试
                        leftImg.setVisibility(View.GONE);
                        rightImg.setVisibility(View.GONE);
                        currentMonthList.addAll(yearList.get(0).getMonthList());

                    } else {
                        leftImg.setVisibility(View.VISIBLE);
                        rightImg.setVisibility(View.VISIBLE);
                        currentMonthList.addAll(yearList.get(0).getMonthList());
                        // Only the first two years are read; any further entries in yearList are
                        // ignored.
                        nextMonthList.addAll(yearList.get(1).getMonthList());


                    }
                    setList();
                    // Built after setList so that columnsList already holds the first year's
                    // month-end positions.
                    decoration = new CalendarDecoration(getResources().getDimensionPixelSize(R.dimen.px_to_dip_24), columnsList);
                    examRv.addItemDecoration(decoration);
                    setAdapter();

                } else {
                    leftImg.setVisibility(View.GONE);
                    rightImg.setVisibility(View.GONE);
                }
                // Runs in both branches; with no years currentMonthList is empty, so setNoInfoView
                // picks code 1.
                setNoInfoView(0);

            }
        } else {
            NoInfoUtil.setNoInfoViewShow(examRv, noInfoView, 3, resetClick);

        }
    }

    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);
        if (requestCode == 1) {
            // A failed exam request shows the no-info view with code 2.
            NoInfoUtil.setNoInfoViewShow(examRv, noInfoView, 2, resetClick);

        }
    }

    /**
     * Type 0 shows the first year and any other value shows the second, each paired with its own
     * column list.
     */
    private void updateRv(int type) {
        showList.clear();
        // The old decoration is removed first because RecyclerView applies every decoration that
        // was added, so the previous year's month gaps would otherwise stay.
        examRv.removeItemDecoration(decoration);
        if (type == 0) {
            showList.addAll(currentList);
            decoration = new CalendarDecoration(getResources().getDimensionPixelSize(R.dimen.px_to_dip_24), columnsList);

        } else {
            decoration = new CalendarDecoration(getResources().getDimensionPixelSize(R.dimen.px_to_dip_24), nextColumnsList);
            showList.addAll(nextList);

        }
        examRv.addItemDecoration(decoration);
        // mAdapter is created only when setJsonData saw a non-empty yearList, so this guard skips
        // the refresh before then.
        if (yearList.size() > 0) {
            mAdapter.notifyDataSetChanged();
            examRv.smoothScrollToPosition(0);


        }
        setNoInfoView(type);

    }

    /**
     * Picks the no-info code for the year shown: 1 when that year's month list is empty, 4
     * otherwise.
     */
    private void setNoInfoView(int type) {
        if (type == 0) {
            if (currentMonthList.size() == 0) {
                NoInfoUtil.setNoInfoViewShow(examRv, noInfoView, 1, resetClick);
            } else {
                NoInfoUtil.setNoInfoViewShow(examRv, noInfoView, 4, resetClick);
            }
        } else {
            if (nextMonthList.size() == 0) {
                NoInfoUtil.setNoInfoViewShow(examRv, noInfoView, 1, resetClick);
            } else {
                NoInfoUtil.setNoInfoViewShow(examRv, noInfoView, 4, resetClick);
            }

        }
    }

    /**
     * Retry handler passed to every no-info view; it resends the request through initNetData.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initNetData();

        }
    };

    @Override
    @OnClick({R.id.exam_calendar_left_img, R.id.exam_calendar_right_img})
    public void onClick(View v) {
        // The label tells which year is on screen: the left arrow acts only when the label is not
        // currentYear, and the right only when it is not currentYear + 1. Example: with
        // currentYear Y and label Y, a right tap calls updateRv(1) and sets the label to Y + 1,
        // after which another right tap does nothing.
        switch (v.getId()) {
            case R.id.exam_calendar_left_img:
                if (currentYear != Integer.valueOf(yearTv.getText().toString().trim())) {
                    updateRv(0);
                    leftImg.setImageResource(R.drawable.icon_left_light);
                    rightImg.setImageResource(R.drawable.icon_right);
                    yearTv.setText(String.valueOf(currentYear));
                }
                break;
            case R.id.exam_calendar_right_img:
                if (currentYear + 1 != Integer.valueOf(yearTv.getText().toString().trim())) {
                    updateRv(1);
                    leftImg.setImageResource(R.drawable.icon_left);
                    rightImg.setImageResource(R.drawable.icon_right_light);
                    yearTv.setText(String.valueOf(currentYear + 1));
                }
                break;
        }
    }
}
