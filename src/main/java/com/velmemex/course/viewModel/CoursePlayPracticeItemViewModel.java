/*
 * Feeds a web practice view with its address, a JSON blob of the user's profile and a submit flag.
 * initData(String) hides the view on an empty address. Otherwise it shows the view, builds
 * WebViewUserData from the login token and values stored in SPUtils, serializes it with fastjson
 * into userData, and listens on Messenger for KEY_SUBMIT_TEST_RESULT. That message switches submit
 * from "undone" to "submit" so the bound view can react.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class CoursePlayPracticeItemViewModel extends CoursePlayBaseViewModel {

    public ObservableField<String> webUrl = new ObservableField<>("");
    public ObservableField<String> client = new ObservableField<>("");
    public ObservableField<String> userData = new ObservableField<>("");
    /**
     * Begins as "undone" and is only changed to "submit" by the Messenger callback; nothing here
     * resets it.
     */
    public ObservableField<String> submit = new ObservableField<>("undone");
    public ObservableBoolean visible  = new ObservableBoolean(true);
    private WebViewUserData webViewUserData;

    public CoursePlayPracticeItemViewModel(@NonNull Application application,  int courseId, int chapterId, int sectionId, Context context, String courseName) {
        super(application, courseId,  chapterId,  sectionId, context, courseName);
    }

    @Override
    public void initData(CourseWareBean courseWareBean, CoursePlayViewModel viewModel) {

    }

    @Override
    public void initData(String url) {
        if (StringUtils.isEmpty(url)){
            visible.set(false);
        }else {
            visible.set(true);
            // Must be created before getUserInfo runs, because getUserInfo fills this object.
            webViewUserData = new WebViewUserData();
            webUrl.set(url);
            // The client field is always reset to an empty string on a non-empty address.
            client.set("");
            //加入用户信息
            userData.set(getUserInfo());
            //提交测验结果
            Messenger.getDefault().register(this, "KEY_SUBMIT_TEST_RESULT", new BindingAction() {
                @Override
                public void call() {
                    submit.set("submit");
                }
            });
        }
    }

    /**
     * Age and sex are stored as strings and parsed with Integer.valueOf, which throws
     * NumberFormatException if the stored text is not a number. The person id is read directly as
     * an int.
     */
    private String getUserInfo(){
        // The user id field is filled with the login token, not the numeric user id read below.
        webViewUserData.setUserId(UserInfoUtils.getToken());
        webViewUserData.setAge(Integer.valueOf(SPUtils.getInstance().getString("user_age")));
        webViewUserData.setBirthday(SPUtils.getInstance().getString("user_birthday"));
        webViewUserData.setCardNo(SPUtils.getInstance().getString("user_cardno"));
        webViewUserData.setPicUrl(SPUtils.getInstance().getString("user_picurl"));
        webViewUserData.setPersonId(SPUtils.getInstance().getInt("userId"));
        webViewUserData.setPhone(SPUtils.getInstance().getString("user_phone"));
        webViewUserData.setRealName(SPUtils.getInstance().getString("user_realname"));
        webViewUserData.setSex(Integer.valueOf(SPUtils.getInstance().getString("user_sex")));
        return JSON.toJSONString(webViewUserData);
    }
}
