/*
 * Holds the course bean shown on the detail screen. When a bean is set, it hides the teacher
 * section of the bound layout if the bean has neither a teacher photo URL nor a teacher name.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.databinding.CourseDetailFragmentBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CourseDetailViewModel extends BaseViewModel {
    public ObservableField<CourseInfoBean> courseInfo = new ObservableField<>();
    private Context mContext;
    private CourseDetailFragmentBinding mBinding;

    public CourseDetailViewModel(@NonNull Application application, Context context, CourseDetailFragmentBinding binding) {
        super(application);
        mContext = context;
        mBinding = binding;
    }

    public void setCourseInfo(CourseInfoBean courseInfoBean) {
        courseInfo.set(courseInfoBean);
        // Hiding needs both fields empty; if either has text the layout keeps its current
        // visibility, and this method only ever hides it.
        if (TextUtils.isEmpty(courseInfoBean.getTeacherHeadUrl()) && TextUtils.isEmpty(courseInfoBean.getTeacherName())) {
            //隐藏老师
            mBinding.teacherLayout.setVisibility(View.GONE);
        }
    }
}
