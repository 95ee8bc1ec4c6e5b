/*
 * Writes a logged-in user's profile into SharedPreferencesUtil through ShareInfoUtils, registers
 * the user ID as the JPush alias, and keeps the user's class list with at most one class flagged
 * as shown. saveInfo has to run before saveUserClass for a new user, because the class, course and
 * institution keys are prefixed with the stored user ID and institution ID. saveUserClass splits
 * the classes by their isShow flag and picks a selected class and course. It stores that choice
 * and the whole SaveClassEntity. getShowClassList and getAllClassList read the entity back and
 * flag the stored selected class.
 */
package com.meldano.educationapp.utils;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.meldano.educationapp.entity.LearnCourseInfoModel;
import com.meldano.educationapp.entity.LoginInfo;
import com.meldano.educationapp.entity.SaveClassEntity;
import com.meldano.educationapp.response.ClassInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.selreza.com.cn.utils.SharedPreferencesUtil;

/**
 * 功能描述 :保存用户信息
 */
public class SaveUserInfoUtils {

    /**
     * Context handed to JPush when the alias is set; only getInstance assigns it.
     */
    private Context mContext;

    /**
     * Builds a new instance on every call instead of caching one, so setAlias uses the context of
     * whichever caller created it.
     */
    public static SaveUserInfoUtils getInstance(Context context){
        SaveUserInfoUtils saveUserInfoUtils = new SaveUserInfoUtils();
        saveUserInfoUtils.mContext = context;
        return saveUserInfoUtils;
    }

    /**
     * 保存用户信息
     */
    public void  saveInfo(LoginInfo info, SharedPreferencesUtil spu, String pwd){
        //保存登录状态
        ShareInfoUtils.saveHasLogin(spu, true);
        //保存ID
        ShareInfoUtils.saveUserID(spu, info.getUserId());
        //保存令牌
        ShareInfoUtils.saveUserToken(spu, info.getToken());
        //保存昵称
        ShareInfoUtils.saveUserName(spu, info.getUserName());
        //保存手机号码
        ShareInfoUtils.saveUserPhone(spu, info.getPhone());
        //保存密码
        ShareInfoUtils.saveUserPassword(spu, pwd);
        //保存环信用户名
        ShareInfoUtils.saveUserEasemobName(spu, info.getEasemobName());
        //保存环信密码
        ShareInfoUtils.saveUserEasemobPassword(spu, info.getEasemobPwd());
        //保存是否签到过
        ShareInfoUtils.saveHasSignIn(spu, info.isHaeSignIn());
        //保存是否多培训机构
        ShareInfoUtils.saveHasMoreSchool(spu, info.getCanDownLoadVideoList().size() > 1);
        //保存姓名
        ShareInfoUtils.saveUserRealName(spu, info.getRealName());
        //保存性别
        ShareInfoUtils.saveUserSex(spu, info.getSex());
        //保存年龄
        ShareInfoUtils.saveUserAge(spu, info.getAge());
        //保存出生日期
        ShareInfoUtils.saveUserBirthday(spu, info.getBirthday());
        //保存头像
        ShareInfoUtils.saveUserHeadImg(spu, info.getPicUrl());
        //保存证件号码
        ShareInfoUtils.saveUserCardNo(spu, info.getCardNo());
        //保存直播sig
        ShareInfoUtils.saveTLiveSig(spu, info.getTLiveSig());

        //保存选中训练机构ID和名称
        ShareInfoUtils.saveUserInstitutionId(spu,info.getRecordInstitutionId());
        // The institution name is written only when present, so a null name keeps whatever name
        // was stored for this user before.
        if(info.getRecordInstitutionName()!=null)
            ShareInfoUtils.saveUserInstitutionName(spu,info.getRecordInstitutionName());

        // With a single entry, download permission comes from that entry. With several, it comes
        // from the entry whose institution ID equals the recorded one. With none, nothing is
        // written and the previous value stays. saveUserID has already run above, so these keys
        // carry the new user's ID.
        if(info.getCanDownLoadVideoList().size()==1) {
            //保存能否下载
            ShareInfoUtils.saveCanDownload(spu,
                    info.getCanDownLoadVideoList().get(0).isCanDownloadVideo());
        }else if(info.getCanDownLoadVideoList().size()>1){
            for (LoginInfo.CanDownLoadVideoListBean canDownLoadVideoListBean
                    : info.getCanDownLoadVideoList()) {
                // If several entries share the recorded institution ID, each one writes in turn
                // and the last one wins.
                if (canDownLoadVideoListBean.getInstitutionId() ==
                        info.getRecordInstitutionId()) {
                    ShareInfoUtils.saveCanDownload(spu, canDownLoadVideoListBean.isCanDownloadVideo());
                }
            }
        }

        //设置极光推送别名
        setAlias(String.valueOf(info.getUserId()));
    }


    /**
     * 设置别名
     * */
    public void setAlias(String alias) {
        // The callback only logs the response code and alias; nothing in this class reacts to the
        // result of the registration.
        JPushInterface.setAlias(mContext, alias, new TagAliasCallback() {

            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {

                Log.i("JPush", "success" + responseCode + "====" + alias);
            }
        });
    }


    /**
     * 保存用户课程列表
     * @param classList
     */
    public static void saveUserClass(SharedPreferencesUtil spu,List<ClassInfoEntity> classList){
        SaveClassEntity saveClassEntity = new SaveClassEntity();
        List<ClassInfoEntity> showClassInfo = new ArrayList<>();
        List<ClassInfoEntity> unShowClassInfo = new ArrayList<>();
        List<LearnCourseInfoModel> showCourseInfo = new ArrayList<>();

        // The shown and unshown lists are taken from the flags as they are before getShowClass or
        // resetClassList change them below.
        showClassInfo.addAll(showList(classList));
        unShowClassInfo.addAll(unShowList(classList));

       // An empty list skips the selection step, so no class or course is written, but an entity
       // with empty lists is still saved.
       if(classList.size()!=0){
            // Example: flags A=true, B=true, C=false give A as newClass and clear B's flag. With
            // no flag set, newClass is null and the else branch picks the first class.
            ClassInfoEntity newClass = getShowClass(classList);
            LearnCourseInfoModel newCourse = null;
            if(newClass!=null){
                // getShowCourse falls back to the first course when none is flagged, so the chosen
                // course is flagged here and the flag is kept in the saved entity.
                newCourse = getShowCourse(newClass.getCourseList());
                if (newCourse != null) {
                    newCourse.setIsShow(true);
                }
                showCourseInfo.addAll(newClass.getCourseList());
            }else{
                // With no class flagged, the first class becomes the selection and moves from the
                // unshown list to the shown list, and its first course, if any, is flagged.
                resetClassList(classList);
                newClass = classList.get(0);
                newClass.setIsShow(true);
                showClassInfo.add(newClass);
                unShowClassInfo.remove(newClass);
                if (!newClass.getCourseList().isEmpty()) {
                    newCourse = newClass.getCourseList().get(0);
                    newCourse.setIsShow(true);
                }
                showCourseInfo.addAll(classList.get(0).getCourseList());
            }
           // Runs after saveInfo has stored the user and institution IDs, because the class keys
           // are built from both.
           ShareInfoUtils.saveClassInfo(spu,newClass);
           // 保存选中课程; a class with no course leaves none selected (id 0, empty name)
           ShareInfoUtils.saveCourseId(spu, newCourse == null ? 0 : newCourse.getCourseId());
           ShareInfoUtils.saveCourseName(spu, newCourse == null ? "" : newCourse.getCourseName());
        }
        // The full list is stored with the flags as updated above, together with the split lists
        // and the courses of the selected class.
        saveClassEntity.setAllClassList(classList);
        saveClassEntity.setShowClassList(showClassInfo);
        saveClassEntity.setUnShowClassList(unShowClassInfo);
        saveClassEntity.setCourseList(showCourseInfo);
        ShareInfoUtils.saveClassList(spu,saveClassEntity);
    }

    /**
     * 获取第一个可显示的班级，其余可显示班级置为不显示；没有可显示班级时返回null
     *
     * @param classList
     * @return
     */
    private static ClassInfoEntity getShowClass(List<ClassInfoEntity> classList) {
        // count records how many flagged classes were seen. Only the first is kept and every later
        // flagged one is cleared, so afterwards at most one class in the list is flagged.
        int count = 0;
        ClassInfoEntity mLastClass = null;
        for (ClassInfoEntity classInfo : classList) {
            if (classInfo.isIsShow()) {
                if (count == 0) {
                    mLastClass = classInfo;
                } else {
                    classInfo.setIsShow(false);
                }
                count++;
            }
        }
        if (count == 0) {
            return null;
        }
        return mLastClass;
    }

    /**
     * 获取可显示的课程
     *
     * @param mCourseList
     * @return 可显示课程, else the first course; null when the class has no course
     */
    private static LearnCourseInfoModel getShowCourse(List<LearnCourseInfoModel> mCourseList) {
        // Returns the first flagged course, falling back to the first course. An empty list gives
        // null, which saveUserClass turns into course ID 0 and an empty name.
        for (LearnCourseInfoModel courseInfo : mCourseList) {
            if (courseInfo.isIsShow()) {
                return courseInfo;
            }
        }
        return mCourseList.isEmpty() ? null : mCourseList.get(0);
    }

    /**
     * Returns a new list holding the courses of the first class whose ID equals classId, or an
     * empty list when no class matches.
     */
    private static List<LearnCourseInfoModel> getCourseList(List<ClassInfoEntity> classList,
                                                            int classId) {
        List<LearnCourseInfoModel> courseList = new ArrayList<>();
        for (ClassInfoEntity classInfo : classList) {
            if (classId == classInfo.getClassId()) {
                courseList.addAll(classInfo.getCourseList());
                break;
            }
        }
        return courseList;
    }

    /**
     * showList and unShowList split the input by isShow in the original order, so each class lands
     * in exactly one of the two.
     */
    public static List<ClassInfoEntity> showList(List<ClassInfoEntity> classList){
        List<ClassInfoEntity> showList = new ArrayList<>();
        if(classList.size()!=0) {
            for (int i = 0; i < classList.size(); i++) {
                if (classList.get(i).isIsShow()) {
                    showList.add(classList.get(i));
                }
            }
        }
        return showList;
    }

    public static List<ClassInfoEntity> unShowList(List<ClassInfoEntity> classList){
        List<ClassInfoEntity> unShowList = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            if (!classList.get(i).isIsShow()) {
                unShowList.add(classList.get(i));
            }
        }
        return unShowList;
    }


    /**
     * True when any class in showList has the given ID; the loop stops at the first match.
     */
    private static boolean hasShow(int classId,List<ClassInfoEntity> showList){
        boolean has = false;
        for (ClassInfoEntity classInfoEntity : showList){
            if(classInfoEntity.getClassId()==classId){
                has = true;
                break;
            }
        }
        return has;
    }

    /**
     * Copies the shown list from the stored entity, or returns an empty list when readObject gives
     * null. The class whose ID matches the stored selected class for the current user and
     * institution is then flagged; other flags stay as they were saved.
     */
    public static List<ClassInfoEntity> getShowClassList(SharedPreferencesUtil spu){
        List<ClassInfoEntity> classList = new ArrayList<>();
        classList.clear();
        SaveClassEntity entity = ShareInfoUtils.getClassList(spu);
        if(entity!=null) {
            classList.addAll(entity.getShowClassList());
        }
        if(classList.size()!=0) {
            for (ClassInfoEntity classInfoEntity : classList) {
                if (classInfoEntity.getClassId() == ShareInfoUtils.getClassId(spu)) {
                    classInfoEntity.setIsShow(true);
                }
            }
        }
        return classList;
    }

    /**
     * Works like getShowClassList, but over the full stored list instead of the shown list.
     */
    public static List<ClassInfoEntity> getAllClassList(SharedPreferencesUtil spu){
        List<ClassInfoEntity> classList = new ArrayList<>();
        SaveClassEntity entity = ShareInfoUtils.getClassList(spu);
        if(entity!=null) {
            classList.addAll(entity.getAllClassList());
        }
        if(classList.size()!=0) {
            for (ClassInfoEntity classInfoEntity : classList) {
                if (classInfoEntity.getClassId() == ShareInfoUtils.getClassId(spu)) {
                    classInfoEntity.setIsShow(true);
                }
            }
        }
        return classList;
    }

    /**
     * Clears the flag on each shown class and on the shown courses of those classes only; courses
     * of classes that are already unflagged are left as they are.
     */
    public static void resetClassList(List<ClassInfoEntity> classInfo){
        for (ClassInfoEntity classInfoEntity : classInfo) {
            if (classInfoEntity.isIsShow()) {
                classInfoEntity.setIsShow(false);
                for (LearnCourseInfoModel model : classInfoEntity.getCourseList()) {
                    if (model.isIsShow()) {
                        model.setIsShow(false);
                    }
                }
            }
        }
    }
}
