/*
 * Shows the user's courses from `ClassUtil` in a three-column grid laid out in reverse. Tapping a
 * course makes it current through `classUtil.setCourseChange` and redraws the grid. A copy of the
 * tapped cell is then laid over it, and that copy slides toward a point near the root layout's
 * top-right corner while fading out. When the slide ends, the activity sets result 10002 and
 * closes. Tapping the background closes without a choice. `animIsStart` blocks further taps while
 * an animation runs, and one overlay view is reused across taps.
 */
package com.meldano.educationapp.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.MultiItemCommonAdapter;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.LearnCourseInfoModel;
import com.meldano.educationapp.utils.ClassUtil;

public class NewChooseCourseActivity extends BaseYActivity {

    private static final String MTA_NAME = "NewChooseCourseActivity";
    @BindView(R.id.choose_course_new_srl)
    RecyclerView recyclerView;
    @BindView(R.id.choose_course_new_rl)
    RelativeLayout relativeLayout;

    private ClassUtil classUtil;
    /**
     * The slide's deltas, recomputed on each tap from the tapped cell's window position.
     */
    private float mMoveX = 0;
    private float mMoveY = 0;
    /**
     * Target point of the slide; a value of 0 means not yet computed, and `initMoveXY` fills it
     * once.
     */
    private float mEndX = 0;
    private float mEndY = 0;
    /**
     * Set on the first tap and cleared only in `setAnimFinish`, so taps during the animation are
     * ignored.
     */
    private boolean animIsStart = false;

    private static final String TAG = "NewChooseCourseActivity";

    /**
     * Overlay copy of a course cell, inflated once and reused on later taps.
     */
    private View view;

    MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport<LearnCourseInfoModel>() {
        @Override
        public int getItemViewType(int position, LearnCourseInfoModel laterEntity) {
            // Items whose index leaves remainder 2 when divided by 3 use the second layout; for
            // example, indexes 2, 5 and 8 get `item_choose_course_new2` and all others get the
            // first layout.
            if (laterEntity.getIndex() % 3 == 2) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getLayoutId(int viewType) {
            switch (viewType) {
                case 0:
                    return R.layout.item_choose_course_new1;
                case 1:
                    return R.layout.item_choose_course_new2;
                default:
                    return R.layout.item_choose_course_new1;
            }
        }
    };

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.choose_course_new);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        initInfo();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
    }

    private void initInfo() {
        classUtil = ClassUtil.getInstance(aty, shareUtil);
    }

    @OnClick(R.id.choose_course_new_rl)
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.choose_course_new_rl://点击屏幕消除
                finish();
                break;
        }
    }

    private void initView() {
        recyclerView.setLayoutManager(myLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    private MultiItemCommonAdapter getAdapter() {
        // Relies on `classUtil` having been set in `initInfo`; the grid reads its list from there.
        return new MultiItemCommonAdapter<LearnCourseInfoModel>(aty, classUtil.getCourseList(), multiItemTypeSupport) {
            @Override
            public void convert(final ViewHolder holder, final LearnCourseInfoModel cours) {
                setCourseHolder(holder, cours);
            }
        };
    }

    private void setCourseHolder(final ViewHolder holder, final LearnCourseInfoModel learnCourseInfoModel) {
        holder.setText(R.id.item_chooose_course_new_name_tv, getShowStr(learnCourseInfoModel.getCourseName()));
        // `isIsShow` selects the highlighted background, so redrawing after `setCourseChange`
        // moves the highlight to the newly chosen course.
        if (learnCourseInfoModel.isIsShow()) {
            holder.setViewBackgroundForDrawableId(R.id.item_chooose_course_new_name_tv, R.drawable.item_choose_course_item_tvback2);
        } else {
            holder.setViewBackgroundForDrawableId(R.id.item_chooose_course_new_name_tv, R.drawable.item_choose_course_item_tvback1);
        }
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (!animIsStart) {
                    // Order matters here. The choice is saved and the grid redrawn first. Then the
                    // overlay is placed over the tapped cell before that cell is hidden, and only
                    // then does the animation start.
                    animIsStart = true;
                    classUtil.setCourseChange(learnCourseInfoModel);
                    recyclerView.getAdapter().notifyDataSetChanged();
                    initAnimView(holder, learnCourseInfoModel);
                    view.setVisibility(View.INVISIBLE);
                    initAnim(view);
                }
            }
        });
    }

    // 课程名过长时截断，并每4个字换行
    private String getShowStr(String str) {
        // `str` must be non-null. Names over 8 characters are cut to 8 plus "...", and lines are
        // broken after characters 4 and 8. For example, "ABCDEFGHIJ" becomes "ABCD\nEFGH\n...",
        // and "ABCDEF" becomes "ABCD\nEF". The break at 8 is inserted first so the later insert at
        // 4 does not shift it.
        if (str.length() > 8) {
            str = str.substring(0, 8) + "...";
        }
        if (str.length() > 4) {
            StringBuffer s1 = new StringBuffer(str);
            if (str.length() > 8) {
                s1.insert(8, "\n");
            }
            s1.insert(4, "\n");
            return s1.toString();
        }
        return str;
    }

    private void initAnim(final View view) {
        AnimationSet mAnimationSet = new AnimationSet(true);
        // The slide runs from the overlay's left and top offsets to the deltas from `initMoveXY`.
        // The fade below shares the set's 1000 ms duration.
        TranslateAnimation translateAnimation = new TranslateAnimation(this.view.getLeft(), mMoveX, this.view.getTop(), mMoveY);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        // Only the slide's end is observed, and it triggers `setAnimFinish`.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setAnimFinish(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mAnimationSet.addAnimation(translateAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
        mAnimationSet.setDuration(ANIM_TIME);
        this.view.startAnimation(mAnimationSet);
    }

    private static final int ANIM_TIME = 1000;

    private void setAnimFinish(final View view) {
        // Removes the overlay and restores the hidden cell before closing, and clears the tap
        // guard.
        relativeLayout.removeView(this.view);
        view.setVisibility(View.VISIBLE);
        animIsStart = false;
        setResult(10002);
        finish();
    }

    private void initAnimView(final ViewHolder holder, final LearnCourseInfoModel learnCourseInfoModel) {
        if (view == null) {
            // The view is inflated without a parent. Adding it to `relativeLayout` later gives it
            // RelativeLayout params, which the cast further down depends on.
            view = LayoutInflater.from(aty).inflate(R.layout.item_course_layout, null);
        } else {
            // A reused overlay must leave its parent before `addView`, which rejects a child that
            // already has one.
            relativeLayout.removeView(view);
        }
        ((TextView) view.findViewById(R.id.item_chooose_course_new_name_tv)).setText(getShowStr(learnCourseInfoModel.getCourseName()));
        int[] location = new int[2];
        View holderView = holder.getView(R.id.item_course_layout_ll);
        // The overlay is positioned at the cell's window coordinates, with `y` raised by the
        // `px_to_dip_48` dimension, and sized to the cell below.
        holderView.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        initMoveXY(x, y);
        view.setBottom(holderView.getBottom());
        view.setX(x);
        view.setY(y - this.getResources().getDimensionPixelSize(R.dimen.px_to_dip_48));
        relativeLayout.addView(view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = holderView.getWidth();
        layoutParams.height = holderView.getHeight();
        view.setLayoutParams(layoutParams);
    }

    private void initMoveXY(int x, int y) {
        // The end point is computed from the root layout's position and size: inset from its right
        // edge by the `px_to_dip_150` dimension, and placed that far below its top. The deltas are
        // then end minus the cell origin.
        if (mEndX == 0) {
            mEndX = relativeLayout.getX() + relativeLayout.getWidth() - getResources().getDimensionPixelSize(R.dimen.px_to_dip_150);
        }
        if (mEndY == 0) {
            mEndY = relativeLayout.getY() + getResources().getDimensionPixelSize(R.dimen.px_to_dip_150);
        }
        mMoveX = mEndX - x;
        mMoveY = mEndY - y;
    }

    private GridLayoutManager myLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(aty, 3);
        // Reverse layout fills the grid starting from the bottom.
        gridLayoutManager.setReverseLayout(true);
        return gridLayoutManager;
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
    public void finish() {
        super.finish();
        // Applied after `super.finish()`, so closing uses the `out_close` exit animation and no
        // enter animation.
        overridePendingTransition(0, R.anim.out_close);
    }
}
