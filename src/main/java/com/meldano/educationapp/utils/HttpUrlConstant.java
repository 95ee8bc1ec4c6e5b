/*
 * Gathers the server's endpoint URLs as string constants, each built from the base address, a
 * controller segment such as Account/, Course/ or User/, and an action name. All values are
 * constant expressions fixed when the class is built, so changing the base address moves every
 * endpoint at once. The prefixes stay private and callers read only the public constants, which
 * are grouped by feature rather than strictly by segment.
 */
package com.meldano.educationapp.utils;

/**
 * 所有的http请求接口的路径管理类
 */
public class HttpUrlConstant {
  /**
   * Ends in a slash, as do all the segment prefixes, so no concatenation needs a separator: LOGIN
   * becomes this base followed by Account/Login.
   */
  private static final String IP = "https://api.school-portal.example/api/";

    /**
     * Declared before every constant that uses them, since Java rejects an initializer that names
     * a static field declared below it.
     */
    private static final String ACCOUNT = IP + "Account/";
    private static final String USER = IP + "User/";
    private static final String SYSTEM = IP + "System/";

    public static final String LOGIN = ACCOUNT + "Login"; //登录
    public static final String GET_MAIN_INFO = ACCOUNT + "IndexInfo"; //获取首页信息
    /**
     * COURSE is declared further down and cannot be named here, so the Course/ segment is written
     * out; the result equals COURSE followed by the action name.
     */
    public static final String GET_LEARN_INFO = IP+"Course/GetIndexIconAndPracticePerDay"; //获取首页五个图标和今日练习信息
    /**
     * Also written out, though it gives the same string as USER followed by GetRankingContent.
     */
    public static final String RANKING_CONTENT = IP+"User/GetRankingContent"; //获取排行榜
    public static final String GET_MAIN_INFO_FOR_TOURIST = ACCOUNT + "IndexInfoForTourists"; //获取首页信息(游客)
    public static final String GET_DAILY_LIST = ACCOUNT + "getDailyPractice"; //获取每日练习
    public static final String UPDATE_PWD_1 = ACCOUNT + "GetPhoneIdentifyCode"; //更新密调用接口1
    public static final String UPDATE_PWD_2 = ACCOUNT + "CheckPhoneIdentifyCode"; //更新密码调用接口2
    public static final String UPDATE_PWD_3 = ACCOUNT + "UpdatePsw"; //更新密码调用接口3
    public static final String GET_ALL_INSTITUTION = ACCOUNT + "GetUserTrainingInstitution"; //获取全部机构
    public static final String SUBMIT_USER_INSTITUTION = ACCOUNT + "SubmitUserChoosedInstitution";//提交新用户所选择培训机构
    public static final String SUBMIT_USER_CLASS = ACCOUNT + "SubmitUserClass";// 提交新用户所选班级
    public static final String GET_SIGN_DATE = ACCOUNT + "GetUserSignDate"; //获取签到日期
    public static final String SIGN = ACCOUNT + "UserSign"; //用户签到
    public static final String SCHOOL_DESC = ACCOUNT + "GetSchoolDetail"; //获取学校具体信息
    public static final String GET_NEAR_SCHOOL = ACCOUNT + "GetTouristsSchools"; //获取学校
    public static final String SUBMIT_INFO = ACCOUNT + "TouristsSubscribe";  //提交订阅信息
    /**
     * Same reason as GET_LEARN_INFO: the Course/ segment is spelled out because COURSE comes
     * later.
     */
    public static final String GET_INDUSTRY = IP + "Course/GetTouristsCategory"; // 获取行业
    public static final String GET_TEACHER_STATUS = ACCOUNT + "GetTeacherStatus"; //判断老师的状态

    /**
     * From here on, course endpoints can use this prefix by name.
     */
    private static final String COURSE = IP + "Course/";
    public static final String Get_COURSE_BY_DATE = COURSE + "GetCourseByDate"; //获取日期课程安排
    public static final String GET_CHAPTER_LIST = COURSE + "GetAppIndexChapterList"; //获取每日练习--精选章节列表
    public static final String GET_LECTURE_LIST = COURSE + "GetAppIndexLectureList"; //获取每日练习--今日开课列表
    public static final String GET_PRACTICE_LIST = COURSE + "GetAppIndexPracticeList"; //获取每日练习--考前刷题列表
    public static final String GET_COURSE_DESC = COURSE + "GetCourseInfo"; //获取直播课程具体信息
    public static final String GET_COURSE_HAS_LIVELIST = COURSE + "GetCourseHasLiveList"; //获取直播课程中包含直播的课程列表
    public static final String GET_WARE_LIST = COURSE + "GetCourseWareList"; //获取课件列表
    public static final String GET_WARE_LIST_TOURIST = COURSE + "GetTouristsCourseWareList";//获取课件列表_游客
    /**
     * TESTPAPER is declared later, so its segment is written out; the value matches TESTPAPER
     * followed by GetPaperDetail.
     */
    public static final String GET_QUESTION_LIST = IP + "TestPaper/GetPaperDetail"; //获取试题列表
    /**
     * Sits among the course endpoints but resolves under the User/ segment.
     */
    public static final String GET_MYCOURSE = USER + "GetMyCourseList"; //获取我的课程列表
    public static final String SUBMIT_COLLECTION = COURSE + "CollectedOrRemoveCollectedQuestion"; //提交收藏
    public static final String DELECT_MISTAKE = COURSE + "RemoveWrongQuestion"; //删除错题本中的错题
    public static  final String GET_LIVE_COURSE_LIST = COURSE + "GetLiveCourseList";//获取全部直播课程
    public static  final String SUBMIT_EVALUATION = COURSE + "CommitCourseEvaluation"; //提交课程评价
    /**
     * MESSAGE comes later, so the Message/ segment is spelled out; the annotation only silences an
     * IDE spell-check inspection and does not change the value.
     */
    @SuppressWarnings("SpellCheckingInspection") public static final String SUBMIT_STATUS = IP + "Message/SubmitStatus"; //提交消息状态
    public static final String GET_EVALUATION_LIST = COURSE + "GetCourseEvaluationList"; //获取全部评价
    public static final String SUBMIT_HANDOUTS = COURSE + "SubmitLectureProgress"; //提交讲义阅读完成（以进度为准）
    public static final String GET_HANDOUTS = COURSE + "GetLecture"; //根据课程讲义ID获取讲义
    public static final String SUBMIT_VIDEO_PROGRESS =  COURSE + "SubmitUserVideoProgress";//提交视频学习进度
    public static final String KNOWLEDGE_SEARCH = COURSE + "SearchPoint"; //知识点搜索
    public static final String KNOWLEDGE_SEARCH_RESULT = COURSE + "PointSearchResult"; //知识点搜索页面获取讲义视频大节点
    public static final String KNOWLEDGE_SEARCH_MORE_HANDOUTS = COURSE + "GetMoreLectureByPointId"; //知识点搜索更多讲义
    public static final String KNOWLEDGE_SEARCH_MORE_VIDEO = COURSE + "GetMoreVideoByPointId"; //知识点搜索更多视频
    public static final String GET_QUESTION_FROM_SEARCH = COURSE + "GetMoreQuestionByPointId"; //知识点搜索更多题
    public static final String TITLE_SEARCH = COURSE + "SearchQuestion"; //搜题
    public static final String CHECK_VIDEO_STATE = COURSE + "CheckVideoState";   //播放前检测视频可播放状态

    /**
     * Both check-in endpoints resolve under the Course/ segment.
     */
    public static final String SCAN_MESSAGE = COURSE + "GetCheckInInfo"; //获取扫描结果所显示的消息内容
    public static final String SCAN_MESSAGE_SUBMIT = COURSE + "SubmitCheckInInfo"; //提交扫描结果
    public static final String SUBMIT_CLASS_AND_COURSE = COURSE + "SubmitSelectedCourse";
    public static final String DOWNLOAD_VIDEO = COURSE + "DownLoadVideo"; //下载视频
    public static  final String ENTER_VIDEO = COURSE + "EnterVideo";  //录播进入教室
    public static  final String EXIT_VIDEO = COURSE + "ExitVideo";   //退出教室

    /**
     * SUBMIT_STATUS above shares this Message/ segment.
     */
    private static final String MESSAGE = IP + "Message/";
    public static final String GET_MESSAGE_LIST = MESSAGE + "GetMessageList"; //获取消息列表
    public static final String GET_MESSAGE_DETAIL = MESSAGE + "GetMessageDetail"; //获取消息详情
    public static final String DELECT_MESSAGE = MESSAGE + "DeleteMessage"; //删除消息

    /**
     * UPDATE_PASSWORD here is a different path from UPDATE_PWD_3, which resolves under Account/.
     */
    private static final String SETTING = IP + "Setting/";
    public static final String INSERT_FEED_BACK = SETTING + "InsertFeedBack"; //提交意见反馈
    public static final String UPDATE_PASSWORD = SETTING + "UpdatePassword"; //修改密码
    public static final String UPDATE_USER_INFO = SETTING + "UpdateUserInfo"; //修改个人信息

    public static final String GET_COLLECTION_MISTAKE_LIST = USER + "GetUserCollectAndWrongList"; //获取收藏 or 错误列表

    /**
     * Declared after GET_QUESTION_LIST, which is why that constant spells out the same segment.
     */
    private static final String TESTPAPER = IP + "TestPaper/";
    public static final String SUBMIT_PAGER = TESTPAPER + "SubmitPaper"; //提交手机做的试卷
    /**
     * Placed in the test paper group but built on ACCOUNT, so it resolves under Account/.
     */
    public static final String CHECK_PASS_DATE = ACCOUNT + "CheckPassDate"; //检测用户有效期

    public static final String TEST_PAPER = TESTPAPER + "GetTestPaperList"; //获取模拟软件测试试卷列表

    public static final String GET_ANDROID_VERSION = SYSTEM + "GetAndroidVersion"; //获取app版本信息
    public static final String GET_TOURISTS_COURSE_LIST = COURSE +"GetTouristsCourseList"; //获取游客课程列表
    public static final String GET_LEARNCURVE_INFO = USER + "GetLearnCurves"; //获取学习曲线,学习情况折线图的信息
    public static final String GET_SERVICE_PHONE = SYSTEM + "GetServicePhone"; //获取服务热线
    public static final String GET_REPLAY_LIST = USER + "GetReplay"; //获取回放列表

    public static final String GET_ABOUT_US = SYSTEM + "GetAboutUs"; //获取关于我们

    /**
     * The live-room enter and exit endpoints resolve under User/, while the recorded-lesson
     * ENTER_VIDEO and EXIT_VIDEO resolve under Course/.
     */
    public static final String ENTER_VIDEOLIVE = USER + "EnterVideoLive";   //进入直播
    public static final String EXIT_VIDEOLIVE = USER + "ExitVideoLive";   //退出直播
    public static final String GET_LIVE_LIST = USER + "GetVideos";  //获取直播列表

}
