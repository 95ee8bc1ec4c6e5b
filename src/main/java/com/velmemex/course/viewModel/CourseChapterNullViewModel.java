/*
 * Placeholder for a collapsed section row that keeps the section's data, ids and chapter position,
 * so expanding the chapter can switch it back to a visible section.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velmemex.course.bean.AppIndexChapterListBean;

public class CourseChapterNullViewModel extends CourseSectionViewModel {

    public CourseChapterNullViewModel(@NonNull CourseBaseViewModel viewModel, Context context, AppIndexChapterListBean.CSectionList section, int mCourseId, int mChapterId, int capterPosition, String mCourseName) {
        super(viewModel, context, section, mCourseId, mChapterId, capterPosition, mCourseName);
    }

}
