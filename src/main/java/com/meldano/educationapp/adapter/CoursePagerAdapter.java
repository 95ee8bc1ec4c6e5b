/*
 * Pager adapter that also listens to page changes. instantiateItem inflates a cover for each
 * course, tags it with its position and remembers the container; onPageSelected walks that
 * container's children and scales each one by whether its tag matches the selected position. A tap
 * only reports the position to the listener set through setOnPageSelectListener. The scaling runs
 * only once the adapter is also added to the pager as its page change listener.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.LearnCourseInfoModel;

import java.util.List;

/**
 * The courses as book covers; a tapped cover asks to be brought to the middle, and the middle
 * cover is drawn full size, the others smaller.
 */
public class CoursePagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private Context mContext;
    private List<LearnCourseInfoModel> courseList;
    private OnPageSelectListener onPageSelectListener;
    /**
     * The container last passed to instantiateItem; it stays null until the first page is built,
     * and while it is null onPageSelected does nothing.
     */
    private ViewGroup pager;

    public interface OnPageSelectListener {
        void select(int position);
    }

    public CoursePagerAdapter(Context context, List<LearnCourseInfoModel> courseList) {
        mContext = context;
        this.courseList = courseList;
    }

    public void setOnPageSelectListener(OnPageSelectListener onPageSelectListener) {
        this.onPageSelectListener = onPageSelectListener;
    }

    @Override
    public int getCount() {
        return courseList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        pager = container;
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course, container, false);
        ((TextView) view.findViewById(R.id.item_fancy_tv)).setText(courseList.get(position).getCourseName());
        // onPageSelected compares against this boxed position.
        view.setTag(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (onPageSelectListener != null) onPageSelectListener.select(position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Integer.valueOf(position).equals compares with the boxed tag: selecting 2 leaves the
            // cover tagged 2 at 1.0 and the covers tagged 1 and 3 at 0.8.
            float scale = Integer.valueOf(position).equals(child.getTag()) ? 1f : 0.8f;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
