/*
 * Edits the user's birthday on the profile info screen at ARouter path /user/Info. initData builds
 * one CustomDatePicker and then watches the ViewModel's changeBir flag. When the flag turns true,
 * the picker opens on the stored birthday (or on 1900-01-01 if none is stored) and the flag is
 * reset. A chosen date is sent through ApiMineService.ChangeUserInfo, and only when that request
 * succeeds are the ViewModel's age and the stored age and birthday updated.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.UserInfoFragmentBinding;
import com.velmemex.user.datepicker.CustomDatePicker;
import com.velmemex.user.datepicker.DateFormatUtils;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.service.ApiMineService;
import com.velmemex.user.viewmodel.UserInfoViewModel;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/user/Info")
public class UserInfoFragment extends BaseFragment<UserInfoFragmentBinding, UserInfoViewModel> {

    /**
     * A single picker is shared by every birthday edit; its range and behaviour are fixed once in
     * initDatePicker.
     */
    private CustomDatePicker mDatePicker;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_info_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.userInfoViewModel;
    }

    @Override
    public UserInfoViewModel initViewModel() {
        return new UserInfoViewModel(getActivity().getApplication(),getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // This must come before the callback is registered, because the callback calls
        // mDatePicker.show.
        initDatePicker();
        viewModel.changeBir.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Acts only on true. Any callback raised by the reset below reads false and skips
                // this block.
                if(viewModel.changeBir.get()) {
                    String birTime = "1900-01-01";
                    if(!StringUtils.isEmpty(UserInfoUtils.getBirthday())){
                        birTime = UserInfoUtils.getBirthday();
                    }
                    mDatePicker.show(birTime);
                    // Resetting re-arms the flag, so the next edit request can set it to true
                    // again and reopen the picker.
                    viewModel.changeBir.set(false);
                }
            }
        });
    }


    /**
     * Builds the picker limited to dates from 1900-01-01 up to the current moment, with a callback
     * that turns a picked timestamp into a birth string and an age. The current year is read once
     * here, so every age this picker computes uses the year at fragment setup.
     */
    private void initDatePicker() {
        //通过Calendar获取系统时间
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        long beginTime = DateFormatUtils.str2Long("1900-01-01", false);
        long endTime = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                String birth = DateFormatUtils.long2Str(timestamp, false);
                // The year is the text before the first '-', matching the year-first layout of
                // "1900-01-01". The age subtracts calendar years only, so a birthday still to come
                // this year counts as already passed.
                int birthYear = Integer.valueOf(birth.split("-")[0]).intValue();
                final String age = (year - birthYear) + "";
                // Sends the token, the literal "5" and the birth string. The age is not sent; it
                // is computed on the device.
                ChangeUserInfoRequest request = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "5",birth);
                RetrofitClient.getInstance().create(ApiMineService.class).ChangeUserInfo(request)
                        .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())) //请求与View周期同步
                        .compose(RxUtils.schedulersTransformer())  //线程调度
                        .subscribe(new BaseObserver(viewModel) {
                            @Override
                            public void onSuccess(Object o) {
                                // The local age and birthday are written only in this success
                                // handler, so the device copy changes only after the request
                                // succeeds.
                                viewModel.age.set(age);
                                UserInfoUtils.setAge(age);
                                UserInfoUtils.setBirthday(birth);
                            }
                        });
            }
        }, beginTime, endTime);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 允许显示动画
        mDatePicker.setCanShowAnim(true);
    }
}
