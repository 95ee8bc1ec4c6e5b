/*
 * Shows the details of one school whose id arrives as the "SchoolId" intent extra. When the submit
 * button is pressed, it passes the same id on to SubmitBKInfoActivity. initData works out the fade
 * distance and reads the id before posting the detail request under code 1, because the request
 * body carries that id. The reply fills the count line, introduction, address, name, logo, up to
 * five subject rows, and a background that shows a blurred copy of the school image. As the page
 * scrolls, the title bar's alpha rises from 0 at the top to 1 once the scroll passes headHeight.
 */
package com.meldano.educationapp.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.SchoolDescEntity;
import com.meldano.educationapp.mInterface.ScrollViewListener;
import com.meldano.educationapp.response.SchoolInfoModel;
import com.meldano.educationapp.response.SchoolInfoResponse;
import com.meldano.educationapp.response.SubjectInfoModel;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.imageUtils.FastBlur;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Implements ScrollViewListener so the scroll view reports every scroll offset to onScrollChanged.
 */
public class SchoolDescActivity extends BaseYActivity implements ScrollViewListener {


    @BindView(R.id.activity_school_desc_logo_img)
    RoundImageView logoImg;
    @BindView(R.id.activity_schoole_desc_img1)
    ImageView schoolImg1;
    @BindView(R.id.activity_schoole_desc_img)
    ImageView schoolImg;
    @BindView(R.id.activity_schoole_desc_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.activity_schoole_desc_count_tv)
    TextView countTv;
    @BindView(R.id.activity_schoole_desc_address_tv)
    TextView addressTv;
    @BindView(R.id.activity_schoole_desc_desc_tv)
    TextView schoolDescTv;
    @BindView(R.id.activity_school_desc_submit_btn)
    Button submitBtn;
    @BindView(R.id.activity_school_desc_titleview)
    TitleView titleView;
    @BindView(R.id.activity_school_desc_scrollview)
    MainObservableScrollView myScrollView;
    @BindView(R.id.activity_schoole_desc_industry_ll1)
    LinearLayout industryLl1;
    @BindView(R.id.activity_schoole_desc_industry_ll2)
    LinearLayout industryLl2;
    @BindView(R.id.activity_schoole_desc_industry_ll3)
    LinearLayout industryLl3;
    @BindView(R.id.activity_schoole_desc_industry_ll4)
    LinearLayout industryLl4;
    @BindView(R.id.activity_schoole_desc_industry_ll5)
    LinearLayout industryLl5;
    @BindView(R.id.activity_schoole_desc_industry_name1)
    TextView industryName1;
    @BindView(R.id.activity_schoole_desc_industry_name2)
    TextView industryName2;
    @BindView(R.id.activity_schoole_desc_industry_name3)
    TextView industryName3;
    @BindView(R.id.activity_schoole_desc_industry_name4)
    TextView industryName4;
    @BindView(R.id.activity_schoole_desc_industry_name5)
    TextView industryName5;
    private static final String TAG = "SchoolDescActivity";
    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque. It is
     * set in initData, before any scroll event arrives.
     */
    private int headHeight; //滑动范围
    /**
     * Stays 0 when the activity is started without extras, and the detail request is then sent
     * with 0.
     */
    private int schoolId;
    private static final String MTA_NAME = "SchoolDescActivity";

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_school_desc);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.black);
    }

    @Override
    public void initData() {
        super.initData();
        getHeadHeight();
        getSchoolId();
        getSchoolDesc();

    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The title bar starts fully transparent, to match a scroll position of 0.
        setTitleAlpha(0);
        setScrollViewListener();
        setTitleAlpha(0);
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


    //获取schoolid
    private void getSchoolId() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is missing from the bundle.
            schoolId = bundle.getInt("SchoolId");
        }
    }

    private void getHeadHeight() {
        // Difference of two dimension resources, each already converted to pixels for the current
        // screen density.
        headHeight = getResources().getDimensionPixelSize(R.dimen.px_to_dip_462) - getResources().getDimensionPixelSize(R.dimen.px_to_dip_90);
    }

    //滑动监听
    private void setScrollViewListener() {
        myScrollView.setScrollViewListener(this);
    }

    //获取schooldesc
    private void getSchoolDesc() {
        showProDialog();
        SchoolDescEntity entity = new SchoolDescEntity();
        entity.setSchoolId(schoolId);
        setHttpParamsHead("https://api.school-app.example/api/Account/GetSchoolDetail");
        setHttpParams(entity);
        // Request code 1 is the only code that requestJsonOnSucceed handles in this activity.
        webHttpconnection.jsonPostValueRemoveCache("https://api.school-app.example/api/Account/GetSchoolDetail", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int requestCode) {
        super.requestJsonOnSucceed(json, requestCode);
        switch (requestCode) {
            case 1:
                getJson(json);
        }
    }

    private void getJson(String json) {
        SchoolInfoResponse response = getTByJsonString(json, SchoolInfoResponse.class);
        // When the result-code check or the message flag fails, nothing on screen changes and the
        // layout's static content stays.
        if (ResultCode.checkCode(response.getResultCode(), aty)) {
            if (response.isMsg()) {
                SchoolInfoModel model = response.getInfo();
                setInfoShow(model);
            }
        }
    }

    //set info
    private void setInfoShow(SchoolInfoModel model) {
        setCountTv(model);
        // The introduction and the address are each prefixed with a string resource; the name is
        // shown as is.
        schoolDescTv.setText(getString(R.string.suojin) + model.getSchoolIntroduction());
        addressTv.setText(getString(R.string.school_adress) + model.getSchoolAddress());
        schoolNameTv.setText(model.getSchoolName());
        setLogo(model);
        setSubject(model);
        setBackImg(model);
    }

    private void setBackImg(SchoolInfoModel model) {
        // Clearing ImageLoader's memory cache makes this display decode the image again instead of
        // reusing an in-memory bitmap. It also empties that cache for every other user of the
        // shared instance.
        ImageLoader loader = ImageLoader.getInstance();
        // The listener is passed with this load only; the view id check below is kept as a guard.
        loader.clearMemoryCache();
        loader.displayImage(model.getSchoolImgUrl(), schoolImg1, ImageLoaderUtil.getHighOptionsWithPic(R.drawable.school_back), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Only the load into schoolImg1 makes the blurred background.
                if (view.getId() == schoolImg1.getId()) {
                    if (loadedImage != null) {
                        // Blurs the loaded bitmap and shows the result in schoolImg, leaving the
                        // sharp copy in schoolImg1.
                        Bitmap bitmap = FastBlur.doBlur(loadedImage, 20, false);
                        schoolImg.setImageBitmap(bitmap);
                    } else {
                        // A completed load that brings no bitmap falls back to the same default
                        // drawable.
                        schoolImg.setImageResource(R.drawable.school_back);
                    }
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }

    //设置擅长行业，最多显示5个
    private void setSubject(SchoolInfoModel model) {
        // Hiding every row first clears rows left from an earlier fill. A null list leaves all
        // five rows hidden.
        setSubjectGone();
        if (model.getRecommendSubjectList() != null) {
            List<SubjectInfoModel> subjectInfoModels = new ArrayList<>();
            // The rows are filled from a copy, so the model's list is only read.
            subjectInfoModels.addAll(model.getRecommendSubjectList());
            // Cases fall through on purpose: a size of n shows rows n down to 1. A size of more
            // than 5 shows the first five; a size of 0 reaches default and leaves every row hidden.
            switch (Math.min(subjectInfoModels.size(), 5)) {
                // Example: 3 subjects enter case 3, which shows row 3 with item index 2, row 2
                // with index 1 and row 1 with index 0, then stops at the break.
                case 5:
                    setSubjectVisibility(industryLl5);
                    setIndustryInfo(industryName5, subjectInfoModels.get(4).getSubjectName());
                case 4:
                    setSubjectVisibility(industryLl4);
                    setIndustryInfo(industryName4, subjectInfoModels.get(3).getSubjectName());
                case 3:
                    setSubjectVisibility(industryLl3);
                    setIndustryInfo(industryName3, subjectInfoModels.get(2).getSubjectName());
                case 2:
                    setSubjectVisibility(industryLl2);
                    setIndustryInfo(industryName2, subjectInfoModels.get(1).getSubjectName());
                case 1:
                    setSubjectVisibility(industryLl1);
                    setIndustryInfo(industryName1, subjectInfoModels.get(0).getSubjectName());
                    break;

                default:
                    setSubjectGone();
                    break;
            }

        }
    }

    private void setIndustryInfo(TextView industryName, String info) {
        industryName.setText(info);
    }

    private void setSubjectVisibility(LinearLayout linearLayout) {
        linearLayout.setVisibility(View.VISIBLE);
    }

    private void setSubjectGone() {
        industryLl1.setVisibility(View.GONE);
        industryLl2.setVisibility(View.GONE);
        industryLl3.setVisibility(View.GONE);
        industryLl4.setVisibility(View.GONE);
        industryLl5.setVisibility(View.GONE);
    }

    private void setLogo(SchoolInfoModel model) {
        // The same logo drawable stands in while loading, for an empty URL and on failure. The
        // view is reset first so an earlier logo never shows during a new load, and the result is
        // cached in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .showImageOnLoading(R.drawable.school_logo_img)
                .showImageForEmptyUri(R.drawable.school_logo_img)
                .showImageOnFail(R.drawable.school_logo_img)
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        logoImg.setBorderThickness(0);
        ImageLoader.getInstance().displayImage(model.getSchoolLogoUrl(), logoImg, options);

    }

    //特殊设置counttv
    private void setCountTv(SchoolInfoModel model) {
        String info = model.getCountInfo();
        if (info.contains("好评")) {
            SpannableStringBuilder builder = new SpannableStringBuilder(info);
            // Colors red from three characters after the start of the keyword up to, but not
            // including, the last character. Example: the keyword at index 4 in a 12-character
            // string gives the span [7, 11), so characters 7 to 10 turn red. EXCLUSIVE_INCLUSIVE
            // also colors text later inserted at the span's end.
            builder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(aty, R.color.red1)),
                    info.indexOf("好评") + 3,
                    info.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
            countTv.setText(builder);
        } else {
            countTv.setText(info);
        }
    }

    //滑动后的回调
    @Override
    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        //标题栏的变化
        setTitleChange(y);
    }

    //标题栏变化
    private void setTitleChange(int y) {
        // Example: with headHeight 372 and y 186, alpha is 0.5, and any y past 372 gives 1.
        // Multiplying by 1.0 forces floating-point division; integer division would give 0 for
        // every y below headHeight.
        float radio = 0;
        if (y <= headHeight) {
            radio = (float) (y * 1.0 / headHeight);
            setTitleAlpha(radio);
        } else {
            radio = 1.0f;
            setTitleAlpha(radio);
        }
    }

    //设置标题栏透明度
    private void setTitleAlpha(float radio) {
        titleView.setBackLlAlpha(radio);
    }


    //下一步
    @OnClick(R.id.activity_school_desc_submit_btn)
    public void btnClick(View view) {
        // Only the submit button is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.activity_school_desc_submit_btn:
                toNextClass();
                break;
        }
    }

    private void toNextClass() {
        Bundle bundle = new Bundle();
        //传入机构id展示信息
        bundle.putInt("SchoolId", schoolId);
        // Forwards the school id under the same "SchoolId" key this screen read it from, so it is
        // 0 when this screen received none.
        startNextActivity(bundle, SubmitBKInfoActivity.class);
    }
}
