/*
 * Drives the main screen's top bar and keeps the session alive. The constructor subscribes to two
 * Messenger tokens: a school change reloads the class list and marks a home refresh as due, and a
 * continue-login signal signs in again with the stored credentials. getClassList fetches the
 * user's classes for the stored token and institution id. An empty list signs the user out through
 * a blocking dialog; otherwise the ids are cached and the top bar is rebuilt. reLogin either
 * restores the session and broadcasts a refresh, or clears the token and returns to the login
 * screen.
 */
package com.velmemex.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.TopBarViewModel;
import com.velmemex.main.entity.TopBarClassEntity;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.res.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends TopBarViewModel {
  public ObservableInt visible = new ObservableInt(View.VISIBLE);
    /**
     * Set when the school changes. The next successful class list response clears it and sends
     * REFRESH_HOME_VIEW, so the home view refreshes once per change.
     */
    private boolean isChangeTrainingId=false;
    public ObservableBoolean showDivider=new ObservableBoolean(false);

  public MainViewModel(Application application) {
    super(application);
    Messenger.getDefault().register(this, "user_school_change_refresh", String.class, new BindingConsumer<String>() {
      @Override
      public void call(String s) {
        getClassList();
        isChangeTrainingId=true;
      }
    });
    Messenger.getDefault().register(this,"continue_login_key",new BindingAction() {
      @Override
      public void call() {
          reLogin();
      }
    });
  }

  public void getClassList() {
    BaseRequest request = new BaseRequest();
    request.setToken(SPUtils.getInstance().getString("UserToken"));
    // The institution id defaults to 0 when none is stored.
    request.setTrainingId(SPUtils.getInstance().getInt("institution_id",0));
    RetrofitClient.getInstance().create(ApiService.class)
            .GetClassListByUserId(request)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(new BaseObserver<TopBarClassEntity>(this) {
              @Override
              public void onSuccess(TopBarClassEntity obj) {
                // The list must be non-null here. An empty one leads to the sign-out dialog
                // instead of a top bar.
                if(obj.getUserClassList().size()==0){
                  showAlertDialog();
                } else {
                  // Only the class ids are cached, so classes 3 and 7 are stored as [3, 7]. The
                  // full beans go to initTopBar along with the selected id.
                  List<Integer> integerList = new ArrayList<>();
                  for(ClassInfoBean item:obj.getUserClassList()){
                    integerList.add(item.getClassId());
                  }
                  UserInfoUtils.setClassList(integerList);
                  initTopBar(obj.getUserClassList(), obj.getUserSelectClassId());
                  //实训机构改变后 发送消息
                  if(isChangeTrainingId){
                    isChangeTrainingId=false;
                    Messenger.getDefault().sendNoMsg("REFRESH_HOME_VIEW");
                  }
                }
              }
            });
  }

  /**
   * Closes any loading dialog first, then shows a non-cancelable notice on the current activity.
   * The confirm button is the only way out, and it signs the user out.
   */
  private void showAlertDialog(){
    dismissDialog();
    Activity activity = AppManager.getAppManager().currentActivity();
    new MaterialDialog.Builder(activity)
            .cancelable(false)
            .autoDismiss(true)
            .title(com.velmemex.main.R.string.dialog_title_remind)
            .titleGravity(GravityEnum.CENTER)
            .content(com.velmemex.main.R.string.class_is_invalid)
            .contentGravity(GravityEnum.CENTER)
            .positiveText(R.string.global_sure)
            .buttonsGravity(GravityEnum.CENTER)
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                dialog.dismiss();
                //账号所在班级失效,退出登录
                UserInfoUtils.setToken(null);
                ILiveLoginHelper iLiveLoginHelper=new ILiveLoginHelper(getApplication().getApplicationContext());
                iLiveLoginHelper.iLiveLogout();

                //清除Activity堆栈
                AppManager.getAppManager().finishAllActivity();
                JPushInterface.setAlias(activity,0,"");
                //清除缓存
                DataCleanManager.clearAllCache(activity.getApplicationContext());
                ARouter.getInstance().build("/main/Login").navigation();

              }
            })
            .build()
            .show();
  }

  /**
   * Signs in again with the phone and password kept by UserInfoUtils. It is not bound to a
   * lifecycle and handles the raw BaseResponse itself. isMsg true means success; a rejected login
   * or an error both clear the token and restart at the login screen.
   */
  private void reLogin(){
    ILiveLoginHelper iLiveLoginHelper=new ILiveLoginHelper(getApplication().getApplicationContext());
    iLiveLoginHelper.iLiveLogout();
   LoginRequest request=new LoginRequest(UserInfoUtils.getPhone(),UserInfoUtils.getPassword());
    request.setApplicationId(BuildConfigHelper.getApplicationId());
    request.setCustomized(BuildConfigHelper.getIsCustomized());
    RetrofitClient.getInstance().create(ApiService.class)
            .Login(request)
            .compose(RxUtils.schedulersTransformer())
            .subscribe(new Consumer<BaseResponse>() {
              @Override
              public void accept(BaseResponse result) throws Exception {
                if(result.isMsg()){
                  // The raw response has no type parameter, so the payload is cast to
                  // UserInfoBean.
                  UserInfoBean obj=(UserInfoBean)result.getInfo();
                  UserInfoUtils.saveUserInfo(obj);
                  ILiveLoginHelper iLiveLoginHelper=new ILiveLoginHelper(getApplication().getApplicationContext());
                  iLiveLoginHelper.iLiveLogin(obj.getPhone(),obj.getTLiveSig());
                  // The push alias uses the userId stored in SPUtils, not a field of the response.
                  int userId=SPUtils.getInstance().getInt("userId");
                  JPushInterface.setAlias(getApplication().getApplicationContext(),userId, Integer.toString(userId));

                  ToastUtils.showShort(com.velmemex.main.R.string.login_success);
                  Messenger.getDefault().sendNoMsg("RELOGIN_FRESH_VIEW_KEY");
                } else {
                  ToastUtils.showShort(result.getMessage());
                  UserInfoUtils.setToken(null);

                  //清除Activity堆栈
                  AppManager.getAppManager().finishAllActivity();
                  ARouter.getInstance().build("/main/Login").navigation();
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                // A thrown error, such as a network failure, ends the session the same way as a
                // rejected login.
                ToastUtils.showShortSafe("无网络，请检查您的网络连接！");
                UserInfoUtils.setToken(null);

                //清除Activity堆栈
                AppManager.getAppManager().finishAllActivity();
                ARouter.getInstance().build("/main/Login").navigation();
              }
            });
  }


}
