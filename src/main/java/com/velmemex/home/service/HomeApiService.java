/*
 * Retrofit interface: each method POSTs its request object as the body to a path relative to the
 * base URL of the Retrofit instance that creates it. Each returns an RxJava Observable of
 * BaseResponse wrapping the payload. The call is sent only when that Observable is subscribed.
 * Paths are used exactly as written, including the lower-case "attendance" and "video".
 */
package com.velmemex.home.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.home.bean.MessageDetailInfoBean;
import com.velmemex.home.bean.MessageInfoBean;
import com.velmemex.home.entity.AppBanner;
import com.velmemex.home.entity.RecentExamResponse;
import com.velmemex.home.entity.SweepCodeClassInfo;
import com.velmemex.home.request.CourseEnterVideoRequest;
import com.velmemex.home.request.CourseExitVideoRequest;
import com.velmemex.home.request.MessageDeleteRequest;
import com.velmemex.home.request.MessageDetailRequest;
import com.velmemex.home.request.MessageRequest;
import com.velmemex.home.request.MessageSubmitRequest;
import com.velmemex.home.request.RecentExamRequest;
import com.velmemex.home.request.RecentStudyRequest;
import com.velmemex.home.request.ScheduleGetCourseRequest;
import com.velmemex.home.request.ScheduleHasCoursesRequest;
import com.velmemex.home.request.SubmitSignRequest;
import com.velmemex.home.request.SweepCodeClassInfoRequest;
import com.velmemex.home.response.HomeMenuResponse;
import com.velmemex.home.response.RecentStudyResponse;
import com.velmemex.home.response.ScheduleGetCourseResponse;
import com.velmemex.home.response.ScheduleHasCourseResponse;
import com.velmemex.home.response.SweepCodeSubmitResponse;

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页模块网络请求
 */
public interface HomeApiService {
    /**
     * The banner and menu calls take a plain BaseRequest, since they need nothing beyond its
     * common fields.
     */
    @POST("Account/GetAppBanners")
    Observable<BaseResponse<List<AppBanner>>> getAppBannerList(@Body BaseRequest request);

    @POST("Account/GetAppIndexIcons")
    Observable<BaseResponse<HomeMenuResponse>> getHomeMenuIcons(@Body BaseRequest request);

    @POST("User/GetRecentStudyForApp")
    Observable<BaseResponse<RecentStudyResponse>> getRecentStudy(@Body RecentStudyRequest request);

    @POST("Exam/GetRecentExamForApp")
    Observable<BaseResponse<RecentExamResponse>> getRecentExam(@Body RecentExamRequest request);

    @POST("Message/GetMessageList")
    Observable<BaseResponse<MessageInfoBean>> getMessageList(@Body MessageRequest request);

    /**
     * The payload type is Object because only the response status matters to the caller; the data
     * is not typed.
     */
    @POST("Message/DeleteMessage")
    Observable<BaseResponse<Object>> deleteMessage(@Body MessageDeleteRequest request);

    @POST("Message/GetMessageDetail")
    Observable<BaseResponse<MessageDetailInfoBean>> getMessageDetail(@Body MessageDetailRequest request);

    /**
     * Despite the "get" name, this reports a message as read or confirmed.
     */
    @POST("Message/SubmitStatus")
    Observable<BaseResponse<Object>> getSubmitStatus(@Body MessageSubmitRequest request);

    /** The days with lessons: the code names no path; this is HttpRequestUrlGlobal.GET_COURSE_HAS_LIVE_LIST. */
    @POST("Course/GetCourseHasLiveList")
    Observable<BaseResponse<ScheduleHasCourseResponse>> getHasCourseDate(@Body ScheduleHasCoursesRequest request);

    @POST("Course/GetCourseByDate")
    Observable<BaseResponse<ScheduleGetCourseResponse>> getCourseByDate(@Body ScheduleGetCourseRequest request);

    /**
     * The answer does not carry the scanned class and course ids; the caller fills them in with
     * the info's setters.
     */
    @POST("attendance/GetCheckInInfo")
    Observable<BaseResponse<SweepCodeClassInfo>> getSignInfo(@Body SweepCodeClassInfoRequest request);

    @POST("attendance/SubmitCheckInInfo")
    Observable<BaseResponse<SweepCodeSubmitResponse>> submitSign(@Body SubmitSignRequest request);

    /**
     * The Integer payload is the record key, later sent as KeyId in the exit requests.
     */
    @POST("video/EnterVideo")
    Observable<BaseResponse<Integer>> GetEnterVideo(@Body CourseEnterVideoRequest request);

    /**
     * This uses the same path and body type as GetExitVideo and reads the answer's data as an
     * Integer, which needs a whole number.
     */
    @POST("video/ExitVideo")
    Observable<BaseResponse<Integer>> GetOnlineVideo(@Body CourseExitVideoRequest request);

    /**
     * This reads the same answer's data as a Double, so a fractional value fits here.
     */
    @POST("video/ExitVideo")
    Observable<BaseResponse<Double>> GetExitVideo(@Body CourseExitVideoRequest request);
}
