/*
 * Backs a two-tab video list, live (type 1) and replay (type 2), with isLive choosing the tab.
 * freshNew, freshMore, initData and the two Messenger handlers each set the current tab's page
 * counter and then call getVideoList. getVideoList posts a LiveListRequest and appends the
 * returned entities as VideoListItemViewModel rows to that tab's observable list. Both lists
 * notify the one shared mAdapter, and visible shows the empty placeholder while the tab's list
 * stays empty.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.LiveVideoEntity;
import com.velmemex.live.request.LiveListRequest;
import com.velmemex.live.response.LiveListResponse;
import com.velmemex.live.service.LiveService;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Each tab keeps its own page counters, next-page flag and rows, so switching tabs does not lose
 * the other tab's position.
 */
public class LiveViewModel extends BaseViewModel {
    /**
     * Rows asked for per request; whether freshMore may load more is decided by the server's
     * hasNextPage flag, not by comparing a page's size against this.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page the next live-tab request asks for; freshNew and the class-change handler reset it to
     * 1, and freshMore sets it to one past loadedLiveNum.
     */
    private int pageLiveNum = 1;
    /**
     * Same role as pageLiveNum, for the replay tab.
     */
    private int pageOldNum = 1;
    /**
     * The last page each tab got, so a load-more after a failed or dropped one asks for that page again.
     */
    private int loadedLiveNum;
    /**
     * Set only from the page number a request captured, and only when that request's response is
     * applied.
     */
    private int loadedOldNum;

    //是否有下一页
    private boolean hasLiveNextPage;
    /**
     * Both flags start false, so freshMore does nothing on a tab until a response for that tab has
     * been applied; each applied response overwrites its tab's flag.
     */
    private boolean hasOldNextPage;
    //当前页面
    public final ObservableBoolean isLive = new ObservableBoolean(true);
    //暂无视频listVisible
    public ObservableInt visible = new ObservableInt(View.GONE);

    //用来存放正在直播数据
    public ObservableArrayList<VideoListItemViewModel> observableLiveList = new ObservableArrayList<>();
    //用来存放回看数据
    public ObservableArrayList<VideoListItemViewModel> observableOldList = new ObservableArrayList<>();
    //适配器
    public BindingRecyclerViewAdapter<VideoListItemViewModel> mAdapter = new BindingRecyclerViewAdapter<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<VideoListItemViewModel> itemBinding = ItemBinding.of(BR.videoListItem, R.layout.live_item_live_list);
    /**
     * Class filter sent with every request, read from SPUtils key select_class_Id with 0 when
     * nothing is stored; the constructor, freshNew and the class-change handler reread it,
     * freshMore does not.
     */
    private int classId;

    public LiveViewModel(@NonNull Application application) {
        super(application);
        classId = SPUtils.getInstance().getInt("select_class_Id", 0);
    }

    /**
     * Reloads the current tab from page 1: it rereads classId and empties that tab's list so the
     * new first page replaces the rows instead of being appended, then requests; the other tab is
     * left untouched.
     */
    public void freshNew() {
        classId = SPUtils.getInstance().getInt("select_class_Id", 0);
        if (isLive.get()) {
            pageLiveNum = 1;
            observableLiveList.clear();
        } else {
            pageOldNum = 1;
            observableOldList.clear();
        }
        //请求视频列表
        getVideoList();
    }

    /**
     * 请求脚下一页
     */
    public void freshMore() {
        if (isLive.get()) {
            if (!hasLiveNextPage) {
                return;
            }
            // Example: after live pages 1 and 2 were applied with hasNextPage true, loadedLiveNum
            // is 2, so this asks for page 3, and asks for 3 again if that response is never
            // applied.
            pageLiveNum = loadedLiveNum + 1;
        } else {
            if (!hasOldNextPage) {
                return;
            }
            pageOldNum = loadedOldNum + 1;
        }
        getVideoList();
    }

    /**
     * Call once: each call attaches one more change callback to both lists, so every list change
     * would notify the adapter once per call, and it also sends another first request.
     */
    public void initData() {
        //给ObservableList添加监听，当ObservableList中的数据发生改变时，自动调用BindingRecyclerViewAdapter刷新数据方法
        observableLiveList.addOnListChangedCallback(AdapterNotifyUtils.<VideoListItemViewModel>getListChangedCallback(mAdapter));
        // Both lists feed the same adapter, so a change in the hidden tab's list notifies it too.
        observableOldList.addOnListChangedCallback(AdapterNotifyUtils.<VideoListItemViewModel>getListChangedCallback(mAdapter));

        // The first load is for whichever tab isLive holds at this moment, true unless it was
        // changed earlier.
        getVideoList();

        //监听班级ID改变
        Messenger.getDefault().register(this, "USER_SELECT_CLASS_INFO_CHANGED", Integer.class,
                new BindingConsumer<Integer>() {
                    @Override
                    public void call(Integer id) {
                        // The Integer sent with the message is ignored and the class id is reread
                        // from SPUtils; both tabs are emptied and reset to page 1, but only the
                        // current tab is requested again, so the other stays empty until a request
                        // is made for it.
                        classId = SPUtils.getInstance().getInt("select_class_Id", 0);
                        observableLiveList.clear();
                        observableOldList.clear();
                        pageLiveNum = 1;
                        pageOldNum = 1;
                        getVideoList();
                    }
                });

        //重新登陆刷新界面
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                // Relogin reloads only the current tab, with the token and class id read fresh.
                freshNew();
            }
        });
    }

    /**
     * 请求视频
     */
    private void getVideoList() {
        // Captured at send time, so the response records the page it actually answered even if the
        // counters change while it is in flight.
        final int pageNum = isLive.get() ? pageLiveNum : pageOldNum;
        LiveListRequest request = new LiveListRequest();
        request.setClassId(classId);
        request.setType(isLive.get() ? 1 : 2);
        request.setPageNum(isLive.get() ? pageLiveNum : pageOldNum);
        request.setPageSize(PAGE_SIZE);
        // The token is read on every request, with an empty string when none is stored.
        request.setToken(SPUtils.getInstance().getString("UserToken", ""));
        RetrofitClient.getInstance().create(LiveService.class).getLiveVideoList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LiveListResponse>(this) {
                    @Override
                    public void onSuccess(LiveListResponse listResponse) {
                        // A response is applied only if it matches the tab shown when it arrives;
                        // if the user switched tabs meanwhile, or the server returned the other
                        // kind, it is dropped without moving any counter.
                        ArrayList<LiveVideoEntity> videoList = listResponse.getVideoList();
                        //正在直播
                        if (isLive.get() && listResponse.isLive()) {
                            loadedLiveNum = pageNum;
                            hasLiveNextPage = listResponse.isHasNextPage();
                            for (LiveVideoEntity entity : videoList) {
                                VideoListItemViewModel itemViewModel = new VideoListItemViewModel(LiveViewModel.this, 1, entity);
                                observableLiveList.add(itemViewModel);
                            }

                            // Checked after appending, so an empty later page on a non-empty list
                            // keeps the placeholder hidden; visible is shared by both tabs and
                            // reflects the last response applied.
                            if (observableLiveList.size() == 0) {
                                visible.set(View.VISIBLE);
                            } else {
                                visible.set(View.GONE);
                            }
                        } else if (!isLive.get() && !listResponse.isLive()) {
                            // Mirror of the live branch; rows are built with type 2, which hides
                            // their status text.
                            loadedOldNum = pageNum;
                            hasOldNextPage = listResponse.isHasNextPage();
                            for (LiveVideoEntity entity : videoList) {
                                VideoListItemViewModel itemViewModel = new VideoListItemViewModel(LiveViewModel.this, 2, entity);
                                observableOldList.add(itemViewModel);
                            }

                            if (observableOldList.size() == 0) {
                                visible.set(View.VISIBLE);
                            } else {
                                visible.set(View.GONE);
                            }
                        }
                    }
                });
    }

}
