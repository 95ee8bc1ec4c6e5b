/*
 * Lists schools near the device, a page at a time, with pull-to-refresh, load-more and a cached
 * first page. initData sets up the list, shows any cached page, then checks location permission. A
 * granted permission starts a single location fix, whose callback stores the coordinates and
 * requests page one; a failed fix or a denial substitutes default coordinates from string
 * resources instead. getNearScools posts pageNum, pageSize and the coordinates, and a successful
 * reply flows through requestJsonOnSucceed and analysisJson into setJsonData, which replaces or
 * extends schInfoList and creates or refreshes the adapter. The refresh, load-more and retry
 * listeners all share pageNum, hasNextPage and the coordinate fields.
 */
package com.meldano.educationapp.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.MyHasLoadMoreAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.GetNeSchInfoBean;
import com.meldano.educationapp.entity.GetNearSchoolEntity;
import com.meldano.educationapp.entity.SchoolListBean;
import com.meldano.educationapp.response.GetNeSchResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.utils.permission.PermissionUtil;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetNeSchActivity extends BaseYActivity {

    private static final String TAG = "GetNeSchActivity";
    /**
     * Page name passed to StatService in onResume and onPause so the two tracking calls pair up.
     */
    private static final String MTA_NAME = "GetNeSchActivity";
    @BindView(R.id.get_near_school_recycler)
    MySwipeRefreshLayout mySwipeRefreshLayout;
    /**
     * Backing list handed to the adapter; setJsonData changes it in place and then notifies the
     * adapter, so the adapter sees the new rows.
     */
    private List<SchoolListBean> schInfoList;
    /**
     * Copied from the last response in setJsonData; gates load-more in myScroll and is pushed to
     * the adapter.
     */
    private boolean hasNextPage;
    private MyHasLoadMoreAdapter hasLoadMoreAdapter;
    /**
     * One-based page index: refresh resets it to 1 and load-more increments it before requesting,
     * and setJsonData replaces the list only when it is 1, otherwise appends.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Starts empty and means no position yet; getLocat acts only while it is still empty, and
     * getLongitude fills it with defaults.
     */
    private String Latitude = "";//纬度
    private String Longitude = "";//经度

    private ArrayList<String> permissionList;

    //声明mlocationClient对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.get_near_school_no_info)
    NoInfoView noInfoView;

    /**
     * 定位回调界面
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Each fix, failed or not, is handed to getLocat, which decides whether to use it.
            getLocat(location);
        }
    };

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Marking the layout as refreshing first makes getNearScools skip the progress dialog,
            // and pageNum 1 makes the reply replace the whole list.
            mySwipeRefreshLayout.setIsRefreshing(true);
            pageNum = 1;
            getNearScools();
        }
    };

    private MySwipeRefreshLayout.MyScollListener onLoadMoreListerner = new MySwipeRefreshLayout.MyScollListener() {
        @Override
        public void myScroll() {
            // Load-more runs only when the server said more pages exist; setLoading(true) also
            // keeps the progress dialog hidden, and the incremented pageNum makes setJsonData
            // append.
            if (hasNextPage) {
                mySwipeRefreshLayout.setLoading(true);
                pageNum++;
                getNearScools();
            }
        }

    };

    private MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport() {
        @Override
        public int getLayoutId(int itemType) {
            // Type 0 is a school row and type 1 the load-more footer; any other value falls back
            // to the row layout.
            switch (itemType) {
                case 0:
                    return R.layout.get_near_school_list_item;
                case 1:
                    return R.layout.load_more_short;
                default:
                    return R.layout.get_near_school_list_item;
            }
        }

        @Override
        public int getItemViewType(int position, Object o) { //判断返回类型
            // Delegates to the adapter, which alone knows which positions are footers; this
            // support object is only used by that adapter.
            return hasLoadMoreAdapter.getItemViewType(position);
        }
    };

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_get_ne_sch);
        // Binding must follow setContentView so both @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        super.initData();
        // initRecyclerView creates schInfoList, so it must run before setCacheData, whose
        // setJsonData adds to that list.
        initRecyclerView();
        setCacheData();
        getPermission();
    }

    private void setCacheData() {
        // Cached data goes through setJsonData while pageNum is still 1, so it replaces the empty
        // list and is saved to the cache again.
        GetNeSchInfoBean nearSchoolList = ShareInfoUtils.getNearSchoolList(shareUtil);
        if (null != nearSchoolList) {
            setJsonData(nearSchoolList);
        }
    }

    /**
     * 请求定位相关权限
     */
    private void getPermission() {
        // Permission is requested only when both fine and coarse location are missing; either one
        // granted is enough to start locating. The answer arrives in onRequestPermissionsResult
        // under request code 20005.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            PermissionUtil.requestPermission(aty, permissionList, 20005);
        } else {
            startLocation();
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix is taken, so mLocationListener is called once per startLocation.
        mLocationOption.setOnceLocation(true);
        //显示逆地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位，在定位成功后，停止定位
        mLocationClient.startLocation();
    }

    /**
     * 获取经纬度
     */
    private void getLocat(AMapLocation location) {
        // Only the first usable position is used; once Latitude is set, by a fix or by the
        // defaults, later callbacks are ignored.
        if (Latitude.equals("")) {
            if (location == null || location.getErrorCode() != 0) {
                // A failed fix falls back to the default coordinates.
                getLongitude();
                return;
            }
            // Coordinates are kept as strings, e.g. 39.9 becomes "39.9", because they are sent
            // that way in GetNearSchoolEntity.
            Latitude = location.getLatitude() + "";
            Longitude = location.getLongitude() + "";
            getNearScools();
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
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
    protected void onDestroy() {
        // The client exists only if startLocation ran, so it is null when permission was denied;
        // it is stopped, destroyed and dropped before the activity goes.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        schInfoList = new ArrayList<>();
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_20), 1);
        // Wires the refresh and load-more listeners that drive pageNum; the adapter itself is
        // attached later in setAdapter.
        mySwipeRefreshLayout.setInRefreshListener(onRefreshListener);
        mySwipeRefreshLayout.setMyScollListener(onLoadMoreListerner);
        mySwipeRefreshLayout.setGridLayoutManager(1);
        mySwipeRefreshLayout.setItemDecoration(spaceItemDecoration);
    }

    /**
     * 获取附近学校
     */
    private void getNearScools() {
        // The blocking dialog appears only for first loads and retries; pull-refresh and load-more
        // already show their own indicator.
        if (!mySwipeRefreshLayout.getIsRefreshing() && !mySwipeRefreshLayout.getLoading()) {
            showProDialog();
        }
        setHttpParamsHead("https://appapi.schools.example/api/Account/GetTouristsSchools");
        GetNearSchoolEntity entity = new GetNearSchoolEntity();
        entity.setPageNum(pageNum);
        entity.setPageSize(pageSize);
        entity.setLatitude(Latitude);
        entity.setLongitude(Longitude);
        setHttpParams(entity);
        // Request id 1 routes the reply to case 1 in requestJsonOnSucceed or requestJsonOnError.
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.schools.example/api/Account/GetTouristsSchools", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String result, int id) {
        super.requestJsonOnSucceed(result, id);
        switch (id) {
            case 1:
                // Both indicators are cleared before parsing so they stop even when the reply
                // carries an error.
                setLoadAndRefresh();
                analysisJson(result);
                break;
        }
    }

    private void analysisJson(String result) {
        GetNeSchResponse response = getTByJsonString(result, GetNeSchResponse.class);

        // A failing result code shows the server message and no-info state 3 with a retry; a
        // passing code with isMsg false changes nothing on screen.
        if (!ResultCode.checkCode(response.getResultCode(), aty)) {
            ToastorByShort(response.getMessage());
            NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, 3, resetClick);
        } else if (response.isMsg()) {
            setJsonData(response.getInfo());
        }
    }

    @Override
    public void requestJsonOnError(int id) {
        super.requestJsonOnError(id);
        switch (id) {
            case 1:
                setLoadAndRefresh();
                // A failed request shows no-info state 2, whose retry reruns the same request with
                // the current pageNum.
                NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, 2, resetClick);
                break;
        }
    }

    private void setAdapter() {
        // Created once, on the first non-empty result; each row is bound through setHolder.
        hasLoadMoreAdapter = new MyHasLoadMoreAdapter<SchoolListBean>(aty, schInfoList, multiItemTypeSupport
        ) {
            @Override
            protected void loadMoreConvert(ViewHolder holder, SchoolListBean itemSchoolList) {
                setHolder(holder, itemSchoolList);
            }

        };
        mySwipeRefreshLayout.setAdapter(hasLoadMoreAdapter);
        mySwipeRefreshLayout.setSpan(schInfoList.size());
        // For example, 7 schools with no next page sets load-more true, while 15 schools, or any
        // count with a next page, sets it false.
        if (schInfoList.size() <= pageSize && !hasNextPage) {
            hasLoadMoreAdapter.setLoadMore(true);
        } else {
            hasLoadMoreAdapter.setLoadMore(false);
        }
    }

    private void setLoadAndRefresh() {
        // Clears both flags, since a reply cannot tell whether a refresh or a load-more started
        // it.
        mySwipeRefreshLayout.setIsRefreshing(false);
        mySwipeRefreshLayout.setLoading(false);
    }

    private void setJsonData(GetNeSchInfoBean getNeSchInfoBean) {
        // Page one replaces the list and is cached for the next launch; later pages are only
        // appended and never cached.
        if (pageNum == 1) {
            schInfoList.clear();
            schInfoList.addAll(getNeSchInfoBean.getSchoolList());
            ShareInfoUtils.saveNearSchoolList(shareUtil, getNeSchInfoBean);
        } else {
            schInfoList.addAll(getNeSchInfoBean.getSchoolList());
        }
        mySwipeRefreshLayout.setSpan(schInfoList.size());
        // Set before the adapter work below because setAdapter reads hasNextPage when it decides
        // on load-more.
        hasNextPage = getNeSchInfoBean.isHasNextPage();
        if (schInfoList.size() == 0) {
            // Only an empty list shows state 1; any rows show state 4, which the code pairs with
            // the list being displayed.
            NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, 1, resetClick);
        } else {
            NoInfoUtil.setNoInfoViewShow(mySwipeRefreshLayout, noInfoView, 4, resetClick);
            // The first non-empty result builds the adapter; later results reuse it and only
            // notify, since it holds schInfoList itself.
            if (hasLoadMoreAdapter != null) {
                hasLoadMoreAdapter.notifyDataSetChanged();
            } else
                setAdapter();

            // The adapter is always non-null here, because the branch above either had one or just
            // built it.
            hasLoadMoreAdapter.setHasNextPage(hasNextPage);
        }
    }

    private void setHolder(ViewHolder holder, final SchoolListBean itemSchoolList) {
        holder.setText(R.id.getneschool_listview_schools_tv, itemSchoolList.getSchoolName());
        holder.setText(R.id.getneschool_listview_distance, itemSchoolList.getDistance());
        // Joins two string resources around the number, e.g. prefix, 120, suffix.
        holder.setText(R.id.getneschool_listview_students_tv, getString(R.string.getnearschool_students) + itemSchoolList.getStudentNum() + getString(R.string.get_near_school_people));
        //设置学校图片
        if (holder.getViewTag(R.id.getneschool_listview_schbg_img) == null ||
                (holder.getViewTag(R.id.getneschool_listview_schbg_img) != null &&
                        !holder.getViewTag(R.id.getneschool_listview_schbg_img).equals(itemSchoolList.getSchoolImgUrl()))) {
            // Reached only when the tag is absent or differs from this URL, so a recycled holder
            // showing the same school does not reload its image.
            holder.setImageByUrlWithLoadAndErrorAndEmpty(R.id.getneschool_listview_schbg_img, itemSchoolList.getSchoolImgUrl(), R.drawable.loading, R.drawable.get_near_sch_error, R.drawable.get_near_sch_default);
            // Remembers which URL the view shows, for the check above on the next bind.
            holder.setViewTag(R.id.getneschool_listview_schbg_img, itemSchoolList.getSchoolImgUrl());
        }
        //是否显示推荐
        if (itemSchoolList.isIsCommend()) {
            // Both branches set visibility because holders are reused and may still show the
            // previous row's badge.
            holder.setViewShowOrGone(R.id.getneschool_listview_recommend_img, View.VISIBLE);
        } else {
            holder.setViewShowOrGone(R.id.getneschool_listview_recommend_img, View.GONE);
        }
        setIndustry(holder, itemSchoolList);
        // The subscribe button opens the booking screen, while the row-wide listener set in
        // toShoolDesc opens the school details; both pass the int extra "SchoolId".
        holder.setOnClickListener(R.id.getneschool_activity_subscribe_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("SchoolId", itemSchoolList.getSchoolId());
                startNextActivity(bundle, SubmitBKInfoActivity.class);
            }
        });
        toShoolDesc(holder, itemSchoolList);
    }

    /**
     * 跳转到学校详情
     */
    private void toShoolDesc(ViewHolder holder, final SchoolListBean itemSchoolList) {
        // Covers the whole row; the subscribe button's own listener above handles taps on that
        // button.
        holder.setOnClickListener(R.id.get_near_school_list_item_all_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("SchoolId", itemSchoolList.getSchoolId());
                startNextActivity(bundle, SchoolDescActivity.class);
            }
        });
    }

    /**
     * 设置专业标签
     */
    private void setIndustry(ViewHolder holder, SchoolListBean itemSchList) {
        // All five tag views are hidden first so a recycled holder never keeps a previous row's
        // tags; a null or empty list leaves them all hidden.
        setIndustryViewGone(holder);
        if (itemSchList.getIndustryList() == null || itemSchList.getIndustryList().size() == 0) {
            return;
        }
        // Cases fall through, so N tags fill slots N down to 1. For example, 3 tags shows tv3, tv2
        // and tv1. Sizes above 5 show the first five tags.
        switch (Math.min(itemSchList.getIndustryList().size(), 5)) {
            case 5:
                holder.setViewShowOrGone(R.id.special_major_tv5, View.VISIBLE);
                holder.setText(R.id.special_major_tv5, itemSchList.getIndustryList().get(4).getIndustryName());
            case 4:
                holder.setViewShowOrGone(R.id.special_major_tv4, View.VISIBLE);
                holder.setText(R.id.special_major_tv4, itemSchList.getIndustryList().get(3).getIndustryName());
            case 3:
                holder.setViewShowOrGone(R.id.special_major_tv3, View.VISIBLE);
                holder.setText(R.id.special_major_tv3, itemSchList.getIndustryList().get(2).getIndustryName());
            case 2:
                holder.setViewShowOrGone(R.id.special_major_tv2, View.VISIBLE);
                holder.setText(R.id.special_major_tv2, itemSchList.getIndustryList().get(1).getIndustryName());
            case 1:
                holder.setViewShowOrGone(R.id.special_major_tv1, View.VISIBLE);
                holder.setText(R.id.special_major_tv1, itemSchList.getIndustryList().get(0).getIndustryName());
                break;
        }
    }

    private void setIndustryViewGone(ViewHolder holder) {
        holder.setViewShowOrGone(R.id.special_major_tv1, View.GONE);
        holder.setViewShowOrGone(R.id.special_major_tv2, View.GONE);
        holder.setViewShowOrGone(R.id.special_major_tv3, View.GONE);
        holder.setViewShowOrGone(R.id.special_major_tv4, View.GONE);
        holder.setViewShowOrGone(R.id.special_major_tv5, View.GONE);
    }

    /**
     * Retry action handed to the no-info view; neither indicator is set, so getNearScools shows
     * the dialog and reuses the current pageNum and coordinates.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getNearScools();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 20005) {
            List<String> asList = Arrays.asList(permissions);
            // Counts as granted when fine location, expected at index 0, or coarse location,
            // expected at index 1, has result 0, which is PERMISSION_GRANTED; fewer than two
            // results goes to the fallback.
            if (asList.size() > 1 && grantResults.length > 1 && ((asList.get(0).equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[asList.indexOf(asList.get(0))] == 0) || (asList.get(1).equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[asList.indexOf(asList.get(1))] == 0))) {
                startLocation();
            } else {
                // If both permissions are denied or the request is cancelled, the search falls back to default coordinates so
                // the list still loads.
                getLongitude();
            }
            Log.d(TAG, "onRequestPermissionsResult: " + permissions);

        }
    }

    /**
     * 获取默认经纬度
     */
    private void getLongitude() {
        // Filling Latitude here also makes getLocat ignore any later fix, so the default position
        // stays in use.
        Latitude = getString(R.string.default_Latitude);
        Longitude = getString(R.string.default_Longitude);
        getNearScools();

    }

}
