/*
 * Defines string key names, each equal to its own field name, grouped by topic: the selected
 * institution and class, playback and download settings, face sign-in state, push and guest mode,
 * and user account fields. The class holds only static fields, so it is used through the class
 * name and never needs an instance. Fields marked final are fixed constants. The fields without
 * final can be reassigned at runtime by any code, which would change the key seen by every later
 * reader.
 */
package org.selreza.com.cn.utils;

public class ShareName {
    public static final String InstitutionId = "InstitutionId";//现在选中的学校
    public static final String InstitutionList = "InstitutionList";//所有学校
    public static final String CategoryName = "CategoryName";//现在选中的班级
    public static final String SaveClass = "SaveClass";//班级列表
    public static final String CourseName = "CourseName";
    public static final String ClassId = "ClassId";
    public static final String InstitutionName = "InstitutionName";
    public static final String ClassName = "ClassName";
    public static final String CourseId = "CourseId";
    public static final String IsJumpHead = "IsJumpHead";//如果跳过了唤醒，则不在唤醒
    /**
     * Not final, unlike the keys above it, so an assignment elsewhere changes this key for all
     * later readers.
     */
    public static String IsFirst = "IsFirst";//是否是第一次使用
    public static final String IsAutoPlay = "IsAutoPlay";//是否自动播放
    public static final String IsWifiDownload = "IsWifiDownload";//是是否仅是wifi下载
    public static final String IsMobilePlay = "IsMobilePlay";//是否是移动设备上打开
    //播放速度
    public static final String PlaySpeed = "PlaySpeed";
    //清晰度
    public static final String Definition = "Definition";

    /**
     * Key for the month of face sign-in data, stored next to SignDate and SignDateListSize below.
     */
    public static final String SignMonth = "SignMonth";
    //人脸识别按钮未签到与签到的显示
    public static final String SignDate = "SignDate";
    //人脸签到日期列表数量
    public static final String SignDateListSize = "SignDateListSize";
    public static final String IsPushOn = "IsPushOn";//是否打开推送
    public static final String IsTourist = "IsTourist";//是否打开游客模式
    public static final String TouristCourseList = "TouristCourseList";//未开始视频的所有近期课程列表
    public static final String NearSchoolInfo = "NearSchoolInfo"; //近期列表的信息，可添加到我的课程
    public static final String TLiveSig = "TLiveSig";
    public static final String TrainingLogo = "TrainingLogo";
    public static final String CanDownloadVideo = "CanDownloadVideo";

    /**
     * This key and every field below it through IsHasManyTrainingInstitution are static but not
     * final, so each can be reassigned. That includes the user fields from Token onward, such as
     * PassWord, CardNo and the login flag.
     */
    public static String IsTodayFirst = "IsTodayFirst";//今日是否第一次显示签到动画
    public static String HasSignIn = "HasSignIn";
    public static String Token = "Token";  //用户信息
    public static String Age = "Age";;
    public static String UserPhone = "UserPhone";
    public static String Sex = "Sex";
    public static String PassWord = "PassWord";
    public static String RealName = "RealName";
    public static String UserId = "UserId";
    public static String UserNickName = "UserNickName";
    public static String CardNo = "CardNo";
    public static String Birthday = "Birthday";
    public static String PicUrl = "PicUrl";
    public static String EasemobName = "EasemobName"; //环信账号名称和密码
    public static String EasemobPwd = "EasemobPwd";
    public static String IsLogin = "IsLogin";//是否已登录
    public static String  IsHasManyTrainingInstitution = "IsHasManyTrainingInstitution";//判断是否有多家培训机构
}
