/*
 * Shows the signed-in user's ranking page: their own statistics, a top list with trophy or number
 * icons, a blurred copy of their avatar as a backdrop, and a title bar that fades in as the page
 * scrolls. The base class hooks drive it: setRootView binds views, initData sizes the header and
 * posts the ranking request, and initWidget builds the list adapter, starts the avatar load and
 * attaches listeners. A reply with request code 1 goes to setJson. That method fills the text
 * views, stores the share link and rank text for the share button, and refreshes the adapter over
 * the shared rankingTop list.
 */
package com.meldano.educationapp.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.RankEntity;
import com.meldano.educationapp.entity.RankRequest;
import com.meldano.educationapp.entity.RankingResponse;
import com.meldano.educationapp.entity.RankingTop;
import com.meldano.educationapp.mInterface.ScrollViewListener;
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

public class RankingActivity extends BaseYActivity implements ScrollViewListener {
    private static final String TAG = "RankingActivity";
    private static final String MTA_NAME = "RankingActivity";

    @BindView(R.id.activity_myself_img_pic)
    RoundImageView imgPic;
    @BindView(R.id.activity_myself_txt_ranking)
    TextView txtRanking;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_accuracy)
    TextView txtAccuracy;
    @BindView(R.id.activity_myself_recyView)
    MeasureRecyclerView activityMainMyslv;
    @BindView(R.id.activity_myself_txt_num)
    TextView txtNum;
    @BindView(R.id.activity_myself_scrollview)
    MainObservableScrollView mainObservableScrollView;
    @BindView(R.id.activity_myselt_title)
    TitleView titleView;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.activity_myself_no_info_nv)
    NoInfoView noInfoView;


    /**
     * Backing list handed to the adapter; setAdapter changes its contents in place, so assigning a
     * new list here after initRecyclerView would leave the adapter on the old one.
     */
    private List<RankingTop> rankingTop = new ArrayList<>();

    /**
     * Scroll distance over which the title bar goes from transparent to fully opaque.
     */
    private int headHeight;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Filled in only when the ranking reply arrives; until then, sharing sends a null link and an
     * empty rank.
     */
    private String shareLinkUrl;
    private String rankStr;

    CommonAdapter commonAdapter;


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_myself);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.black);
    }

    @Override
    public void initData() {
        super.initData();
        initHeadHeight();
        getRankList();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initRecyclerView();
        setImageShow();

        setShareClickListener();

        setScrollViewListener();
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
     * 初始化头部高度
     */
    private void initHeadHeight() {
        // The difference between the two dimension resources, so the title finishes fading in once
        // the page has scrolled by that amount.
        headHeight = getResources().getDimensionPixelSize(R.dimen.px_to_dip_510)
                - getResources().getDimensionPixelSize(R.dimen.px_to_dip_90);
    }

    private void setScrollViewListener() {
        mainObservableScrollView.setScrollViewListener(this);
    }


    private void setShareClickListener() {
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("ShareLink", shareLinkUrl);
                bundle.putString("ShareTitle", getString(R.string.app_name));
                // The rank text is placed between two string resources to form the shared message.
                bundle.putString("ShareContent", getString(R.string.share_info_ranking_1) + getMyRank() + getString(R.string.share_info_ranking_2));
                startNextActivity(bundle, ShareActivity.class);
            }
        });
    }


    /**
     * 取排名文字中全角冒号之后的部分
     */
    private String getMyRank() {
        // Takes the text after the first full-width colon, e.g. "排名：12" gives "12"; with no colon,
        // indexOf returns -1, the start becomes 0, and the whole string is returned.
        return rankStr == null ? "" : rankStr.substring(rankStr.indexOf("：") + 1);

    }

    private void initRecyclerView() {
        if (rankingTop == null) {
            rankingTop = new ArrayList<>();
        }
        linearLayoutManager = new LinearLayoutManager(aty);
        activityMainMyslv.setLayoutManager(linearLayoutManager);
        // myAdapter also stores the adapter in commonAdapter, which setAdapter later needs to
        // exist when it refreshes the list.
        activityMainMyslv.setAdapter(myAdapter());
    }


    /**
     * 获取排名表
     */
    private void getRankList() {
        // The same URL is set as a header and posted to; request code 1 is what routes the reply
        // to setJson.
        showProDialog();
        setHttpParamsHead("https://api.learning.example/api/User/GetRankingContent");
        RankRequest rankRequest = new RankRequest();
        rankRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
        rankRequest.setClassId(ShareInfoUtils.getClassId(shareUtil));
        setHttpParams(rankRequest);
        webHttpconnection.jsonPostValueRemoveCache("https://api.learning.example/api/User/GetRankingContent",
                httpParams, 1);

    }

    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);
    }

    @Override
    public void requestJsonOnSucceed(final String json, int requestCode) {
        super.requestJsonOnSucceed(json, requestCode);
        // Only request code 1 is handled here; any other code gets just the base class handling.
        if (requestCode == 1)
            setJson(json);
    }

    private void setJson(String jsonStr) {

        RankingResponse rankingResponse = (RankingResponse) getTByJsonString(jsonStr, RankingResponse.class);

        // Nothing on screen changes unless the result code passes ResultCode.checkCode and isMsg
        // is true.
        if (ResultCode.checkCode(rankingResponse.getResultCode(), aty)) {
            if (rankingResponse.isMsg()) {
                setInfoShow(rankingResponse.getInfo());
            }
        }
    }

    private void setInfoShow(RankEntity rankEntity) {
        txtTime.setText(rankEntity.getVideoLong());
        txtNum.setText(rankEntity.getAnswersCount());
        txtAccuracy.setText(rankEntity.getCorrectRate());
        txtRanking.setText(rankEntity.getMyRanking());
        // Falls back to the stored phone number when the real name is an empty string.
        if (!ShareInfoUtils.getUserRealName(shareUtil).equals("")) {
            txtName.setText(ShareInfoUtils.getUserRealName(shareUtil));
        } else {
            txtName.setText(ShareInfoUtils.getUserPhone(shareUtil));
        }

        shareLinkUrl = rankEntity.getShareLinkUrl();
        rankStr = rankEntity.getMyRanking();
        setAdapter(rankEntity);
    }

    private void setAdapter(RankEntity rankEntity) {
        // A null ranking list leaves the list empty but does not show the no-info placeholder;
        // only an empty, non-null list does.
        rankingTop.clear();
        if (rankEntity.getRankingList() != null) {
            rankingTop.addAll(rankEntity.getRankingList());
        }
        commonAdapter.notifyDataSetChanged();

        if (rankEntity.getRankingList()!=null&&rankEntity.getRankingList().size()==0){
            NoInfoUtil.setNoInfoViewShow(activityMainMyslv, noInfoView, 1, null);
        }
    }

    private CommonAdapter myAdapter() {
        // convert runs for each visible row and fills it from the matching RankingTop.
        commonAdapter = new CommonAdapter<RankingTop>(this, R.layout.item_myself_leraner, rankingTop) {
            @Override
            public void convert(ViewHolder holder, RankingTop top) {
                setHolder(holder, top);
            }
        };
        return commonAdapter;
    }

    private void setHolder(final ViewHolder holder, RankingTop top) {

        holder.setText(R.id.item_txt_name, top.getUserName());
        holder.setImageByUrlWithLoadAndError(R.id.item_img_photo, top.getHeadImg(), R.drawable.loading,
                R.drawable.user_avatar_def);
        // Only ranks 1 to 10 set an icon here; other ranks leave the image view unchanged.
        ImageView imgPic = (ImageView) holder.getView(R.id.item_img_pic);
        setRanking(top.getRanking(), imgPic);
    }

    /**
     * 设置背景图片
     */
    private void setImageShow() {
        final ImageLoader imageLoader = ImageLoader.getInstance();
        // Every bitmap in the loader's memory cache is dropped before the avatar request is made.
        imageLoader.clearMemoryCache();
        // This listener is passed with the avatar load only. The id checks keep only the
        // avatar's result for the backdrop.
        ImageLoadingListener avatarListener = new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                if (view.getId() == imgPic.getId()) {
                    // A failed avatar load still produces a backdrop, because setBitmap(null)
                    // blurs the default icon instead.
                    setBitmap(null);
                }
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                if (view.getId() == imgPic.getId()) {
                    setBitmap(bitmap);
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        };

        imgPic.setBorderThickness(3);

        // The options supply the default user icon for the avatar view itself; the listener
        // separately drives the backdrop.
        imageLoader.displayImage(ShareInfoUtils.getUserHeadImg(shareUtil), imgPic,
                ImageLoaderUtil.getHighOptionsWithPic(R.drawable.icon_user_defult), avatarListener);
    }

    /**
     * 生成模糊背景
     */
    private void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // A loaded avatar is blurred and shown at the backdrop's current alpha; only the
            // fallback path lowers that alpha.
            bitmap = FastBlur.doBlur(bitmap, 6, false);
            imgBg.setImageBitmap(bitmap);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Two-pass decode: the first pass reads only the bounds so the sample size can be
            // computed, and the second decodes the downsampled bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_defult, options);
            options.inSampleSize = calculateInSampleSize(options, 180, 125);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_defult, options);
            Bitmap supBit = FastBlur.doBlur(bitmap, 6, false);
            imgBg.setImageBitmap(supBit);
            // The fallback backdrop is dimmed to 0.23; nothing here resets this alpha later.
            imgBg.setAlpha(0.23f);
        }
    }

    /**
     * Picks the larger of the rounded height and width ratios so both sides shrink toward the
     * target. For example, a 540x375 image against 180x125 gives round(3.0) and round(3.0), so 3.
     * A 400x100 image gives a height ratio of round(0.8)=1 and a width ratio of round(2.22)=2, so
     * 2. An image within both limits stays at 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height/ (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
        }
        return inSampleSize;
    }

    /**
     * 按照名次设置奖杯
     * 1:金奖杯
     * 2:银奖杯
     * 3:铜奖杯
     */
    private void setRanking(int ranking, ImageView imageView) {
        // Ranks 1 to 3 get trophy images and 4 to 10 get numbered images; the default branch does
        // nothing.
        switch (ranking) {
            case 1:
                imageView.setImageResource(R.drawable.trophy);
                break;
            case 2:
                imageView.setImageResource(R.drawable.trophy_2);
                break;
            case 3:
                imageView.setImageResource(R.drawable.trophy_3);
                break;
            case 4:
                imageView.setImageResource(R.drawable.fore);
                break;
            case 5:
                imageView.setImageResource(R.drawable.five);
                break;
            case 6:
                imageView.setImageResource(R.drawable.six);
                break;
            case 7:
                imageView.setImageResource(R.drawable.seven);
                break;
            case 8:
                imageView.setImageResource(R.drawable.eight);
                break;
            case 9:
                imageView.setImageResource(R.drawable.nine);
                break;
            case 10:
                imageView.setImageResource(R.drawable.ten);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldL, int oldT) {
        // Only the new vertical offset t drives the title fade.
        setTitleChange(t);
    }

    private void setTitleChange(int t) {
        if (t <= headHeight) {
            // The alpha grows linearly with scroll, e.g. t 210 with headHeight 420 gives 0.5; past
            // headHeight it is clamped at 1.
            float p = (float) ((t * 1.0) / headHeight);
            setTitleAlpha(p);
        } else {
            setTitleAlpha(1);
        }
    }

    /**
     * 更改标题栏的背景透明度
     */
    private void setTitleAlpha(float alpha) {
        titleView.setBackLlAlpha(alpha);
    }
}
