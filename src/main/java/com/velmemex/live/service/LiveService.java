package com.velmemex.live.service;

import com.velmemex.base.global.HttpRequestUrlGlobal;
import com.velmemex.live.entity.EvaluationListEntity;
import com.velmemex.live.entity.LiveStatusEntity;
import com.velmemex.live.entity.OnLineStateEntity;
import com.velmemex.live.entity.PassStateEntity;
import com.velmemex.live.request.EvaluationListRequest;
import com.velmemex.live.request.EvaluationSubmitRequest;
import com.velmemex.live.request.ExitEnterVideoLiveRequest;
import com.velmemex.live.request.InstitutionRequest;
import com.velmemex.live.request.LiveListRequest;
import com.velmemex.live.request.OnLineStateRequest;
import com.velmemex.live.request.VideoStatusRequest;
import com.velmemex.live.response.LiveListResponse;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 直播模块网络请求
 */
public interface LiveService {
    /**
     * 直播列表、回看列表
     */
    @POST(HttpRequestUrlGlobal.GET_LIVE_VIDEO_LIST)
    Observable<BaseResponse<LiveListResponse>> getLiveVideoList(@Body LiveListRequest request);

    /**
     * 账号、机构是否过期
     */
    @POST(HttpRequestUrlGlobal.CHECK_PASS_DATE)
    Observable<BaseResponse<PassStateEntity>> getInstitutionState(@Body InstitutionRequest request);

    /**
     * 直播状态
     */
    @POST(HttpRequestUrlGlobal.CHECK_VIDEO_STATE)
    Observable<BaseResponse<LiveStatusEntity>> getCheckVideoState(@Body VideoStatusRequest request);

    /**
     * 进入直播统计
     */
    @POST(HttpRequestUrlGlobal.ENTER_VIDEO_LIVE)
    Observable<BaseResponse<Object>> EnterVideoLive(@Body ExitEnterVideoLiveRequest request);

    /**
     * 退出直播统计（ExitType 1 在线，2 退出）
     */
    @POST(HttpRequestUrlGlobal.EXIT_VIDEOLIVE)
    Observable<BaseResponse<Object>> ExitVideoLive(@Body ExitEnterVideoLiveRequest request);

    /**
     * 老师是否在线
     */
    @POST(HttpRequestUrlGlobal.GET_TEACHER_STATUS)
    Observable<BaseResponse<OnLineStateEntity>> getTeacherState(@Body OnLineStateRequest request);

    /**
     * 课程评价列表
     */
    @POST(HttpRequestUrlGlobal.GET_EVALUATION_LIST)
    Observable<BaseResponse<EvaluationListEntity>> getEvaluationList(@Body EvaluationListRequest request);

    /**
     * 提交课程评价
     */
    @POST(HttpRequestUrlGlobal.SUBMIT_EVALUATION)
    Observable<BaseResponse<Object>> commitEvaluation(@Body EvaluationSubmitRequest request);
}
