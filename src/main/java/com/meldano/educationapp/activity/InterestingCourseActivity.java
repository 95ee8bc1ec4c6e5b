/*
 * Lists courses from a paged request so a visitor can pick the ones they like, shown in a
 * two-column grid. initData reads the category IDs from the intent, sets up the grid and fetches
 * page 1. Pull-to-refresh resets to page 1 and scrolling to the end fetches the next page while
 * the server reports one. Both paths share getCourseList and setJsonData, which keep courseList
 * and the adapter in step. Tapping a card toggles its selection and the next button's selected
 * state. The next button saves the chosen courses, finishes the login and industry screens found
 * in the activity stack, and opens the main screen.
 */
package com.meldano.educationapp.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.MyHasLoadMoreAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.InterestClassEntity;
import com.meldano.educationapp.entity.InterestCourseInfoEntity;
import com.meldano.educationapp.response.CourseInfoModel;
import com.meldano.educationapp.response.InterestCourseResponse;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.SpaceItemDecoration;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.ui.KJActivityStack;

/**
 * Describe: 选择感兴趣课程
 */

public class InterestingCourseActivity extends BaseYActivity {
    private static final String TAG = "InterestingCourseActivi";
    private static final String MTA_NAME = "InterestingCourseActivity";
    @BindView(R.id.choose_course_titleview)
    TitleView titleview;

    @BindView(R.id.choose_course_recycler_view)
    MySwipeRefreshLayout mySwipeRefreshLayout;

    @BindView(R.id.activity_choose_course_next_tv)
    TextView chooseCourseNextTv;

    /**
     * Created on the first successful reply. Later pages only notify it about changes.
     */
    private MyHasLoadMoreAdapter hasLoadMoreAdapter;
    /**
     * Taken from each reply. It gates the load-more listener and is passed to the adapter.
     */
    private boolean hasNextPage;
    private List<CourseInfoModel> courseList;
    //分页数据
    private int pageNum = 1;
    private int pageSize = 10;
    private SpaceItemDecoration decoration;
    /**
     * Read from the "CategoryIds" intent extra and sent unchanged with every page request.
     */
    private String categoryIds;

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Marks the layout as refreshing first, so getCourseList skips the progress dialog.
            // After a 1-second delay, the page resets to 1 and the list is reloaded.
            mySwipeRefreshLayout.setIsRefreshing(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = 1;
                    getCourseList();
                }
            }, 1000);
        }
    };


    private MySwipeRefreshLayout.MyScollListener onLoadMoreListerner = new MySwipeRefreshLayout.MyScollListener() {
        @Override
        public void myScroll() {
            // No request is made once the last reply said there is no next page. Otherwise loading
            // is flagged and, after 500 ms, the next page is requested.
            if (hasNextPage) {
                mySwipeRefreshLayout.setLoading(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum++;
                        getCourseList();
                    }
                }, 500);
            }

        }
    };
    private MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport() {
        @Override
        public int getLayoutId(int position) {
            // The argument is used as a view type: 1 gives the load-more layout, and 0 or any
            // other value gives the course card.
            switch (position) {
                case 0:
                    return R.layout.item_interest_course;
                case 1:
                    return R.layout.load_more_short;
                default:
                    return R.layout.item_interest_course;
            }
        }

        @Override
        public int getItemViewType(int position, Object o) {
            // Delegates to the adapter, so this support object must not be queried before
            // setAdapter has assigned hasLoadMoreAdapter.
            return hasLoadMoreAdapter.getItemViewType(position);
        }
    };


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_interest_course);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        super.initData();
        initInfo();
        initRecyclerView();
        getCourseList();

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

    private void initInfo() {
        courseList = new ArrayList<>();
        categoryIds = getIntent().getStringExtra("CategoryIds");
        // The two spacing dimensions and the count of 2 match the two-column grid set in
        // initRecyclerView.
        decoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.px_to_dip_20), getResources().getDimensionPixelSize(R.dimen.px_to_dip_30), 2);
    }

    /**
     * 获取课程列表
     */
    private void getCourseList() {
        // The progress dialog appears only for the initial load, because refresh and load-more
        // already show their own indicators.
        if (!mySwipeRefreshLayout.getIsRefreshing() && !mySwipeRefreshLayout.getLoading()) {
            showProDialog();
        }
        setHttpParamsHead("https://api.example/api/Course/GetTouristsCourseList");
        InterestClassEntity interestClassEntity = new InterestClassEntity();
        interestClassEntity.setPageNum(pageNum);
        interestClassEntity.setPageSize(pageSize);
        interestClassEntity.setCategoryIds(categoryIds);
        setHttpParams(interestClassEntity);
        // Tag 1 sends the reply to setCourseJson.
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Course/GetTouristsCourseList", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int flag) {
        super.requestJsonOnSucceed(json, flag);
        switch (flag) {
            case 1:
                setCourseJson(json);
                break;
        }

    }

    private void setCourseJson(String json) {
        // Both indicators are cleared before parsing, so a failed result code still stops the
        // spinners.
        mySwipeRefreshLayout.setIsRefreshing(false);
        mySwipeRefreshLayout.setLoading(false);
        InterestCourseResponse interestCourseResponse = getTByJsonString(json, InterestCourseResponse.class);
        if (ResultCode.checkCode(interestCourseResponse.getResultCode(), aty)) {
            if (interestCourseResponse.isMsg()) {
                setJsonData(interestCourseResponse.getInfo());
            } else {
                ToastorByShort(interestCourseResponse.getMessage());
            }
        }
    }

    private void setJsonData(InterestCourseInfoEntity interestCourseInfoEntity) {
       // A first page replaces the list and deselects the next button, since the earlier
       // selections went away with the cleared items.
       if(pageNum == 1 ){
           courseList.clear();
           chooseCourseNextTv.setSelected(false);
       }
        mySwipeRefreshLayout.setIsRefreshing(false);
        mySwipeRefreshLayout.setLoading(false);
        courseList.addAll(interestCourseInfoEntity.getTouristsCourseList());
        mySwipeRefreshLayout.setSpan(courseList.size());
        hasNextPage = interestCourseInfoEntity.isHasNextPage();
        if (hasLoadMoreAdapter != null) {
            if (pageNum == 1) {
                hasLoadMoreAdapter.notifyDataSetChanged();
            } else {
                // Notifies only the appended block. For example, 10 existing and 10 new items give
                // size 20, so the insert starts at 20 - 10 = 10 with a count of 10.
                hasLoadMoreAdapter.notifyItemRangeInserted(courseList.size() - interestCourseInfoEntity.getTouristsCourseList().size() , interestCourseInfoEntity.getTouristsCourseList().size());
            }
        } else {
            // The first successful reply creates the adapter. Replies after that reuse it.
            setAdapter();
        }
        hasLoadMoreAdapter.setHasNextPage(hasNextPage);
    }

    private void initRecyclerView() {
        mySwipeRefreshLayout.setInRefreshListener(onRefreshListener);
        mySwipeRefreshLayout.setMyScollListener(onLoadMoreListerner);
        mySwipeRefreshLayout.setGridLayoutManager(2);
        mySwipeRefreshLayout.setItemDecoration(decoration);
        mySwipeRefreshLayout.setAnimationOn(false);
    }


    private void setAdapter() {
        hasLoadMoreAdapter = new MyHasLoadMoreAdapter<CourseInfoModel>(aty, courseList, multiItemTypeSupport) {
            @Override
            protected void loadMoreConvert(ViewHolder holder, CourseInfoModel courseEntity) {
                setHolder(holder, courseEntity);
            }
        };
        // Load-more is turned on only when everything fits in one page and no next page exists.
        // For example, 7 items with hasNextPage false pass, while 10 items with a next page do
        // not.
        if (courseList.size() <= pageSize && !hasNextPage) {
            hasLoadMoreAdapter.setLoadMore(true);
        } else {
            hasLoadMoreAdapter.setLoadMore(false);
        }
        mySwipeRefreshLayout.setAdapter(hasLoadMoreAdapter);

    }

    private void setHolder(ViewHolder holder, CourseInfoModel courseEntity) {
        holder.setText(R.id.item_choose_course_course_tv, courseEntity.getCourseName());
        holder.setText(R.id.item_choose_course_teacher_tv, courseEntity.getTeacherName());

        if(courseEntity.isSelected()){
            holder.setImageResource(R.id.item_choose_course_select_img,R.drawable.choose_industry_select_icon);
        }else{
            holder.setImageResource(R.id.item_choose_course_select_img,R.drawable.choose_industry_inselect_icon);
        }
        holder.setImageByUrlWithLoadAndErrorAndEmpty(R.id.item_choose_course_course_img, courseEntity.getImgUrl(),
                R.drawable.course_loading, R.drawable.course_error_big, R.drawable.course_empty_big);

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the model's flag, redraws only that card and sets the next button to
                // selected when at least one course is selected.
                courseEntity.setSelected(!courseEntity.isSelected());
                hasLoadMoreAdapter.notifyItemChanged(holder.getMPosition());
                chooseCourseNextTv.setSelected(checkSelectedCourse());
            }
        });
    }

    /**
     * 判断是否选中了课程
     * @return
     */
    private boolean checkSelectedCourse (){
        // Stops at the first selected course. An empty list returns false.
        boolean isSelected = false;
        for(CourseInfoModel courseInfoModel : courseList){
            if(courseInfoModel.isSelected()){
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    @Override
    @OnClick({R.id.activity_choose_course_next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_choose_course_next_tv:
                // The button's selected state doubles as the "at least one course chosen" check,
                // so taps do nothing until a course is picked.
                if(chooseCourseNextTv.isSelected()){
                    ShareInfoUtils.saveTouristCourse(shareUtil, getSelectCourseList());
                    // Finds the login and industry screens in the activity stack and closes them
                    // before moving on to the main screen.
                    KJActivityStack.create().findActivity(LoginActivity.class).finish();
                    KJActivityStack.create().findActivity(ChooseIndustryActivity.class).finish();
                    startNextActivity(MainActivity.class, true);
                }
                break;
        }
    }

    /**
     * 获取选中课程列表
     * @return
     */

    private List<CourseInfoModel> getSelectCourseList(){
        // Keeps the order of courseList and includes selected courses from every loaded page.
        List<CourseInfoModel> selectList = new ArrayList<>();
        for(CourseInfoModel courseInfoModel : courseList){
            if(courseInfoModel.isSelected()){
                selectList.add(courseInfoModel);
            }
        }
        return selectList;
    }

}
