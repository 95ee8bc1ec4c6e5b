/*
 * Key strings for stored values: the login token and user profile, calendar refresh flags, the
 * selected class and institution, playback speed and type, video definition, and the first-login
 * flag. Nested groups hold the setting switches and the selected course. Values are looked up by
 * their exact string, so changing a value, rather than a constant's name, leaves anything saved
 * under the old key unreachable.
 */
package com.velmemex.base.global;

public class SPKeyGlobal {

    //用户信息
    public static final String USER_TOKEN = "UserToken"; //token 登陆之后存入
    public static final String USER_INFO = "user_info";

    public static final String USER_ID = "userId"; //前端信息的userId
    /**
     * The constant name and its value differ; the value "user_tivesig" is the key that is used for
     * storage.
     */
    public static final String USER_tLiveSig = "user_tivesig"; //腾讯 TIVE的sig

    public static final String USER_REALNAME = "user_realname";
    public static final String USER_ORI_PASSWORD = "user_ori_password";
    public static final String USER_PASSWORD = "user_password";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_SEX = "user_sex";
    public static final String USER_AGE = "user_age";
    public static final String USER_PERSON_ID = "user_person_id";
    public static final String USER_PICURL = "user_picurl";
    public static final String USER_CardNo = "user_cardno";
    public static final String USER_BIRTHDAY = "user_birthday";

    //用户刷新月份
    public static final String REFRESH_MONTH_KEY = "month_change"; //日历View，其他界面改变
    public static final String RELOGIN_FRESH_VIEW_KEY = "RELOGIN_FRESH_VIEW_KEY"; //日历View，重新登陆后改变

    public static final String SCHOOL_NAME = "School_Name";

    //用户相关的信息
    public static final String USER_SELECT_CLASS_ID = "select_class_Id";//保存用户选择的当前班级相关信息，用于各种用户操作
    public static final String USER_SELECT_CLASS_NAME = "select_class_name";
    public static final String DAILY_PRACTICE_COURSE_ID = "Daily_practice_course_id";

    /**
     * USER_CURRENT_TRAINING_ID ("institution_id") and TRAINING_INSTITUTION_ID
     * ("Training_Institution_Id") are separate keys, so writing one does not update the other.
     */
    public static final String USER_CURRENT_TRAINING_ID = "institution_id";
    public static final String TRAINING_INSTITUTION_ID = "Training_Institution_Id";
    public static final String TRAINING_WATER_MARKING = "Training_Water_Marking";
    public static final String TRAINING_LOGO = "Training_Logo";

    public static final String PLAY_SPEED="PLAY_SPEED";//音频播放速度

    public static final String PLAY_TYPE="PLAY_TYPE";

    /**
     * Stored as "Definiation"; the value must keep exactly this spelling for saved choices to be
     * found, and the list key adds a "_List" suffix.
     */
    public static final String DEFINITION = "Definiation";
    public static final String DEFINITION_LIST = "Definiation_List";

    public static final String FIRST_LOGIN = "first_login";

    /**
     * Static nested, so the switches are reached as SPKeyGlobal.Setting.IsAutoPlay without any
     * instance; each value equals its constant's name.
     */
    public static class Setting{
        //设置相关的key
        public static final String IsAutoPlay = "IsAutoPlay";
        public static final String IsMobilePlay = "IsMobilePlay";
        public static final String IsJumpHead = "IsJumpHead";
        public static final String IsWifiDownload = "IsWifiDownload";
        public static final String IsPushOn = "IsPushOn";
    }

    /**
     * Groups the selected-course keys, parallel to USER_SELECT_CLASS_ID and USER_SELECT_CLASS_NAME
     * for the selected class.
     */
    public static class Course {
        public static final String USER_SELECT_COURSE_ID = "select_course_id";//保存用户选择的当前课程的ID信息，用于各种用户操作
        public static final String USER_SELECT_COURSE_NAME = "select_course_name";//保存用户选择的当前课程的名称信息
    }

}
