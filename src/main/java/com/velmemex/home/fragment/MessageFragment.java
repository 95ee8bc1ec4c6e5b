/*
 * Message screen with two tabs, reminder messages and system messages, over a single list. There
 * is no pager: tapping a tab only moves the indicator by hand and flips viewModel.isTip. Pull-down
 * refresh and pull-up load-more both go through freshMessages with a boolean flag, and scrolling
 * closes open row menus. Every resume after the first reloads messages. Every stop broadcasts a
 * message-count refresh token through Messenger.
 */
package com.velmemex.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.MessageFragmentBinding;
import com.velmemex.home.viewmodel.MessageViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MessageFragment extends BaseFragment<MessageFragmentBinding, MessageViewModel> {

    /**
     * The tab labels. Their length sets the navigator's tab count, and index 0 is the tab for
     * which isTip becomes true.
     */
    private final String[] title = {"提醒消息", "系统消息"};
    /**
     * Starts false so that onResume can skip its first call; only later returns to the screen
     * trigger a refresh.
     */
    private boolean isResumed = false;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.message_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.messageViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();

        initMagicIndicator();
        binding.messageFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The two gestures differ only in the flag: false here, true for load-more. Both
                // first set visible to GONE.
                viewModel.visible.set(View.GONE);
                viewModel.freshMessages(false);
                // The spinner closes after a fixed 1000 ms, not when the data arrives.
                refreshLayout.finishRefresh(1000);
            }
        });

        binding.messageFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.visible.set(View.GONE);
                viewModel.freshMessages(true);
                // Load-more also ends on a fixed 1000 ms timer, independent of the request.
                refreshLayout.finishLoadMore(1000);
            }
        });
        binding.moreChapterRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                viewModel.mMessageAdapter.setScrollingMenu(null);
                // Any scroll state change drops the scrolling-menu reference and closes the open
                // swipe menu in the message adapter.
                viewModel.mMessageAdapter.closeOpenMenu();
            }
        });
    }

    /**
     * 初始化导航栏
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.tabs;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_bar_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no ViewPager attached, the indicator is driven manually. It selects
                        // the page, then reports a scroll with zero offset so the line jumps
                        // straight to it. isTip is true only for index 0.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        viewModel.isTip.set(index == 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed line width set below. A 6dp by 6dp line with a 3dp
                // corner radius is drawn as a round dot.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 6));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 6));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(getResources().getColor(R.color.main_theme_color));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows initial setup and is ignored. Each later resume reloads the
        // messages with freshMessages(false).
        if (!isResumed) {
            isResumed = true;
            return;
        }
        if (viewModel != null) {
            viewModel.freshMessages(false);
        }
    }

    @Override
    public void onStop() {
        // Sends the token with no payload each time the fragment stops, before the base class runs
        // its own onStop.
        Messenger.getDefault().sendNoMsg("KEY_MESSAGE_FRESH_MESSAGE_NUM");
        super.onStop();
    }
}
