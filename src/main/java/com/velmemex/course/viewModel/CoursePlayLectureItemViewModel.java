/*
 * Holds the lecture PDF address and visibility for the lecture part of the play screen.
 * initData(String) hides the view when the address is empty, and otherwise shows it and stores the
 * address in webUrl. The CourseWareBean overload does nothing.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.bean.CourseWareBean;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CoursePlayLectureItemViewModel extends CoursePlayBaseViewModel {

    //讲义pdf url
    public ObservableField<String> webUrl = new ObservableField<>("");
    /**
     * Starts visible until initData(String) decides.
     */
    public ObservableBoolean visible  = new ObservableBoolean(true);

    @Override
    public void initData(CourseWareBean courseWareBean, CoursePlayViewModel viewModel) {

    }

    public CoursePlayLectureItemViewModel(@NonNull Application application,  int courseId, int chapterId, int sectionId, Context context, String courseName) {
        super(application, courseId,  chapterId,  sectionId, context, courseName);

    }

    @Override
    public void initData(String url) {
        //隐藏还是显示
        if (StringUtils.isEmpty(url)){
            // When the address is empty, webUrl is left untouched, so it keeps whatever value it
            // held before.
            visible.set(false);
        }else {
            visible.set(true);
            webUrl.set(url);
        }

    }

}
