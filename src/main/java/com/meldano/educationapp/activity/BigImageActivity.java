/*
 * Shows a list of question pictures full screen in a swipeable pager, with a row of dots marking
 * the current picture; tapping a picture closes the screen. initData builds the lists, parses the
 * JSON picture list from the intent extras and makes one ZoomImageView per picture. initWidget
 * then attaches the adapter, builds the dots and jumps to the requested start index. The pager
 * adapter and the page listener share picInfoModelList, myImageViewList and prePoint, which must
 * stay index-aligned.
 */
package com.meldano.educationapp.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.QuestionPicInfoModel;
import com.meldano.educationapp.entity.QuestionPicListModel;
import com.meldano.educationapp.view.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图说明
 **/
public class BigImageActivity extends BaseYActivity {

    private static final String MTA_NAME = "BigImageActivity";
    private static final String TAG = "BigImageActivity";//log标识
    @BindView(R.id.activity_bigimage_vp)
    ViewPager viewPager;
    @BindView(R.id.activirty_bigimage_bottom_ll)
    LinearLayout indicatorLayout;
    private DisplayImageOptions options;//加载显示相关参数配置
    private List<QuestionPicInfoModel> picInfoModelList;
    /**
     * Index of the picture and dot that are currently selected. It starts from the "ImagePosition"
     * extra and is updated on each page change, so it must stay below the picture count.
     */
    private int prePoint;//之前选中的点(默认为第一个点)
    /**
     * Holds one view per entry of picInfoModelList, at the same index. The adapter hands these
     * same instances to the pager instead of creating new ones.
     */
    private List<ZoomImageView> myImageViewList;

    /**
     * Shared by every picture view, so a tap anywhere on a picture ends the activity.
     */
    private View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_bigimage);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        // initList must run before initIntent, because initIntent and getViewList add to the lists
        // it creates.
        initOptions();
        initList();
        initIntent();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The adapter and the dots must exist before setCurrentItem. Otherwise a resulting page
        // change would look up dots that are not there yet.
        viewPager.setAdapter(new MyAdapter());
        setBannerIndicator();
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(prePoint);
    }

    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        // A missing key gives "", which skips parsing and leaves the pager with no pages.
        String picListStr = bundle.getString("QUestionPicList", "");
        prePoint = bundle.getInt("ImagePosition", 0);
        if (picListStr != null && !picListStr.equals("")) {
            QuestionPicListModel questionPicListModel = getTByJsonString(picListStr, QuestionPicListModel.class);
            picInfoModelList.addAll(questionPicListModel.getPicList());
        }
        // Runs after the picture list is filled, so exactly one view is built per parsed picture.
        getViewList();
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

    private void getViewList() {
        if (picInfoModelList.size() != 0) {
            for (int i = 0; i < picInfoModelList.size(); i++) {
                ZoomImageView imageview = new ZoomImageView(aty);
                imageview.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageview.setOnClickListener(click);
                myImageViewList.add(imageview);
            }
            // Only the first picture is fetched up front. The others are loaded as the adapter
            // instantiates their pages.
            Glide.with(this).asBitmap().load(picInfoModelList.get(0).getPicUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    myImageViewList.get(0).setImageBitmap(bitmap);
                }
            });
        }
    }

    /**
     * 初始化图片的相关配置
     * 不缓存到内存，只缓存到磁盘中
     */
    private void initOptions() {
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)              //加载图片之前不重置ImageView
                .delayBeforeLoading(100)                    //下载前的延迟时间
                .bitmapConfig(Bitmap.Config.ARGB_8888)      //设置图片的解码类型(ARG...最清晰)
                .cacheInMemory(false)                       //不缓存在内存中
                .cacheOnDisk(true)                          //缓存在磁盘中
                .imageScaleType(ImageScaleType.EXACTLY)
                //此参数是用来设置加载进来的图片如何适应到imageView中来
                .showImageOnLoading(R.drawable.question_load_one_img)//加载图片时的图片
                .showImageOnFail(R.drawable.question_error_one_img)//加载失败的图片
                .showImageForEmptyUri(R.drawable.question_error_one_img)//加载空图片时的默认图片
                .build();
    }

    private void initList() {
        picInfoModelList = new ArrayList<>();
        myImageViewList = new ArrayList<>();
    }

    /**
     * 动态添加Point,数量为图片的数量
     * 设置的dp值需要转化为px在代码中
     */
    private void setBannerIndicator() {
        // With zero or one picture no dots are added. The method returns before
        // getChildAt(prePoint) could look up a missing child.
        if (picInfoModelList.size() <= 1) return;//长度为1的image不需要小点。
        for (int i = 0; i < picInfoModelList.size(); i++) {
            //给每个(小灰点)view设置尺寸及margin//但是view尺寸只是大小，并不能直接显示效果，必须由背景图片支撑
            View view = new View(this);
            view.setEnabled(false);
            view.setBackgroundResource(R.drawable.school_bottom_point);
            // The same size serves as the dot's width, its height and the gap before it. For
            // example, three dots lay out as dot, gap, dot, gap, dot, because the first dot gets
            // no left margin.
            int leftMargin = getResources().getDimensionPixelSize(R.dimen.px_to_dip_16);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(leftMargin, leftMargin);
            if (i != 0) layoutParams.leftMargin = leftMargin;
            view.setLayoutParams(layoutParams);
            indicatorLayout.addView(view);//将小点加入到Linear中

        }
        // Every dot is created disabled, so only the start index is highlighted. Enabled and
        // disabled presumably map to different looks in school_bottom_point.
        indicatorLayout.getChildAt(prePoint).setEnabled(true);//Point都是从无状态开始
    }

    /**
     * 图片页签总Adapter
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return picInfoModelList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each time a page is instantiated, its bitmap is requested again and set into the
            // cached view. The final position is captured so the callback targets the right view.
            Glide.with(BigImageActivity.this).asBitmap().load(picInfoModelList.get(position).getPicUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    myImageViewList.get(position).setImageBitmap(bitmap);
                }
            });
            // The cached view is added directly. This works only because destroyItem removes it
            // from the container before the page can be instantiated again.
            container.addView(myImageViewList.get(position));
            return myImageViewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override

        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {//此函数当页面滑动时触发（这里不用也可以）

        }

        @Override
        public void onPageSelected(int position) {
            //小点选中状态的切换
            indicatorLayout.getChildAt(prePoint).setEnabled(false);
            indicatorLayout.getChildAt(position).setEnabled(true);
            prePoint = position;//更新prePoint为当前点
        }


        @Override
        public void onPageScrollStateChanged(int state) {
            //此函数当页面状态改变时触发（这里不用也可以）
        }
    };

}
