package com.velmemex.course.service;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.request.AppIndexChapterListRequest;
import com.velmemex.course.request.ClassCourseInfoRequest;
import com.velmemex.home.request.CourseEnterVideoRequest;
import com.velmemex.home.request.CourseExitVideoRequest;
import com.velmemex.course.request.CourseInfoRequest;
import com.velmemex.course.request.CourseWareListRequest;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * service接口
 */

public interface CourseService {

    /**
     * 获取课程课件列表
     * * @return
     */
    @POST("Course/GetCourseWareList")
    Observable<BaseResponse<CourseWareBean>> GetCourseWareList(@Body CourseWareListRequest request);

    /**
     * 获取班级课程列表
     *
     * @return
     */
    @POST("Course/GetClassCourseInfo")
    Observable<BaseResponse<List<ClassCourseInfoBean>>> GetClassCourseInfo(@Body ClassCourseInfoRequest request);

    /**
     * 获取课程详情
     *
     * @param request
     * @return
     */
    @POST("Course/GetCourseInfo")
    Observable<BaseResponse<CourseInfoBean>> GetCourseInfo(@Body CourseInfoRequest request);

    /**
     * 获取视频清晰度
     *
     * @return
     */
    @GET("System/GetVideoDefinition")
    Observable<BaseResponse<DefinitionListBean>> GetVideoDefinition();

    /**
     * 获取线上课程课件列表
     *
     * @param request
     * @return
     */
    @POST("Course/GetAppIndexChapterList")
    Observable<BaseResponse<AppIndexChapterListBean>> GetAppIndexChapterList(@Body AppIndexChapterListRequest request);

    /**
     * 获取进入视频id
     * * @return
     */
    @POST("video/EnterVideo")
    Observable<BaseResponse<Integer>> GetEnterVideo(@Body CourseEnterVideoRequest request);

    /**
     * 获取退出视频
     * * @return
     */
    @POST("video/ExitVideo")
    Observable<BaseResponse<Double>> GetExitVideo(@Body CourseExitVideoRequest request);

    /**
     * 获取线上退出视频
     * * @return
     */
    @POST("video/ExitVideo")
    Observable<BaseResponse<Integer>> GetOnlineVideo(@Body CourseExitVideoRequest request);
}
