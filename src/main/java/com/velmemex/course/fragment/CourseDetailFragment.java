/*
 * Shows one course's details: the course bean arrives as a Parcelable argument and is handed to
 * the view model during data setup. The view model is bound to the course_detail_fragment layout
 * through the courseDetailViewModel variable.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.databinding.CourseDetailFragmentBinding;
import com.velmemex.course.viewModel.CourseDetailViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CourseDetailFragment extends BaseFragment<CourseDetailFragmentBinding, CourseDetailViewModel> {
    /**
     * Starts as an empty bean, so a fragment created without an argument bundle still holds a
     * non-null value.
     */
    private CourseInfoBean mCourseInfo    = new CourseInfoBean();
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.course_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.courseDetailViewModel;
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without this key yields null here, replacing the empty default.
            mCourseInfo = bundle.getParcelable("KEY_COURSE_INFO");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Skips the view model call when the argument key was missing, leaving the detail fields
        // unset.
        if (mCourseInfo != null) {
            viewModel.setCourseInfo(mCourseInfo);
        }
    }

    @Override
    public CourseDetailViewModel initViewModel() {
        return new CourseDetailViewModel(getActivity().getApplication(),getActivity(),binding);
    }
}
