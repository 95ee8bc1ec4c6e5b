/*
 * Calendar screen at /exam/calendar, with a two-tab strip over a list. initData loads through
 * viewModel.initData(), and pull-to-refresh reloads the same way. initViewObservable builds a
 * MagicIndicator navigator whose tabs come from the title array. Clicking a tab stores its index,
 * writes index + 1 to viewModel.requestType, moves the indicator by hand and reloads. The chosen
 * type lives in requestType, so every reload, including pull-to-refresh, uses the last tab
 * clicked.
 */
package com.velmemex.exam.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentExamCalendarLayoutBinding;
import com.velmemex.exam.viewModel.ExamCalendarViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * function:日历
 **/
@Route(path = "/exam/calendar")
public class ExamCalendarFragment extends BaseFragment<FragmentExamCalendarLayoutBinding, ExamCalendarViewModel> {

    /**
     * Tab texts in display order. getCount returns this array's length, so adding a title adds a
     * tab. Index 0 sends requestType 1 and index 1 sends requestType 2.
     */
    private final String[] title = {
            "与我相关",
            "全部"};

    //当前选中的position
    private int currentIndex = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_exam_calendar_layout;
    }

    @Override
    public int initVariableId() {
        return BR.calendarVM;
    }

    @Override
    public void initData() {
        super.initData();
        // No tab has been clicked yet, so the first load uses whatever requestType the view model
        // starts with.
        viewModel.initData();

        binding.calendarFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.initData();

                refreshLayout.finishRefresh(1000);

            }
        });

        // The calendar list has a single pull-to-refresh and no paging.
        binding.calendarFresh.setEnableLoadMore(false);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        initMagicIndicator();
    }

    //初始化MagicIndicator
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.fragmentExamCalendarTabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs across the full width, so here each title takes half.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                //正常字体颜色
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_text_color));
                //选择字体颜色
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));

                simplePagerTitleView.setText(title[index]);
                // A size of 15 in the TextView default unit, sp.
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        currentIndex = index;

                        // Set before initData so the reload asks for the new type. For example,
                        // tapping "全部" at index 1 sends 2.
                        viewModel.requestType.set(currentIndex + 1);

                        // Nothing here binds the indicator to a ViewPager, so selection and a zero
                        // scroll offset are passed in by hand to recolor the titles and move the
                        // line to the tapped tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);

                        //重新请求数据
                        viewModel.initData();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the set line width, so the indicator is a 6 dp by 6 dp shape
                // with a 3 dp corner radius, which makes a round dot. dip2px converts these dp
                // values to pixels for the context.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 6));
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        // Attaching the navigator makes it ask the adapter for getCount titles and one indicator.
        magicIndicator.setNavigator(commonNavigator);
    }
}
