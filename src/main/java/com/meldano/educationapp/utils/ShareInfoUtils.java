/*
 * Stores and reads app and user settings through SharedPreferencesUtil, with one static save/get
 * pair per value and the same key in both halves of a pair. Values go through saveData/getData, or
 * through saveUserData/getUserData, where most keys are prefixed with the current user ID read
 * from ShareName.UserId. That keeps settings apart per user: user 42 stores auto-play under
 * "42IsAutoPlay". The selected class keys also end with the selected institution ID, so saveUserID
 * and saveUserInstitutionId must run before class keys are written or read. Whole objects go
 * through saveObject/readObject under fixed keys with no user prefix. Each getter passes a default
 * and casts the result to the expected type.
 */
package com.meldano.educationapp.utils;

import com.meldano.educationapp.entity.GetNeSchInfoBean;
import com.meldano.educationapp.entity.SaveClassEntity;
import com.meldano.educationapp.response.ClassInfoEntity;
import com.meldano.educationapp.response.CourseInfoModel;

import java.util.List;

import org.selreza.com.cn.utils.ShareName;
import org.selreza.com.cn.utils.SharedPreferencesUtil;

/**
 * 功能描述 :存储数据管理类
 */
public class ShareInfoUtils {
    /**
     * 保存Wi-FI下是否可下载
     * @param spu
     * @param flag
     */
    public static void saveWIFIDown(SharedPreferencesUtil spu, boolean flag){
        // Reads the user ID directly instead of through getUserID. The key is the ID followed by
        // IsWifiDownload, for example "42IsWifiDownload".
        spu.saveUserData((int)spu.getData(ShareName.UserId,0)+"IsWifiDownload",flag);
    }

    public static boolean getWIFIDown(SharedPreferencesUtil spu){
        // Builds the key from the stored ID object without the int cast; the default is true.
        return (boolean)spu.getUserData(spu.getData(ShareName.UserId,0)+"IsWifiDownload",true);
    }

    /**
     * 保存是否接受推送
     * @param spu
     * @param flag
     */
    public static void saveJPush(SharedPreferencesUtil spu, boolean flag){
        // The push setting is kept per user under the ID followed by IsPushOn; getJPush defaults
        // to true.
        spu.saveUserData((int)spu.getData(ShareName.UserId,0)+"IsPushOn",flag);
    }

    public static boolean getJPush(SharedPreferencesUtil spu){
        return (boolean)spu.getUserData(spu.getData(ShareName.UserId,0)+"IsPushOn",true);
    }

    /**
     * 保存是否多培训机构
     * @param spu
     * @param flag
     */
    public static void saveHasMoreSchool(SharedPreferencesUtil spu, boolean flag){
        // Global key with no user prefix. saveInfo sets it to true when the login carries more
        // than one download-permission entry.
        spu.saveData(ShareName.IsHasManyTrainingInstitution, flag);
    }

    public static boolean getHasMoreSchool(SharedPreferencesUtil spu){
        return (boolean)spu.getData(ShareName.IsHasManyTrainingInstitution,false);
    }

    /**
     * 保存用户ID
     * @param spu
     * @param value
     */
    public static void saveUserID(SharedPreferencesUtil spu, int value){
        // Every per-user key below reads this value through getUserID, so changing it switches
        // which user's settings later calls read and write; getUserID defaults to 0.
        spu.saveData(ShareName.UserId, value);
    }

    public static int getUserID(SharedPreferencesUtil spu){
        return (int)spu.getData(ShareName.UserId, 0);
    }

    /**
     * 保存用户登录状态
     * @param spu
     * @param value
     */
    public static void saveHasLogin(SharedPreferencesUtil spu, boolean value){
        // Global flag that saveInfo sets to true on login; getHasLogin defaults to false.
        spu.saveData(ShareName.IsLogin, value);
    }

    public static boolean getHasLogin(SharedPreferencesUtil spu){
        return (boolean)spu.getData(ShareName.IsLogin,false);
    }

    /**
     * 保存用户令牌
     * @param spu
     * @param value
     */
    public static void saveUserToken(SharedPreferencesUtil spu, String value){
        spu.saveData(ShareName.Token, value);
    }

    public static String getUserToken(SharedPreferencesUtil spu){
        return (String) spu.getData(ShareName.Token, "");
    }

    /**
     * 保存用户昵称
     * @param spu
     * @param value
     */
    public static void saveUserName(SharedPreferencesUtil spu, String value){
        spu.saveData(ShareName.UserNickName, value);
    }

    public static String getUserName(SharedPreferencesUtil spu){
        return (String) spu.getData(ShareName.UserNickName, "");
    }

    /**
     * 保存用户登录手机号
     * @param spu
     * @param value
     */
    public static void saveUserPhone(SharedPreferencesUtil spu, String value){
        spu.saveData(ShareName.UserPhone, value);
    }

    public static String getUserPhone(SharedPreferencesUtil spu){
        return (String) spu.getData(ShareName.UserPhone, "");
    }

    /**
     * 保存用户登录密码
     * @param spu
     * @param value
     */
    public static void saveUserPassword(SharedPreferencesUtil spu, String value){
        spu.saveData(ShareName.PassWord, value);
    }

    public static String getUserPassword(SharedPreferencesUtil spu){
        return (String) spu.getData(ShareName.PassWord, "");
    }

    /**
     * 保存用户环信用户名
     * @param spu
     * @param value
     */
    public static void saveUserEasemobName(SharedPreferencesUtil spu, String value){
        spu.saveData(ShareName.EasemobName, value);
    }

    public static String getUserEasemobName(SharedPreferencesUtil spu){
        return (String) spu.getData(ShareName.EasemobName, "");
    }

    /**
     * 保存用户环信密码
     * @param spu
     * @param value
     */
    public static void saveUserEasemobPassword(SharedPreferencesUtil spu, String value){
        spu.saveData(ShareName.EasemobPwd, value);
    }

    public static String getUserEasemobPassword(SharedPreferencesUtil spu){
        return (String) spu.getData(ShareName.EasemobPwd, "");
    }

    /**
     * 保存签到信息
     * @param spu
     * @param value
     */
    public static void saveHasSignIn(SharedPreferencesUtil spu, boolean value){
        // Sign-in state is stored under a global key, not per user; the default is false.
        spu.saveData(ShareName.HasSignIn, value);
    }

    public static boolean getHasSignIn(SharedPreferencesUtil spu){
        return (boolean) spu.getData(ShareName.HasSignIn, false);
    }

    /**
     * 保存用户真实姓名
     * @param spu
     * @param value
     */
    public static void saveUserRealName(SharedPreferencesUtil spu, String value){
        spu.saveData(ShareName.RealName, value);
    }

    public static String getUserRealName(SharedPreferencesUtil spu){
        return (String) spu.getData(ShareName.RealName,"");
    }

    /**
     * 保存用户性别
     * @param spu
     * @param value
     */
    public static void saveUserSex(SharedPreferencesUtil spu, int value){
        // Sex is stored as an int with default 0; the meaning of each value is set by the caller.
        spu.saveData(ShareName.Sex, value);
    }

    public static int getUserSex(SharedPreferencesUtil spu){
        return (int)spu.getData(ShareName.Sex,0);
    }

    /**
     * 保存用户年龄
     * @param spu
     * @param value
     */
    public static void saveUserAge(SharedPreferencesUtil spu, int value){
        spu.saveData(ShareName.Age, value);
    }

    public static int getUserAge(SharedPreferencesUtil spu){
        return (int) spu.getData(ShareName.Age, 0);
    }

    /**
     * 保存用户出生日期
     * @param spu
     * @param value
     */
    public static void saveUserBirthday(SharedPreferencesUtil spu, String value){
        spu.saveData(ShareName.Birthday, value);
    }

    public static String getUserBirthday(SharedPreferencesUtil spu){
        return (String) spu.getData(ShareName.Birthday, "");
    }

    /**
     * 保存用户头像信息
     * @param spu
     * @param value
     */
    public static void saveUserHeadImg(SharedPreferencesUtil spu, String value){
        spu.saveData(ShareName.PicUrl, value);
    }

    public static String getUserHeadImg(SharedPreferencesUtil spu){
        return (String) spu.getData(ShareName.PicUrl, "");
    }

    /**
     * 保存用户证件号码
     * @param spu
     * @param value
     */
    public static void saveUserCardNo(SharedPreferencesUtil spu, String value){
        spu.saveData(ShareName.CardNo, value);
    }

    public static String getUserCardNo(SharedPreferencesUtil spu){
        return (String) spu.getData(ShareName.CardNo, "");
    }


    /**
     * 保存选中机构ID
     * @param spu
     * @param value
     */
    public static void saveUserInstitutionId(SharedPreferencesUtil spu, int value){
        // The key is the user ID followed by InstitutionId, for example "42InstitutionId". The
        // class keys read this value, so it has to be saved before saveClassInfo.
        spu.saveUserData(getUserID(spu)+"InstitutionId", value);
    }

    public static int getUserInstitutionId(SharedPreferencesUtil spu){
        return (int) spu.getUserData(getUserID(spu)+"InstitutionId", 0);
    }

    /**
     * 保存选中机构名称
     * @param spu
     * @param value
     */
    public static void saveUserInstitutionName(SharedPreferencesUtil spu, String value){
        // Per-user key. saveInfo skips this call when the login has no institution name.
        spu.saveUserData(getUserID(spu)+"InstitutionName", value);
    }

    public static String getUserInstitutionName(SharedPreferencesUtil spu){
        return (String) spu.getUserData(getUserID(spu)+"InstitutionName", "");
    }

    /**
     * 保存选中班级信息
     * @param spu
     * @param classInfo
     */
    public static void saveClassInfo(SharedPreferencesUtil spu, ClassInfoEntity classInfo){
        // The keys combine the user and institution IDs. User 42 in institution 7 stores the class
        // ID under "42ClassId7", so each institution keeps its own selected class for the same
        // user.
        spu.saveUserData(getUserID(spu)+"ClassId"+getUserInstitutionId(spu), classInfo.getClassId());
        spu.saveUserData(getUserID(spu)+"ClassName"+getUserInstitutionId(spu),classInfo.getClassName());
    }

    /**
     * Reads with the same user-plus-institution key as saveClassInfo; the default is 0.
     * SaveUserInfoUtils compares this value with class IDs to flag the selected class.
     */
    public static int getClassId(SharedPreferencesUtil spu){
        return (int) spu.getUserData(getUserID(spu)+"ClassId"+getUserInstitutionId(spu), 0);
    }

    public static String getClassName(SharedPreferencesUtil spu){
        return (String)spu.getUserData(getUserID(spu)+"ClassName"+getUserInstitutionId(spu),"");
    }

    /**
     * 保存是否使用移动网络播放
     * @param spu
     * @param flag
     */
    public static void saveMobilePlay(SharedPreferencesUtil spu, boolean flag){
        // Mobile-network playback is per user; getMobilePlay defaults to false.
        spu.saveUserData(getUserID(spu)+"IsMobilePlay",flag);
    }

    public static boolean getMobilePlay(SharedPreferencesUtil spu){
        return (boolean)spu.getUserData(getUserID(spu)+"IsMobilePlay",false);
    }

    /**
     * 保存是否自动播放
     * @param spu
     * @param flag
     */
    public static void saveAutoPlay(SharedPreferencesUtil spu, boolean flag){
        // Auto-play is per user; getAutoPlay defaults to true.
        spu.saveUserData(getUserID(spu)+"IsAutoPlay",flag);
    }

    public static boolean getAutoPlay(SharedPreferencesUtil spu){
        return (boolean)spu.getUserData(getUserID(spu)+"IsAutoPlay",true);
    }

    /**
     * 保存是否跳过片头
     * @param spu
     * @param flag
     */
    public static void saveJumpHead(SharedPreferencesUtil spu, boolean flag){
        // Skipping the opening is per user; getJumpHead defaults to true.
        spu.saveUserData(getUserID(spu)+"IsJumpHead",flag);
    }

    public static boolean getJumpHead(SharedPreferencesUtil spu){
        return (boolean)spu.getUserData(getUserID(spu)+"IsJumpHead",true);
    }

    /**
     * 保存画质
     * @param spu
     * @param definition
     */
    public static void saveDefinition(SharedPreferencesUtil spu, int definition){
        spu.saveUserData(getUserID(spu)+"Definition",definition);
    }

    public static int getDefinition(SharedPreferencesUtil spu){
        // The default picture quality is 1 when nothing is stored for this user.
        return (int)spu.getUserData(getUserID(spu)+"Definition",1);
    }

    /**
     * 保存是否第一次使用app
     * @param spu
     * @param flag
     */
    public static void saveIsFirst(SharedPreferencesUtil spu, boolean flag){
        // Keyed by ShareName.IsFirst alone, so unlike the settings around it, the first-use flag
        // is shared by all users.
        spu.saveUserData(ShareName.IsFirst,flag);
    }

    public static boolean getIsFirst(SharedPreferencesUtil spu){
        return (boolean)spu.getUserData(ShareName.IsFirst,true);
    }

    /**
     * 保存当天第一次登陆状态
     * @param spu
     * @param flag
     */
    public static void saveIsTodyFirst(SharedPreferencesUtil spu, int flag){
        // Per-user variant: the user ID is put in front of ShareName.IsTodayFirst. The value is an
        // int with default 0.
        spu.saveUserData(getUserID(spu)+ShareName.IsTodayFirst,flag);
    }

    public static int getIsTodyFirst(SharedPreferencesUtil spu){
        return (int)spu.getUserData(getUserID(spu)+ShareName.IsTodayFirst,0);
    }

    /**
     * 保存当前用户所有机构
     * @param spu
     * @param value
     */
    public static void saveInstitutionList(SharedPreferencesUtil spu, String value){
        // All of the user's institutions are kept as one string per user; parsing it is left to
        // the caller.
        spu.saveUserData(getUserID(spu)+"InstitutionList", value);
    }

    public static String getInstitutionList(SharedPreferencesUtil spu){
        return (String) spu.getUserData(getUserID(spu)+"InstitutionList", "");
    }

    /**
     * 保存该用户的所有课程信息
     * @param spu
     * @param obj
     */
    public static void saveClassList(SharedPreferencesUtil spu, Object obj){
        // Stored under the fixed key SaveClass with no user prefix, so each save replaces the
        // previous list whoever the user is. SaveUserInfoUtils passes a SaveClassEntity here.
        spu.saveObject("SaveClass",obj);
    }

    public static SaveClassEntity getClassList(SharedPreferencesUtil spu){
        // Casts whatever is stored under SaveClass. The readers in SaveUserInfoUtils check the
        // result for null before using it.
        return (SaveClassEntity) spu.readObject("SaveClass");
    }

    /**
     * 保存签到日期数量
     * @param spu
     * @param flag
     */
    public static void saveSignDateListSize(SharedPreferencesUtil spu, int flag){
        // Sign-in dates are stored as a count plus one entry per index, under keys SignDate_0 up
        // to SignDate_(size-1). These keys are global, not per user.
        spu.saveData("SignDateListSize",flag);
    }

    public static int getSignDateListSize(SharedPreferencesUtil spu){
        return (int)spu.getData("SignDateListSize",0);
    }

    public static void saveSignDate(SharedPreferencesUtil spu,int day, int i){
        // Index 3 writes the day under "SignDate_3". Entries at indexes beyond a smaller saved
        // size are not removed by this method.
        spu.saveData("SignDate_"+i,day);
    }

    public static int getSignDate(SharedPreferencesUtil spu, int i){
        return (int) spu.getData("SignDate_"+i,0);
    }

    /**
     * 保存签到的月份
     * @param spu
     * @param month
     */
    public static void saveSignMonth(SharedPreferencesUtil spu, int month){
        // The month of the stored sign-in dates is kept under a global key; the default is 0.
        spu.saveData("SignMonth", month);
    }

    public static int getSignMonth(SharedPreferencesUtil spu){
        return (int) spu.getData("SignMonth", 0);
    }

    /**
     * 保存分类名称
     * @param spu
     * @param categoryName
     */
    public static void saveCategoryName(SharedPreferencesUtil spu, String categoryName){
        spu.saveData("CategoryName",categoryName);
    }

    public static String getCategoryName(SharedPreferencesUtil spu){
        return (String)spu.getData("CategoryName","");
    }

    /**
     * The tourist flag is global; getIsTourist defaults to false.
     */
    public static void saveIsTourist(SharedPreferencesUtil spu, boolean flag){
        spu.saveData("IsTourist",flag);
    }

    public static boolean getIsTourist(SharedPreferencesUtil spu){
        return (boolean) spu.getData("IsTourist",false);
    }

    public static void saveTouristCourse(SharedPreferencesUtil spu, List<CourseInfoModel> list){
        // The tourist course list is stored as one object under a fixed key with no user prefix.
        spu.saveObject("TouristCourseList",list);
    }

    public static List<CourseInfoModel> getTouristCourse(SharedPreferencesUtil spu){
        // Unchecked cast of the stored object to a list of CourseInfoModel.
        List<CourseInfoModel> list = (List<CourseInfoModel>)spu.readObject("TouristCourseList");
        return list;
    }

    /**
     * 保存附近学校列表
     */
    public static void saveNearSchoolList(SharedPreferencesUtil spu, GetNeSchInfoBean getNeSchInfoBean){
        // The nearby-school data is stored as one object under a fixed key and read back with a
        // cast in getNearSchoolList.
        spu.saveObject("NearSchoolInfo",getNeSchInfoBean);
    }

    public static GetNeSchInfoBean getNearSchoolList(SharedPreferencesUtil spu){
        return (GetNeSchInfoBean) spu.readObject("NearSchoolInfo");
    }

    /**
     * 保存选中的课程Id
     */
    public static void saveCourseId(SharedPreferencesUtil spu, int courseId){
        // The selected course ID is kept per user but not per institution, unlike the class keys;
        // saveUserClass writes 0 when no course is selected.
        spu.saveUserData(getUserID(spu) + "CourseId", courseId);
    }

    public static int getCourseId(SharedPreferencesUtil spu) {
        return (int) spu.getUserData(getUserID(spu) + "CourseId", 0);
    }

    /**
     * 保存选中的课程名称
     */
    public static void saveCourseName(SharedPreferencesUtil spu, String courseName){
        // saveUserClass writes an empty string here when the selected class has no course.
        spu.saveUserData(getUserID(spu) + "CourseName", courseName);
    }

    public static String getCourseName(SharedPreferencesUtil spu) {
        return (String) spu.getUserData(getUserID(spu) + "CourseName", "");
    }

    /**
     * 保存直播sig
     */
    public static void saveTLiveSig(SharedPreferencesUtil spu, String tLiveSig){
        // Per-user key, so saveInfo calls this only after it has stored the user ID.
        spu.saveUserData(getUserID(spu) + "TLiveSig", tLiveSig);
    }

    public static String getTLiveSig(SharedPreferencesUtil spu) {
        return (String) spu.getUserData(getUserID(spu) + "TLiveSig", "");
    }
    /**
     * 保存是否可下载视频
     */
    public static void saveCanDownload(SharedPreferencesUtil spu, boolean canDownloadVideo){
        // Per-user key; getCanDownload defaults to false when saveInfo wrote nothing.
        spu.saveUserData(getUserID(spu) + "CanDownloadVideo", canDownloadVideo);
    }

    public static boolean getCanDownload(SharedPreferencesUtil spu) {
        return (boolean) spu.getUserData(getUserID(spu) + "CanDownloadVideo", false);
    }

    /**
     * 保存播放速度
     */
    public static void savePlaySpeed(SharedPreferencesUtil spu, float speed){
        // The playback speed is stored as a float per user; the default speed is 1.0f.
        spu.saveUserData(getUserID(spu) + "PlaySpeed", speed);
    }

    public static float getPlaySpeed(SharedPreferencesUtil spu) {
        return (float) spu.getUserData(getUserID(spu) + "PlaySpeed", 1.0f);
    }

    /**
     * 保存机构Logo
     */
    public static void saveTrainingLogo(SharedPreferencesUtil spu,String trainingLogo){
        // The institution logo is kept under a global key, not per user or per institution.
        spu.saveData("TrainingLogo",trainingLogo);
    }

    public static String getTrainingLogo(SharedPreferencesUtil spu){
        return (String)spu.getData("TrainingLogo","");
    }

}
