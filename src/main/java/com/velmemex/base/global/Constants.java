package com.velmemex.base.global;

/**
 * Compile-time constants are copied into calling classes, so changes here need those classes
 * rebuilt too.
 */
public class Constants {
    // 注意：APPName、ApiService Path、腾讯云 SDKAPPID 和 请求地址 均一一对应，关乎程序使用测试结果，请务必仔细核对！

    // 腾讯云 TRTC SDKAPPID
    public static final int TENCENT_TRTC_SDKAPPID = 0;


    // 腾讯云 IM SDKAPPID
    public static final int TENCENT_IM_SDKAPPID = 0;
    public static final String TENCENT_IM_TEST_USER = "IM_user_1"; //腾讯云 IM 体验版，测试用户
    public static final String TENCENT_IM_TEST_SIG = "YOUR_TENCENT_IM_TEST_SIG";//腾讯云 IM 体验版，测试用户的 sig

    // 服务器请求地址
    public static final String BUSIZ_SERVER_BASE_URL = "您自己换取userSig的业务服务器地址";
}
