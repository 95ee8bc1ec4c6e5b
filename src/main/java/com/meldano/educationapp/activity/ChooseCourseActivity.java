/*
 * Lets the user pick one class and one of its courses from an expandable list, then saves that
 * pair to the server. initInfo reads the class list and the current class and course ids through
 * ShareInfoUtils and marks the current pair; mClassInfoEntity and mLearnCourseInfoModel then
 * follow the selection as the user taps courses. The title bar's save button and the back key both
 * compare the selection with the stored ids: when nothing changed the screen just closes,
 * otherwise save submits at once while back first asks through a dialog. The server reply comes
 * back through requestJsonOnSucceed with tag 1, and only a successful one closes the screen.
 */
package com.meldano.educationapp.activity;

import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.LearnCourseInfoModel;
import com.meldano.educationapp.entity.SaveClassEntity;
import com.meldano.educationapp.entity.SubmitClassAndCourseEntity;
import com.meldano.educationapp.response.ClassInfoEntity;
import com.meldano.educationapp.response.SubmitCourseResponse;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.utils.CommonDialog;

public class ChooseCourseActivity extends BaseYActivity {


    private static final String TAG = "ChooseCourseActivity";
    /**
     * Page name passed to StatService in onResume and onPause so time spent on this screen is
     * recorded.
     */
    private static final String MTA_NAME = "ChooseCourseActivity";
    @BindView(R.id.activity_choose_course_titleview)
    TitleView titleView;
    @BindView(R.id.activity_choose_course_srl)
    MySwipeRefreshLayout mySwipeRefreshLayout;
    /**
     * Created empty in initList, filled in initInfo and handed to the outer adapter, so initList
     * must run first.
     */
    private List<ClassInfoEntity> classInfoEntityList;
    /**
     * The selected class and course. Both stay null when no stored class matches; the course stays
     * null when the class matches but no course does, and in either case save and back close
     * without asking.
     */
    private ClassInfoEntity mClassInfoEntity;
    private LearnCourseInfoModel mLearnCourseInfoModel;
    private CommonAdapter classCommonAdapter;
    /**
     * Codes passed through titleOnclick to setClick to tell the title bar's two buttons apart.
     */
    private static final int SAVE_CLICK = 1;
    private static final int BACK_CLICK = 2;
    private CommonDialog commonDialog;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_choose_course);
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        initList();
        initInfo();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
        setTitleClick();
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

    private void setTitleClick(){
        titleView.setRightTvClickListener(titleOnclick(SAVE_CLICK));
        titleView.setLeftClickListener(titleOnclick(BACK_CLICK));
    }

    /**
     * Builds one listener per button that closes over type, so a single setClick handles both.
     */
    private View.OnClickListener titleOnclick(final int type){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClick(type);
            }
        };
    }

    private void setClick(int type) {
        switch (type){
            case SAVE_CLICK:
                saveClassAndCourse();
                break;
            case BACK_CLICK:
                toBack();
                break;
            default:
                break;
        }
    }

    /**
     * 保存班级
     */
    private void saveClassAndCourse() {
        // True here means there is nothing to save, so the screen closes without a request.
        if (checkClassAndCoursChange()) {
            setActivityFinish();
        } else {
            submitClassAndCourse();
        }
    }

    /**
     * 点击返回
     */
    private void toBack() {
        if (checkClassAndCoursChange()) {
            setActivityFinish();
        } else {
            // A changed selection is never dropped silently: the dialog lets the user save it or
            // leave without saving.
            showDialog();
        }
    }

    /**
     * 检测选择
     */
    private boolean checkClassAndCoursChange() {
        // Despite its name, this returns true when there is nothing to save: part of the selection
        // is missing, or both ids equal the stored ones. Stored class 3 with course 7 and a
        // selection of class 3 with course 8 gives false, so save submits.
        return mClassInfoEntity == null || mLearnCourseInfoModel == null
                || (mClassInfoEntity.getClassId() == ShareInfoUtils.getClassId(shareUtil) && mLearnCourseInfoModel.getCourseId() == ShareInfoUtils.getCourseId(shareUtil));
    }

    private void initList() {
        classInfoEntityList = new ArrayList<>();
    }

    private void initInfo() {
        // A null result leaves the list empty and both selections null.
        SaveClassEntity saveClassEntity = ShareInfoUtils.getClassList(shareUtil);
        if (saveClassEntity != null) {
            classInfoEntityList.addAll(saveClassEntity.getAllClassList());
        }
        if (classInfoEntityList.size() != 0) {
            //找到现有的班级
            for (ClassInfoEntity classInfoEntity : classInfoEntityList) {
                // The class with the stored id is both expanded (setShow) and marked as selected
                // (setIsShow).
                if (classInfoEntity.getClassId() == ShareInfoUtils.getClassId(shareUtil)) {
                    classInfoEntity.setShow(true);
                    classInfoEntity.setIsShow(true);
                    mClassInfoEntity = classInfoEntity;
                    // Courses are matched against the saved entity's own course list. The first
                    // course with the stored id ends the whole search; if none matches, the outer
                    // loop moves on to the remaining classes.
                    List<LearnCourseInfoModel> learnCourseInfoModelList = saveClassEntity.getCourseList();
                    //找到现在的科目
                    for (LearnCourseInfoModel learnCourseInfoModel : learnCourseInfoModelList) {
                        if (learnCourseInfoModel.getCourseId() == ShareInfoUtils.getCourseId(shareUtil)) {
                            learnCourseInfoModel.setIsShow(true);
                            mLearnCourseInfoModel = learnCourseInfoModel;
                            return;
                        }
                    }
                }
            }
        }
    }

    private void initView() {
        // Refreshing is turned off; the layout only hosts the class list.
        mySwipeRefreshLayout.setRefreshEnabled(false);
        mySwipeRefreshLayout.setAdapter(getClassAdapter());
    }


    private CommonAdapter getClassAdapter() {
        // Kept in classCommonAdapter so setListChange can redraw every class row after the
        // selection moves.
        classCommonAdapter = new CommonAdapter<ClassInfoEntity>(aty, R.layout.item_choose_course_first, classInfoEntityList) {
            @Override
            public void convert(ViewHolder holder, ClassInfoEntity classInfoEntity) {
                setClassHolder(holder, classInfoEntity);
            }
        };
        return classCommonAdapter;
    }

    private void setClassHolder(final ViewHolder holder, final ClassInfoEntity classInfoEntity) {
        holder.setText(R.id.item_choose_course_first_name_tv, classInfoEntity.getClassName());
        MeasureRecyclerView mCourseMrv = (MeasureRecyclerView) holder.getView(R.id.item_choose_course_first_rlv);
        // isShow decides whether the course area is open; when closed, a divider view shows
        // instead and the arrow icon points down.
        if (classInfoEntity.isShow()) {
            holder.setViewShowOrGone(R.id.item_choose_course_first_view, View.GONE);
            holder.setViewShowOrGone(R.id.item_choose_course_first_ll, View.VISIBLE);
            holder.setImageResource(R.id.item_choose_course_first_down_img, R.drawable.activity_collection_up_icon);
        } else {
            holder.setViewShowOrGone(R.id.item_choose_course_first_view, View.VISIBLE);
            holder.setViewShowOrGone(R.id.item_choose_course_first_ll, View.GONE);
            holder.setImageResource(R.id.item_choose_course_first_down_img, R.drawable.activifty_collection_down_icon);
        }
        mCourseMrv.setFocusable(false);
        mCourseMrv.setLayoutManager(getLayoutManager());
        // A new course adapter is built on every bind, so after notifyDataSetChanged each course
        // row is redrawn from its current isIsShow flag.
        mCourseMrv.setAdapter(getCourseAdapter(classInfoEntity, classInfoEntity.getCourseList()));
        holder.setOnClickListener(R.id.item_choose_course_first_click_rl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles by the current visibility and stores the new state with setShow, so a
                // later rebind keeps the row open or closed.
                if (holder.getView(R.id.item_choose_course_first_ll).getVisibility() == View.GONE) {
                    classInfoEntity.setShow(true);
                    holder.setViewShowOrGone(R.id.item_choose_course_first_view, View.GONE);
                    holder.setViewShowOrGone(R.id.item_choose_course_first_ll, View.VISIBLE);
                    holder.setImageResource(R.id.item_choose_course_first_down_img, R.drawable.activity_collection_up_icon);
                } else {
                    classInfoEntity.setShow(false);
                    holder.setViewShowOrGone(R.id.item_choose_course_first_view, View.VISIBLE);
                    holder.setViewShowOrGone(R.id.item_choose_course_first_ll, View.GONE);
                    holder.setImageResource(R.id.item_choose_course_first_down_img, R.drawable.activifty_collection_down_icon);
                }
            }
        });
    }

    private GridLayoutManager getLayoutManager() {
        // A span count of 1 gives a single-column list of courses.
        return new GridLayoutManager(aty, 1);
    }


    private CommonAdapter getCourseAdapter(final ClassInfoEntity classInfoEntity, final List<LearnCourseInfoModel> courseInfoEntityList) {
        return new CommonAdapter<LearnCourseInfoModel>(aty, R.layout.item_choose_course_second, courseInfoEntityList) {
            @Override
            public void convert(ViewHolder holder, LearnCourseInfoModel learnCourseInfoModel) {
                setCourseHolder(classInfoEntity, holder, learnCourseInfoModel);
            }
        };
    }

    private void setCourseHolder(final ClassInfoEntity classInfoEntity, ViewHolder holder, final LearnCourseInfoModel learnCourseInfoModel) {
        holder.setText(R.id.item_choose_course_second_name_tv, learnCourseInfoModel.getCourseName());
        // The selected course gets the accent text colour and a visible marker image; other rows
        // use INVISIBLE, which keeps the image's space so row layout does not shift.
        if (learnCourseInfoModel.isIsShow()) {
            holder.setTextColor(R.id.item_choose_course_second_name_tv, R.color.title_bg_common);
            holder.setViewShowOrGone(R.id.item_choose_course_second_img, View.VISIBLE);
        } else {
            holder.setTextColor(R.id.item_choose_course_second_name_tv, R.color.main_text_color);
            holder.setViewShowOrGone(R.id.item_choose_course_second_img, View.INVISIBLE);
        }
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setListChange(classInfoEntity, learnCourseInfoModel);
            }
        });
    }

    private void setListChange(ClassInfoEntity classInfoEntity, LearnCourseInfoModel learnCourseInfoModel) {
        // Tapping the course that is already selected does nothing. Otherwise the old class and
        // course are unmarked, the tapped pair is marked and stored, and the outer adapter redraws
        // every row, which rebuilds each course list. Picking a course under another class
        // therefore moves the class selection too. Both current selections must be set before this
        // runs.
        if (!learnCourseInfoModel.isIsShow()) {
            mClassInfoEntity.setIsShow(false);
            mLearnCourseInfoModel.setIsShow(false);
            classInfoEntity.setIsShow(true);
            learnCourseInfoModel.setIsShow(true);
            mClassInfoEntity = classInfoEntity;
            mLearnCourseInfoModel = learnCourseInfoModel;
            classCommonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 提交班级和科目
     */
    private void submitClassAndCourse() {
        // The token and the selected class and course ids are posted as JSON; tag 1 ties the reply
        // to setJson through requestJsonOnSucceed.
        showProDialog();
        SubmitClassAndCourseEntity submitClassAndCourseEntity = new SubmitClassAndCourseEntity();
        submitClassAndCourseEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        submitClassAndCourseEntity.setClassId(mClassInfoEntity.getClassId());
        submitClassAndCourseEntity.setCourseId(mLearnCourseInfoModel.getCourseId());
        setHttpParamsHead("https://appapi.vendor.example/api/Course/SubmitSelectedCourse");
        setHttpParams(submitClassAndCourseEntity);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.vendor.example/api/Course/SubmitSelectedCourse", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int tag) {
        super.requestJsonOnSucceed(json, tag);
        // Only tag 1 is sent from this screen; other tags are left to the base class call above.
        switch (tag) {
            case 1:
                setJson(json);
                break;
            default:
                break;
        }
    }

    private void setJson(String json) {
        SubmitCourseResponse submitCourseResponse = (SubmitCourseResponse) getTByJsonString(json, SubmitCourseResponse.class);
        // Closes only when the result code passes ResultCode.checkCode and the reply's msg flag is
        // true; otherwise the server message is shown and the user can try again.
        if (ResultCode.checkCode(submitCourseResponse.getResultCode(), aty) && submitCourseResponse.isMsg()) {
            setActivityFinish();
        } else {
            ToastorByShort(submitCourseResponse.getMessage());
        }
    }

    /**
     * 退出页面
     */
    private void setActivityFinish() {
        finish();
    }

    /**
     * 提示是否保存班级和科目的修改
     */
    private void showDialog() {
        // Created once and reused; each call sets its texts and handlers again.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(aty);
        }
        commonDialog.show();
        commonDialog.setCancel(true, getString(R.string.claa_changed));
        commonDialog.goneProgress();
        // Neither the back key nor a tap outside dismisses it, so the user has to choose save or
        // leave.
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setDialog_text(getString(R.string.chooseclasssave));
        commonDialog.setcancelDialog_text(getString(R.string.cancel));
        commonDialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save: submit, then close the dialog; the screen itself closes only when the
                // reply succeeds.
                submitClassAndCourse();
                commonDialog.dismiss();
            }
        });

        commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leave: the change is discarded and the screen closes.
                commonDialog.dismiss();
                setActivityFinish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through toBack so an unsaved change prompts first; returning true stops the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
