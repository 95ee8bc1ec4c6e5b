package com.velmemex.user.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.user.bean.MyClassInfoBean;
import com.velmemex.user.bean.MyStatisticsStudyResponse;
import com.velmemex.user.request.ChangePasswordRequest;
import com.velmemex.user.request.ChangePhoneRequest;
import com.velmemex.user.request.ChangeSchoolRequest;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.request.FeedbackRequest;
import com.velmemex.user.request.MyStudyStatisticsRequest;
import com.velmemex.user.request.PhoneCodeRequest;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * “我的”模块的网络请求
 */
public interface ApiMineService {
    /**
     * 修改个人信息（头像返回新的头像地址）
     */
    @POST("Setting/UpdateUserInfo")
    Observable<BaseResponse<String>> ChangeUserInfo(@Body ChangeUserInfoRequest request);

    /**
     * 修改手机号（同一接口，带新手机号收到的验证码）
     */
    @POST("Setting/UpdateUserInfo")
    Observable<BaseResponse<String>> ChangePhone(@Body ChangePhoneRequest request);

    /**
     * 给新手机号发验证码
     */
    @POST("Account/GetPhoneIdentifyCode")
    Observable<BaseResponse<Object>> GetPhoneCode(@Body PhoneCodeRequest request);

    /**
     * 修改密码
     */
    @POST("Setting/UpdatePassword")
    Observable<BaseResponse<Object>> ChangePassword(@Body ChangePasswordRequest request);

    /**
     * 提交意见反馈
     */
    @POST("Setting/InsertFeedBack")
    Observable<BaseResponse<Object>> PostFeedback(@Body FeedbackRequest request);

    /**
     * 我的班级
     */
    @POST("User/GetMyClassList")
    Observable<BaseResponse<MyClassInfoBean>> GetMyClassList(@Body BaseRequest request);

    /**
     * 我的学习统计
     */
    @POST("UserCenter/GetLearnCurves")
    Observable<BaseResponse<MyStatisticsStudyResponse>> GetMyStudyStatistics(@Body MyStudyStatisticsRequest request);

    /**
     * 视频清晰度
     */
    @GET("System/GetVideoDefinition")
    Observable<BaseResponse<DefinitionListBean>> GetVideoDefinition();

    /**
     * 提交选择的机构
     */
    @POST("Training/SubmitUserChoosedInstitution")
    Observable<BaseResponse<Object>> ChangeInstitution(@Body ChangeSchoolRequest request);
}
