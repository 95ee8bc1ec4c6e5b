/*
 * Relative endpoint paths for the HTTP API, plus the API base address and three standalone page
 * addresses. Each path joins a private controller prefix such as "Account/" with an action name,
 * so LOGIN is "Account/Login". The prefixes end with a slash and the actions have no leading
 * slash. BASE_URL also ends with a slash, so appending a path to it gives exactly one separator
 * between segments. All values are compile-time constants, so the joining happens when the code is
 * compiled.
 */
package com.velmemex.base.global;

/**
 * http请求链接
 */
public class HttpRequestUrlGlobal {

    /**
     * The prefixes stay private, so callers see only finished paths; changing a prefix alters
     * every endpoint built from it.
     */
    private static final String ACCOUNT = "Account/";
    private static final String VIDEO = "video/";
    private static final String LIVE = "Live/";
    private static final String MESSAGE = "Message/";
    private static final String USER = "User/";
    private static final String COURSE = "Course/";
    private static final String CLASS = "Class/";
    private static final String PAPER = "TestPaper/";
    private static final String EXAM = "Exam/";
    private static final String SETTING = "Setting/";
    private static final String SYSTEM = "System/";
    private static final String EVALUATION = "Evaluation/";
    /**
     * Lower-case like VIDEO and unlike the other prefixes; paths keep this casing, so SCAN_MESSAGE
     * is "attendance/GetCheckInInfo".
     */
    private static final String ATTENDANCE = "attendance/";


    private static final String USER_CENTER = "UserCenter/";
    private static final String TRAINING = "Training/";

    //正式版域名
    public static final String BASE_URL = "https://api.school.example/api/";

    /*H5的链接地址*/
    public static final String H5_INTRO_EXAM_URL = "https://exam.school.example/examIntro";
    /**
     * These page addresses are absolute and use neither BASE_URL nor any prefix.
     */
    public static final String H5_QUESTIONS_URL = "https://exam.school.example/examTest";
    public static final String H5_SECTION_EXAM_URL = "https://exam.school.example/exercises";

    //account/
    public static final String GET_APP_INDEX_ICONS = ACCOUNT + "GetAppIndexIcons"; //获取app首页图标（导航）
    public static final String GET_VERIFICATION_CODE = ACCOUNT + "GetPhoneIdentifyCode"; //获取验证码
    public static final String RESET_PASSWORD = ACCOUNT + "UpdatePsw"; //重置密码
    public static final String GET_TEACHER_STATUS = ACCOUNT + "GetTeacherStatus"; //获取老师在线状态
    public static final String GET_APP_BANNER = ACCOUNT + "GetAppBanners"; //获取App版轮播列表（首页滚动幻灯片）

    //video/
    public static final String GET_ENTER_VIDEO_BY_SECTION_ID = VIDEO + "EnterVideo"; //获取进入章节视频
    public static final String GET_EXIT_VIDEO_BY_SECTION_ID = VIDEO + "ExitVideo"; //获受取退出章节视频
    public static final String DOWNLOAD_VIDEO = VIDEO + "DownLoadVideo"; //视频下载

    //live/
    public static final String GET_LIVE_VIDEO_LIST = LIVE + "GetVideos"; //获取直播录播、回看
    /**
     * Enter and exit paths come in pairs: "video/EnterVideo" with "video/ExitVideo" for sections,
     * and "Live/EnterVideoLive" with "Live/ExitVideoLive" for live sessions.
     */
    public static final String EXIT_VIDEOLIVE = LIVE + "ExitVideoLive"; // 直播退出统计
    public static final String ENTER_VIDEO_LIVE = LIVE + "EnterVideoLive";//直播进入统计
    public static final String CHECK_VIDEO_STATE = LIVE + "CheckVideoState";//检查是否暂时有直播
    /**
     * Uses the Course/ prefix although it is listed with the live calls, giving
     * "Course/GetCourseHasLiveList"; the prefix, not the grouping, decides the path.
     */
    public static final String GET_COURSE_HAS_LIVE_LIST = COURSE + "GetCourseHasLiveList";//获取有直播的课程列表
    //user/
    public static final String GET_MY_CLASS_LIST = USER + "GetMyClassList"; //获取个人中心->班级选课列表
    /**
     * Built on PAPER although it is listed under user calls, so the path is
     * "TestPaper/getDailyPractice", with a lower-case action unlike most others; GET_PRACTICE_LIST
     * below is also a TestPaper/ path.
     */
    public static final String GET_DAILY_LIST = PAPER + "getDailyPractice"; //获取每日一练
    public static final String GET_RECENT_STUDY = USER + "GetRecentStudyForApp";  //最近学习

    public static final String GET_PRACTICE_LIST = PAPER + "GetPracticeList"; //获取不同状态的班级测试列表
    /**
     * A single endpoint, "User/GetUserCollectAndWrongList", serves both the collected list and the
     * wrong-answer list.
     */
    public static final String GET_WRONG_OR_COLLECTION = USER + "GetUserCollectAndWrongList";

    //class/
    public static final String GET_CLASS_LIST_BY_USER_ID = CLASS + "GetClassListByUserId";  //获取当前用户在机构下的班级列表

    //course/
    public static final String GET_CLASS_COURSE_INFO_BY_CLASS_ID = COURSE + "GetClassCourseInfo"; //获取课程列表选课，根据班级ID
    public static final String GET_COURSE_BY_DATE = COURSE + "GetCourseByDate"; //根据日期获取课程列表，适用于查看直播课程
    public static final String GET_APP_INDEX_CHAPTER_LIST_ID = COURSE + "GetAppIndexChapterList";//课程下面的数据列表
    public static final String SUBMIT_USER_SELECT_CLASS = COURSE + "SubmitSelectedClass";//提交用户选择的班级
    public static final String GET_COURSE_WARE_LIST_BY_COURSE_ID = COURSE + "GetCourseWareList";//课程课件列表
    public static final String GET_PRACTICE_AND_EXAM_INDEX = COURSE + "GetPaperCountAndPracticePerDay";//课程界面的练习和考试
    public static final String GET_COURSE_INFO_BY_COURSE_ID = COURSE + "GetCourseInfo";//获取课程详情

    //exam/
    public static final String GET_EXAM_CALENDAR_LIST = EXAM + "GetExamArrangmentList";//获取考试日历列表
    public static final String GET_RECENT_EXAM = EXAM + "GetRecentExamForApp";//获取最近考试（用于首页请求）

    //userCenter/
    public static final String GET_MY_STUDY_STATISTICS = USER_CENTER + "GetLearnCurves";//获取我的统计

    //message/
    public static final String GET_MESSAGE_LIST = MESSAGE + "GetMessageList"; //消息列表
    public static final String GET_MESSAGE_DETAIL = MESSAGE + "GetMessageDetail"; //消息详情
    public static final String SUBMIT_STATUS = MESSAGE + "SubmitStatus"; //批量已读或设置为已读
    public static final String DELETE_MESSAGE = MESSAGE + "DeleteMessage";

    //paper/
    public static final String GET_PAPER = PAPER + "GetTestPaperList";//登陆后获取考试日历详情、

    //setting/
    public static final String INSERT_FEED_BACK = SETTING + "InsertFeedBack";//提交意见反馈
    public static final String UPDATE_USER_INFO = SETTING + "UpdateUserInfo";//更新用户信息
    /**
     * Distinct from RESET_PASSWORD: this path is "Setting/UpdatePassword", while the other is
     * "Account/UpdatePsw".
     */
    public static final String UPDATE_PASSWORD = SETTING + "UpdatePassword";//修改密码

    //登陆
    public static final String LOGIN = ACCOUNT + "Login";

    //获取app版本号
    public static final String GET_ANDROID_VERSION = SYSTEM + "GetAndroidVersion";

    //评价相关
    public static final String GET_EVALUATION_LIST = EVALUATION + "GetCourseEvaluationList";

    //提交评价
    public static final String SUBMIT_EVALUATION = EVALUATION + "CommitCourseEvaluation";

    //获取实时定位签到信息
    public static final String SCAN_MESSAGE = ATTENDANCE + "GetCheckInInfo";

    //进行扫码签到
    public static final String SCAN_MESSAGE_SUBMIT = ATTENDANCE + "SubmitCheckInInfo";


    //---------------------机构相关--------------------------//

    //获取所有机构
    public static final String GET_ALL_INSTITUTION = TRAINING + "GetUserTrainingInstitution";

    //提交选择的机构
    public static final String SUBMIT_USER_INSTITUTION = TRAINING + "SubmitUserChoosedInstitution";

    //获取机构的水印和logo
    public static final String GET_TRAINING_LOGO_AND_WATERMARKING = TRAINING + "GetTrainingLogo";

    //清晰度
    public static final String GET_DEFINITION = SYSTEM+"GetVideoDefinition";

    //查看课程能看的最大时间
    public static final String CHECK_PASS_DATE = TRAINING+"CheckPassDate";

    //上传错误日志到数据库
    public static final String REPORT_CRASH_TO_DATA_BASE = SYSTEM + "ReportAppCrash";
}
