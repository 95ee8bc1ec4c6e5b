/*
 * Declares the question bank's server calls for Retrofit. Each method POSTs its request object as
 * the body to a relative path and returns an RxJava Observable of the shared BaseResponse wrapper,
 * whose payload type differs per call. Callers build the service through RetrofitClient, add
 * lifecycle and scheduler transformers, and subscribe with a BaseObserver.
 * getWrongOrCollectionPractice and getWrongOrCollectionPaper post to the same path and differ only
 * in how the reply is parsed, so a caller must pick the one that matches the PaperType it sets.
 */
package com.velmemex.exam.service;

import com.velmemex.exam.entity.ChapterPracticeEntity;
import com.velmemex.exam.entity.ClassCourseInfoBean;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;
import com.velmemex.exam.request.ClassCourseInfoRequest;
import com.velmemex.exam.request.DailyPracticeRequest;
import com.velmemex.exam.request.ExamBankIndexRequest;
import com.velmemex.exam.request.ExamCalendarListRequest;
import com.velmemex.exam.request.PracticeListRequest;
import com.velmemex.exam.request.TestPaperRequest;
import com.velmemex.exam.request.WrongOrCollectionRequest;
import com.velmemex.exam.response.DailyPracticeResponse;
import com.velmemex.exam.response.ExamBankResponse;
import com.velmemex.exam.response.ExamCalendarListResponse;
import com.velmemex.exam.response.TestOrMockPaperResponse;

import java.util.List;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each returned Observable sends its request only when subscribed, and sends it again on every new
 * subscription.
 */
public interface ExamBankService {

    /**
     * 题库首页：试卷数量和每日一练
     */
    @POST("Course/GetPaperCountAndPracticePerDay")
    Observable<BaseResponse<ExamBankResponse>> getExamBankIndex(@Body ExamBankIndexRequest request);

    /**
     * 每日一练列表
     */
    @POST("TestPaper/getDailyPractice")
    Observable<BaseResponse<DailyPracticeResponse>> getDailyPractice(@Body DailyPracticeRequest request);

    /**
     * 章节练习
     */
    @POST("TestPaper/GetPracticeList")
    Observable<BaseResponse<ChapterPracticeEntity>> getChapterPractice(@Body PracticeListRequest request);

    /**
     * 班级的课程
     */
    @POST("Course/GetClassCourseInfo")
    Observable<BaseResponse<List<ClassCourseInfoBean>>> GetClassCourseInfo(@Body ClassCourseInfoRequest request);

    /**
     * 模拟考试、历年真题
     */
    @POST("TestPaper/GetTestPaperList")
    Observable<BaseResponse<TestOrMockPaperResponse>> getTestPaper(@Body TestPaperRequest request);

    /**
     * 错题、收藏：章节练习
     */
    @POST("User/GetUserCollectAndWrongList")
    Observable<BaseResponse<List<PracticeCourseAndSectionEntity>>> getWrongOrCollectionPractice(@Body WrongOrCollectionRequest request);

    /**
     * 错题、收藏：模拟考试、历年真题
     */
    @POST("User/GetUserCollectAndWrongList")
    Observable<BaseResponse<List<WrongOrCollectionPaperEntity>>> getWrongOrCollectionPaper(@Body WrongOrCollectionRequest request);

    /**
     * 考试日历
     */
    @POST("Exam/GetExamArrangmentList")
    Observable<BaseResponse<ExamCalendarListResponse>> getExamCalendarList(@Body ExamCalendarListRequest request);
}
