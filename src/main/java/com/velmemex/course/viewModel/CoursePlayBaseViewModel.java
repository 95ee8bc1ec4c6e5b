/*
 * Abstract base for course play screens that stores the course, chapter and section ids, the
 * context and the course name given at construction. Subclasses build their lists either from a
 * JSON string or from a parsed courseware bean together with its CoursePlayViewModel.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.velmemex.base.bean.CourseWareBean;

public abstract class CoursePlayBaseViewModel extends CourseBaseViewModel {
    protected int mCourseId;
    protected int mChapterId;
    protected int mSectionId;
    protected Context mContext;
    protected String mCourseName;
    public CoursePlayBaseViewModel(@NonNull Application application, int courseId,int chapterId,int sectionId,Context context,String coursrName) {
        super(application);
        mCourseId =courseId;
        mChapterId = chapterId;
        mSectionId = sectionId;
        mContext = context;
        mCourseName = coursrName;
    }

    public abstract void initData(String jsonData);
    public abstract void initData(CourseWareBean courseWareBean,CoursePlayViewModel viewModel);
}
