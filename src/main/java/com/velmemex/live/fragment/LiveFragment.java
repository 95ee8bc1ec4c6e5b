/*
 * Shows a two-tab page, with upcoming lives in one tab and replays in the other, both backed by
 * the view model. The isLive flag in the view model records which tab is active; refresh,
 * load-more and the tab clicks all call into the view model. A Messenger message under
 * KEY_START_LIVE_PLAY carries the chosen video. It opens the live player when the live tab is
 * active, or the course play page for a replay. After the first resume, every resume reloads the
 * data, except the one right after a school-change message.
 */
package com.velmemex.live.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.live.R;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.databinding.FragmentLiveBinding;
import com.velmemex.live.entity.LiveVideoEntity;
import com.velmemex.live.viewmodel.LiveViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/live/Live")
public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> {
    /**
     * Message key that other code sends with a LiveVideoEntity to open that video from this page.
     */
    public static final String KEY_START_LIVE_PLAY = "KEY_START_LIVE_PLAY";
    /**
     * False until the first resume; while it is false, onResume only sets it and does not reload.
     */
    private boolean isResumed;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        //页面布局
        return R.layout.fragment_live;
    }

    @Override
    public int initVariableId() {
        return com.velmemex.live.BR.liveViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
        initMagicIndicator();

        binding.messageFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.freshNew();
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.messageFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.freshMore();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // A school change clears the flag, so the next resume only sets it again and skips
        // freshNew.
        Messenger.getDefault().register(this, "user_school_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                isResumed = false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Messenger.getDefault().register(this, KEY_START_LIVE_PLAY, LiveVideoEntity.class, new BindingConsumer<LiveVideoEntity>() {
            @Override
            public void call(LiveVideoEntity videoEntity) {
                // Picks the target page by the active tab, not by any field of the entity.
                if (viewModel.isLive.get()) {
                    //直播页面
                    Bundle mBundle = new Bundle();
                    mBundle.putBoolean("IsUnionLive",videoEntity.isUnionLive());
                    mBundle.putBoolean("IsAudition", videoEntity.isAudition());
                    mBundle.putInt("CourseId", videoEntity.getCourseId());
                    mBundle.putInt("LiveId", videoEntity.getSectionId());
                    mBundle.putString("ShareLink", videoEntity.getShareLinkUrl());
                    mBundle.putString("LiveName", videoEntity.getVideoName());
                    mBundle.putInt("LiveStatus", videoEntity.getLiveStatus());
                    mBundle.putString("TopTeacherImg", videoEntity.getTeacherImg());
                    mBundle.putString("TopTeacherName", videoEntity.getTeacherName());
                    mBundle.putString("TopMessage", videoEntity.getSectionTopMessage());
                    mBundle.putString("LiveTime", videoEntity.getTime());
                    viewModel.startActivity(LivePlayActivity2.class, mBundle);
                } else {
                    //当前只在课程详情播放直播回放
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_COURSE_ID", videoEntity.getCourseId());
                    bundle.putInt("KEY_CHAPTER_ID", videoEntity.getChapterId());
                    bundle.putInt("KEY_SECSION_ID", videoEntity.getSectionId());
                    bundle.putString("KEY_COURSE_NAME",videoEntity.getCourseName());
                    bundle.putInt("KEY_COURSE_PAGE_INDEX",1);
                    // The route object is built only to read its class name, which
                    // startContainerActivity then uses to open that page in a container activity.
                    String mPlayName = ARouter.getInstance().build("/course/Course/Play").navigation().getClass().getCanonicalName();
                    viewModel.startContainerActivity(mPlayName, bundle);
                }
            }
        });
    }

    /**
     * Tab order matters: index 0 is the live list and index 1 the replays, matching the cases in
     * the click switch below.
     */
    private final String[] title = {"直播列表", "直播回看"};
    /**
     * Index of the tab last clicked; it starts at 0, so a first click on the live tab does
     * nothing.
     */
    private int lastSelectedIndex = 0;

    private void initMagicIndicator() {
        final MagicIndicator magicIndicator = binding.fragmentLiveTabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the tab that is already selected returns early, so it never
                        // starts a request.
                        if (lastSelectedIndex == index) {
                            return;
                        }
                        // With no ViewPager attached, the indicator is moved by hand: first select
                        // the page, then report a scroll with zero offset.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        viewModel.visible.set(View.GONE);
                        switch (index) {
                            case 0:
                                //直播列表
                                viewModel.isLive.set(true);
                                // Requests data only if this tab's list is empty. For example,
                                // opening the replay tab for the first time loads it, but going
                                // back to a filled live list makes no request.
                                if (viewModel.observableLiveList.size() == 0) {//防止重复请求
                                    viewModel.freshNew();
                                }
                                break;
                            case 1:
                                //直播回看
                                viewModel.isLive.set(false);
                                if (viewModel.observableOldList.size() == 0) {//防止重复请求
                                    viewModel.freshNew();
                                }
                                break;
                        }
                        // Updated only after a real switch, so the guard above compares against
                        // the tab now shown.
                        lastSelectedIndex = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Width and height are both 6 dp with a 3 dp radius, so the indicator is drawn as
                // a round dot under the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 6));
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag; every later one calls freshNew to reload the active
        // list.
        if (!isResumed) {
            isResumed = true;
        } else {
            viewModel.freshNew();
        }
    }

}
