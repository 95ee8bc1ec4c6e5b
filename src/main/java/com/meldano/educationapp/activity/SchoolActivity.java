/*
 * Lets the user pick a training institution from a horizontal cover-flow carousel that has one
 * indicator dot per entry. On start it posts the user's token to fetch the institution list under
 * request code 1. The reply fills the carousel and, when there is more than one entry, the dot
 * row, and the raw JSON is kept in shared preferences. Tapping an entry stores its id, name and
 * download flag, sets result code 1002 and posts the choice under request code 2; success of that
 * request finishes the activity. The back arrow closes the screen only after the list request has
 * answered or failed, and pausing cancels every pending request.
 */
package com.meldano.educationapp.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.SchoolFancyAdapter;
import com.meldano.educationapp.entity.ChooseInstitutionIdEntity;
import com.meldano.educationapp.entity.MainRequest;
import com.meldano.educationapp.entity.TrainingInstitutionModel;
import com.meldano.educationapp.response.GetTrainingInstitutionResponse;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.FancyCoverFlow.FancyCoverFlow;
import com.meldano.educationapp.view.TitleView;

import java.util.List;

/**
 * 选择机构
 */
public class SchoolActivity extends BaseYActivity {


    @BindView(R.id.activity_choose_school_titleview)
    TitleView titleView;
    @BindView(R.id.school_fancyCoverFlow)
    FancyCoverFlow fancyCoverFlow;
    @BindView(R.id.school_bottom_ll)
    LinearLayout indicatorLayout;

    /**
     * Index of the dot that is currently enabled. The selection listener disables this dot before
     * it enables the new one, so the value must match the row built by setBannerIndicator.
     */
    private int prePoint;   //上一个position
    private SchoolFancyAdapter fancyAdapter;
    private static final String TAG = "SchoolActivity";
    private List<TrainingInstitutionModel> institutionList;
    /**
     * Entry count from the last list reply. It stays 0 until that reply arrives, which keeps the
     * selection listener away from the dots.
     */
    private int schoolNum;  //轮播图个数
    private static final String MTA_NAME = "SchoolActivity";

    /**
     * Becomes true once the list request returns, with or without data, or fails. Until then the
     * back arrow does nothing.
     */
    private boolean hasFinishLoading = false;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_choose_school);
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        setHttpParamsHead("https://api.school-app.example/api/Account/GetUserTrainingInstitution");
        MainRequest request = new MainRequest();
        request.setToken(ShareInfoUtils.getUserToken(shareUtil));
        setHttpParams(request);
        // Request code 1 sends the reply to setJsonData through requestJsonOnSucceed.
        webHttpconnection.jsonPostValueRemoveCache("https://api.school-app.example/api/Account/GetUserTrainingInstitution", httpParams, 1);
        showProDialog();
    }


    @Override
    public void initWidget() {
        super.initWidget();
        initFancyCoverFlow();
        initTitle();

    }

    private void initTitle() {
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasFinishLoading) {
                    finish();
                }
            }
        });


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
        // Drops in-flight requests so no reply is handled while the screen is paused.
        webHttpconnection.cancelAll();
    }

    /**
     * 设置横向滑动的轮播图
     */
    private void initFancyCoverFlow() {
        fancyCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        fancyCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Dots exist only when there is more than one entry. Without them getChildAt
                // returns null, so this guard is required.
                if (schoolNum > 1) {
                    //选中的时候改变选中点
                    indicatorLayout.getChildAt(prePoint).setEnabled(false);
                    // Carousel positions are folded onto list indices. With 3 entries, position
                    // 1073741824 leaves remainder 1, so dot 1 is lit.
                    indicatorLayout.getChildAt(position % schoolNum).setEnabled(true);
                    prePoint = position % schoolNum;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void requestJsonOnSucceed(String json, int requestCode) {
        super.requestJsonOnSucceed(json, requestCode);
        Log.i(TAG, "requestJsonOnSucceed: " + json);
        switch (requestCode) {
            case 1:
                setJsonData(json);
                break;
            case 2:
                Log.i(TAG, "requestJsonOnSucceed: " + json);
                // This is the reply to the submitted choice. Result code 1002 was set before the
                // request, so the caller receives it when this finish runs.
                finish();
        }
    }

    private void setJsonData(String json) {
        setHasLoading(true);
        dissmissProDialog();
        GetTrainingInstitutionResponse response = getTByJsonString(json, GetTrainingInstitutionResponse.class);
        if (ResultCode.checkCode(response.getResultCode(), aty)) {
            if (response.isMsg()) {
                // Stores the whole raw reply, not only the list.
                ShareInfoUtils.saveInstitutionList(shareUtil, json);
                institutionList = response.getInfo();
                schoolNum = institutionList.size();
                if (schoolNum > 1) {
                    setBannerIndicator();
                }
                // The adapter and the centered selection need at least one entry, because
                // getCenterPosition takes a remainder by schoolNum.
                if (schoolNum > 0) {
                    setFancyAdapter(institutionList);
                }
                return;
            }
        }
        // Reached when the result-code check or the message flag fails. Nothing is shown, but the
        // back arrow is unlocked.
        setHasLoading(true);
    }

    @Override
    public void requestJsonOnError(int requestCode) {
        super.requestJsonOnError(requestCode);
        setHasLoading(true);
    }

    private void setHasLoading(boolean hasLoading) {
        hasFinishLoading = hasLoading;
    }


    private void setFancyAdapter(List<TrainingInstitutionModel> institutionModels) {
        fancyAdapter = new SchoolFancyAdapter(aty, fancyCoverFlow, institutionModels);
        fancyCoverFlow.setAdapter(fancyAdapter);
        fancyCoverFlow.setGeneralStyle();
        int pos = getCenterPosition();
        // Starts the carousel far from both ends of the int range, on a position that folds to
        // entry 0.
        fancyCoverFlow.setSelection(pos);
        fancyAdapter.setItemOnClick(new SchoolFancyAdapter.ItemOnClick() {
            @Override
            public void myClick(TrainingInstitutionModel model) {
                // The choice is saved locally before the server call. Nothing here undoes it if
                // the submission fails.
                ShareInfoUtils.saveUserInstitutionId(shareUtil, model.getTrainingInstitutionId());
                ShareInfoUtils.saveUserInstitutionName(shareUtil, model.getName());
                ShareInfoUtils.saveCanDownload(shareUtil, model.isCanDownloadVideo());
                //设置返回码
                setResult(1002);
                setHttpParamsHead("https://api.school-app.example/api/Account/SubmitUserChoosedInstitution");
                ChooseInstitutionIdEntity chooseInstitutionIdEntity = new ChooseInstitutionIdEntity();
                chooseInstitutionIdEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
                chooseInstitutionIdEntity.setInstitutionId(model.getTrainingInstitutionId());
                setHttpParams(chooseInstitutionIdEntity);
                // Request code 2: on success, requestJsonOnSucceed finishes the activity.
                webHttpconnection.jsonPostValueRemoveCache("https://api.school-app.example/api/Account/SubmitUserChoosedInstitution", httpParams, 2);

            }
        });
        setHasLoading(true);
    }

    private void setBannerIndicator() {
        // Builds one square dot per entry. Every dot after the first gets a left margin equal to
        // the dot size, so each gap is one dot wide.
        for (int i = 0; i < schoolNum; i++) {
            View indicator = new View(this);
            indicator.setEnabled(false);
            indicator.setBackgroundResource(R.drawable.school_bottom_point);
            int size = getResources().getDimensionPixelSize(R.dimen.px_to_dip_16);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            if (i == 0) {
                prePoint = 0;
            } else {
                layoutParams.leftMargin = size;
            }
            indicator.setLayoutParams(layoutParams);
            indicatorLayout.addView(indicator);
        }
        // Only the first dot starts enabled. This matches prePoint 0 and the initial selection of
        // entry 0.
        indicatorLayout.getChildAt(0).setEnabled(true);
    }

    private int getCenterPosition() {
        // Example with 4 entries: 2147483647 / 2 = 1073741823, whose remainder mod 4 is 3, so the
        // result is 1073741820, which is 0 mod 4. Call this only when schoolNum is above 0.
        int pos = Integer.MAX_VALUE / 2;
        int val = pos % schoolNum;
        return pos - val;
    }
}
