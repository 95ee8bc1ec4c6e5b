/*
 * Collapsed-row placeholder for playable sections, carrying the section, ids, chapter position and
 * play flag so the chapter can later restore it as visible.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velmemex.base.bean.CourseWareBean;

public class CourseChapterPlayNullViewModel extends CoursePlaySectionViewModel {

    public CourseChapterPlayNullViewModel(@NonNull CourseBaseViewModel viewModel, Context context,CourseWareBean.CourseSection section, int mCourseId, int mChapterId, int capterPosition, boolean isPlay) {
        super(viewModel,context,section, mCourseId, mChapterId, capterPosition, isPlay);
    }
}
