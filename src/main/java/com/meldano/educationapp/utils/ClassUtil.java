/*
 * Keeps one shared instance that tracks the user's classes and courses, reading and saving them
 * through the shared-preferences helpers. getClassList and getCourseList refill the static lists
 * in place, so the popup adapter, which holds classInfoList itself, shows fresh data once
 * notified. Picking a class in the dropdown popup, or a course through setCourseChange, updates
 * the flags on the entities, saves them, and posts the stored token, class id and course id to the
 * server. Responses arrive through the ICallBackJson methods and are only logged.
 */
package com.meldano.educationapp.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.LearnCourseInfoModel;
import com.meldano.educationapp.entity.SaveClassEntity;
import com.meldano.educationapp.entity.SubmitClassAndCourseEntity;
import com.meldano.educationapp.mInterface.ClassUtilInterface;
import com.meldano.educationapp.response.ClassInfoEntity;
import com.meldano.educationapp.view.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.http.HttpParams;
import org.selreza.com.cn.httputils.ICallBackJson;
import org.selreza.com.cn.httputils.WebHttpConnection;
import org.selreza.com.cn.utils.HttpParamsUtil;
import org.selreza.com.cn.utils.SharedPreferencesUtil;

public class ClassUtil implements ICallBackJson {
    private static final String TAG = "ClassUtil";
    /**
     * Set once by the first getInstance call and kept for the life of the process, because the
     * fields are static.
     */
    private static Context mContext;
    private static SharedPreferencesUtil shareUtil;
    private MyPopupWindow classPopupWindow;
    private static ClassUtil classUtil;
    private static List<ClassInfoEntity> classInfoList;
    private WebHttpConnection webHttpConnection;
    private HttpParams httpParams;
    private static List<LearnCourseInfoModel> courseInfoModelList;
    private ClassUtilInterface classUtilInterface;

    /**
     * Only the first call stores the context and preferences helper; later calls return the same
     * instance and ignore both arguments.
     */
    public static ClassUtil getInstance(Context context, SharedPreferencesUtil _shareUtil) {
        if (classUtil == null) {

            classUtil = new ClassUtil();
            classInfoList = new ArrayList<>();
            courseInfoModelList = new ArrayList<>();
            mContext = context;
            shareUtil = _shareUtil;
        }
        return classUtil;
    }

    /**
     * Refills the same list object instead of replacing it, so the adapter built in
     * getClassAdapter keeps pointing at current data. It also reloads the course list as a side
     * effect.
     */
    public List<ClassInfoEntity> getClassList() {

        if (classInfoList == null) {
            classInfoList = new ArrayList<>();
        }
        classInfoList.clear();
        classInfoList.addAll(SaveUserInfoUtils.getAllClassList(shareUtil));
        getCourseList();
        return classInfoList;
    }
    /**
     * Only the first class whose flag is shown is changed. Its courses are renumbered from 1, and
     * only the one whose id matches the argument stays shown. The submit runs even when no class
     * is shown.
     */
    public void setCourseChange(LearnCourseInfoModel learnCourseInfoModel){
        List<ClassInfoEntity> classInfoEntities = getClassList();
        for (ClassInfoEntity classInfoEntity:classInfoEntities) {
            if(!classInfoEntity.isIsShow()){
                continue;
            }
            int index =0;
            for (Object item:classInfoEntity.getCourseList()) {
                LearnCourseInfoModel model = (LearnCourseInfoModel) item;

                if(model.isIsShow()){
                    model.setIsShow(false);
                }
                if(model.getCourseId()==learnCourseInfoModel.getCourseId()){
                    model.setIsShow(true);
                }
                index++;
                model.setIndex(index);
            }
            // Replaces the course list that getClassList just loaded with this class's reordered
            // courses.
            courseInfoModelList.clear();
            courseInfoModelList.addAll(classInfoEntity.getCourseList());
            SaveUserInfoUtils.saveUserClass(shareUtil,classInfoEntities);
            break;
        }
        submitClassAndCourse();
    }
    /**
     * When nothing is saved, the previous contents are kept but still renumbered. For example,
     * three courses get indexes 1, 2 and 3.
     */
    public List<LearnCourseInfoModel> getCourseList() {
        SaveClassEntity saveClassEntity = ShareInfoUtils.getClassList(shareUtil);
        if (saveClassEntity != null) {
            courseInfoModelList.clear();
            courseInfoModelList.addAll(saveClassEntity.getCourseList());
        }
        if (courseInfoModelList.size() != 0) {
            int index = 0;

            for (LearnCourseInfoModel model : courseInfoModelList) {

                index++;
                model.setIndex(index);
            }
        }

        return courseInfoModelList;
    }

    /**
     * Reloads first, so the answer reflects what is stored now. It is true only for two or more
     * classes.
     */
    public boolean checkListSize() {
        getClassList();
        if (classInfoList.size() > 1) {
            return true;
        } else {
            return false;
        }
    }


    public void setClassUtilInterface(ClassUtilInterface classUtilInterface) {
        this.classUtilInterface = classUtilInterface;
    }

    /**
     * The popup is built on first use. notifyAdapter after showing redraws rows from whatever
     * classInfoList currently holds.
     */
    public void showClassPopupWindow(View anchor) {
        if (classPopupWindow == null) {
            getClassPopupWindow();

        }
        classPopupWindow.showAsDropDown(anchor);
        classPopupWindow.notifyAdapter();
    }

    private void setPopupWindow(MyPopupWindow classPopupWindow) {
        classPopupWindow.setRecyclerViewLayoutManager(1);
        classPopupWindow.setDismissListener(dismissListener);

    }

    /**
     * Lets the caller react to the popup closing. Nothing happens when no interface has been set.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (classUtilInterface != null) {
                classUtilInterface.popupDismiss();
            }
        }
    };

    private void getClassPopupWindow() {
        classPopupWindow = new MyPopupWindow(mContext);
        setPopupWindow(classPopupWindow);
        classPopupWindow.setRecycleViewAdapter(getClassAdapter());
    }

    private CommonAdapter getClassAdapter() {
        getClassList();
        CommonAdapter adapter = new CommonAdapter<ClassInfoEntity>(mContext, R.layout.item_fragment_main_popup, classInfoList) {
            @Override
            public void convert(ViewHolder holder, final ClassInfoEntity classInfoEntity) {
                setClassHolder(holder, classInfoEntity);
            }
        };
        return adapter;
    }

    /**
     * The shown class is drawn in the selected color. A tap on it closes the popup and resubmits
     * without changing anything. A tap on any other class switches to that class first.
     */
    private void setClassHolder(ViewHolder viewHolder, final ClassInfoEntity classInfoEntity) {
        viewHolder.setText(R.id.item_fragment_main_popup_name_tv, classInfoEntity.getClassName());
        if (classInfoEntity.isIsShow()) {
            viewHolder.setTextColor(R.id.item_fragment_main_popup_name_tv, R.color.main_select);
        } else {
            viewHolder.setTextColor(R.id.item_fragment_main_popup_name_tv, R.color.main_text_color);
        }
        viewHolder.setOnClickListener(R.id.item_fragment_main_popup_name_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!classInfoEntity.isIsShow()) {
                    setClassListChange(classInfoEntity);
                    classPopupWindow.notifyAdapter();
                }
                classPopupWindow.dismiss();
                submitClassAndCourse();
            }
        });
    }

    /**
     * The connection and params are created lazily and reused. The connection reports back to this
     * object, and the call is posted with transaction id 1.
     */
    private void submitClassAndCourse() {
        if (webHttpConnection == null) {
            webHttpConnection = new WebHttpConnection(this);
        }
        if (httpParams == null) {
            httpParams = new HttpParams();
        }
        SubmitClassAndCourseEntity submitClassAndCourseEntity = new SubmitClassAndCourseEntity();
        submitClassAndCourseEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        submitClassAndCourseEntity.setClassId(ShareInfoUtils.getClassId(shareUtil));
        submitClassAndCourseEntity.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        HttpParamsUtil.setHttpParamsHead(mContext, httpParams, "https://appapi.school.example/api/Course/SubmitSelectedCourse");
        String params = JSON.toJSONString(submitClassAndCourseEntity);
        httpParams.putJsonParams(params);
        webHttpConnection.jsonPostValueRemoveCache("https://appapi.school.example/api/Course/SubmitSelectedCourse", httpParams, 1);
    }

    /**
     * After the list has been reset through the helper, the chosen class is marked shown, and its
     * first course too if it has any. The list is then saved and a broadcast with code 0 is sent.
     */
    private void setClassListChange(ClassInfoEntity classInfoEntity) {
        SaveUserInfoUtils.resetClassList(classInfoList);
        classInfoEntity.setIsShow(true);
        if (classInfoEntity.getCourseList().size() != 0) {
            classInfoEntity.getCourseList().get(0).setIsShow(true);

        }
        SaveUserInfoUtils.saveUserClass(shareUtil, classInfoList);
        BroadcaseUtils.sendBroadcase(mContext, 0);
    }

    /**
     * The success body is only written to the debug log. Errors are ignored.
     */
    @Override
    public void requestJsonOnSucceed(String data, int transactionId) {
        Log.d(TAG, "requestJsonOnSucceed: " + data);
    }

    @Override
    public void requestJsonOnError(int errorNo) {

    }
}
