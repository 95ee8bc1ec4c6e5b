/*
 * Retrofit endpoint definitions for the account and system calls: the phone verification code,
 * password reset, login, the user's class list, the latest Android version and crash reports.
 * Every method is a POST whose argument is sent as the request body. Each returns an RxJava
 * Observable of the shared BaseResponse wrapper, typed with the payload the caller reads. Callers
 * get an instance from RetrofitClient and add their own scheduling and lifecycle transformers.
 */
package com.velmemex.main.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.main.entity.TopBarClassEntity;
import com.velmemex.main.entity.VersionMessageEntity;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.GetVersionRequest;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.request.ResetPassWordRequest;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.AppCrashInfoEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

  /**
   * 验证码
   */
  @POST("Account/GetPhoneIdentifyCode")
  Observable<BaseResponse> GetVerificationCode(@Body GetVerificationCodeRequest map);

  /**
   * 重置密码
   *
   * @param params 请求所需参数
   */
  @POST("Account/UpdatePsw")
  Observable<BaseResponse> UpdatePassword(@Body ResetPassWordRequest params);

  /**
   * 登录
   *
   * @param params 请求所需参数
   */
  @POST("Account/Login")
  Observable<BaseResponse<UserInfoBean>> Login(@Body LoginRequest params);

  /**
   * 获取用户班级信息
   *
   * @param params 请求所需参数
   */
  @POST("Class/GetClassListByUserId")
  Observable<BaseResponse<TopBarClassEntity>> GetClassListByUserId(@Body BaseRequest params);

  /**
   * 检查最新版本
   */
  @POST("System/GetAndroidVersion")
  Observable<BaseResponse<VersionMessageEntity>> GetVersion(@Body GetVersionRequest params);

  /**
   * APP崩溃上报
   */
  @POST("System/ReportAppCrash")
  Observable<BaseResponse<String>> ReportCrashInfo(@Body AppCrashInfoEntity appCrashInfo);

}
