/*
 * Represents one class row in the class list; tapping it makes that class the selected one. The
 * command saves the class ID and name through UserClassInfoUtils, closes the hosting Activity when
 * the parent is a UserClassViewModel, and broadcasts a page switch and the new class name.
 */
package com.velmemex.user.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.user.bean.MyClassInfoBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class UserClassItemViewModel extends ItemViewModel {
    public MyClassInfoBean.ClassInfo mClassInfo;
    private BaseViewModel mViewModel;

    public UserClassItemViewModel(@NonNull BaseViewModel viewModel, MyClassInfoBean.ClassInfo classinfo) {
        super(viewModel);
        mClassInfo = classinfo;
        mViewModel = viewModel;
    }

    public BindingCommand chooseCourseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ClassInfoBean classInfoBean = new ClassInfoBean();
            classInfoBean.setClassId(mClassInfo.getId());
            classInfoBean.setClassName(mClassInfo.getName());
            UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
            // The parent's context is cast to Activity, so a UserClassViewModel must be built with
            // an Activity for this to work.
            if (mViewModel instanceof UserClassViewModel) {
                ((Activity) ((UserClassViewModel) mViewModel).getContext()).finish();
            }
            // finish only schedules closing, so these broadcasts still go out after it.
            Messenger.getDefault().sendNoMsg("KEY_CHANGE_TO_COURSE_PAGE");
            Messenger.getDefault().send(mClassInfo.getName(), "KEY_CHANGE_CLASS_NAME");
        }
    });


}
