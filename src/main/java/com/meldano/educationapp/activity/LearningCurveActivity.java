/*
 * Shows the user's study summary. The page has a header with the name and a blurred copy of the
 * avatar, a seven-point line chart and a two-level history list whose day rows expand to show
 * single activities. One request, tagged with request code 1, fetches everything. On success it
 * fills the shared axis arrays, the summary texts and the list. On an error or a failed result
 * check, a no-info view is shown whose retry click repeats the request. The three radio buttons
 * redraw the chart from the arrays already filled, and scrolling fades the title bar in across the
 * header's height.
 */
package com.meldano.educationapp.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.chart.model.LineSet;
import com.db.chart.model.Point;
import com.db.chart.view.ChartView;
import com.db.chart.view.LineChartView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.GraphsListBean;
import com.meldano.educationapp.entity.HistoryListBean;
import com.meldano.educationapp.entity.LearnCurveBean;
import com.meldano.educationapp.entity.LearnCurveEntity;
import com.meldano.educationapp.entity.UserHistoryListBean;
import com.meldano.educationapp.mInterface.ScrollViewListener;
import com.meldano.educationapp.response.LearnCurveResponse;
import com.meldano.educationapp.share.ShareActivity;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.utils.imageUtils.FastBlur;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.widget.RoundImageView;

public class LearningCurveActivity extends BaseYActivity implements ScrollViewListener{

    private final static String MTA_NAME = "LearningCurveActivity";
    private static final String TAG = "LearningCurveActivity";

    @BindView(R.id.activity_learning_curve_title)
    TitleView title;

    @BindView(R.id.activity_learning_curve)
    MainObservableScrollView mainObservableScrollView;
    @BindView(R.id.activity_learning_curve_head_background)
    ImageView headBackground;
    @BindView(R.id.activity_learning_curve_head)
    LinearLayout activityLearningCurveHead;
    @BindView(R.id.activity_learning_curve_username_tv)
    TextView UsernameTv;
    @BindView(R.id.activity_learning_curve_avatar_img)
    RoundImageView avatarImg;

    @BindView(R.id.activity_learning_curve_exercise_minute_tv)
    TextView exerciseTimeTv;
    @BindView(R.id.activity_learning_curve_answer_count_tv)
    TextView answerCountTv;
    @BindView(R.id.activity_learning_curve_accuracy_tv)
    TextView accuracyTv;
    @BindView(R.id.activity_learning_curve_date_tv)
    TextView curveDateTv;

    @BindView(R.id.activity_learning_curve_btn_time)
    RadioButton radioBtnTime;
    @BindView(R.id.activity_learning_curve_btn_answer_count)
    RadioButton radioBtnAnswerCount;
    @BindView(R.id.activity_learning_curve_btn_accuracy)
    RadioButton radioBtnAccuracy;


    @BindView(R.id.activity_learning_curve_expandable_list_view)
    MeasureRecyclerView historyExpList;

    @BindView(R.id.activity_learning_curve_no_info_nv)
    NoInfoView noInfoView;

    @BindView(R.id.activity_learning_curve_line_chart)
    LineChartView chart;

    /**
     * Day rows shown by commonAdapter. The adapter holds this same list, so rows are added to it
     * in place and then notifyDataSetChanged is called.
     */
    private ArrayList<UserHistoryListBean> parentList;

    private CommonAdapter commonAdapter;

    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque.
     */
    private int headHeight;

    /**
     * Each of these arrays holds seven slots, one per chart point, because upChartData reads
     * indices 0 to 6. xAxis is shared by all three curves.
     */
    private String[] xAxis = {"", "", "", "", "", "", ""};
    /**
     * Running maximum for the duration curve. setGraph only ever raises it, never resets it, so
     * after several loads it holds the largest value seen in any of them.
     */
    private float maxDuration;
    private float[] yAxisDuration = {0, 0, 0, 0, 0, 0, 0};
    private float maxAnswerCount;
    private float[] yAxisAnswerCount = {0, 0, 0, 0, 0, 0, 0};
    private float[] yAxisAccuracy =  {0, 0, 0, 0, 0, 0, 0};
    /**
     * Stays null until a successful response arrives, so a share click before that only shows a
     * tip.
     */
    private String shareLinkUrl;
    @Override
    public void setRootView() {
        super.setRootView();
        // The layout must be set before ButterKnife.bind, or the bound fields would find no views.
        setContentView(R.layout.activity_learning_curve);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.black);
        historyExpList.setFocusable(false);

        // Created here because initAdapter hands this list to the adapter.
        parentList = new ArrayList<>();
    }

    @Override
    public void initData() {
        super.initData();
        chart.reset();
        getHeadHeight();
        // Draws a placeholder chart before any data arrives: seven blank labels at value 0, with
        // the y-range forced up to 5 because maxDuration is still 0.
        upChartData(maxDuration, xAxis, yAxisDuration);

        historyExpList.setLayoutManager(getLayoutManager(1));
        historyExpList.setAdapter(initAdapter());

        getLearnCurveInfo();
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
        // Replaces the default listener on the shared ImageLoader instance. The listener set in
        // fuzzyProcessing refers to this activity's views, so it must not outlive the activity.
        ImageLoader.getInstance().setDefaultLoadingListener(new SimpleImageLoadingListener());
        super.onDestroy();
    }

    private CommonAdapter initAdapter() {
        commonAdapter = new CommonAdapter<UserHistoryListBean>(aty, R.layout.item_learn_curve_expandable_list_parent, parentList) {
            @Override
            public void convert(ViewHolder holder, UserHistoryListBean userHistoryListBean) {
                setHolder(holder, userHistoryListBean);
            }
        };
        return commonAdapter;
    }

    /**
     * Binds one day row. Its nested list gets a new child adapter over that day's entries. The
     * expanded or collapsed state is kept only in the nested list's visibility, and the arrow is
     * synced with it both at bind time and after each click.
     */
    private void setHolder(ViewHolder holder, UserHistoryListBean bean) {
        holder.setText(R.id.item_learn_curve_study_history_time_tv, bean.getStudyDay());

        final MeasureRecyclerView recycleView = holder.getView(R.id.item_learn_curve_expandable_list_parent_rlv);
        final ImageView imageView = holder.getView(R.id.item_learn_curve_expandablelist_parent_expand);

        recycleView.setLayoutManager(getLayoutManager(1));
        recycleView.setAdapter(getChildAdpter(bean.getHistoryList()));
        recycleView.setFocusable(false);

        setImageChange(recycleView, imageView);

        holder.setOnClickListener(R.id.item_learn_curve_expandable_list_parent_click_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleView.getVisibility() == View.GONE) {
                    recycleView.setVisibility(View.VISIBLE);
                } else {
                    recycleView.setVisibility(View.GONE);
                }
                setImageChange(recycleView, imageView);
            }
        });
    }



    /**
     * Arrow rotation follows the nested list: 180 degrees when hidden, 0 when shown.
     */
    private void setImageChange(MeasureRecyclerView recycleView, ImageView imageView) {
        if (recycleView.getVisibility() == View.GONE) {
            imageView.setRotation(180);
        } else {
            imageView.setRotation(0);
        }
    }

    private CommonAdapter getChildAdpter(List<HistoryListBean> historyListBeanList) {
        return new CommonAdapter<HistoryListBean>(aty, R.layout.item_learn_curve_expandable_list_son, historyListBeanList) {
            @Override
            public void convert(ViewHolder holder, HistoryListBean historyListBean) {
                setChildHolder(holder, historyListBean);
            }
        };
    }

    private void setChildHolder(ViewHolder sonHolder, HistoryListBean sonBean) {
        sonHolder.setText(R.id.item_learn_curve_history_son_time_tv, sonBean.getStudyTime());
        sonHolder.setText(R.id.item_learn_curve_history_son_course_tv, sonBean.getCourseName());
        sonHolder.setText(R.id.item_learn_curve_history_son_detial_tv, sonBean.getNumOrTime());
        setIconShow(sonHolder, sonBean.getLearnedType());
    }

    /**
     * Maps the learned-type codes 0 to 5 to icons. Any other value sets no image.
     */
    private void setIconShow(ViewHolder sonHolder, int type) {
        switch (type) {
            case 0:
                sonHolder.setImageResource(R.id.item_learn_curve_history_son_ico_img, R.drawable.img_learn_curve_play_back);
                break;
            case 1:
                sonHolder.setImageResource(R.id.item_learn_curve_history_son_ico_img, R.drawable.img_learn_curve_practice_test);
                break;
            case 2:
                sonHolder.setImageResource(R.id.item_learn_curve_history_son_ico_img, R.drawable.img_learn_curve_exam);
                break;
            case 3:
                sonHolder.setImageResource(R.id.item_learn_curve_history_son_ico_img, R.drawable.img_learn_curve_exercise);
                break;
            case 4:
                sonHolder.setImageResource(R.id.item_learn_curve_history_son_ico_img, R.drawable.item_learn_date_icon);
                break;
            case 5:
                sonHolder.setImageResource(R.id.item_learn_curve_history_son_ico_img, R.drawable.img_learn_curve_live_streaming);
                break;
            default:
                break;
        }
    }

    /**
     * The int goes to GridLayoutManager as its span count, so passing 1 gives a single-column
     * list.
     */
    private GridLayoutManager getLayoutManager(int orientation){
        return new GridLayoutManager(aty, orientation);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The title starts fully transparent over the header, and setTitleChange raises its alpha
        // as the page scrolls.
        setTitleAlpha(0);
        fuzzyProcessing();
        setScrollViewListener();
        title.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareLinkUrl == null || shareLinkUrl.isEmpty()) {
                    ToastorByShort(R.string.share_tips);
                } else {
                    Bundle extra = new Bundle();
                    extra.putString("ShareLink", shareLinkUrl);
                    extra.putString("ShareTitle", getString(R.string.app_name));
                    extra.putString("ShareContent", getString(R.string.share_info_learn_curve));
                    startNextActivity(extra, ShareActivity.class);
                }
            }
        });
    }


    /**
     * Header height minus the title bar's height, taken from two dimension resources. Scrolling
     * this many pixels makes the title opaque.
     */
    private void getHeadHeight() {
        headHeight = getResources().getDimensionPixelSize(R.dimen.px_to_dip_452) - getResources().getDimensionPixelSize(R.dimen.px_to_dip_90);
    }

    private void setScrollViewListener() {
        mainObservableScrollView.setScrollViewListener(this);
    }

    /**
     * 得到学习曲线图表的信息
     */
    private void getLearnCurveInfo() {
        showProDialog(getResources().getString(R.string.progressdialog_cannotcancel));
        // Request code 1 below is what routes the response to setLearnCurveData and errors to the
        // no-info view. Both requestJson callbacks switch on it.
        setHttpParamsHead("https://api.learning.example/api/User/GetLearnCurves");
        LearnCurveEntity entity = new LearnCurveEntity();
        entity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        entity.setClassId(ShareInfoUtils.getClassId(shareUtil));
        entity.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        setHttpParams(entity);
        Log.d(TAG, "getLearnCurveInfo");
        webHttpconnection.jsonPostValueRemoveCache("https://api.learning.example/api/User/GetLearnCurves", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String method, int requestCode) {
        super.requestJsonOnSucceed(method, requestCode);
        Log.d(TAG, "requestJsonOnSucceed: " + method);
        switch (requestCode) {
            case 1:
                setLearnCurveData(method);
                break;
            default:
                break;
        }
    }


    /**
     * Only acts when the response passes ResultCode.checkCode and isMsg is true. A passing code
     * with isMsg false leaves the page unchanged, while a failing code shows no-info state 3. An
     * empty history list shows state 1. Otherwise state 4 is shown and the days are inserted at
     * the front of parentList, ahead of anything already there. The summary texts and chart are
     * updated in both cases.
     */
    private void setLearnCurveData(String method) {
        LearnCurveResponse learnCurveResponse = getTByJsonString(method, LearnCurveResponse.class);
        if (ResultCode.checkCode(learnCurveResponse.getResultCode(), aty)) {
            if (learnCurveResponse.isMsg()) {
                LearnCurveBean learnCurveBean = learnCurveResponse.getInfo();
                shareLinkUrl = learnCurveBean.getShareLinkUrl();
                if (learnCurveBean.getUserHistoryList().size() == 0) {
                    NoInfoUtil.setNoInfoViewShow(historyExpList, noInfoView, 1, resetClick);
                } else {
                    NoInfoUtil.setNoInfoViewShow(historyExpList, noInfoView, 4, resetClick);
                    parentList.addAll(0, learnCurveBean.getUserHistoryList());
                    commonAdapter.notifyDataSetChanged();
                }
                setViewAfterRequestSucceed(learnCurveBean.getVideoLong(), learnCurveBean.getAnswersCount(),
                        learnCurveBean.getCorrectRate(), learnCurveBean.getTimeSpan());
                setGraph(learnCurveBean);
            }
        } else {
            NoInfoUtil.setNoInfoViewShow(historyExpList, noInfoView, 3, resetClick);
        }
    }

    /**
     * Reads the first three curves and their first seven points, so the response must carry at
     * least that many or get throws. The curve type (1 duration, 2 answer count, 3 accuracy) picks
     * the array each value goes into. xAxis is rewritten by every curve, so the last curve read
     * supplies the labels for all three. Afterwards the duration curve is always the one drawn.
     */
    private void setGraph(LearnCurveBean learnCurveBean) {
        List<GraphsListBean> graphsList = learnCurveBean.getGraphsList();
        for (int i = 0; i <= 2; i++ ) {
            int type = graphsList.get(i).getCurveType();
            for (int y = 0; y <= 6; y++ ) {
                xAxis[y] = graphsList.get(i).getLearnCurveList().get(y).getDate();
                int dataCount = graphsList.get(i).getLearnCurveList().get(y).getDataCount();
                switch (type) {
                    case 1:
                        timeLong(graphsList, i, y, dataCount);
                        break;
                    case 2:
                        ansCount(graphsList, i, y, dataCount);
                        break;
                    case 3:
                        yAxisAccuracy[y] = dataCount;
                        break;
                    default:
                        break;
                }
            }
        }
        chart.reset();
        upChartData(maxDuration, xAxis, yAxisDuration);
    }

    /**
     * Stores the value and raises maxDuration if needed. For example, values 3, 8 and 2 leave
     * maxDuration at 8.
     */
    private void timeLong(List<GraphsListBean> graphsList, int i, int y, int dataCount) {
        if (graphsList.get(i).getLearnCurveList().size() == 0 ) {
            maxDuration = 5;
        } else {
            yAxisDuration[y] = dataCount;
            if (yAxisDuration[y] > maxDuration) {
                maxDuration = yAxisDuration[y];
            }
        }
    }

    /**
     * Same pattern as timeLong, but for answer counts and maxAnswerCount.
     */
    private void ansCount(List<GraphsListBean> graphsList, int i, int y, int dataCount) {
        if (graphsList.get(i).getLearnCurveList().size() == 0 ) {
            maxAnswerCount = 5;
        } else {
            yAxisAnswerCount[y] = dataCount;
            if (yAxisAnswerCount[y] > maxAnswerCount) {
                maxAnswerCount = yAxisAnswerCount[y];
            }
        }
    }

    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);
        switch (requestCode) {
            case 1:
                // A request failure shows no-info state 2, whose retry runs resetClick.
                NoInfoUtil.setNoInfoViewShow(historyExpList, noInfoView, 2, resetClick);
                break;
        }
    }

    /**
     * 模糊化顶部使用的设置和获取
     */
    private void fuzzyProcessing() {
        String headPortrait = ShareInfoUtils.getUserHeadImg(shareUtil);
        if (!ShareInfoUtils.getUserRealName(shareUtil).equals("")) {
            UsernameTv.setText(ShareInfoUtils.getUserRealName(shareUtil));
        } else {
            UsernameTv.setText(ShareInfoUtils.getUserPhone(shareUtil));
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.clearMemoryCache();
        imageLoader.setDefaultLoadingListener(new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (view.getId() == avatarImg.getId()) {
                    setBitmap(null);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (view.getId() == avatarImg.getId()) {
                    setBitmap(loadedImage);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
        avatarImg.setBorderThickness(3);
        imageLoader.displayImage(headPortrait, avatarImg, ImageLoaderUtil.getHighOptionsWithPic(R.drawable.icon_user_defult));
    }


    /**
     * With a loaded avatar, the header background is a radius-6 blur of it. Otherwise the default
     * icon is decoded at reduced size and blurred with radius 50. Both paths set alpha 0.23 so the
     * header content stays readable.
     */
    private void setBitmap(Bitmap loadedImage) {
        if (null != loadedImage) {
            headBackground.setImageBitmap(FastBlur.doBlur(loadedImage, 6, false));
            headBackground.setAlpha(0.23f);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();

            // 设置为true,decodeFile将返回null,可以先获取图片大小信息，再进行缩放，防止OOM（内存溢出）
            options.inJustDecodeBounds = true;
            // 由于头像是一个固定的尺寸,这里直接设置为固定值
            BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_defult, options);
            // The first decode only fills outWidth and outHeight. The sample size is then computed
            // from them against 180 by 125, and the second decode produces the bitmap.
            options.inSampleSize = calculateInSampleSize(options, 180, 125);
            options.inJustDecodeBounds = false;
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_defult, options);

            headBackground.setImageBitmap(FastBlur.doBlur(bmp, 50, false));
            headBackground.setAlpha(0.23f);
        }
    }

    /**
     * 自动改为合适的缩放比例
     *
     * @param options 图片对应的options
     * @param reqWidth 希望的宽度请求
     * @param reqHeight 希望的高度请求
     * @return 缩放比例值
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Each button redraws from arrays setGraph already filled, without a new request. Accuracy
     * uses a fixed maximum of 100, while the other two use their running maxima.
     */
    @Override
    @OnClick({R.id.activity_learning_curve_btn_time, R.id.activity_learning_curve_btn_answer_count, R.id.activity_learning_curve_btn_accuracy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_learning_curve_btn_time:
                chart.reset();
                upChartData(maxDuration, xAxis, yAxisDuration);
                break;
            case R.id.activity_learning_curve_btn_answer_count:
                chart.reset();
                upChartData(maxAnswerCount, xAxis, yAxisAnswerCount);
                break;
            case R.id.activity_learning_curve_btn_accuracy:
                chart.reset();
                upChartData(100, xAxis, yAxisAccuracy);
                break;
            default:
                break;
        }
    }

    private void setViewAfterRequestSucceed(String videoLong, int answersCount, String correctRate, String timeSpan) {
        exerciseTimeTv.setText(videoLong);
        // Appending an empty string turns the int into text, so setText is not handed an int that
        // Android would treat as a resource id.
        answerCountTv.setText(answersCount + "");
        accuracyTv.setText(correctRate);
        curveDateTv.setText(timeSpan);
    }

    /**
     * Draws exactly seven points, so both arrays need at least seven entries.
     */
    private void upChartData(float maxValue, String[] xAxis, float[] yValues) {
        LineSet lineSet = new LineSet();
        for (int i = 0; i <= 6; i++) {
            lineSet.addPoint(new Point(xAxis[i], yValues[i]));
        }
        lineSet.setThickness(3);
        lineSet.setColor(getResources().getColor(R.color.text_blue));
        lineSet.setGradientFill(new int[]{Color.argb(100, 158, 205, 251),
                Color.argb( 80, 158, 205, 251),
                Color.argb( 65 ,158, 205, 251),
                Color.argb( 60, 158 , 205, 251),
                Color.argb( 40 ,158, 205, 251),
                Color.argb( 0 ,255 ,255 ,255)},
                new float[]{0.16f, 0.32f, 0.48f, 0.64f, 0.8f, 1f});

        // The maximum is raised to at least 5 and then to the next multiple of 5, so the axis
        // splits into five whole steps. For example, 12 becomes 15, 7.6 becomes 7 and then 10, and
        // 20 stays 20.
        if(maxValue < 5) {
            maxValue = 5;
        }
        int maxInt = (int)maxValue;
        int distance = maxInt % 5;
        if (distance != 0 ) {
            maxInt += (5 - distance % 5);
        }
        setChart(maxInt);

        chart.addData(lineSet);
        chart.show();
    }

    private void setChart(int max) {
        chart.setXAxis(false);
        chart.setYAxis(false);
        Paint gridPaint = new Paint();
        gridPaint.setColor(getResources().getColor(R.color.chart_line));
        chart.setLabelsColor(getResources().getColor(R.color.main_fragment_ranking_text_corlor));
        // A step of max / 5 gives five intervals, matching the five horizontal grid rows below.
        // For example, a max of 15 gives labels 0, 3, 6, 9, 12 and 15.
        chart.setAxisBorderValues(0, max, max / 5);
        chart.setGrid(ChartView.GridType.HORIZONTAL, 5, 1, gridPaint);
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldL, int oldT) {
        setTitleChange(t);
    }

    /**
     * Alpha grows linearly with the scroll offset t up to headHeight, then stays at 1. For
     * example, with headHeight 362 and t 181, the alpha is 0.5.
     */
    private void setTitleChange(int t) {
        if (t <= headHeight) {
            float alpha = (float) (t * 1.0 / headHeight);
            setTitleAlpha(alpha);
        } else {
            setTitleAlpha(1.0f);
        }
    }

    private void setTitleAlpha(float alpha) {
        title.setBackLlAlpha(alpha);
    }

    /**
     * Retry handler passed to NoInfoUtil with every no-info state. It repeats the same request,
     * which again reports to the callbacks under request code 1.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getLearnCurveInfo();
        }
    };
}
