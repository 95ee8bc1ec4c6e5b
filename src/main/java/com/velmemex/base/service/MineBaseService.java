package com.velmemex.base.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.DownloadVideoRequest;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.base.response.LogoAndWaterMarkResponse;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * “我的”模块网络请求写在这里
 */
public interface MineBaseService {
    /***
     *换班
     */
    @POST("Course/SubmitSelectedClass")
    Observable<BaseResponse<DefaultResponseInfo>> SubmitUserSelectClass(@Body SubmitUserSelectClassRequest submitUserSelectClassRequest);
    /**
     *下载视频文件
     *
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String downloadATempAt);
    /**
     *记录已下载视频到服务器
     *
     */
    @POST("video/DownLoadVideo")
    Observable<BaseResponse> DownLoadVideo(@Body DownloadVideoRequest downloadVideoRequest);
    /**
     * 获取Logo和水印
     */
    @POST("Training/GetTrainingLogo")
    Observable<BaseResponse<LogoAndWaterMarkResponse>> GetLogoAndWaterMark(@Body BaseRequest baseRequest);
    /**
     * 重新登录获取用户信息
     */
    @POST("Account/Login")
    Observable<BaseResponse<UserInfoBean>> ReLogin(@Body ReLoginRequest reLoginRequest);
    /**
     * 获取当前登录课程所有签约机构
     */
    @POST("Training/GetUserTrainingInstitution")
    Observable<BaseResponse<List<TrainingInstitutionBean>>> GetAllInstitution(@Body TrainingInstitutionRequest trainingInstitutionRequest);

}
