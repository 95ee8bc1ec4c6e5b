/*
 * String keys for Intent and Bundle extras passed between screens, kept in one place so the sender
 * and receiver use the same constant. The value is what gets stored, not the constant name, so
 * renaming a constant is harmless but changing a value breaks any screen still using the old one.
 * ShareActivity reads the three share keys, and BroadcaseUtils writes CHANGECLASSFLAG and
 * BROADFROMFLAG.
 */
package com.meldano.educationapp.utils;

/**
 * 所有包含的key
 */
public class BundleKey {
	/**
	 * Every value here is distinct; two constants with the same value would overwrite each other's
	 * extras in one bundle.
	 */
	public static final String KEY = "Key";
	public static final String TYPE = "Type";
	public static final String BASEFLAG = "BaseYactivityFlag";
	public static final String FLAG = "Flag";
	public static final String TITLE = "Title";
	public static final String CODETYPE = "Codetype";// 相应的请求码
	public static final String PWD = "pwd";
	public static final String PHONE = "phone";
	public static final String SECTION_ID = "SectionId";
	public static final String POINT_ID = "PointId";// 知识点id
	public static final String CLASSPOSITION = "ClassPosition"; //记录前一个list的position数值
	public static final String CONTENT_JPUSH = "pushContent"; //极光推送传过来的消息字符串
	public static final String FROM_JPUSH = "isFromJPush"; //判断跳转是否是来自极光推送
    public static final String JPUSH_RESPONSE = "JPushResponse"; //解析并返回到mainactivity中
	
	public static final String COURSEID = "CourseId";//ACTIVITY_EVALUTION_DETAILs专用记录
	public static final String QUESTION_INDEX = "QuestionIndex";//ACTIVITY_EVALUTION_DETAILs专用记录，第几道
	
	public static final String CATEGORY_IDS = "CategoryIds";
	public static final String CHANGECLASSFLAG = "ChangeClassFlag";//切换班级广播的标识
	public static final String BROADFROMFLAG = "FromFlag";//切换班级广播的来源

	public static final String TRAINING_INSTITUTIONID = "TrainingInstitutionId";
	
	public static final String LIVE_ID = "LiveId";
	public static final String LIVE_NAME = "LiveName";	//用于校园内直播传入直播房间名（区分课程课时）
	public static final String LIVE_STATUS = "LiveStatus";
	public static final String LIVE_TIME = "LiveTime";
	public static final String LIVEPATH = "LivePath";	//用于课程内课时传入直播视频播放地址
	public static final String TOP_TEACHER_IMG = "TopTeacherImg";
	public static final String TOP_TEACHER_NAME = "TopTeacherName";
	public static final String TOP_MESSAGE = "TopMessage";
	
	//消息通知
	public static final String MESSAGEID = "MessageId";
	public static final String MESSAGETYPE = "MessageType";
	public static final String FROM_MSG_ATY = "FromMsgAty";
	
	public static final String MESSAGEREAD = "MessageRead";
	public static final String MESSAGECONFIRMED = "MessageConfirmed";
	public static final String EASEMOBCHATID = "EasemobChatId";
	public static final String NOREAD_COUNT = "NoReadMessageCount";
	
	public static final String MESSAGEPOSITION = "MessagePosition";
	public static final String IMAGEPOSITION = "ImagePosition";
	public static final String LOCAL_PATH = "LocalPath";
	public static final String FAILMESSAGE = "FailMessage";
	
	public static final String IS_ANALYSIS = "IsAnalysis";
	public static final String IS_AUDITION = "IsAudition";
	
	//跳转H5使用
	public static final String H5_ACTIVITY_URL = "H5ActivityUrl";
	public static final String COLLECTION_ACTIVITY_TYPE = "CollectionActivityType";
	public static final String QUESTION_ACTIVITY_TYPE = "QuestionActivityType";
	
	public static final String SCHOOLID = "SchoolId";
	
	public static final String IS_UNION_LIVE = "IsUnionLive";
	
	//webview返回
	public static final String RESULT_H5 = "ResultH5";
	
	//题目列表
	public static final String QUESTION_ENTITY = "QUESTION_ENTITY";
	public static final String QUESTION_LIST = "QuestionList";
	public static final String QUESTION_REQUEST_ID = "QuestionRequestId";
	public static final String QUESTION_REQUEST_TYPE = "QuestionRequestType";//1章 2节 3知识点 4错题 5收藏 
	
	//题目
	public static final String HAS_CREATE = "hasCreate";
	public static final String STARS_COUNT = "StarsCount";
	public static final String TITLE_CONTENT = "TitleContent";
	/**
	 * These two values keep the capital U in QUestion. Keys match case-sensitively, so a respelled
	 * value would no longer find extras put under this spelling.
	 */
	public static final String PICURL = "QUestionPicUrl";
	public static final String PICLIST = "QUestionPicList";
	
	//识别课件返回
	public static final String SEARCH_INFO = "SearchInfo"; //扫描返回
	public static final String WARE_ID = "WareId";
	public static final String WARE_MODEL = "WareModel"; //扫描返回
	
	//设置
	public static final String SETTING_TYPE = "SettingType";
	
	//分享
	public static final String SHARE_TITLE = "ShareTitle";
	public static final String SHARE_CONTENT = "ShareContent";
	public static final String SHARE_LINK = "ShareLink";
}
