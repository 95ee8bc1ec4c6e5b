/*
 * Shows the courses from ClassUtil as a pager of overlapping cards; when a card is tapped, it
 * plays MyYAnimation on a copy of the card, then saves the course at the pager's current position
 * and closes. initAdapter reads courseList, so initData has to have loaded it first.
 * CoursePagerAdapter both listens to page changes and asks the pager to move when a page is
 * selected, and touches on the surrounding layout are forwarded to the pager so swipes work there
 * too. The close image leaves without saving anything.
 */
package com.meldano.educationapp.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CoursePagerAdapter;
import com.meldano.educationapp.entity.LearnCourseInfoModel;
import com.meldano.educationapp.utils.ClassUtil;
import com.meldano.educationapp.utils.MyYAnimation;
import com.meldano.educationapp.view.ClipViewPager;

import java.util.List;

public class ChooseCourseActivityNew extends BaseYActivity {


    private static final String TAG = "ChooseCourseActivityNew";
    @BindView(R.id.choose_course_vp)
    ClipViewPager courseVp;
    @BindView(R.id.rl_home_shuf)
    RelativeLayout outRl;
    @BindView(R.id.choose_course_close_img)
    ImageView closeImg;
    private List<LearnCourseInfoModel> courseList;
    private ClassUtil classUtil;
    private CoursePagerAdapter coursePagerAdapter;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_fancy);
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        classUtil = ClassUtil.getInstance(aty, shareUtil);
        courseList = classUtil.getCourseList();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initAdapter();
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

    /**
     * Page name passed to StatService in onResume and onPause.
     */
    private static final String MTA_NAME = "ChooseCourseActivityNew";

    private void initAdapter() {
        coursePagerAdapter = new CoursePagerAdapter(this, courseList);
        coursePagerAdapter.setOnPageSelectListener(new CoursePagerAdapter.OnPageSelectListener() {
            @Override
            public void select(int position) {
                Log.i(TAG, "select: " + position);
                courseVp.setCurrentItem(position);
            }
        });
        courseVp.setAdapter(coursePagerAdapter);
        courseVp.addOnPageChangeListener(coursePagerAdapter);
        // Keeps up to nine pages on each side alive, so the neighbouring cards stay built while
        // swiping.
        courseVp.setOffscreenPageLimit(9);
        // A negative margin makes adjacent pages overlap by 100 pixels.
        courseVp.setPageMargin(-100);
        // Runs after setAdapter, since the pager cannot move to a page before it has an adapter.
        setCurrentItem();
        courseVp.setOnCourseClickedListener(new ClipViewPager.onCourseClickedListener() {
            @Override
            public void onCourseClicked(int x, int y, int width, int height, int index, String name) {
                // The copy is placed inside outRl, so the container's on-screen position is needed
                // to turn the tapped card's y into a top margin.
                int[] outPoints = new int[2];
                outRl.getLocationOnScreen(outPoints);
                //定义要显示的Item
                final View view = LayoutInflater.from(aty).inflate(R.layout.item_course, null);
                //给出显示条目的参数
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
                params.leftMargin = x;
                // A card at screen y 500 inside an outRl whose top is at 80 gets a topMargin of
                // 420; x is used unchanged.
                params.topMargin = y - outPoints[1];
                params.width = width;
                params.height = height;
                view.setLayoutParams(params);
                // The background image and the card share one params object, so they line up
                // exactly, with the card drawn on top because it is added second.
                ImageView imageView = new ImageView(aty);
                imageView.setImageResource(R.drawable.bg_course);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(params);
                imageView.setPadding(10, 2, 6, 25);
                outRl.addView(imageView,params);
                outRl.addView(view, params);

                RelativeLayout rlIcon = (RelativeLayout) view.findViewById(R.id.item_fancy_rl);
                // The colour cycles with the course index: 0 blue, 1 yellow, 2 white, so index 4
                // gives 4 % 3 = 1, yellow.
                switch (index%3){
                    case 0:
                        rlIcon.setBackgroundResource(R.drawable.bg_book_blue);
                        break;
                    case 1:
                        rlIcon.setBackgroundResource(R.drawable.bg_book_yellow);
                        break;
                    default:
                        rlIcon.setBackgroundResource(R.drawable.bg_book_white);
                        break;
                }


                TextView courseTv = (TextView) view.findViewById(R.id.item_fancy_tv);
                courseTv.setText(name);
                courseTv.setTextSize(12);
                //选择科目后展示动画
                MyYAnimation myYAnimation = new MyYAnimation();
                myYAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        Log.i(TAG, "onAnimationStart: ");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Log.i(TAG, "onAnimationEnd: ");
                        // Only the card is removed; the background image stays until the activity
                        // finishes.
                        outRl.removeView(view);
                        // Saves the course at the pager's current item, not the tapped index.
                        classUtil.setCourseChange(courseList.get(courseVp.getCurrentItem()));
                        finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        Log.i(TAG, "onAnimationRepeat: ");
                    }
                });
                view.startAnimation(myYAnimation);
            }
        });
        outRl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches outside the pager are passed to it, so dragging on the visible side
                // cards still scrolls.
                return courseVp.dispatchTouchEvent(motionEvent);
            }
        });


    }
    //设置当前条目
    private void setCurrentItem() {
        // There is no break, so if several courses are marked the last one is shown; if none is
        // marked, the pager stays on its first page.
        for(LearnCourseInfoModel learnCourseInfoModel :courseList){
            if(learnCourseInfoModel.isIsShow()){
                courseVp.setCurrentItem(courseList.indexOf(learnCourseInfoModel));
            }
        }
    }

    @OnClick(R.id.choose_course_close_img)
    public void onViewClicked(View view) {
        // Only the close image is wired here; it finishes without saving a course.
        switch (view.getId()){
            case R.id.choose_course_close_img:
                finish();
                break;
            default:
                break;
        }
    }
}
