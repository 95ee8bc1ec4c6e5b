/*
 * String names for extras passed between screens, grouped by feature: banners, message detail and
 * list, courses, live and replay, question and class ids, tokens, sharing, paper types and scan
 * results. The sender and the receiver must use the same constant to find a value. These are
 * compile-time constants, so callers inline the strings and must be recompiled after any value
 * changes.
 */
package com.velmemex.base.global;

public class BundleKey {
    //banner传值
    public static final String BUNDLE_KEY_SKIP_URL = "skip_url";
    public static final String BUNDLE_KEY_SKIP_DAILY = "skip_daily";

    //消息详情需要传的值
    public static final String BUNDLE_KEY_CONTENT_JPUSH = "pushContent";
    public static final String BUNDLE_KEY_FROM_JPUSH = "isFromJPush";

    //消息列表
    public static final String BUNDLE_KEY_MESSAGE_TYPE = "MessageType";
    public static final String BUNDLE_KEY_MESSAGE_POSITION = "MessagePosition";
    public static final String BUNDLE_KEY_MESSAGE_ID = "MessageId";
    public static final String BUNDLE_KEY_SHOW_TYPE = "ShowType"; //消息类型

    //课程
    public static final String BUNDLE_KEY_COURSEID = "CourseId";
    public static final String BUNDLE_KEY_HAS_CREATE = "hasCreate"; //是否已经创建
    public static final String BUNDLE_KEY_LIVE_TIME = "LiveTime";
    public static final String BUNDLE_KEY_TOP_TEACHER_IMG = "TopTeacherImg";
    public static final String BUNDLE_KEY_TOP_TEACHER_NAME = "TopTeacherName";
    public static final String BUNDLE_KEY_TOP_MESSAGE = "TopMessage";
    public static final String BUNDLE_KEY_LIVE_ENTITY = "liveentity";


    //直播
    public static final String JPUSH_RESPONSE = "JPushResponse";  //直播提醒消息
    public static final String BUNDLE_KEY_SHOW_TITLE = "showtitle"; //是不是显示title
    public static final String BUNDLE_KEY_SHOW_ANSWER = "showAnswer"; //是否显示答案和解析
    public static final String BUNDLE_KEY_TITLE = "title"; //主标题
    public static final String BUNDLE_KEY_IS_PRACTICE = "is_practice";
    //replay lickLive
    public static final String BUNDLE_KEY_LIVE_ID = "LiveId";
    public static final String BUNDLE_KEY_LIVEPATH = "LivePath";
    /**
     * Holds the same "CourseId" string as BUNDLE_KEY_COURSEID, so either constant reads what the
     * other wrote, and putting both into one Bundle keeps only the later value.
     */
    public static final String BUNDLE_KEY_COURSE_ID = "CourseId";
    public static final String BUNDLE_KEY_LIVE_NAME = "LiveName";
    public static final String BUNDLE_KEY_LIVE_STATUS = "LiveStatus";
    public static final String BUNDLE_KEY_IS_AUDITION = "IsAudition";
    public static final String BUNDLE_KEY_IS_UNION_LIVE = "IsUnionLive"; //是否是云课堂直播


    public static final String BUNDLE_KEY_QUESTION_TYPE = "QuestionType";
    /**
     * Keys are case-sensitive: "classId" here and "ClassId" would be different extras, so the
     * exact spelling must match on both sides.
     */
    public static final String BUNDLE_KEY_CLASS_ID = "classId";

    //数据校验
    public static final String BUNDLE_KEY_TOKEN = "token";
    public static final String BUNDLE_KEY_TYPE = "Type";
    /**
     * "Type" and "Flag" are generic strings; any other extra given the same literal in the same
     * Bundle would overwrite this one or be read as it.
     */
    public static final String FLAG = "Flag";

    //分享信息
    public static final String BUNDLE_KEY_SHARE_TITLE="ShareTitle";
    public static final String BUNDLE_KEY_SHARE_CONTENT="ShareContent";
    public static final String BUNDLE_KEY_SHARE_LINK="ShareLink";

    //通知最近学习刷新页面
    public static final String FRESH_RECENT_STUDY = "fresh_recent_study";

    //试卷类型传递
    public static final String BUNDLE_KEY_CALL_PAPER_LIST_TYPE = "paperType";
    public static final String BUNDLE_KEY_PAPER_ID = "PaperId";

    //扫描二维码信息
    public static final String SWEEP_CODE_INFO = "sweep_code_info";

    //信息
    public static final String SWEEP_CODE_RESULT_CODE_TYPE = "codeType";//二维码返回的错误类型
    /**
     * Read together with codeType to report a failed scan; the stored string is "fileMsg", not the
     * constant's name, so code must go through this constant.
     */
    public static final String SWEEP_CODE_RESULT_FAIL_MSG = "fileMsg";//二维码返回的错信息

}
