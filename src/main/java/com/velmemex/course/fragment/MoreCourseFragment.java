/*
 * Lists additional courses: the course list arrives as a Serializable CoursesNameBean argument and
 * is passed to the view model. The fragment then listens on the Messenger bus, so a
 * "more_course_change_refresh" message closes its host activity.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.course.bean.CoursesNameBean;
import com.velmemex.course.databinding.MoreCourseFragmentBinding;
import com.velmemex.course.viewModel.MoreCourseViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class MoreCourseFragment extends BaseFragment<MoreCourseFragmentBinding, MoreCourseViewModel> {
    /**
     * Stays null when no argument bundle arrives, and is then passed to the view model as null.
     */
    List<ClassCourseInfoBean>    mCourseInfos;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.more_course_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.moreCourseViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            CoursesNameBean coursesNameBean = (CoursesNameBean) bundle.getSerializable("KEY_COURSE_INFO");
            mCourseInfos = coursesNameBean.getNames();
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(mCourseInfos);
        // Registered with this fragment as the subscriber; any Integer sent on this token triggers
        // the close, and the value itself is ignored.
        Messenger.getDefault().register(this, "more_course_change_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // The fragment may already be detached when the message arrives, in which case
                // there is no activity to finish.
                if(getActivity()!=null){
                    getActivity().finish();
                }
            }
        });
    }
}
