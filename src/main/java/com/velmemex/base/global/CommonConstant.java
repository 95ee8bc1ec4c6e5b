/*
 * Shared numeric and string constants: paging defaults, small integer literals, a handler message
 * code, paper-type keys, a default video definition label, and four pairs of app names and
 * application ids.
 */
package com.velmemex.base.global;

public class CommonConstant {

    //常用常量规范，最好建立使用情景key值
    public static final int MessageType = 11;

    /**
     * The default first page is 1, not 0.
     */
    public static final int DEFAULT_PAGE = 1;

    public static final int DEFAULT_PAGE_SIZE = 6;

    public static final int NUMBER_ZERO = 0;
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_TWO = 2;
    public static final int NUMBER_THREE = 3;

    public static final int  NUMBER_FOUR = 4;

    //第一次用于获取定位信息，第二次用户更新位置信息
    public static final int LOCATION_HANDLER_MSG = 0;

    /*试卷的key 目前仅区分 普通 模考（自主购买） 、测试（购买班级） TODO 试卷应该由很多类型，普通，自主购买，班级购买等等、。。*/
    public static final int KEY_OF_NORMAL_PAPER_TYPE = -1;
    /**
     * Normal papers use -1, mock papers 1 and test papers 2, so 0 matches none of the three types.
     */
    public static final int KEY_OF_MOCK_PAPER_TYPE = 1;
    public static final int KEY_OF_TEST_PAPER_TYPE = 2;

    public static final String DEFAULT_DEFINITION_NAME = "高清";

    public static final String APP_APPNAME_BAI_LONG = "BaiLongSchool";
    public static final String APP_APPNAME_HUA_XIN = "HuaXinSchool";
    public static final String APP_APPNAME_SCHOOL = "MyOnlineSchool";
    public static final String APP_APPNAME_YI_KAO = "MeldaNoSchool";

    /**
     * Each application id pairs with the app name above that has the same suffix, listed in the
     * same order.
     */
    public static final String APP_APPLICATION_BAI_LONG = "com.bailong.educationapp";
    public static final String APP_APPLICATION_HUA_XIN = "com.huaxin.educationapp";
    public static final String APP_APPLICATION_SCHOOL = "com.school.educationapp";
    public static final String APP_APPLICATION_YI_KAO = "com.meldano.educationapp";

}
